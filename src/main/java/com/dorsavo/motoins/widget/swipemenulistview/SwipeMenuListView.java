/*
 * Every adapter given to setAdapter is wrapped in MenuAdapter, which puts each row view inside a
 * MenuRow bound to a freshly created SwipeMenu. dispatchTouchEvent sees each gesture before the
 * list does. On down it finds the touched MenuRow and closes any other open row. On a mostly
 * horizontal move past the touch slop it takes over the gesture and slides that row's content. On
 * release it snaps the row fully open or shut. mOpenRow remembers the one row left open.
 */
package com.dorsavo.motoins.widget.swipemenulistview;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.List;

/**
 * ListView whose rows slide left to reveal the buttons that the SwipeMenuCreator puts in each
 * row's SwipeMenu. A row slid past half its menu width stays open; touching another row closes
 * it. Positions given to the listeners are adapter positions (header rows not counted).
 */
public class SwipeMenuListView extends ListView {

    private SwipeMenuCreator mMenuCreator;
    private OnMenuItemClickListener mOnMenuItemClickListener;
    private OnSwipeListener mOnSwipeListener;

    private final int mTouchSlop;
    private MenuRow mTouchRow;
    /**
     * The single row left open after a swipe. It is cleared by a down elsewhere, a menu click that
     * closes it, or rebinding it in getView.
     */
    private MenuRow mOpenRow;
    private boolean mSwiping;
    private float mDownX, mDownY;
    /**
     * The touched row's offset at down, so a drag starting on an open row continues from its open
     * position.
     */
    private int mStartOffset;

    public interface OnMenuItemClickListener {
        /**
         * @return false closes the row's menu after the click
         */
        boolean onMenuItemClick(int position, SwipeMenu menu, int index);
    }

    public interface OnSwipeListener {
        void onSwipeStart(int position);

        void onSwipeEnd(int position);
    }

    public SwipeMenuListView(Context context) {
        this(context, null);
    }

    public SwipeMenuListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setMenuCreator(SwipeMenuCreator menuCreator) {
        mMenuCreator = menuCreator;
    }

    public void setOnMenuItemClickListener(OnMenuItemClickListener listener) {
        mOnMenuItemClickListener = listener;
    }

