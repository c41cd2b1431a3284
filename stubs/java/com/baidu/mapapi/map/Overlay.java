/*
 * Stand-in for com.baidu.mapapi.map.Overlay (Baidu Map SDK, not served by any registry; its renderer is native code).
 * Something added to the map; it carries the extra-info Bundle the app gives it.
 */
package com.baidu.mapapi.map;

import android.os.Bundle;

public abstract class Overlay {

    BaiduMap map;
    private Bundle extraInfo;

    Overlay() {
    }

    public Bundle getExtraInfo() {
        return extraInfo;
    }

    public void setExtraInfo(Bundle extraInfo) {
        this.extraInfo = extraInfo;
    }
}
