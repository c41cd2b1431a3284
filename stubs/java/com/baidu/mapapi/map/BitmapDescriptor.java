/*
 * Stand-in for com.baidu.mapapi.map.BitmapDescriptor (Baidu Map SDK, not served by any registry; its renderer is native code).
 * A marker image: a bitmap, or a drawable resource id.
 */
package com.baidu.mapapi.map;

import android.graphics.Bitmap;

public final class BitmapDescriptor {

    final Bitmap bitmap;
    final int resourceId;

    BitmapDescriptor(Bitmap bitmap, int resourceId) {
        this.bitmap = bitmap;
        this.resourceId = resourceId;
    }
}
