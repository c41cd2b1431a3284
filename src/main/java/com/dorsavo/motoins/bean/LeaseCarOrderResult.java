/*
 * Holds three strings, payUrl, recentOrderId and recentUserid, and carries them through a Parcel.
 * writeToParcel and the protected Parcel constructor both use that same order, so a change to one
 * must be made to the other.
 */
package com.dorsavo.motoins.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class LeaseCarOrderResult implements Parcelable {
    private String payUrl;
    private String recentOrderId;
    private String recentUserid;

    public String getPayUrl() {
        return payUrl;
    }

    public void setPayUrl(String payUrl) {
        this.payUrl = payUrl;
    }

    public String getRecentOrderId() {
        return recentOrderId;
    }

    public void setRecentOrderId(String recentOrderId) {
        this.recentOrderId = recentOrderId;
    }

    public String getRecentUserid() {
        return recentUserid;
    }

    public void setRecentUserid(String recentUserid) {
        this.recentUserid = recentUserid;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.payUrl);
        dest.writeString(this.recentOrderId);
        dest.writeString(this.recentUserid);
    }

    public LeaseCarOrderResult() {
    }

    /**
     * Rebuilds the three strings by position. A null written by writeString is restored as null,
     * so an unset payUrl is still null after the round trip.
     */
    protected LeaseCarOrderResult(Parcel in) {
        this.payUrl = in.readString();
        this.recentOrderId = in.readString();
        this.recentUserid = in.readString();
    }

    public static final Creator<LeaseCarOrderResult> CREATOR = new Creator<LeaseCarOrderResult>() {
        @Override
        public LeaseCarOrderResult createFromParcel(Parcel source) {
            return new LeaseCarOrderResult(source);
        }

        @Override
        public LeaseCarOrderResult[] newArray(int size) {
            return new LeaseCarOrderResult[size];
        }
    };
}
