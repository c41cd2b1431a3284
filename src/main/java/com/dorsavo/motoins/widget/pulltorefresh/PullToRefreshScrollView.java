/*
 * Gives PullToRefreshBase a ScrollView as the view to refresh and reports when it sits at its top
 * or bottom edge, the two points where a pull may start.
 */
package com.dorsavo.motoins.widget.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

/**
 * Pull-to-refresh around a ScrollView; the XML child goes into the ScrollView.
 */
public class PullToRefreshScrollView extends PullToRefreshBase<ScrollView> {

    public PullToRefreshScrollView(Context context) {
        super(context);
    }

    public PullToRefreshScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected ScrollView createRefreshableView(Context context, AttributeSet attrs) {
        ScrollView scrollView = new ScrollView(context);
        // Fill-viewport stretches a short child to the viewport's height.
        scrollView.setFillViewport(true);
        return scrollView;
    }

    @Override
    protected boolean isReadyForPullStart() {
        return getRefreshableView().getScrollY() == 0;
    }

    @Override
    protected boolean isReadyForPullEnd() {
        ScrollView scrollView = getRefreshableView();
        View child = scrollView.getChildAt(0);
        // Ready once the scroll offset reaches child height minus viewport height. For example,
        // with a 1500 px child and a 600 px viewport, it is ready at scrollY 900. With no child
        // there is nothing to scroll, so the view counts as ready.
        return child == null || scrollView.getScrollY() >= child.getHeight() - scrollView.getHeight();
    }

    public boolean fullScroll(int direction) {
        return getRefreshableView().fullScroll(direction);
    }
}
