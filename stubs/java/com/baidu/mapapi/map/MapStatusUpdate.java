/*
 * Stand-in for com.baidu.mapapi.map.MapStatusUpdate (Baidu Map SDK, not served by any registry; its renderer is native code).
 * A change of centre and/or zoom; parts it does not set stay as they are.
 */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public final class MapStatusUpdate {

    private final LatLng target;
    private final float zoom;

    MapStatusUpdate(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }

    MapStatus applyTo(MapStatus current) {
        return new MapStatus(target != null ? target : current.target, Float.isNaN(zoom) ? current.zoom : zoom);
    }
}