    public void setOnSwipeListener(OnSwipeListener listener) {
        mOnSwipeListener = listener;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        super.setAdapter(adapter == null ? null : new MenuAdapter(adapter));
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mSwiping = false;
                // pointToPosition counts header rows, as getFirstVisiblePosition does, so the
                // child found is the view under the finger. Headers are not MenuRows and leave
                // mTouchRow null.
                int position = pointToPosition((int) mDownX, (int) mDownY);
                View child = position == INVALID_POSITION ? null : getChildAt(position - getFirstVisiblePosition());
                mTouchRow = child instanceof MenuRow ? (MenuRow) child : null;
                // Closing happens before the list sees the down, so touching a header, empty space
                // or another row shuts the open row.
                if (mOpenRow != null && mOpenRow != mTouchRow) {
                    mOpenRow.setOffset(0);
                    mOpenRow = null;
                }
                mStartOffset = mTouchRow == null ? 0 : mTouchRow.offset;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - mDownX;
                // The swipe starts only on a row with a non-empty menu, once horizontal travel
                // passes the slop and beats vertical travel. Either direction counts, so a swipe
                // right can close an open row.
                if (!mSwiping && mTouchRow != null && mTouchRow.menuWidth() > 0
                        && Math.abs(dx) > mTouchSlop && Math.abs(dx) > Math.abs(ev.getY() - mDownY)) {
                    mSwiping = true;
                    // The list stops its own press and scroll handling for this gesture.
                    MotionEvent cancel = MotionEvent.obtain(ev);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    super.dispatchTouchEvent(cancel);
                    cancel.recycle();
                    if (mOnSwipeListener != null) {
                        mOnSwipeListener.onSwipeStart(mTouchRow.position);
                    }
                }
                if (mSwiping) {
                    // dx is negative when moving left, so the offset grows leftward. With a 200 px
                    // menu and start 0, a dx of -150 gives 150, while a dx of -260 gives 260,
                    // clamped to 200.
                    int offset = (int) (mStartOffset - dx);
                    mTouchRow.setOffset(Math.max(0, Math.min(offset, mTouchRow.menuWidth())));
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mSwiping) {
                    mSwiping = false;
                    // A row opens only past half its menu width. With a 200 px menu, 150 snaps to
                    // 200 and 100 snaps to 0. Starting open at 200 and dragging right by 120
                    // leaves 80, which closes.
                    boolean open = mTouchRow.offset > mTouchRow.menuWidth() / 2;
                    mTouchRow.setOffset(open ? mTouchRow.menuWidth() : 0);
                    mOpenRow = open ? mTouchRow : null;
                    if (mOnSwipeListener != null) {
                        mOnSwipeListener.onSwipeEnd(mTouchRow.position);
                    }
                    return true;
                }
                break;
            default:
                break;
        }
        // Downs always reach the list, as do moves and releases of gestures that never became
        // swipes, so taps, long presses and scrolling work as usual.
        return super.dispatchTouchEvent(ev);
    }

    /**
     * A list row: the adapter's view in front, the menu buttons behind it at the right edge.
     */
    private class MenuRow extends FrameLayout {
        final View content;
        final LinearLayout menuLayout;
        SwipeMenu menu;
        int position;
        int offset;

        MenuRow(View content) {
            super(SwipeMenuListView.this.getContext());
            this.content = content;
            menuLayout = new LinearLayout(getContext());
            // The menu is added first, so the content added after it draws on top and hides the
            // menu until slid aside.
            addView(menuLayout, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.END));
            ViewGroup.LayoutParams contentParams = content.getLayoutParams();
            // The content's own layout height is kept, falling back to wrap-content, so a
            // fixed-height row layout keeps its height inside the frame.
            int height = contentParams == null ? LayoutParams.WRAP_CONTENT : contentParams.height;
            addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, height));
            setLayoutParams(new AbsListView.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }

        void bind(int position, SwipeMenu menu) {
            this.position = position;
            this.menu = menu;
            menuLayout.removeAllViews();
            List<SwipeMenuItem> items = menu.getMenuItems();
            for (int i = 0; i < items.size(); i++) {
                final int index = i;
                SwipeMenuItem item = items.get(i);
                TextView button = new TextView(getContext());
                button.setGravity(Gravity.CENTER);
                button.setText(item.getTitle());
                if (item.getTitleSize() > 0) {
                    // The one-argument setTextSize uses sp; a size of 0 or less keeps the default.
                    button.setTextSize(item.getTitleSize());
                }
                button.setTextColor(item.getTitleColor());
                if (item.getBackground() != 0) {
                    button.setBackgroundResource(item.getBackground());
                }
                button.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Position and menu are read from the row at click time, so a recycled row
                        // reports its current item. With no listener, or one returning false, the
                        // row closes and stops being the open row.
                        if (mOnMenuItemClickListener == null
                                || !mOnMenuItemClickListener.onMenuItemClick(MenuRow.this.position, MenuRow.this.menu, index)) {
                            setOffset(0);
                            if (mOpenRow == MenuRow.this) {
                                mOpenRow = null;
                            }
                        }
                    }
                });
                menuLayout.addView(button, new LinearLayout.LayoutParams(item.getWidth(), LayoutParams.MATCH_PARENT));
            }
            // Binding always shows the row closed, even when a recycled view was left open.
            setOffset(0);
        }

        int menuWidth() {
            int width = 0;
            for (SwipeMenuItem item : menu.getMenuItems()) {
                width += item.getWidth();
            }
            return width;
        }

        void setOffset(int offset) {
            this.offset = offset;
            // Negative translation slides the content left by offset pixels, uncovering that much
            // of the menu at the right.
            content.setTranslationX(-offset);
        }
    }

    /**
     * Wraps the screen's adapter so that each row view sits in a MenuRow. Data changes of the
     * screen's adapter reach the list directly, since observers are registered with it.
     */
    private class MenuAdapter extends BaseAdapter {
        private final ListAdapter mAdapter;

        MenuAdapter(ListAdapter adapter) {
            mAdapter = adapter;
        }

        @Override
        public int getCount() {
            return mAdapter.getCount();
        }

        @Override
        public Object getItem(int position) {
            return mAdapter.getItem(position);
        }

        @Override
        public long getItemId(int position) {
            return mAdapter.getItemId(position);
        }

        @Override
        public boolean hasStableIds() {
            return mAdapter.hasStableIds();
        }

        @Override
        public int getItemViewType(int position) {
            return mAdapter.getItemViewType(position);
        }

        @Override
        public int getViewTypeCount() {
            return mAdapter.getViewTypeCount();
        }

        @Override
        public boolean isEnabled(int position) {
            return mAdapter.isEnabled(position);
        }

        @Override
        public boolean areAllItemsEnabled() {
            return mAdapter.areAllItemsEnabled();
        }

        @Override
        public void registerDataSetObserver(DataSetObserver observer) {
            mAdapter.registerDataSetObserver(observer);
        }

        @Override
        public void unregisterDataSetObserver(DataSetObserver observer) {
            mAdapter.unregisterDataSetObserver(observer);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            MenuRow row = convertView instanceof MenuRow ? (MenuRow) convertView : null;
            View content = mAdapter.getView(position, row == null ? null : row.content, parent);
            if (row == null || row.content != content) {
                // A new view from the inner adapter may still sit in another row; it is detached
                // first because a view can have only one parent.
                if (content.getParent() instanceof ViewGroup) {
                    ((ViewGroup) content.getParent()).removeView(content);
                }
                row = new MenuRow(content);
            }
            // A new menu is built on every call, so the creator runs each time a row is shown and
            // each row owns its menu.
            SwipeMenu menu = new SwipeMenu(getContext());
            if (mMenuCreator != null) {
                mMenuCreator.create(menu);
            }
            row.bind(position, menu);
            // bind has just closed this row, so it no longer counts as open.
            if (mOpenRow == row) {
                mOpenRow = null;
            }
            return row;
        }
    }
}
