/*
 * Holds a sign-up's payment details: the sign-up entry number, a payment URL and a score. All
 * three are parceled through writeToParcel and read back by the Parcel constructor that CREATOR
 * calls.
 */
package com.dorsavo.motoins.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 活动报名支付信息
 */

public class EventSignUpPayInfo implements Parcelable {

    private String attendeeId; // 报名者编号
    private String payUrl;
    private int score;// 积分

    public String getAttendeeId() {
        return attendeeId;
    }

    public void setAttendeeId(String attendeeId) {
        this.attendeeId = attendeeId;
    }

    public String getPayUrl() {
        return payUrl;
    }

    public void setPayUrl(String payUrl) {
        this.payUrl = payUrl;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public EventSignUpPayInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // payUrl is written before attendeeId, which is not the declaration order. The constructor
        // reads in this written order, and the two must stay matched.
        dest.writeString(this.payUrl);
        dest.writeString(this.attendeeId);
        dest.writeInt(this.score);
    }

    protected EventSignUpPayInfo(Parcel in) {
        this.payUrl = in.readString();
        this.attendeeId = in.readString();
        this.score = in.readInt();
    }

    /**
     * Rebuilds instances from a Parcel for Android; newArray returns an array whose slots are all
     * null.
     */
    public static final Creator<EventSignUpPayInfo> CREATOR = new Creator<EventSignUpPayInfo>() {
        @Override
        public EventSignUpPayInfo createFromParcel(Parcel source) {
            return new EventSignUpPayInfo(source);
        }

        @Override
        public EventSignUpPayInfo[] newArray(int size) {
            return new EventSignUpPayInfo[size];
        }
    };
}
