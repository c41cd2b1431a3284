/*
 * Stand-in for com.baidu.mapapi.map.TextureMapView (Baidu Map SDK, not served by any registry; its renderer is native code).
 * The same empty map view as MapView, also created in code with options.
 */
package com.baidu.mapapi.map;

import android.content.Context;
import android.util.AttributeSet;

public class TextureMapView extends MapView {

    public TextureMapView(Context context) {
        super(context);
    }

    public TextureMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TextureMapView(Context context, BaiduMapOptions options) {
        super(context, options);
    }
}
