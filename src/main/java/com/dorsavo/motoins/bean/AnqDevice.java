/*
 * Describes one tracked device: battery level, name, imei and online status, with its position and
 * fence data kept as raw JSON strings. getPos and getFence_info parse those strings with fastjson
 * on every call. setPos and setFence_info take the raw text, so each getter and setter pair uses
 * different types. Parcelling copies the raw strings, not parsed objects.
 */
package com.dorsavo.motoins.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.JSON;

public class AnqDevice implements Parcelable {

    /**
     * battery_soc : 124
     * online_status : 0
     */

    private int battery_soc;
    private String device_name;
    private String imei;
    private int online_status;
    private String pos;
    private String fence_info;

    public int getBattery_soc() {
        return battery_soc;
    }

    public void setBattery_soc(int battery_soc) {
        this.battery_soc = battery_soc;
    }

    public String getDevice_name() {
        return device_name;
    }

    public void setDevice_name(String device_name) {
        this.device_name = device_name;
    }

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public int getOnline_status() {
        return online_status;
    }

    public void setOnline_status(int online_status) {
        this.online_status = online_status;
    }

    /**
     * Parses fence_info again on each call and returns a new object each time. If parsing throws,
     * it returns null, so callers must check for null.
     */
    public AnqFenceInfo getFence_info() {
        try {
            return JSON.parseObject(fence_info, AnqFenceInfo.class);
        } catch (Exception e) {
            return null;
        }
    }

    public void setFence_info(String fence_info) {
        this.fence_info = fence_info;
    }

    /**
     * On a parse exception this returns an empty DeviceLatLng rather than null, unlike
     * getFence_info. Each call parses pos again and returns a new object, so changes to the result
     * are not stored back.
     */
    public DeviceLatLng getPos() {
        try {
            return JSON.parseObject(pos, DeviceLatLng.class);
        } catch (Exception e) {
            return new DeviceLatLng();
        }
    }

    public void setPos(String pos) {
        this.pos = pos;
    }

    public AnqDevice() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.battery_soc);
        dest.writeString(this.device_name);
        dest.writeString(this.imei);
        dest.writeInt(this.online_status);
        // pos and fence_info are parcelled as raw JSON strings, which keeps writeToParcel
        // symmetric with the Parcel constructor.
        dest.writeString(this.pos);
        dest.writeString(this.fence_info);
    }

    protected AnqDevice(Parcel in) {
        this.battery_soc = in.readInt();
        this.device_name = in.readString();
        this.imei = in.readString();
        this.online_status = in.readInt();
        this.pos = in.readString();
        this.fence_info = in.readString();
    }

    public static final Parcelable.Creator<AnqDevice> CREATOR = new Parcelable.Creator<AnqDevice>() {
        @Override
        public AnqDevice createFromParcel(Parcel source) {
            return new AnqDevice(source);
        }

        @Override
        public AnqDevice[] newArray(int size) {
            return new AnqDevice[size];
        }
    };

    @Override
    public String toString() {
        return "AnqDevice{" +
                "battery_soc=" + battery_soc +
                ", device_name='" + device_name + '\'' +
                ", imei='" + imei + '\'' +
                ", online_status=" + online_status +
                ", pos='" + pos + '\'' +
                ", fence_info='" + fence_info + '\'' +
                '}';
    }
}
