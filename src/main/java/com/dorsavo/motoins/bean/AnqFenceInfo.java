/*
 * Holds a fence definition: an infoType, an int radius, a centre given by lat and lng doubles, and
 * a name. AnqDevice builds it by parsing JSON. It is Parcelable and writes infoType, radius, lat,
 * lng and fname in that order, then reads them back in the same order. toString prints every
 * field.
 */
package com.dorsavo.motoins.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class AnqFenceInfo implements Parcelable {

    /**
     * infoType : 1
     * radius : 5
     */

    private int infoType;
    /**
     * radius is an int, so a fractional value cannot be stored. This class does not fix a unit for
     * it.
     */
    private int radius;
    /**
     * lat and lng stay 0.0 when absent from the JSON, and that looks the same as a real coordinate
     * at zero.
     */
    private double lat;
    private double lng;
    private String fname;

    public int getInfoType() {
        return infoType;
    }

    public void setInfoType(int infoType) {
        this.infoType = infoType;
    }

    public int getRadius() {
        return radius;
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public String getFname() {
        return fname;
    }

    public void setFname(String fname) {
        this.fname = fname;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.infoType);
        dest.writeInt(this.radius);
        dest.writeDouble(this.lat);
        dest.writeDouble(this.lng);
        dest.writeString(this.fname);
    }

    public AnqFenceInfo() {
    }

    /**
     * Reads two ints, two doubles and then a string, mirroring writeToParcel. A type mismatch at
     * any position would corrupt every field after it.
     */
    protected AnqFenceInfo(Parcel in) {
        this.infoType = in.readInt();
        this.radius = in.readInt();
        this.lat = in.readDouble();
        this.lng = in.readDouble();
        this.fname = in.readString();
    }

    public static final Parcelable.Creator<AnqFenceInfo> CREATOR = new Parcelable.Creator<AnqFenceInfo>() {
        @Override
        public AnqFenceInfo createFromParcel(Parcel source) {
            return new AnqFenceInfo(source);
        }

        @Override
        public AnqFenceInfo[] newArray(int size) {
            return new AnqFenceInfo[size];
        }
    };

    @Override
    public String toString() {
        return "AnqFenceInfo{" +
                "infoType=" + infoType +
                ", radius=" + radius +
                ", lat=" + lat +
                ", lng=" + lng +
                ", fname='" + fname + '\'' +
                '}';
    }
}
