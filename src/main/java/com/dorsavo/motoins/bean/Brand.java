/*
 * Describes a vehicle brand with an id, a code, a name, an index character and a hot flag. It
 * implements both Parcelable and Serializable, so it can be passed either way. The Parcelable path
 * is the hand-written writeToParcel plus the protected Parcel constructor reached through CREATOR,
 * and the two must keep their five fields in the same order.
 */
package com.dorsavo.motoins.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * 车辆品牌
 */
public class Brand implements Parcelable, Serializable {

    private int id;
    private String brandCode;
    private String brand_name;
    /**
     * headchar is a String, not a char, so it may be null or hold more than one character.
     */
    private String headchar;
    private boolean hotBrand;

    public Brand() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getBrandCode() {
        return brandCode;
    }

    public void setBrandCode(String brandCode) {
        this.brandCode = brandCode;
    }

    public String getBrand_name() {
        return brand_name;
    }

    public void setBrand_name(String brand_name) {
        this.brand_name = brand_name;
    }

    public String getHeadchar() {
        return headchar;
    }

    public void setHeadchar(String headchar) {
        this.headchar = headchar;
    }

    public boolean isHotBrand() {
        return hotBrand;
    }

    public void setHotBrand(boolean hotBrand) {
        this.hotBrand = hotBrand;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.brandCode);
        dest.writeString(this.brand_name);
        dest.writeString(this.headchar);
        // The flag is stored as a single byte, 1 for true and 0 for false. The reader treats any
        // non-zero byte as true, so true goes in as 1 and comes back as true.
        dest.writeByte(this.hotBrand ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected Brand(Parcel in) {
        this.id = in.readInt();
        this.brandCode = in.readString();
        this.brand_name = in.readString();
        this.headchar = in.readString();
        this.hotBrand = in.readByte() != 0;
    }

    public static final Creator<Brand> CREATOR = new Creator<Brand>() {
        @Override
        public Brand createFromParcel(Parcel source) {
            return new Brand(source);
        }

        @Override
        public Brand[] newArray(int size) {
            return new Brand[size];
        }
    };
}
