/*
 * Draws a column of labels spread evenly over the view's height and maps each touch's y position
 * to one label. Down and move events report a label only when the finger enters a new slot, which
 * mSelectIndex tracks. Up or cancel clears the slot and reports the release. The two protected
 * hooks forward to the listener and can be overridden.
 */
package com.dorsavo.motoins.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Vertical letter index (A to Z, then #). Touching or sliding over it reports each letter once
 * as the finger reaches it, and the release.
 */
public class AssortView extends View {

    /**
     * Drawing and touch both divide the height by this array's length, so replacing it changes the
     * slots at once.
     */
    public String[] assort = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * -1 means no slot is selected, so the first down event always reports its letter.
     */
    private int mSelectIndex = -1;
    private OnTouchAssortListener mOnTouchAssortListener;

    public interface OnTouchAssortListener {
        void onTouchAssortListener(String letter);

        void onTouchAssortUp();
    }

    public AssortView(Context context) {
        this(context, null);
    }

    public AssortView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(Color.GRAY);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setTextSize(12 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    public void setOnTouchAssortListener(OnTouchAssortListener onTouchAssortListener) {
        mOnTouchAssortListener = onTouchAssortListener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (assort.length == 0) {
            return;
        }
        float itemHeight = (float) getHeight() / assort.length;
        for (int i = 0; i < assort.length; i++) {
            // Each label is centred in its slot, and adding a third of the text size lowers the
            // baseline so the glyphs sit roughly in the middle.
            canvas.drawText(assort[i], getWidth() / 2f, itemHeight * i + itemHeight / 2 + mPaint.getTextSize() / 3, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (assort.length == 0 || getHeight() == 0) {
            return false;
        }
        // With height 540 and 27 labels, each slot is 20 px, so y 45 gives index 2, "C". A y past
        // the bottom gives an index too large, which is ignored below.
        int index = (int) (event.getY() / getHeight() * assort.length);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                if (index >= 0 && index < assort.length && index != mSelectIndex) {
                    mSelectIndex = index;
                    onLetterTouched(assort[index]);
                }
                // Returning true on down keeps the move and up events coming to this view.
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mSelectIndex = -1;
                onLetterReleased();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    protected void onLetterTouched(String letter) {
        if (mOnTouchAssortListener != null) {
            mOnTouchAssortListener.onTouchAssortListener(letter);
        }
    }

    protected void onLetterReleased() {
        if (mOnTouchAssortListener != null) {
            mOnTouchAssortListener.onTouchAssortUp();
        }
    }
}
