/*
 * Stand-in for com.baidu.mapapi.search.geocode.GeoCodeOption (Baidu Map SDK, not served by any registry; searches run on Baidu's servers).
 * An address to look up.
 */
package com.baidu.mapapi.search.geocode;

public class GeoCodeOption {

    String city;
    String address;

    public GeoCodeOption city(String city) {
        this.city = city;
        return this;
    }

    public GeoCodeOption address(String address) {
        this.address = address;
        return this;
    }
}
