/*
 * Reports each horizontal scroll change to a single listener, passing the new and old X offsets
 * and dropping the vertical ones. Setting a listener replaces the previous one, and null stops
 * reporting.
 */
package com.dorsavo.motoins.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

public class ObservableHorizontalScrollView extends HorizontalScrollView {

    private OnScrollListener mScrollListener;
    public void setOnScrollListener(OnScrollListener listener) {
        mScrollListener = listener;
    }

    public ObservableHorizontalScrollView(Context context) {
        super(context);
    }

    public ObservableHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ObservableHorizontalScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldL, int oldT) {
        super.onScrollChanged(l, t, oldL, oldT);
        // Called after super, so the scroll position is already updated when the listener runs.
        if (mScrollListener != null) {
            mScrollListener.onScrollChanged(l, oldL);
        }
    }

    public interface OnScrollListener {
        void onScrollChanged(int scrollX, int oldScrollX);
    }
}
