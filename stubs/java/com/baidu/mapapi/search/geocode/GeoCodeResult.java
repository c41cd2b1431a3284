/*
 * Stand-in for com.baidu.mapapi.search.geocode.GeoCodeResult (Baidu Map SDK, not served by any registry; searches run on Baidu's servers).
 * The position found for an address.
 */
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;

public class GeoCodeResult extends SearchResult {

    private LatLng location;

    GeoCodeResult() {
    }

    public LatLng getLocation() {
        return location;
    }
}
