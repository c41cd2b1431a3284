/*
 * Holds one service-card record as eight String fields and passes it between Android components as
 * a Parcelable. writeToParcel writes the fields in declaration order, and the Parcel constructor,
 * reached through CREATOR, reads them in that same order, so the two sequences must change
 * together.
 */
package com.dorsavo.motoins.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 名医服务卡
 */
public class DoctorOrder implements Parcelable {

    private String orderId;
    private String title;
    private String name;
    private String cardNo;
    /**
     * cardPwd travels in the Parcel like every other field, with no special handling.
     */
    private String cardPwd;
    /**
     * usedTimes is kept as a String, so any count arithmetic requires the caller to parse it and
     * handle null or non-numeric text.
     */
    private String usedTimes;
    private String startTime;
    private String endTime;

    public DoctorOrder() {
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getCardPwd() {
        return cardPwd;
    }

    public void setCardPwd(String cardPwd) {
        this.cardPwd = cardPwd;
    }

    public String getUsedTimes() {
        return usedTimes;
    }

    public void setUsedTimes(String usedTimes) {
        this.usedTimes = usedTimes;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.orderId);
        dest.writeString(this.title);
        dest.writeString(this.name);
        dest.writeString(this.cardNo);
        dest.writeString(this.cardPwd);
        dest.writeString(this.usedTimes);
        dest.writeString(this.startTime);
        // Only Strings are written, so any null field is encoded by writeString and restored as
        // null by readString.
        dest.writeString(this.endTime);
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected DoctorOrder(Parcel in) {
        this.orderId = in.readString();
        this.title = in.readString();
        this.name = in.readString();
        this.cardNo = in.readString();
        this.cardPwd = in.readString();
        this.usedTimes = in.readString();
        this.startTime = in.readString();
        this.endTime = in.readString();
    }

    /**
     * The framework finds this field by its exact name CREATOR; createFromParcel hands the Parcel
     * to the protected constructor.
     */
    public static final Creator<DoctorOrder> CREATOR = new Creator<DoctorOrder>() {
        @Override
        public DoctorOrder createFromParcel(Parcel source) {
            return new DoctorOrder(source);
        }

        @Override
        public DoctorOrder[] newArray(int size) {
            // Returns an empty array sized for the framework to fill.
            return new DoctorOrder[size];
        }
    };
}
