/*
 * ViewPager whose touch paging can be switched off at run time with setScrollable. While it is
 * off, both touch hooks return false, so the pager neither intercepts its children's gestures nor
 * consumes its own. While it is on, any exception from the parent's handling is swallowed and
 * treated as unhandled.
 */
package com.dorsavo.motoins.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class ScrollableViewPager extends ViewPager {

    /**
     * Starts true, so the pager acts as a normal ViewPager until disabled.
     */
    private boolean isScroll=true;

    public ScrollableViewPager(Context context) {
        super(context);
    }

    public ScrollableViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isScroll() {
        return isScroll;
    }

    public void setScrollable(boolean isScroll) {
        this.isScroll = isScroll;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (!isScroll)
            return false;
        try {
            return super.onInterceptTouchEvent(event);
        } catch (Exception ex) {
            return false;
        }
    }

    @Override public boolean onTouchEvent(MotionEvent event) {
        if (!isScroll)
            return false;
        try {
            return super.onTouchEvent(event);
        } catch (Exception ex) {
            return false;
        }
    }
}
