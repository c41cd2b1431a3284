/*
 * Plain holder for a rescue point's name and its latitude and longitude, with getters and setters
 * and no checks.
 */
package com.dorsavo.motoins.module.rescue.model.enity;

/**
 * 救援点
 */
public class RescuePointSummry {

    private String rescuePointName;
    /**
     * Unset coordinates stay 0.0, which looks the same as a real zero.
     */
    private double lat;
    private double lng;

    public String getRescuePointName() {
        return rescuePointName;
    }

    public void setRescuePointName(String rescuePointName) {
        this.rescuePointName = rescuePointName;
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
