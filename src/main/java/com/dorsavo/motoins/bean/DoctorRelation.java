/*
 * Pairs a relation code with its display name and makes the pair parcelable. relationName goes
 * into the Parcel before relation, and the protected constructor reads them in that order.
 */
package com.dorsavo.motoins.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class DoctorRelation implements Parcelable{
    /**
     * relationName
     */
    private String relationName;
    /**
     * relation
     */
    private String relation;

    /**
     * The empty constructor lets callers build an instance and fill it through the setters.
     */
    public DoctorRelation() {
    }

    public String getRelationName() {
        return relationName;
    }

    public void setRelationName(String relationName) {
        this.relationName = relationName;
    }

    public String getRelation() {
        return relation;
    }

    public void setRelation(String relation) {
        this.relation = relation;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.relationName);
        dest.writeString(this.relation);
    }

    /**
     * The read order mirrors writeToParcel. Swapping the two lines would exchange code and name.
     */
    protected DoctorRelation(Parcel in) {
        this.relationName = in.readString();
        this.relation = in.readString();
    }

    /**
     * Android finds this field by name to recreate DoctorRelation objects.
     */
    public static final Parcelable.Creator<DoctorRelation> CREATOR = new Parcelable.Creator<DoctorRelation>() {
        @Override
        public DoctorRelation createFromParcel(Parcel source) {
            return new DoctorRelation(source);
        }

        @Override
        public DoctorRelation[] newArray(int size) {
            return new DoctorRelation[size];
        }
    };
}
