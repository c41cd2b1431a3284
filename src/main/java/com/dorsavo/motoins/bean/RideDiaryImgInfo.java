/*
 * Carries one image URL and can travel in an Android Parcel. Its parcel form is a single string,
 * written by writeToParcel and read back by the Parcel constructor. CREATOR, found by that exact
 * name, rebuilds instances and arrays.
 */
package com.dorsavo.motoins.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 摩友圈图片
 */
public class RideDiaryImgInfo implements Parcelable {

    private String url;

    public RideDiaryImgInfo() {
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null url is written as a null string and read back as null.
        dest.writeString(this.url);
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected RideDiaryImgInfo(Parcel in) {
        this.url = in.readString();
    }

    public static final Creator<RideDiaryImgInfo> CREATOR = new Creator<RideDiaryImgInfo>() {
        @Override
        public RideDiaryImgInfo createFromParcel(Parcel source) {
            return new RideDiaryImgInfo(source);
        }

        @Override
        public RideDiaryImgInfo[] newArray(int size) {
            // Array elements start as null.
            return new RideDiaryImgInfo[size];
        }
    };
}
