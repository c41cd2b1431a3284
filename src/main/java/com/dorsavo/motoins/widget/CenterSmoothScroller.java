/*
 * A RecyclerView smooth scroller that stops with the target item centred in the list, not at an
 * edge, and moves at a fixed speed per screen density.
 */
package com.dorsavo.motoins.widget;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearSmoothScroller;

public class CenterSmoothScroller extends LinearSmoothScroller {

    public CenterSmoothScroller(Context context) {
        super(context);
    }

    @Override
    protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        // Milliseconds per pixel: at densityDpi 480 this is about 0.21 ms, so a 1000 px scroll
        // takes roughly 208 ms.
        return 100f / displayMetrics.densityDpi;
    }

    @Override
    public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
        // Centre of the box minus centre of the view; e.g. box 0..1000, view 100..300 gives 500 -
        // 200 = 300 px. snapPreference plays no part.
        return (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2);
    }
}
