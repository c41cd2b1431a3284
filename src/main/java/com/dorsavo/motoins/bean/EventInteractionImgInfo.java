/*
 * Wraps a single picture URL from an activity interaction post so it can be parceled;
 * writeToParcel writes picUrl as the only value, and the Parcel constructor, reached through
 * CREATOR, reads it back.
 */
package com.dorsavo.motoins.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 活动互动中的图片信息
 */

public class EventInteractionImgInfo implements Parcelable {

    /**
     * Stored as given; EventInteractionInfo.getImageList prefixes it with a base address before it
     * is used as a full URL.
     */
    private String picUrl; // 照片链接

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
        dest.writeString(this.picUrl);
    }

    public EventInteractionImgInfo() {
    }

    protected EventInteractionImgInfo(Parcel in) {
        this.picUrl = in.readString();
    }

    public static final Creator<EventInteractionImgInfo> CREATOR = new Creator<EventInteractionImgInfo>() {
        @Override
        public EventInteractionImgInfo createFromParcel(Parcel source) {
            return new EventInteractionImgInfo(source);
        }

        @Override
        public EventInteractionImgInfo[] newArray(int size) {
            return new EventInteractionImgInfo[size];
        }
    };
}
