/*
 * A text view that shows an arrow icon to the right of its text. Each constructor calls init,
 * which works out a 20dp arrow size in pixels and turns the arrow on, so it shows by default;
 * callers may hide or show it later with setArrowVisibility.
 */
package com.dorsavo.motoins.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.TextView;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.util.UIUtils;

public class ArrowTextView extends TextView {

    /**
     * Arrow edge length in pixels; init sets it before its first setArrowVisibility call, which
     * reads it for the bounds.
     */
    private int arrowPx;

    public ArrowTextView(Context context) {
        super(context);
        init(context);
    }

    public ArrowTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ArrowTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context){
        arrowPx = (int) UIUtils.dp2px(context, 20);
        setArrowVisibility(true);
    }

    public void setArrowVisibility(boolean display){
        if (display){
            Drawable drawable = getResources().getDrawable(R.drawable.arrow_right);
            // setCompoundDrawables draws with the bounds set here rather than the drawable's
            // intrinsic size, so the arrow is always an arrowPx square.
            drawable.setBounds(0, 0, arrowPx, arrowPx);
            setCompoundDrawables(null, null, drawable, null);
        }else {
            // Clearing all four slots also removes any left, top or bottom drawable the view had.
            setCompoundDrawables(null, null, null, null);
        }
    }
}
