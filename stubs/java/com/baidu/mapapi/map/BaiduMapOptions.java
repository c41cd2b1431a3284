/*
 * Stand-in for com.baidu.mapapi.map.BaiduMapOptions (Baidu Map SDK, not served by any registry; its renderer is native code).
 * The controls a map view is created with.
 */
package com.baidu.mapapi.map;

public final class BaiduMapOptions {

    boolean compassEnabled = true;
    boolean scaleControlEnabled = true;
    boolean zoomControlsEnabled = true;

    public BaiduMapOptions compassEnabled(boolean enabled) {
        compassEnabled = enabled;
        return this;
    }

    public BaiduMapOptions scaleControlEnabled(boolean enabled) {
        scaleControlEnabled = enabled;
        return this;
    }

    public BaiduMapOptions zoomControlsEnabled(boolean enabled) {
        zoomControlsEnabled = enabled;
        return this;
    }
}
