/*
 * Describes one bookable time slot with five String fields and parcels them for transfer between
 * components. The Parcel constructor and writeToParcel handle the fields in the same order
 * (doctorId, scheduleId, time, startTime, endTime), and CREATOR connects the framework to that
 * constructor.
 */
package com.dorsavo.motoins.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 医生可预约时段; DoctorInfoActivity hands the chosen slot to DoctorInputInfoActivity as a Parcelable.
 */
public class DoctorTime implements Parcelable {

    private String doctorId;
    private String scheduleId;
    /**
     * time is stored apart from startTime and endTime; no member here derives one from the others,
     * so all three must be set.
     */
    private String time;
    private String startTime;
    private String endTime;

    public String getDoctorId() {
        return doctorId;
    }

    public void setDoctorId(String doctorId) {
        this.doctorId = doctorId;
    }

    public String getScheduleId() {
        return scheduleId;
    }

    public void setScheduleId(String scheduleId) {
        this.scheduleId = scheduleId;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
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

    public DoctorTime() {
    }

    /**
     * Each read must match the write at the same position in writeToParcel; adding a field means
     * adding it to both at the same index.
     */
    protected DoctorTime(Parcel in) {
        this.doctorId = in.readString();
        this.scheduleId = in.readString();
        this.time = in.readString();
        this.startTime = in.readString();
        this.endTime = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.doctorId);
        dest.writeString(this.scheduleId);
        dest.writeString(this.time);
        dest.writeString(this.startTime);
        dest.writeString(this.endTime);
    }

    @Override
    public int describeContents() {
        // 0 means the flattened slot holds no file descriptors.
        return 0;
    }

    public static final Creator<DoctorTime> CREATOR = new Creator<DoctorTime>() {
        @Override
        public DoctorTime createFromParcel(Parcel source) {
            return new DoctorTime(source);
        }

        @Override
        public DoctorTime[] newArray(int size) {
            return new DoctorTime[size];
        }
    };
}
