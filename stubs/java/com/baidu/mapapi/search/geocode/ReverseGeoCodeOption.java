/*
 * Stand-in for com.baidu.mapapi.search.geocode.ReverseGeoCodeOption (Baidu Map SDK, not served by any registry; searches run on Baidu's servers).
 * A position to find the address of.
 */
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.model.LatLng;

public class ReverseGeoCodeOption {

    LatLng location;
    int newVersion;
    int radius;
    int pageNum;

    public ReverseGeoCodeOption location(LatLng location) {
        this.location = location;
        return this;
    }

    public ReverseGeoCodeOption newVersion(int newVersion) {
        this.newVersion = newVersion;
        return this;
    }

    public ReverseGeoCodeOption radius(int radius) {
        this.radius = radius;
        return this;
    }

    /** The page of the nearby places (poiList) to answer, from 0. */
    public ReverseGeoCodeOption pageNum(int pageNum) {
        this.pageNum = pageNum;
        return this;
    }
}
