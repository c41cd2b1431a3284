package com.dorsavo.motoins.util.amap;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.dorsavo.motoins.util.AmapRouteLauncher;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * Opens the driving route to a point in the installed map app. Each throws
 * ActivityNotFoundException when that app is not installed, so callers can try the next one.
 */
public final class MapJump {

    private MapJump() {
    }

    /**
     * Baidu Map; lat/lng in BD-09.
     */
    public static void jumpBaidu(Activity activity, String lat, String lng, String name) {
        Uri uri = Uri.parse("baidumap://map/direction?destination=latlng:" + lat + "," + lng
                + "|name:" + encode(name) + "&coord_type=bd09ll&mode=driving&src=" + activity.getPackageName());
        start(activity, uri, "com.baidu.BaiduMap");
    }

    /**
     * AMap; lat/lng in GCJ-02.
     */
    public static void jumpGaode(Activity activity, String lat, String lng, String name) {
        String link = AmapRouteLauncher.launch(activity, null,
                new AmapRouteLauncher.NavPoint(Double.parseDouble(lng), Double.parseDouble(lat), name),
                null, AmapRouteLauncher.MODE_DRIVING, activity.getPackageName());
        start(activity, Uri.parse(link), "com.autonavi.minimap");
    }

    /**
     * Tencent Map; lat/lng in GCJ-02.
     */
    public static void jumpTenxu(Activity activity, String lat, String lng, String name) {
        Uri uri = Uri.parse("qqmap://map/routeplan?type=drive&to=" + encode(name) + "&tocoord=" + lat + "," + lng
                + "&referer=" + activity.getPackageName());
        start(activity, uri, "com.tencent.map");
    }

    static void start(Activity activity, Uri uri, String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.setPackage(packageName);
        activity.startActivity(intent);
    }

    private static String encode(String text) {
        try {
            return URLEncoder.encode(text == null ? "" : text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return "";
        }
    }
}
