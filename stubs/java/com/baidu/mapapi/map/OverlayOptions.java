/*
 * Stand-in for com.baidu.mapapi.map.OverlayOptions (Baidu Map SDK, not served by any registry; its renderer is native code).
 * The description of an overlay, turned into one by BaiduMap.addOverlay.
 */
package com.baidu.mapapi.map;

public abstract class OverlayOptions {

    abstract Overlay createOverlay();
}
