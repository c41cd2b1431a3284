/*
 * Every change to the adapter's data, the current item, the cyclic flag or the visible count
 * rebuilds all children. The rebuild adds visibleItems rows from the adapter, with the current
 * item at child index visibleItems/2. Vertical drags are counted in row heights and turned into
 * setCurrentItem steps, which notify the changing listeners and rebuild again. dispatchDraw then
 * frames the middle child with two lines drawn over the rows.
 */
package com.dorsavo.motoins.widget.wheel;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.dorsavo.motoins.adapter.wheel.WheelViewAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Wheel picker: shows visibleItems rows of its adapter with the current item in the middle
 * between two lines. Dragging by one row height moves to the neighbouring item; a cyclic wheel
 * wraps around at the ends. Rows beyond the ends of a non-cyclic wheel are the adapter's empty
 * items.
 */
public abstract class AbstractWheel extends LinearLayout {

    private WheelViewAdapter mViewAdapter;
    private int mCurrentItem;
    private int mVisibleItems = 5;
    private boolean mIsCyclic;
    private final List<OnWheelChangedListener> mChangingListeners = new ArrayList<>();
    private final Paint mLinePaint = new Paint();
    private float mLastY;
    private float mDragged;

    private final DataSetObserver mDataObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            rebuildItems();
        }

        @Override
        public void onInvalidated() {
            rebuildItems();
        }
    };

    public AbstractWheel(Context context, AttributeSet attrs) {
        super(context, attrs);
        mLinePaint.setColor(Color.LTGRAY);
        mLinePaint.setStrokeWidth(context.getResources().getDisplayMetrics().density);
        setWillNotDraw(false);
    }

    public void setViewAdapter(WheelViewAdapter viewAdapter) {
        if (mViewAdapter != null) {
            // Unregistering stops the old adapter's data changes from rebuilding this wheel.
            mViewAdapter.unregisterDataSetObserver(mDataObserver);
        }
        mViewAdapter = viewAdapter;
        if (mViewAdapter != null) {
            mViewAdapter.registerDataSetObserver(mDataObserver);
        }
        rebuildItems();
    }

    public WheelViewAdapter getViewAdapter() {
        return mViewAdapter;
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        mChangingListeners.add(listener);
    }

    public int getCurrentItem() {
        return mCurrentItem;
    }

    /**
     * Out-of-range indexes wrap on a cyclic wheel and are ignored otherwise.
     */
    public void setCurrentItem(int index) {
        int count = getItemsCount();
        if (count == 0) {
            return;
        }
        if (index < 0 || index >= count) {
            if (!mIsCyclic) {
                return;
            }
            // Java's % keeps the sign, hence the added count. With 12 items, -1 becomes 11 and 13
            // becomes 1.
            index = ((index % count) + count) % count;
        }
        if (index != mCurrentItem) {
            int old = mCurrentItem;
            mCurrentItem = index;
            // A copy is iterated so a listener may add listeners during its callback.
            for (OnWheelChangedListener listener : new ArrayList<>(mChangingListeners)) {
                listener.onChanged(this, old, mCurrentItem);
            }
        }
        rebuildItems();
    }

    public void setCyclic(boolean isCyclic) {
        mIsCyclic = isCyclic;
        rebuildItems();
    }

    public void setVisibleItems(int count) {
        // At least one row is shown, so the middle index stays within the children.
        mVisibleItems = Math.max(1, count);
        rebuildItems();
    }

    /**
     * Lets the adapter style the given item as the selected one.
     */
    public void setSelectedIndex(int index) {
        if (mViewAdapter != null) {
            mViewAdapter.setSelectedIndex(index);
            rebuildItems();
        }
    }

    private int getItemsCount() {
        return mViewAdapter == null ? 0 : mViewAdapter.getItemsCount();
    }

    private void rebuildItems() {
        removeAllViews();
        int count = getItemsCount();
        if (count == 0) {
            return;
        }
        // When the adapter has shrunk, the current item is pulled back to the last item without
        // notifying listeners.
        if (mCurrentItem >= count) {
            mCurrentItem = count - 1;
        }
        // For 5 rows i runs from -2 to 2; for 4 rows it runs from -2 to 1. Either way the current
        // item is child visibleItems/2, which dispatchDraw relies on.
        int half = mVisibleItems / 2;
        for (int i = -half; i < mVisibleItems - half; i++) {
            int index = mCurrentItem + i;
            if (mIsCyclic) {
                // On a cyclic wheel with 12 items and current 0, five rows show items 10, 11, 0, 1
                // and 2.
                index = ((index % count) + count) % count;
            }
            View item = index >= 0 && index < count
                    ? mViewAdapter.getItem(index, null, this)
                    : mViewAdapter.getEmptyItem(null, this);
            if (item == null) {
                // A placeholder keeps the child count at visibleItems so the middle row stays in
                // place.
                item = new View(getContext());
            }
            addView(item, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || getChildCount() == 0) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Keeps a scrolling parent from taking over the vertical drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                mLastY = event.getY();
                mDragged = 0;
                return true;
            case MotionEvent.ACTION_MOVE:
                mDragged += mLastY - event.getY();
                mLastY = event.getY();
                // Row height is estimated as height over child count, floored at 1 so the loops
                // below always end. For example, 500 px and 5 rows give 100, so a 250 px upward
                // drag moves two items ahead and keeps 50.
                int step = Math.max(1, getHeight() / getChildCount());
                while (mDragged >= step) {
                    mDragged -= step;
                    // At the end of a non-cyclic wheel setCurrentItem ignores the step, but the
                    // distance is still consumed.
                    setCurrentItem(mCurrentItem + 1);
                }
                while (mDragged <= -step) {
                    mDragged += step;
                    setCurrentItem(mCurrentItem - 1);
                }
                return true;
            default:
                mDragged = 0;
                return true;
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // Lines above and below the middle (current) row.
        int middle = mVisibleItems / 2;
        if (middle < getChildCount()) {
            View current = getChildAt(middle);
            canvas.drawLine(0, current.getTop(), getWidth(), current.getTop(), mLinePaint);
            canvas.drawLine(0, current.getBottom(), getWidth(), current.getBottom(), mLinePaint);
        }
    }
}
