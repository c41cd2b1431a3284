/*
 * Holds per-region configuration returned for a city, plus a day limit. The flags cover whether
 * real-name checks, a simple process, start times or a vehicle-type query are needed. It is both
 * Serializable and Parcelable. The parcel form writes ten fields in a fixed order, which the
 * protected Parcel constructor mirrors. Callers fill it through setters or the Parcel path and
 * read the flags through the is/get accessors.
 */
package com.dorsavo.motoins.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * 城市属性配置model
 */

public class RegionBean implements Serializable, Parcelable {

    /**
     * regionNum : 330100
     * regionName : 杭州市
     * hasBgcolor : 1
     * isNeedRegin : 0
     * simpleProcess : false
     * needJQStartTime : true
     * needSYStartTime : true
     */
    //地区编码
    private String regionNum;
    //地区名称
    private String regionName;
    //是否有绑定金0/1
    private int hasBgcolor;
    //是否需要实名认证，0/1无/有"
    private int isNeedRegin;
    //是否是简单流程0/1无/有"
    private boolean simpleProcess;
    //是否需要交强险开始时间
    private boolean needJQStartTime;
    //是否需要实验开始时间
    private boolean needSYStartTime;
    /**
     * hasBgcolQStartTime is its own boolean with no field comment. It is parceled as a separate
     * byte right after needSYStartTime.
     */
    private boolean hasBgcolQStartTime;
    //是否需要查询车型
    private boolean needQueryMotoType;

    /**
     * maxDay is the last value in the parcel. It stays 0 when never set.
     */
    private int maxDay;

    public boolean isNeedJQStartTime() {
        return needJQStartTime;
    }

    public void setNeedJQStartTime(boolean needJQStartTime) {
        this.needJQStartTime = needJQStartTime;
    }

    public boolean isNeedSYStartTime() {
        return needSYStartTime;
    }

    public void setNeedSYStartTime(boolean needSYStartTime) {
        this.needSYStartTime = needSYStartTime;
    }

    public boolean isHasBgcolQStartTime() {
        return hasBgcolQStartTime;
    }

    public void setHasBgcolQStartTime(boolean hasBgcolQStartTime) {
        this.hasBgcolQStartTime = hasBgcolQStartTime;
    }

    public boolean isSimpleProcess() {
        return simpleProcess;
    }

    public void setSimpleProcess(boolean simpleProcess) {
        this.simpleProcess = simpleProcess;
    }


    /**
     * Returns an int, 0 or 1 per the field comment, not a boolean. Checks therefore compare the
     * number, for example == 1, unlike simpleProcess, which is a real boolean.
     */
    public int getIsNeedRegin() {
        return isNeedRegin;
    }

    public void setIsNeedRegin(int isNeedRegin) {
        this.isNeedRegin = isNeedRegin;
    }


    public int getHasBgcolor() {
        return hasBgcolor;
    }

    public void setHasBgcolor(int hasBgcolor) {
        this.hasBgcolor = hasBgcolor;
    }




    public String getRegionNum() {
        return regionNum;
    }

    public void setRegionNum(String regionNum) {
        this.regionNum = regionNum;
    }

    public String getRegionName() {
        return regionName;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public boolean isNeedQueryMotoType() {
        return needQueryMotoType;
    }

    public void setNeedQueryMotoType(boolean needQueryMotoType) {
        this.needQueryMotoType = needQueryMotoType;
    }

    public int getMaxDay() {
        return maxDay;
    }

    public void setMaxDay(int maxDay) {
        this.maxDay = maxDay;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Wire order is regionNum, regionName, hasBgcolor, isNeedRegin, then five booleans each as a
     * byte (1 true, 0 false), then maxDay. The constructor below depends on this exact sequence. A
     * mismatch misassigns later fields instead of raising an error.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.regionNum);
        dest.writeString(this.regionName);
        dest.writeInt(this.hasBgcolor);
        dest.writeInt(this.isNeedRegin);
        dest.writeByte(this.simpleProcess ? (byte) 1 : (byte) 0);
        dest.writeByte(this.needJQStartTime ? (byte) 1 : (byte) 0);
        dest.writeByte(this.needSYStartTime ? (byte) 1 : (byte) 0);
        dest.writeByte(this.hasBgcolQStartTime ? (byte) 1 : (byte) 0);
        dest.writeByte(this.needQueryMotoType ? (byte) 1 : (byte) 0);
        dest.writeInt(this.maxDay);
    }

    public RegionBean() {
    }

    /**
     * Mirrors writeToParcel. Each boolean is restored as byte != 0, so a byte of 1 gives true and
     * 0 gives false.
     */
    protected RegionBean(Parcel in) {
        this.regionNum = in.readString();
        this.regionName = in.readString();
        this.hasBgcolor = in.readInt();
        this.isNeedRegin = in.readInt();
        this.simpleProcess = in.readByte() != 0;
        this.needJQStartTime = in.readByte() != 0;
        this.needSYStartTime = in.readByte() != 0;
        this.hasBgcolQStartTime = in.readByte() != 0;
        this.needQueryMotoType = in.readByte() != 0;
        this.maxDay = in.readInt();
    }

    public static final Creator<RegionBean> CREATOR = new Creator<RegionBean>() {
        @Override
        public RegionBean createFromParcel(Parcel source) {
            return new RegionBean(source);
        }

        @Override
        public RegionBean[] newArray(int size) {
            return new RegionBean[size];
        }
    };
}
