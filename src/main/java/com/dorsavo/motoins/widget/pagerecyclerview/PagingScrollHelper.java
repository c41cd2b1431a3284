/*
 * Snaps a horizontal RecyclerView to whole pages one view width wide. setUpRecycleView installs
 * two listeners. The fling listener consumes each fling and smooth-scrolls to the next page or
 * back to the current one. The scroll listener, on idle, either smooth-scrolls a mid-page position
 * to the nearest page or, once aligned, records the page and tells the listener. Items per page
 * come from a HorizontalPageLayoutManager and set the page count used to clamp every target.
 */
package com.dorsavo.motoins.widget.pagerecyclerview;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Makes a horizontally scrolling RecyclerView move by whole pages (one RecyclerView width): a
 * fling turns one page in its direction, and a drag that stops in between settles on the
 * nearest page. The page listener hears each page change.
 */
public class PagingScrollHelper {

    private RecyclerView mRecyclerView;
    private onPageChangeListener mOnPageChangeListener;
    /**
     * Items per page; stays 1 unless the layout manager is a HorizontalPageLayoutManager, so each
     * item then counts as a page.
     */
    private int mPageSize = 1;
    private int mCurrentPage;

    public interface onPageChangeListener {
        void onPageChange(int index);
    }

    public void setOnPageChangeListener(onPageChangeListener listener) {
        mOnPageChangeListener = listener;
    }

    public void setUpRecycleView(RecyclerView recyclerView) {
        mRecyclerView = recyclerView;
        recyclerView.setOnFlingListener(new RecyclerView.OnFlingListener() {
            @Override
            public boolean onFling(int velocityX, int velocityY) {
                // Floor page: with width 1000 and offset 1400 this is 1, so a positive velocity
                // goes to page 2 (scroll by 600) and any other back to page 1 (by -400); returning
                // true stops the RecyclerView's own fling.
                int page = currentOffsetPage();
                turnToPage(velocityX > 0 ? page + 1 : page);
                return true;
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE && recyclerView.getWidth() > 0) {
                    int offset = recyclerView.computeHorizontalScrollOffset();
                    // At the right end the offset need not be a multiple of the width, so the last
                    // page is taken instead of rounding.
                    boolean atEnd = offset > 0 && !recyclerView.canScrollHorizontally(1);
                    int page = atEnd ? Math.max(0, getPageCount() - 1)
                            : Math.round((float) offset / recyclerView.getWidth());
                    // Off a boundary (offset 1400, width 1000, rounds to 1) it scrolls by -400;
                    // this idle event comes again after that scroll, and only then is the page
                    // reported.
                    if (!atEnd && offset != page * recyclerView.getWidth()) {
                        turnToPage(page);
                    } else if (page != mCurrentPage) {
                        mCurrentPage = page;
                        if (mOnPageChangeListener != null) {
                            mOnPageChangeListener.onPageChange(page);
                        }
                    }
                }
            }
        });
        updateLayoutManger();
    }

    /**
     * Reads the page size from the RecyclerView's current HorizontalPageLayoutManager; call after
     * setting the layout manager.
     */
    public void updateLayoutManger() {
        if (mRecyclerView != null && mRecyclerView.getLayoutManager() instanceof HorizontalPageLayoutManager) {
            mPageSize = ((HorizontalPageLayoutManager) mRecyclerView.getLayoutManager()).getPageSize();
        }
    }

    public int getPageCount() {
        if (mRecyclerView == null || mRecyclerView.getAdapter() == null) {
            return 0;
        }
        int count = mRecyclerView.getAdapter().getItemCount();
        // Ceiling division: 10 items at 8 per page give 2 pages.
        return (count + mPageSize - 1) / mPageSize;
    }

    /**
     * Shows the given page at once.
     */
    public void scrollToPosition(int page) {
        if (mRecyclerView == null) {
            return;
        }
        // Sets the page without notifying the listener; negative pages become 0.
        mCurrentPage = Math.max(0, page);
        if (mRecyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            ((LinearLayoutManager) mRecyclerView.getLayoutManager()).scrollToPositionWithOffset(mCurrentPage * mPageSize, 0);
        }
    }

    private int currentOffsetPage() {
        int width = mRecyclerView.getWidth();
        return width == 0 ? 0 : mRecyclerView.computeHorizontalScrollOffset() / width;
    }

    private void turnToPage(int page) {
        page = Math.max(0, Math.min(page, Math.max(0, getPageCount() - 1)));
        mRecyclerView.smoothScrollBy(page * mRecyclerView.getWidth() - mRecyclerView.computeHorizontalScrollOffset(), 0);
    }
}
