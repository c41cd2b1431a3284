/*
 * Stores a post tag as an id and a display name. It can be serialized in two ways: as a Parcelable
 * through writeToParcel, the Parcel constructor and CREATOR, and as a Java Serializable through
 * the marker interface.
 */
package com.dorsavo.motoins.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * 每个帖子所带标签
 */


public class EventTagInfo implements Parcelable, Serializable {

    private String oid;// 标签ID号
    private String atypeStr;// 标签名称

    public String getOid() {
        return oid;
    }

    public void setOid(String oid) {
        this.oid = oid;
    }

    public String getAtypeStr() {
        return atypeStr;
    }

    public void setAtypeStr(String atypeStr) {
        this.atypeStr = atypeStr;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.oid);
        dest.writeString(this.atypeStr);
    }

    public EventTagInfo() {
    }

    /**
     * Reads oid and then atypeStr, matching writeToParcel. Java serialization uses its own
     * mechanism and does not depend on this order.
     */
    protected EventTagInfo(Parcel in) {
        this.oid = in.readString();
        this.atypeStr = in.readString();
    }

    public static final Creator<EventTagInfo> CREATOR = new Creator<EventTagInfo>() {
        @Override
        public EventTagInfo createFromParcel(Parcel source) {
            return new EventTagInfo(source);
        }

        @Override
        public EventTagInfo[] newArray(int size) {
            return new EventTagInfo[size];
        }
    };
}
