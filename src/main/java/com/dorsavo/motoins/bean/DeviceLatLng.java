/*
 * Plain latitude/longitude pair of doubles; the empty constructor leaves both at 0.0, so an unset
 * position cannot be told apart from the point 0,0.
 */
package com.dorsavo.motoins.bean;

/**
 * 设备位置
 */
public class DeviceLatLng {

    private double lat;
    private double lng;

    public DeviceLatLng() {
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
