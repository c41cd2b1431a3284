/*
 * Adds two optional behaviours to a RecyclerView through scroll listeners. One is a back-to-top
 * button that scrolls smoothly to item 0 and shows only once the item at the top-left of the
 * content area is past a position threshold. The other is a callback fired when scrolling stops at
 * the bottom. Each setup call adds another listener and none removes one, so calling a setter
 * twice leaves both listeners active.
 */
package com.dorsavo.motoins.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorsavo.motoins.util.LogUtils;

public class MyRecyclerView extends RecyclerView {
    private ImageView mIvBackToTop;

    public MyRecyclerView(Context context) {
        super(context);
    }

    public MyRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Uses a fixed threshold of 15. The button is not hidden here, so it keeps whatever visibility
     * the caller set until the first scroll.
     */
    public void setBackToTopBtn(ImageView view) {
        mIvBackToTop = view;
        mIvBackToTop.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                smoothScrollToPosition(0);
            }
        });
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Looks up the child at the top-left of the content area. The button shows when that child's
                // adapter position is above 15 and hides otherwise.
                View topView = recyclerView.findChildViewUnder(recyclerView.getPaddingLeft(), recyclerView.getPaddingTop());
                if (topView != null) {
                    // getChildPosition yields the adapter position, or -1 when there is none,
                    // which hides the button.
                    int position = recyclerView.getChildPosition(topView);
                    if (mIvBackToTop != null)
                        mIvBackToTop.setVisibility(position > 15 ? View.VISIBLE : View.GONE);
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
    }

    /**
     * The threshold comes from the caller: with position 5, the button shows once item 6 or later
     * is at the top. Each scroll event is also logged with the current top position.
     */
    public void setBackToTopBtn(ImageView view, final int position) {
        mIvBackToTop = view;
        mIvBackToTop.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                smoothScrollToPosition(0);
            }
        });
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                View topView = recyclerView.findChildViewUnder(recyclerView.getPaddingLeft(), recyclerView.getPaddingTop());
                if (topView != null) {
                    int mPosition = recyclerView.getChildPosition(topView);
                    LogUtils.e("position:", mPosition + "");
                    if (mIvBackToTop != null)
                        mIvBackToTop.setVisibility(mPosition > position ? View.VISIBLE : View.GONE);
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
    }

    /**
     * slidingListener must be non-null. onLast fires each time a scroll settles to idle with no
     * further downward scroll possible, so repeated flings against the bottom repeat the call.
     */
    public void setLoadMoreListener(final OnSlidingListener slidingListener) {
        addOnScrollListener(new RecyclerView.OnScrollListener() {
            boolean isSlidingToLast = false;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !recyclerView.canScrollVertically(1)) {
                   slidingListener.onLast();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    /**
     * Returns the largest element, or Integer.MIN_VALUE for an empty array.
     */
    private int getMaxElem(int[] arr) {
        int size = arr.length;
        int maxVal = Integer.MIN_VALUE;
        for (int i = 0; i < size; i++) {
            if (arr[i] > maxVal)
                maxVal = arr[i];
        }
        return maxVal;
    }

    public interface OnSlidingListener {
        void onLast();
    }

}
