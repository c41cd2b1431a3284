/*
 * Stand-in for com.baidu.mapapi.map.InfoWindow (Baidu Map SDK, not served by any registry; its renderer is native code).
 * The window shown above a marker.
 */
package com.baidu.mapapi.map;

public class InfoWindow {
}
