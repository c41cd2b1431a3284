/*
 * Represents a rescue vehicle type as a key, a type id and a nested value of the same class. It is
 * passed between components as a Parcel whose field order is key, vtypeId, then value.
 */
package com.dorsavo.motoins.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class RescueCarType implements  Parcelable {


    /**
     * key : 4091
     * value : 基本型
     */

    private String key;
    private String vtypeId;
    private RescueCarType value;




    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getVtypeId() {
        return vtypeId;
    }

    public void setVtypeId(String vtypeId) {
        this.vtypeId = vtypeId;
    }

    public RescueCarType getValue() {
        return value;
    }

    public void setValue(RescueCarType value) {
        this.value = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.key);
        dest.writeString(this.vtypeId);
        // The nested value is written through writeParcelable, which recurses into its own
        // writeToParcel. A null value is written as a null marker and read back as null, which
        // ends the chain.
        dest.writeParcelable(this.value, flags);
    }

    public RescueCarType() {
    }

    protected RescueCarType(Parcel in) {
        this.key = in.readString();
        this.vtypeId = in.readString();
        this.value = in.readParcelable(RescueCarType.class.getClassLoader());
    }

    public static final Parcelable.Creator<RescueCarType> CREATOR = new Parcelable.Creator<RescueCarType>() {
        @Override
        public RescueCarType createFromParcel(Parcel source) {
            return new RescueCarType(source);
        }

        @Override
        public RescueCarType[] newArray(int size) {
            return new RescueCarType[size];
        }
    };
}
