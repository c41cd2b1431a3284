/*
 * Sizes a list to its widest row when its width is not fixed: onMeasure measures every adapter row
 * unconstrained, adds the horizontal padding, caps the sum at an AT_MOST limit, and hands super an
 * EXACTLY width.
 */
package com.dorsavo.motoins.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * ListView as wide as its widest row (used in pop-up menus), but never wider than its parent
 * allows.
 */
public class AutoWidthListView extends ListView {

    public AutoWidthListView(Context context) {
        super(context);
    }

    public AutoWidthListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoWidthListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        ListAdapter adapter = getAdapter();
        // An EXACTLY width or a missing adapter leaves measuring to ListView unchanged.
        if (adapter != null && MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.EXACTLY) {
            int maxWidth = 0;
            View row = null;
            int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            for (int i = 0; i < adapter.getCount(); i++) {
                // The previous row view is passed back as convertView, so an adapter that recycles
                // may build only one view for all rows.
                row = adapter.getView(i, row, this);
                row.measure(unspecified, unspecified);
                maxWidth = Math.max(maxWidth, row.getMeasuredWidth());
            }
            // E.g. widest row 180 px with padding 8 and 8 gives 196; under AT_MOST 150 the width
            // becomes 150, and under UNSPECIFIED it stays 196.
            int width = maxWidth + getPaddingLeft() + getPaddingRight();
            if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.AT_MOST) {
                width = Math.min(width, MeasureSpec.getSize(widthMeasureSpec));
            }
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
