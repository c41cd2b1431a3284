package com.dorsavo.motoins.util.amap;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;

/**
 * AMap route helpers: point conversion and readable lengths and durations.
 */
public final class AMapUtil {

    private AMapUtil() {
    }

    public static LatLng convertToLatLng(LatLonPoint point) {
        return new LatLng(point.getLatitude(), point.getLongitude());
    }

    /**
     * Metres as "850米" or, from 1 km on, "12.3公里".
     */
    public static String getFriendlyLength(int meters) {
        if (meters < 1000) {
            return meters + "米";
        }
        double km = Math.round(meters / 100.0) / 10.0;
        return (km == Math.floor(km) ? String.valueOf((long) km) : String.valueOf(km)) + "公里";
    }

    /**
     * Seconds as "45秒", "12分钟" or "1小时5分钟".
     */
    public static String getFriendlyTime(long seconds) {
        if (seconds < 60) {
            return seconds + "秒";
        }
        long minutes = seconds / 60;
        if (minutes < 60) {
            return minutes + "分钟";
        }
        long hours = minutes / 60;
        long rest = minutes % 60;
        return rest == 0 ? hours + "小时" : hours + "小时" + rest + "分钟";
    }
}
