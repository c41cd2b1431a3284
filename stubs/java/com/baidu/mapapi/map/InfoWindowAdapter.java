/*
 * Stand-in for com.baidu.mapapi.map.InfoWindowAdapter (Baidu Map SDK, not served by any registry; its renderer is native code).
 * Supplies the window a marker shows.
 */
package com.baidu.mapapi.map;

import android.view.View;

public interface InfoWindowAdapter {

    View getInfoWindowView(Marker marker);

    InfoWindow getInfoWindow(Marker marker);

    int getInfoWindowViewYOffset();
}
