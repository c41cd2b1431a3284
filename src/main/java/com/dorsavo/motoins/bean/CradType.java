/*
 * Pairs a certificate name with a type code and implements Parcelable, so instances can travel in
 * Android Intents and Bundles.
 */
package com.dorsavo.motoins.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CradType implements Parcelable {

    private String certiName;
    private String certiType;

    public String getCertiName() {
        return certiName;
    }

    public void setCertiName(String certiName) {
        this.certiName = certiName;
    }

    public String getCertiType() {
        return certiType;
    }

    public void setCertiType(String certiType) {
        this.certiType = certiType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.certiName);
        dest.writeString(this.certiType);
    }

    public CradType() {
    }

    protected CradType(Parcel in) {
        this.certiName = in.readString();
        this.certiType = in.readString();
    }

    /**
     * Android looks for this public static CREATOR field when rebuilding the object from a Parcel;
     * without it, unparcelling fails.
     */
    public static final Parcelable.Creator<CradType> CREATOR = new Parcelable.Creator<CradType>() {
        @Override
        public CradType createFromParcel(Parcel source) {
            return new CradType(source);
        }

        @Override
        public CradType[] newArray(int size) {
            return new CradType[size];
        }
    };
}
