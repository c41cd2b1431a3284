/*
 * Holds one alarm record, its type text and a time string, and is Parcelable so alarm records can
 * be passed between Android components. Both strings are written and read in the same order.
 */
package com.dorsavo.motoins.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class AnqRecordAlarm implements Parcelable {

    /**
     * alarm_type_str : 启动告警
     * alarm_time : 17:05:58
     */

    private String alarm_type_str;
    /**
     * alarm_time is kept as text, a time of day in the sample, and is never parsed or validated
     * here.
     */
    private String alarm_time;

    public String getAlarm_type_str() {
        return alarm_type_str;
    }

    public void setAlarm_type_str(String alarm_type_str) {
        this.alarm_type_str = alarm_type_str;
    }

    public String getAlarm_time() {
        return alarm_time;
    }

    public void setAlarm_time(String alarm_time) {
        this.alarm_time = alarm_time;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.alarm_type_str);
        dest.writeString(this.alarm_time);
    }

    public AnqRecordAlarm() {
    }

    /**
     * Must read alarm_type_str before alarm_time to match writeToParcel.
     */
    protected AnqRecordAlarm(Parcel in) {
        this.alarm_type_str = in.readString();
        this.alarm_time = in.readString();
    }

    public static final Parcelable.Creator<AnqRecordAlarm> CREATOR = new Parcelable.Creator<AnqRecordAlarm>() {
        @Override
        public AnqRecordAlarm createFromParcel(Parcel source) {
            return new AnqRecordAlarm(source);
        }

        @Override
        public AnqRecordAlarm[] newArray(int size) {
            return new AnqRecordAlarm[size];
        }
    };
}
