/*
 * Stand-in for com.imuxuan.floatingview.FloatingView (not served by any registry). The app only
 * takes the floating button down again (remove, detach) and never puts one up, so the stand-in
 * holds no view: both calls have nothing to take down.
 */
package com.imuxuan.floatingview;

import android.app.Activity;

public class FloatingView {

    private static final FloatingView INSTANCE = new FloatingView();

    private FloatingView() {
    }

    public static FloatingView get() {
        return INSTANCE;
    }

    public FloatingView remove() {
        return this;
    }

    public FloatingView detach(Activity activity) {
        return this;
    }
}
