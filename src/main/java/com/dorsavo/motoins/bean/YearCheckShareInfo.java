/*
 * Mutable holder for three share strings: content, title and URL. It implements Parcelable so
 * Android components can pass it to each other, writing and reading the strings in the order
 * content, title, url.
 */
package com.dorsavo.motoins.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class YearCheckShareInfo implements Parcelable {

    private String shareContent;
    /**
     * The field and its accessors use this spelling throughout, so code that refers to it by name
     * must use it as well.
     */
    private String shareTittle;
    private String shareUrl;

    public String getShareContent() {
        return shareContent;
    }

    public void setShareContent(String shareContent) {
        this.shareContent = shareContent;
    }

    public String getShareTittle() {
        return shareTittle;
    }

    public void setShareTittle(String shareTittle) {
        this.shareTittle = shareTittle;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public YearCheckShareInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.shareContent);
        dest.writeString(this.shareTittle);
        dest.writeString(this.shareUrl);
    }

    /**
     * Reads the three strings in the order writeToParcel wrote them. Swapping any two reads would
     * swap those values without any error.
     */
    protected YearCheckShareInfo(Parcel in) {
        this.shareContent = in.readString();
        this.shareTittle = in.readString();
        this.shareUrl = in.readString();
    }

    public static final Creator<YearCheckShareInfo> CREATOR = new Creator<YearCheckShareInfo>() {
        @Override
        public YearCheckShareInfo createFromParcel(Parcel source) {
            return new YearCheckShareInfo(source);
        }

        @Override
        public YearCheckShareInfo[] newArray(int size) {
            return new YearCheckShareInfo[size];
        }
    };
}
