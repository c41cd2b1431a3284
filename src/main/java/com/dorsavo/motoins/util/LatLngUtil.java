package com.dorsavo.motoins.util;

import com.baidu.mapapi.model.LatLng;
import com.dorsavo.motoins.util.amap.GPSUtil;

/**
 * Distances between map points and the GPS/AMap coordinate conversions ({latitude, longitude}).
 */
public final class LatLngUtil {

    private static final double EARTH_RADIUS = 6378137.0;

    private LatLngUtil() {
    }

    /**
     * Great-circle distance in metres.
     */
    public static double getDistance(LatLng from, LatLng to) {
        double lat1 = Math.toRadians(from.latitude);
        double lat2 = Math.toRadians(to.latitude);
        double dLat = lat2 - lat1;
        double dLng = Math.toRadians(to.longitude - from.longitude);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * EARTH_RADIUS * Math.asin(Math.min(1, Math.sqrt(h)));
    }

    /**
     * GPS (WGS-84) to AMap (GCJ-02).
     */
    public static double[] gps84_To_aMap(double lat, double lng) {
        return GPSUtil.gps84_To_Gcj02(lat, lng);
    }

    /**
     * AMap (GCJ-02) to GPS (WGS-84).
     */
    public static double[] aMap_To_Gps84(double lat, double lng) {
        return GPSUtil.gcj02_To_Gps84(lat, lng);
    }
}
