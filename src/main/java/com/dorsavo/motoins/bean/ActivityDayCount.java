/*
 * Holds one period option with its periodStr and price, all as strings, and is Parcelable so these
 * options can be passed between Android components. The write and read methods handle period,
 * periodStr and price in the same order, which the positional Parcel format requires.
 */
package com.dorsavo.motoins.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ActivityDayCount implements Parcelable {

    /**
     * period : 0
     * periodStr : 0
     * price : 7
     */

    private String period;
    /**
     * The fields stay strings even though the sample values are numeric. Nothing is parsed here,
     * and the text is parcelled exactly as received.
     */
    private String periodStr;
    private String price;

    public String getPeriod() {
        return period;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public String getPeriodStr() {
        return periodStr;
    }

    public void setPeriodStr(String periodStr) {
        this.periodStr = periodStr;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.period);
        dest.writeString(this.periodStr);
        dest.writeString(this.price);
    }

    public ActivityDayCount() {
    }

    protected ActivityDayCount(Parcel in) {
        this.period = in.readString();
        this.periodStr = in.readString();
        this.price = in.readString();
    }

    public static final Parcelable.Creator<ActivityDayCount> CREATOR = new Parcelable.Creator<ActivityDayCount>() {
        @Override
        public ActivityDayCount createFromParcel(Parcel source) {
            return new ActivityDayCount(source);
        }

        @Override
        public ActivityDayCount[] newArray(int size) {
            return new ActivityDayCount[size];
        }
    };
}
