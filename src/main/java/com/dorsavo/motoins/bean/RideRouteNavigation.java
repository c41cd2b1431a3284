/*
 * Names a place with coordinates as doubles; unset coordinates read 0.0, a real point, so they
 * cannot be told apart from a set position.
 */
package com.dorsavo.motoins.bean;

/**
 * 导航目的地
 */
public class RideRouteNavigation {

    private String name;
    private double lat;
    private double lng;

    public RideRouteNavigation() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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
