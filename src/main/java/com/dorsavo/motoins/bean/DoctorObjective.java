/*
 * Pairs a purpose code with its display name as a Parcelable. purposeName is written before
 * purpose, and the protected constructor that CREATOR calls reads them back in that order.
 */
package com.dorsavo.motoins.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class DoctorObjective implements Parcelable{
    /**
     * purposeName
     */
    private String purposeName;
    /**
     * purpose
     */
    private String purpose;

    /**
     * The public no-arg constructor lets code build an empty instance and fill it through the
     * setters.
     */
    public DoctorObjective() {

    }

    public String getPurposeName() {
        return purposeName;
    }

    public void setPurposeName(String purposeName) {
        this.purposeName = purposeName;
    }

    public String getPurpose() {
        return purpose;
    }

    public void setPurpose(String purpose) {
        this.purpose = purpose;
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
        dest.writeString(this.purposeName);
        dest.writeString(this.purpose);
    }

    protected DoctorObjective(Parcel in) {
        this.purposeName = in.readString();
        this.purpose = in.readString();
    }

    /**
     * Android finds this field by name to recreate DoctorObjective objects.
     */
    public static final Parcelable.Creator<DoctorObjective> CREATOR = new Parcelable.Creator<DoctorObjective>() {
        @Override
        public DoctorObjective createFromParcel(Parcel source) {
            return new DoctorObjective(source);
        }

        @Override
        public DoctorObjective[] newArray(int size) {
            return new DoctorObjective[size];
        }
    };
}
