/*
 * Describes a city entry with its name, id, hot-city flag, index letter and province name. It can
 * travel either as a Parcel or through Java serialization. writeToParcel and the protected Parcel
 * constructor use the same five-field order, and CREATOR is how Android rebuilds instances from a
 * Parcel.
 */
package com.dorsavo.motoins.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * 省份+城市数据类
 */
public class Region implements Parcelable, Serializable {

    /** 城市名字*/
    private String regionName;

    /**城市id*/
    private String regionNum;

    /**是否是热门城市*/
    private boolean hotCity;

    /**城市对应的字母*/
    private String letter;

    /**城市所在省的名字*/
    private String provenceName;

    public Region() {
    }

    public String getRegionName() {
        return regionName;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public String getRegionNum() {
        return regionNum;
    }

    public void setRegionNum(String regionNum) {
        this.regionNum = regionNum;
    }

    public boolean isHotCity() {
        return hotCity;
    }

    public void setHotCity(boolean hotCity) {
        this.hotCity = hotCity;
    }


    public String getLetter() {
        return letter;
    }

    public void setLetter(String letter) {
        this.letter = letter;
    }

    public String getProvenceName() {
        return provenceName;
    }

    public void setProvenceName(String provenceName) {
        this.provenceName = provenceName;
    }



    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.regionName);
        dest.writeString(this.regionNum);
        // The flag goes out as one byte, 1 for true and 0 for false. The reader treats any nonzero
        // byte as true.
        dest.writeByte(this.hotCity ? (byte) 1 : (byte) 0);
        dest.writeString(this.letter);
        dest.writeString(this.provenceName);
    }

    /**
     * Must read in the same order as writeToParcel: two strings, the hot-city byte, then two
     * strings.
     */
    protected Region(Parcel in) {
        this.regionName = in.readString();
        this.regionNum = in.readString();
        this.hotCity = in.readByte() != 0;
        this.letter = in.readString();
        this.provenceName = in.readString();
    }

    public static final Creator<Region> CREATOR = new Creator<Region>() {
        @Override
        public Region createFromParcel(Parcel source) {
            return new Region(source);
        }

        @Override
        public Region[] newArray(int size) {
            return new Region[size];
        }
    };
}
