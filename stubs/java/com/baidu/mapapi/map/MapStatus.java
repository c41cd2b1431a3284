/*
 * Stand-in for com.baidu.mapapi.map.MapStatus (Baidu Map SDK, not served by any registry; its renderer is native code).
 * Where the map looks: its centre and zoom level.
 */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public final class MapStatus {

    public final LatLng target;
    final float zoom;

    MapStatus(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }

    public static final class Builder {
        private LatLng target;
        private float zoom = Float.NaN;

        public Builder target(LatLng target) {
            this.target = target;
            return this;
        }

        public Builder zoom(float zoom) {
            this.zoom = zoom;
            return this;
        }

        /** Parts not set keep the map's current value when the status is applied. */
        public MapStatus build() {
            return new MapStatus(target, zoom);
        }
    }
}
