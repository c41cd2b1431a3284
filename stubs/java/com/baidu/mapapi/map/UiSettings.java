/*
 * Stand-in for com.baidu.mapapi.map.UiSettings (Baidu Map SDK, not served by any registry; its renderer is native code).
 * Which gestures the map takes.
 */
package com.baidu.mapapi.map;

/**
 * The flags are only recorded; nothing here reads them to enable or block gestures, unlike the
 * SDK, where they control the map's gestures.
 */
public final class UiSettings {

    boolean allGestures = true;
    boolean enlargeCenterWithDoubleClick = true;
    boolean overlookingGestures = true;
    boolean rotateGestures = true;
    boolean scrollGestures = true;
    boolean zoomGestures = true;

    UiSettings() {
    }

    public void setAllGesturesEnabled(boolean enabled) {
        allGestures = enabled;
        overlookingGestures = enabled;
        rotateGestures = enabled;
        scrollGestures = enabled;
        zoomGestures = enabled;
    }

    public void setEnlargeCenterWithDoubleClickEnable(boolean enabled) {
        enlargeCenterWithDoubleClick = enabled;
    }

    public void setOverlookingGesturesEnabled(boolean enabled) {
        overlookingGestures = enabled;
    }

    public void setRotateGesturesEnabled(boolean enabled) {
        rotateGestures = enabled;
    }

    public void setScrollGesturesEnabled(boolean enabled) {
        scrollGestures = enabled;
    }

    public void setZoomGesturesEnabled(boolean enabled) {
        zoomGestures = enabled;
    }
}
