/*
 * Holds one ride record: start and end times as text, average and maximum speed, crash count,
 * addresses, an id, total distance, and start and end positions kept as raw JSON strings.
 * getFirstpos and getLastpos parse those strings with fastjson on every call and fall back to an
 * empty AnqLatLng when parsing throws. The setters take the raw text. It is Parcelable and copies
 * all eleven fields, including the raw position strings, in one fixed order.
 */
package com.dorsavo.motoins.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.JSON;

public class AnqRecordRide implements Parcelable {

    /**
     * firstTime : 17:03:18
     * lastTime : 17:07:48
     * avgspeed : 4.6208
     * maxspeed : 30.15
     * crashTimes : 0
     * addressStart :
     * addressEnd :
     * total_distance : 373.9
     */

    private String firstTime;
    private String lastTime;
    private double avgspeed;
    private double maxspeed;
    /**
     * firstpos and lastpos hold unparsed JSON. Only the getters turn them into AnqLatLng objects,
     * so the stored form and the returned type differ.
     */
    private String firstpos;
    private String lastpos;
    /**
     * crashTimes stays 0 when absent.
     */
    private int crashTimes;
    private String addressStart;
    private String addressEnd;
    private String rideId;
    /**
     * The speeds and total_distance are doubles, and this class fixes no unit for them. The sample
     * 373.9 shows that the distance can be fractional.
     */
    private double total_distance;

    public String getFirstTime() {
        return firstTime;
    }

    public void setFirstTime(String firstTime) {
        this.firstTime = firstTime;
    }

    public String getLastTime() {
        return lastTime;
    }

    public void setLastTime(String lastTime) {
        this.lastTime = lastTime;
    }

    public double getAvgspeed() {
        return avgspeed;
    }

    public void setAvgspeed(double avgspeed) {
        this.avgspeed = avgspeed;
    }

    public double getMaxspeed() {
        return maxspeed;
    }

    public void setMaxspeed(double maxspeed) {
        this.maxspeed = maxspeed;
    }

    public int getCrashTimes() {
        return crashTimes;
    }

    public void setCrashTimes(int crashTimes) {
        this.crashTimes = crashTimes;
    }

    /**
     * Returns a new AnqLatLng on each call, so changes to it are not stored back. When parsing
     * throws, it returns an empty AnqLatLng instead of null.
     */
    public AnqLatLng getFirstpos() {
        try {
            return JSON.parseObject(firstpos, AnqLatLng.class);
        } catch (Exception e) {
            return new AnqLatLng();
        }
    }

    public void setFirstpos(String firstpos) {
        this.firstpos = firstpos;
    }

    /**
     * Uses the same parsing and fallback as getFirstpos, applied to lastpos.
     */
    public AnqLatLng getLastpos() {
        try {
            return JSON.parseObject(lastpos, AnqLatLng.class);
        } catch (Exception e) {
            return new AnqLatLng();
        }
    }

    public void setLastpos(String lastpos) {
        this.lastpos = lastpos;
    }

    public String getAddressStart() {
        return addressStart;
    }

    public void setAddressStart(String addressStart) {
        this.addressStart = addressStart;
    }

    public String getAddressEnd() {
        return addressEnd;
    }

    public void setAddressEnd(String addressEnd) {
        this.addressEnd = addressEnd;
    }

    public String getRideId() {
        return rideId;
    }

    public void setRideId(String rideId) {
        this.rideId = rideId;
    }

    public double getTotal_distance() {
        return total_distance;
    }

    public void setTotal_distance(double total_distance) {
        this.total_distance = total_distance;
    }

    public AnqRecordRide() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.firstTime);
        dest.writeString(this.lastTime);
        dest.writeDouble(this.avgspeed);
        dest.writeDouble(this.maxspeed);
        dest.writeString(this.firstpos);
        dest.writeString(this.lastpos);
        dest.writeInt(this.crashTimes);
        dest.writeString(this.addressStart);
        dest.writeString(this.addressEnd);
        dest.writeString(this.rideId);
        // total_distance is written last, after rideId, so the constructor must read it last with
        // readDouble.
        dest.writeDouble(this.total_distance);
    }

    /**
     * Reads the eleven fields in the exact sequence of writeToParcel, using the matching read call
     * for each string, double and int.
     */
    protected AnqRecordRide(Parcel in) {
        this.firstTime = in.readString();
        this.lastTime = in.readString();
        this.avgspeed = in.readDouble();
        this.maxspeed = in.readDouble();
        this.firstpos = in.readString();
        this.lastpos = in.readString();
        this.crashTimes = in.readInt();
        this.addressStart = in.readString();
        this.addressEnd = in.readString();
        this.rideId = in.readString();
        this.total_distance = in.readDouble();
    }

    public static final Parcelable.Creator<AnqRecordRide> CREATOR = new Parcelable.Creator<AnqRecordRide>() {
        @Override
        public AnqRecordRide createFromParcel(Parcel source) {
            return new AnqRecordRide(source);
        }

        @Override
        public AnqRecordRide[] newArray(int size) {
            return new AnqRecordRide[size];
        }
    };
}
