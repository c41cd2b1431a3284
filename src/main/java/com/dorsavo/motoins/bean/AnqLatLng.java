/*
 * Plain holder for one coordinate pair as two doubles; a new instance stays at 0.0, 0.0 until both
 * setters are called.
 */
package com.dorsavo.motoins.bean;

/**
 * 骑行记录中的一个坐标点
 */
public class AnqLatLng {

    private double lat;
    private double lng;

    public AnqLatLng() {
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
}
