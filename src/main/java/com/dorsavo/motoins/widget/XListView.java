package com.dorsavo.motoins.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;

/**
 * ListView with pull-down refresh and load-more. Pulling down at the top (when pull refresh is
 * on) calls onRefresh; pulling up at the bottom, or with auto load-more just reaching the last
 * row, calls onLoadMore (when pull load is on). A progress row shows at the top or bottom until
 * onRefreshComplete or onLoadMoreComplete. With auto refresh on, onRefresh runs when the list is
 * attached to its window.
 */
public class XListView extends ListView implements AbsListView.OnScrollListener {

    private IXListViewListener mListener;
    private boolean mEnablePullRefresh = true;
    private boolean mEnablePullLoad = false;
    private boolean mEnableAutoRefresh = false;
    private boolean mEnableAutoLoadMore = false;
    private boolean mRefreshing = false;
    private boolean mLoadingMore = false;

    private final ProgressBar mHeaderProgress;
    private final ProgressBar mFooterProgress;
    private final int mPullDistance;
    private float mDownY = -1;

    /**
     * 刷新和加载更多的回调
     */
    public interface IXListViewListener {
        void onRefresh();

        void onLoadMore();
    }

    public XListView(Context context) {
        this(context, null);
    }

    public XListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPullDistance = (int) (60 * context.getResources().getDisplayMetrics().density);
        mHeaderProgress = new ProgressBar(context);
        mFooterProgress = new ProgressBar(context);
        mHeaderProgress.setVisibility(View.GONE);
        mFooterProgress.setVisibility(View.GONE);
        addHeaderView(wrap(mHeaderProgress), null, false);
        super.setOnScrollListener(this);
    }

    private View wrap(ProgressBar progressBar) {
        FrameLayout row = new FrameLayout(getContext());
        row.addView(progressBar, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        return row;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // The footer is added here so that it is the last row even when the screen adds its own
        // footers before the adapter.
        if (mFooterProgress.getParent() == null) {
            addFooterView(wrap(mFooterProgress), null, false);
        }
        super.setAdapter(adapter);
    }

    public void setXListViewListener(IXListViewListener listener) {
        mListener = listener;
    }

    public void setPullRefreshEnable(boolean enable) {
        mEnablePullRefresh = enable;
    }

    public void setPullLoadEnable(boolean enable) {
        mEnablePullLoad = enable;
    }

    public void setAutoRefreshEnable(boolean enable) {
        mEnableAutoRefresh = enable;
    }

    public void setAutoLoadMoreEnable(boolean enable) {
        mEnableAutoLoadMore = enable;
    }

    /**
     * Starts a refresh from code, as a pull-down would.
     */
    public void onRefresh() {
        if (mRefreshing) {
            return;
        }
        mRefreshing = true;
        mHeaderProgress.setVisibility(View.VISIBLE);
        if (mListener != null) {
            mListener.onRefresh();
        }
    }

    public void onRefreshComplete() {
        mRefreshing = false;
        mHeaderProgress.setVisibility(View.GONE);
    }

    public void onLoadMoreComplete() {
        mLoadingMore = false;
        mFooterProgress.setVisibility(View.GONE);
    }

    private void startLoadMore() {
        if (mLoadingMore || mRefreshing || !mEnablePullLoad) {
            return;
        }
        mLoadingMore = true;
        mFooterProgress.setVisibility(View.VISIBLE);
        if (mListener != null) {
            mListener.onLoadMore();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mEnableAutoRefresh) {
            onRefresh();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                break;
            case MotionEvent.ACTION_UP:
                if (mDownY != -1) {
                    float distance = ev.getY() - mDownY;
                    if (distance > mPullDistance && mEnablePullRefresh && isAtTop()) {
                        onRefresh();
                    } else if (-distance > mPullDistance && isAtBottom()) {
                        startLoadMore();
                    }
                }
                mDownY = -1;
                break;
            case MotionEvent.ACTION_CANCEL:
                mDownY = -1;
                break;
            default:
                break;
        }
        return super.onTouchEvent(ev);
    }

    private boolean isAtTop() {
        return getFirstVisiblePosition() == 0
                && (getChildCount() == 0 || getChildAt(0).getTop() >= getPaddingTop());
    }

    private boolean isAtBottom() {
        return getLastVisiblePosition() >= getCount() - 1;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Header and footer rows alone do not count as content to page after.
        boolean hasRows = totalItemCount > getHeaderViewsCount() + getFooterViewsCount();
        if (mEnableAutoLoadMore && hasRows && firstVisibleItem + visibleItemCount >= totalItemCount) {
            startLoadMore();
        }
    }
}
