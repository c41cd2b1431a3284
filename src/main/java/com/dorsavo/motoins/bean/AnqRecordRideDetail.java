/*
 * Holds a device's position text and IMEI and carries them between Android components as a
 * Parcelable. The position stays as raw JSON text in the field. It is parsed into a DeviceLatLng
 * only when read through getPos, while setPos and the parcel code pass the raw text through
 * unchanged.
 */
package com.dorsavo.motoins.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.JSON;

public class AnqRecordRideDetail implements Parcelable {

    private String pos;// 位置信息(纬度,经度),顺序为先纬度在经度 英文状态下逗号隔开
    private String imei;// imei号(设备编号)

    /**
     * Parses the stored text with fastjson on every call, so each call returns a new object and
     * edits to it are not kept. Any parse exception is swallowed and an empty DeviceLatLng is
     * returned instead.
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

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public AnqRecordRideDetail() {
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes imei before pos; the parcel constructor must read them back in exactly this
        // order, or the two strings swap.
        dest.writeString(this.imei);
        dest.writeString(this.pos);
    }

    protected AnqRecordRideDetail(Parcel in) {
        this.imei = in.readString();
        this.pos = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<AnqRecordRideDetail> CREATOR = new Parcelable.Creator<AnqRecordRideDetail>() {
        @Override
        public AnqRecordRideDetail createFromParcel(Parcel source) {
            return new AnqRecordRideDetail(source);
        }

        @Override
        public AnqRecordRideDetail[] newArray(int size) {
            return new AnqRecordRideDetail[size];
        }
    };
}
