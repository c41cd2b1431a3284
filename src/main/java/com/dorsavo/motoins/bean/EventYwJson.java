/*
 * Holds two nested Parcelable objects and a long start time so they can travel together through an
 * Android Parcel. writeToParcel writes moneyInfo, then dayInfo, then startTime. The Parcel
 * constructor, reached through CREATOR, reads them back in that same order. Any new field must be
 * written and read at the same position in both places, or every later value shifts.
 */
package com.dorsavo.motoins.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class EventYwJson implements Parcelable {
    private ElectricCarType moneyInfo;
    private ActivityDayCount dayInfo;
    private long startTime;

    public ElectricCarType getMoneyInfo() {
        return moneyInfo;
    }

    public void setMoneyInfo(ElectricCarType moneyInfo) {
        this.moneyInfo = moneyInfo;
    }

    public ActivityDayCount getDayInfo() {
        return dayInfo;
    }

    public void setDayInfo(ActivityDayCount dayInfo) {
        this.dayInfo = dayInfo;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public EventYwJson() {
    }

    protected EventYwJson(Parcel in) {
        // Each nested object is read with its own class's loader so the Parcel can rebuild it, and
        // a null written by writeParcelable reads back as null.
        this.moneyInfo = in.readParcelable(ElectricCarType.class.getClassLoader());
        this.dayInfo = in.readParcelable(ActivityDayCount.class.getClassLoader());
        this.startTime = in.readLong();
    }

    public static final Parcelable.Creator<EventYwJson> CREATOR = new Parcelable.Creator<EventYwJson>() {
        @Override
        public EventYwJson createFromParcel(Parcel source) {
            return new EventYwJson(source);
        }

        @Override
        public EventYwJson[] newArray(int size) {
            return new EventYwJson[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.moneyInfo, flags);
        dest.writeParcelable(this.dayInfo, flags);
        dest.writeLong(this.startTime);
    }
}
