/*
 * Stand-in for com.baidu.mapapi.model.LatLngBounds (Baidu Map SDK, not served by any registry): the
 * smallest latitude/longitude box around the points included.
 */
package com.baidu.mapapi.model;

public final class LatLngBounds {

    private final LatLng southwest;
    private final LatLng northeast;

    private LatLngBounds(LatLng southwest, LatLng northeast) {
        this.southwest = southwest;
        this.northeast = northeast;
    }

    /** The middle of the box, or null for a box around no points. */
    public LatLng getCenter() {
        if (southwest == null) {
            return null;
        }
        return new LatLng((southwest.latitude + northeast.latitude) / 2,
                (southwest.longitude + northeast.longitude) / 2);
    }

    public static final class Builder {
        private double minLat = Double.NaN;
        private double minLng;
        private double maxLat;
        private double maxLng;

        public Builder include(LatLng point) {
            if (point == null) {
                return this;
            }
            if (Double.isNaN(minLat)) {
                minLat = maxLat = point.latitude;
                minLng = maxLng = point.longitude;
            } else {
                minLat = Math.min(minLat, point.latitude);
                maxLat = Math.max(maxLat, point.latitude);
                minLng = Math.min(minLng, point.longitude);
                maxLng = Math.max(maxLng, point.longitude);
            }
            return this;
        }

        public LatLngBounds build() {
            if (Double.isNaN(minLat)) {
                return new LatLngBounds(null, null);
            }
            return new LatLngBounds(new LatLng(minLat, minLng), new LatLng(maxLat, maxLng));
        }
    }
}
