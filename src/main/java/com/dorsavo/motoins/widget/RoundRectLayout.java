/*
 * Clips a RelativeLayout's children to a rounded rectangle the size of the view, with an 8 dp
 * radius on the corners the mode chooses; dispatchDraw rebuilds the path on every draw from the
 * current size and mode.
 */
package com.dorsavo.motoins.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * RelativeLayout whose content is clipped to rounded corners. setRoundMode picks the corners:
 * 0 none, 1 all, 2 left (top and bottom), 3 top, 4 right, 5 bottom, 6 bottom-left,
 * 7 bottom-right. The default is 1.
 */
public class RoundRectLayout extends RelativeLayout {

    /**
     * Any value outside 1 to 7 rounds no corner, the same as 0.
     */
    private int mRoundMode = 1;
    private final float mRadius;
    private final Path mPath = new Path();

    public RoundRectLayout(Context context) {
        this(context, null);
    }

    public RoundRectLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundRectLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // E.g. density 2 gives 16 px.
        mRadius = 8 * context.getResources().getDisplayMetrics().density;
    }

    public void setRoundMode(int roundMode) {
        mRoundMode = roundMode;
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        float tl = 0, tr = 0, br = 0, bl = 0;
        switch (mRoundMode) {
            case 1: tl = tr = br = bl = mRadius; break;
            case 2: tl = bl = mRadius; break;
            case 3: tl = tr = mRadius; break;
            case 4: tr = br = mRadius; break;
            case 5: bl = br = mRadius; break;
            case 6: bl = mRadius; break;
            case 7: br = mRadius; break;
            default: break;
        }
        mPath.reset();
        // The radii array holds an x and a y radius per corner, clockwise from the top left: top
        // left, top right, bottom right, bottom left.
        mPath.addRoundRect(new RectF(0, 0, getWidth(), getHeight()),
                new float[]{tl, tl, tr, tr, br, br, bl, bl}, Path.Direction.CW);
        // The layout's own background is drawn before dispatchDraw and stays unclipped; save and
        // restore keep the clip from reaching later drawing on this canvas.
        int saveCount = canvas.save();
        canvas.clipPath(mPath);
        super.dispatchDraw(canvas);
        canvas.restoreToCount(saveCount);
    }
}
