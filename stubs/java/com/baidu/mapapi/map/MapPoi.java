/*
 * Stand-in for com.baidu.mapapi.map.MapPoi (Baidu Map SDK, not served by any registry; its renderer is native code).
 * A labelled place on the base map (the stand-in draws none).
 */
package com.baidu.mapapi.map;

public final class MapPoi {

    private MapPoi() {
    }
}
