package com.dorsavo.motoins.util;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

/**
 * AMap helpers.
 */
public final class MapUtils {

    private MapUtils() {
    }

    /**
     * The smallest bounds holding both points (for fitting the camera to them).
     */
    public static LatLngBounds getLatLngBounds(LatLng first, LatLng second) {
        return LatLngBounds.builder().include(first).include(second).build();
    }
}
