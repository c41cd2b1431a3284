/*
 * Plain settable fields for one menu button. The list view turns them into a TextView, treating a
 * title size of 0 as the default size and a background of 0 as none.
 */
package com.dorsavo.motoins.widget.swipemenulistview;

import android.content.Context;

/**
 * One button of a SwipeMenu: title, title size (sp) and colour, background resource and width
 * in pixels.
 */
public class SwipeMenuItem {

    private final Context mContext;
    private String title;
    private int titleSize;
    private int titleColor;
    private int background;
    /**
     * Pixel width of the button; the sum over a menu's items is how far its row can slide open.
     */
    private int width;

    public SwipeMenuItem(Context context) {
        mContext = context;
    }

    public Context getContext() {
        return mContext;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getTitleSize() {
        return titleSize;
    }

    public void setTitleSize(int titleSize) {
        this.titleSize = titleSize;
    }

    public int getTitleColor() {
        return titleColor;
    }

    public void setTitleColor(int titleColor) {
        this.titleColor = titleColor;
    }

    /**
     * A drawable or colour resource id.
     */
    public int getBackground() {
        return background;
    }

    public void setBackground(int background) {
        this.background = background;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }
}
