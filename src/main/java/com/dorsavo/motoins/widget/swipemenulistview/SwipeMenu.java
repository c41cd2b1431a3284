/*
 * Holds one row's ordered buttons plus the context a creator needs to build them.
 * SwipeMenuListView reads the items back to lay out buttons and to sum the menu width.
 */
package com.dorsavo.motoins.widget.swipemenulistview;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * The buttons revealed behind one list row, filled by a SwipeMenuCreator.
 */
public class SwipeMenu {

    private final Context mContext;
    private final List<SwipeMenuItem> mItems = new ArrayList<>();

    public SwipeMenu(Context context) {
        mContext = context;
    }

    public Context getContext() {
        return mContext;
    }

    public void addMenuItem(SwipeMenuItem item) {
        mItems.add(item);
    }

    public List<SwipeMenuItem> getMenuItems() {
        return mItems;
    }
}
