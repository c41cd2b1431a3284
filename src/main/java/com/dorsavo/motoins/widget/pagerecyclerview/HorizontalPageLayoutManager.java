package com.dorsavo.motoins.widget.pagerecyclerview;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Horizontal grid in pages: each page is as wide as the RecyclerView and holds rows x columns
 * items, filled column by column. Use with PagingScrollHelper to snap to whole pages.
 */
public class HorizontalPageLayoutManager extends GridLayoutManager {

    private final int mRows;
    private final int mColumns;

    public HorizontalPageLayoutManager(int rows, int columns) {
        // GridLayoutManager only needs a Context when built from XML attributes.
        super(null, rows, HORIZONTAL, false);
        mRows = rows;
        mColumns = columns;
    }

    public int getPageSize() {
        return mRows * mColumns;
    }

    @Override
    public boolean checkLayoutParams(RecyclerView.LayoutParams lp) {
        // Every item gets the width of one column of a page, whatever its layout asks for.
        int columnWidth = (getWidth() - getPaddingLeft() - getPaddingRight()) / mColumns;
        if (columnWidth > 0 && lp.width != columnWidth) {
            lp.width = columnWidth;
        }
        return super.checkLayoutParams(lp);
    }
}
