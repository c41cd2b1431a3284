/*
 * Sizes a ViewPager to its tallest attached page when the parent does not fix its height, then
 * lets ViewPager lay out with that exact height.
 */
package com.dorsavo.motoins.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager whose height wraps its pages (the tallest page view it holds) unless the layout
 * gives it an exact height.
 */
public class WrapContentFragmentViewPager extends ViewPager {

    public WrapContentFragmentViewPager(Context context) {
        super(context);
    }

    public WrapContentFragmentViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            int height = 0;
            // UNSPECIFIED lets each page report its natural height; only children currently
            // attached to the pager are measured.
            int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                child.measure(widthMeasureSpec, unspecified);
                height = Math.max(height, child.getMeasuredHeight());
            }
            // With no children this becomes an exact height of 0.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
