/*
 * Holds one place found by a map search: its name, longitude and latitude, set once in the
 * constructor, which takes longitude before latitude and has no setters.
 */
package com.dorsavo.motoins.bean.tmap;

/**
 * 天地图搜索到的地点
 */
public class PoiBean {

    private String name;
    private double lng;
    private double lat;

    public PoiBean(String name, double lng, double lat) {
        this.name = name;
        this.lng = lng;
        this.lat = lat;
    }

    public String getName() {
        return name;
    }

    public double getLng() {
        return lng;
    }

    public double getLat() {
        return lat;
    }
}
