/*
 * Carries a picture type code and its display name between components as a Parcelable.
 * writeToParcel writes the two strings, and CREATOR rebuilds instances through the Parcel
 * constructor.
 */
package com.dorsavo.motoins.module.share.myShare.enity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 分享图片类型
 */
public class SharePicType implements Parcelable {

    private String type;
    private String name;

    /**
     * Lets code build the object with setters as well as from a Parcel; both fields stay null
     * until set.
     */
    public SharePicType() {
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.type);
        dest.writeString(this.name);
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected SharePicType(Parcel in) {
        this.type = in.readString();
        this.name = in.readString();
    }

    /**
     * Android finds this field by the name CREATOR when reading from a Parcel, so it must stay
     * public static final.
     */
    public static final Creator<SharePicType> CREATOR = new Creator<SharePicType>() {
        @Override
        public SharePicType createFromParcel(Parcel source) {
            return new SharePicType(source);
        }

        @Override
        public SharePicType[] newArray(int size) {
            return new SharePicType[size];
        }
    };
}
