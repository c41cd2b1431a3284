/*
 * Unless haveScrollbar is set, measures the RecyclerView with an AT_MOST height far beyond any
 * screen, so it grows to its full content height instead of scrolling. With haveScrollbar true,
 * the parent's height spec is used unchanged.
 */
package com.dorsavo.motoins.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class MyRecyclerView1 extends RecyclerView {
    private boolean haveScrollbar=false;
    public MyRecyclerView1(Context context) {
        super(context);
    }

    public MyRecyclerView1(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyRecyclerView1(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * There is no requestLayout here, so the flag takes effect on the next measure pass.
     */
    public void setHaveScrollbar(boolean haveScrollbar){
        this.haveScrollbar=haveScrollbar;
    }
    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {

        if (!haveScrollbar){
            // 不限制高度，让列表完整展开
            int newHeight = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
                    MeasureSpec.AT_MOST);
            super.onMeasure(widthSpec, newHeight);
            return;
        }

        super.onMeasure(widthSpec, heightSpec);

    }
}
