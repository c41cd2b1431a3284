/*
 * Stand-in for com.baidu.mapapi.map.Stroke (Baidu Map SDK, not served by any registry; its renderer is native code).
 * The outline of a shape.
 */
package com.baidu.mapapi.map;

public final class Stroke {

    final int strokeWidth;
    final int color;

    public Stroke(int width, int color) {
        this.strokeWidth = width;
        this.color = color;
    }
}
