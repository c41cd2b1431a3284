package com.dorsavo.motoins.widget.cycleviewpager;

import android.content.Context;
import android.util.AttributeSet;

import com.dorsavo.motoins.widget.ScrollableViewPager;

/**
 * The pager inside CycleViewPager: ScrollableViewPager (paging switched with setScrollable) under
 * the name CycleViewPager and its layout use.
 */
public class BaseViewPager extends ScrollableViewPager {

    public BaseViewPager(Context context) {
        super(context);
    }

    public BaseViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
