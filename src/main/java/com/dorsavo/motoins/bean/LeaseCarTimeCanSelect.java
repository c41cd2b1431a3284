/*
 * Holds a start and an end long timestamp and passes them through a Parcel. toString renders both
 * as dates through DateUtil. Both values are 0 until set.
 */
package com.dorsavo.motoins.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorsavo.motoins.util.DateUtil;

public class LeaseCarTimeCanSelect implements Parcelable {
    private long endTime;
    private long startTime;

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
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

    /**
     * endTime is written before startTime, and the Parcel constructor reads in that same order.
     * Both are longs, so swapping the order on only one side would silently exchange them.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.endTime);
        dest.writeLong(this.startTime);
    }

    public LeaseCarTimeCanSelect() {
    }

    protected LeaseCarTimeCanSelect(Parcel in) {
        this.endTime = in.readLong();
        this.startTime = in.readLong();
    }

    public static final Creator<LeaseCarTimeCanSelect> CREATOR = new Creator<LeaseCarTimeCanSelect>() {
        @Override
        public LeaseCarTimeCanSelect createFromParcel(Parcel source) {
            return new LeaseCarTimeCanSelect(source);
        }

        @Override
        public LeaseCarTimeCanSelect[] newArray(int size) {
            return new LeaseCarTimeCanSelect[size];
        }
    };

    /**
     * Formats both values with the pattern yyyy-MM-dd, so the time of day is dropped and two
     * timestamps on the same date print the same. Start is printed before end, the reverse of the
     * Parcel order.
     */
    @Override
    public String toString() {
        return "LeaseCarTimeCanSelect{" +
                "startTime=" + DateUtil.timestampToSdate(startTime, "yyyy-MM-dd") +
                ", endTime=" + DateUtil.timestampToSdate(endTime, "yyyy-MM-dd") +
                '}';
    }
}
