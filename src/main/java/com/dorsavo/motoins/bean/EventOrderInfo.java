/*
 * Holds the policyholder's name, ID number, phone and start time and passes them between
 * components as a Parcelable. writeToParcel writes three Strings and then a long, and the Parcel
 * constructor, reached through CREATOR, reads them back in that order.
 */
package com.dorsavo.motoins.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 活动意外险投保人与起保时间
 */
public class EventOrderInfo implements Parcelable {

    private String name;
    private String idCard;
    private String phone;
    /**
     * startTime is a long with no unit defined here; it defaults to 0 when never set.
     */
    private long startTime;

    public EventOrderInfo() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.idCard);
        dest.writeString(this.phone);
        // The long is written last with writeLong, matching readLong as the final read; changing
        // the types or the order on one side would misread the Parcel.
        dest.writeLong(this.startTime);
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected EventOrderInfo(Parcel in) {
        this.name = in.readString();
        this.idCard = in.readString();
        this.phone = in.readString();
        this.startTime = in.readLong();
    }

    public static final Creator<EventOrderInfo> CREATOR = new Creator<EventOrderInfo>() {
        @Override
        public EventOrderInfo createFromParcel(Parcel source) {
            return new EventOrderInfo(source);
        }

        @Override
        public EventOrderInfo[] newArray(int size) {
            // Returns an array of nulls sized for the framework.
            return new EventOrderInfo[size];
        }
    };
}
