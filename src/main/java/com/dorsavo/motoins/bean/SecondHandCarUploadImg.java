/*
 * Holds the URL of one uploaded picture and parcels it as a single string.
 */
package com.dorsavo.motoins.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class SecondHandCarUploadImg implements Parcelable {
    private String picUrl;

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null picUrl is written as a null string and read back as null.
        dest.writeString(this.picUrl);
    }

    public SecondHandCarUploadImg() {
    }

    protected SecondHandCarUploadImg(Parcel in) {
        this.picUrl = in.readString();
    }

    /**
     * Rebuilds instances from a Parcel through the protected constructor, which reads the one
     * string written above.
     */
    public static final Creator<SecondHandCarUploadImg> CREATOR = new Creator<SecondHandCarUploadImg>() {
        @Override
        public SecondHandCarUploadImg createFromParcel(Parcel source) {
            return new SecondHandCarUploadImg(source);
        }

        @Override
        public SecondHandCarUploadImg[] newArray(int size) {
            return new SecondHandCarUploadImg[size];
        }
    };
}
