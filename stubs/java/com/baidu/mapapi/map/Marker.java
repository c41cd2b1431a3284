/*
 * Stand-in for com.baidu.mapapi.map.Marker (Baidu Map SDK, not served by any registry; its renderer is native code).
 * A point on the map with an icon; showInfoWindow asks the map's InfoWindowAdapter for its window.
 */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public final class Marker extends Overlay {

    private final LatLng position;
    private BitmapDescriptor icon;
    final String title;
    final boolean visible;
    final boolean draggable;

    Marker(LatLng position, BitmapDescriptor icon, String title, boolean visible, boolean draggable) {
        this.position = position;
        this.icon = icon;
        this.title = title;
        this.visible = visible;
        this.draggable = draggable;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setIcon(BitmapDescriptor icon) {
        this.icon = icon;
    }

    public void showInfoWindow() {
        if (map != null) {
            map.showInfoWindow(this);
        }
    }
}
