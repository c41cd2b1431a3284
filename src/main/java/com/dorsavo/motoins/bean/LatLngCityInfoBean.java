/*
 * Immutable delivery point: latitude and longitude as strings and an int city id, all fixed at
 * construction because there are no setters.
 */
package com.dorsavo.motoins.bean;

/**
 * 货拉拉运送点：坐标与城市
 */
public class LatLngCityInfoBean {

    private String lat;
    private String lon;
    private int city_id;

    public LatLngCityInfoBean(String lat, String lon, int city_id) {
        this.lat = lat;
        this.lon = lon;
        this.city_id = city_id;
    }

    public String getLat() {
        return lat;
    }

    public String getLon() {
        return lon;
    }

    public int getCity_id() {
        return city_id;
    }
}
