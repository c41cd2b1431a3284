/*
 * Holds one track point as latitude and longitude doubles, both 0.0 until set.
 */
package com.dorsavo.motoins.bean;

/**
 * GPS 轨迹点
 */
public class GPSHitoryItem {

    private double lat;
    private double longt;

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLongt() {
        return longt;
    }

    public void setLongt(double longt) {
        this.longt = longt;
    }
}
