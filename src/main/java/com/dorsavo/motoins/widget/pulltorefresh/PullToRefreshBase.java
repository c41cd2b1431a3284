/*
 * Wraps a scrollable child, created by the subclass, between a header and a footer progress bar in
 * a vertical LinearLayout. onInterceptTouchEvent watches each gesture and takes it over once the
 * finger passes the touch slop toward an allowed edge that the subclass reports as reached.
 * onTouchEvent then waits for the finger to lift and starts a refresh if the pull covered 60dp.
 * While refreshing, all touches pass to the child until onRefreshComplete.
 */
package com.dorsavo.motoins.widget.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

/**
 * Vertical container around a scrollable view T. Pulling down while T is at its top (mode
 * PULL_FROM_START or BOTH) calls onPullDownToRefresh; pulling up while T is at its end
 * (PULL_FROM_END or BOTH) calls onPullUpToRefresh. A progress bar shows on that side until
 * onRefreshComplete. Child views declared in XML go into T.
 */
public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    public enum Mode {
        DISABLED, PULL_FROM_START, PULL_FROM_END, BOTH;

        boolean allowsStart() {
            return this == PULL_FROM_START || this == BOTH;
        }

        boolean allowsEnd() {
            return this == PULL_FROM_END || this == BOTH;
        }
    }

    public interface OnRefreshListener2<V extends View> {
        void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

        void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
    }

    private final T mRefreshableView;
    private final ProgressBar mHeaderProgress;
    private final ProgressBar mFooterProgress;
    private final int mTouchSlop;
    /**
     * Pull needed to refresh: 60dp, e.g. 120 pixels at density 2.
     */
    private final int mPullDistance;
    private Mode mMode = Mode.PULL_FROM_START;
    private OnRefreshListener2<T> mOnRefreshListener;
    private boolean mRefreshing;
    private boolean mBeingDragged;
    private float mDownY;

    public PullToRefreshBase(Context context) {
        this(context, null);
    }

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mPullDistance = (int) (60 * context.getResources().getDisplayMetrics().density);
        mHeaderProgress = new ProgressBar(context);
        mFooterProgress = new ProgressBar(context);
        mHeaderProgress.setVisibility(View.GONE);
        mFooterProgress.setVisibility(View.GONE);
        // Called from this constructor, before any subclass field initialisers have run, so the
        // subclass method cannot rely on its own fields.
        mRefreshableView = createRefreshableView(context, attrs);
        LayoutParams barParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        barParams.gravity = android.view.Gravity.CENTER_HORIZONTAL;
        // super.addView skips the override below, which would put these views inside T; T sits
        // between the bars with weight 1, taking the height they leave.
        super.addView(mHeaderProgress, -1, barParams);
        super.addView(mRefreshableView, -1, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        super.addView(mFooterProgress, -1, new LayoutParams(barParams));
    }

    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    protected abstract boolean isReadyForPullStart();

    protected abstract boolean isReadyForPullEnd();

    public final T getRefreshableView() {
        return mRefreshableView;
    }

    /**
     * ViewGroup's other addView forms and XML inflation end up in this three-argument addView, so
     * XML children land in T; a T that is not a ViewGroup throws.
     */
    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        // Children inflated from XML belong to the scrollable view.
        if (mRefreshableView instanceof ViewGroup) {
            ((ViewGroup) mRefreshableView).addView(child, index, params);
        } else {
            throw new UnsupportedOperationException("Refreshable View is not a ViewGroup so can't addView");
        }
    }

    public void setMode(Mode mode) {
        mMode = mode;
    }

    public void setOnRefreshListener(OnRefreshListener2<T> listener) {
        mOnRefreshListener = listener;
    }

    public void onRefreshComplete() {
        // Clearing the flag lets onInterceptTouchEvent watch for pulls again.
        mRefreshing = false;
        mHeaderProgress.setVisibility(View.GONE);
        mFooterProgress.setVisibility(View.GONE);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Disabled or refreshing, nothing is intercepted, so the child scrolls normally.
        if (mMode == Mode.DISABLED || mRefreshing) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = event.getY();
                mBeingDragged = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = event.getY() - mDownY;
                // dy is positive when the finger moved down: with slop 16, a 20-pixel pull down
                // while T is at its top starts a drag, after which the rest of the gesture comes
                // to onTouchEvent.
                if ((dy > mTouchSlop && mMode.allowsStart() && isReadyForPullStart())
                        || (-dy > mTouchSlop && mMode.allowsEnd() && isReadyForPullEnd())) {
                    mBeingDragged = true;
                }
                break;
            default:
                break;
        }
        return mBeingDragged;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mBeingDragged) {
            return super.onTouchEvent(event);
        }
        int action = event.getAction();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            mBeingDragged = false;
            float dy = event.getY() - mDownY;
            // mDownY is still the ACTION_DOWN position, so down at 300 and up at 450 gives 150,
            // enough at 120 pixels; the direction is checked again at lift, and a cancel never
            // refreshes.
            if (action == MotionEvent.ACTION_UP && Math.abs(dy) >= mPullDistance
                    && (dy > 0 ? mMode.allowsStart() && isReadyForPullStart()
                            : mMode.allowsEnd() && isReadyForPullEnd())) {
                startRefresh(dy > 0);
            }
        }
        // Keeps the rest of the dragged gesture coming here.
        return true;
    }

    private void startRefresh(boolean fromStart) {
        // Set before the listener runs, so a listener that calls onRefreshComplete at once leaves
        // no bar showing.
        mRefreshing = true;
        (fromStart ? mHeaderProgress : mFooterProgress).setVisibility(View.VISIBLE);
        if (mOnRefreshListener != null) {
            if (fromStart) {
                mOnRefreshListener.onPullDownToRefresh(this);
            } else {
                mOnRefreshListener.onPullUpToRefresh(this);
            }
        }
    }
}
