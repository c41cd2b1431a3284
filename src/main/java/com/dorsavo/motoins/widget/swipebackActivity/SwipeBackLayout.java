package com.dorsavo.motoins.widget.swipebackActivity;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Root of a swipe-back screen (layout base). attachToActivity moves the window's content into
 * this layout; a drag to the right that starts at the left edge then moves the screen with the
 * finger and closes the activity when released past a third of the width.
 */
public class SwipeBackLayout extends FrameLayout {

    private Activity mActivity;
    private View mContentView;
    private boolean mCanSwipeBack = true;
    private final int mTouchSlop;
    private final int mEdgeSize;
    private float mDownX, mDownY;
    private boolean mDragging;

    public SwipeBackLayout(Context context) {
        this(context, null);
    }

    public SwipeBackLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mEdgeSize = (int) (24 * context.getResources().getDisplayMetrics().density);
    }

    public void attachToActivity(Activity activity) {
        mActivity = activity;
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        View decorChild = decor.getChildAt(0);
        decor.removeView(decorChild);
        addView(decorChild);
        mContentView = decorChild;
        decor.addView(this);
    }

    public void setCanSwipeBack(boolean canSwipeBack) {
        mCanSwipeBack = canSwipeBack;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return handleDrag(ev) && mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Reached when a child took the gesture over to this layout, or when no child wanted
        // the down event; a down at the left edge is kept so the drag can follow.
        return handleDrag(event) || super.onTouchEvent(event);
    }

    /**
     * Follows a drag that starts at the left edge; returns whether this layout wants the gesture.
     */
    private boolean handleDrag(MotionEvent event) {
        if (!mCanSwipeBack || mContentView == null) {
            return false;
        }
        float dx = event.getX() - mDownX;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getX();
                mDownY = event.getY();
                mDragging = false;
                return mDownX <= mEdgeSize;
            case MotionEvent.ACTION_MOVE:
                if (!mDragging && mDownX <= mEdgeSize && dx > mTouchSlop && dx > Math.abs(event.getY() - mDownY)) {
                    mDragging = true;
                }
                if (mDragging) {
                    mContentView.setTranslationX(Math.max(0, dx));
                }
                return mDragging;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!mDragging) {
                    return false;
                }
                mDragging = false;
                if (event.getAction() == MotionEvent.ACTION_UP && dx > getWidth() / 3f) {
                    mActivity.finish();
                } else {
                    mContentView.setTranslationX(0);
                }
                return true;
            default:
                return mDragging;
        }
    }
}
