/*
 * Caps the edit text at eight characters, hides its cursor and background, and paints it itself in
 * onDraw as eight stroked boxes with each typed character centred in its box. A text watcher hands
 * the whole text to the listener whenever a change leaves the length at eight.
 */
package com.dorsavo.motoins.widget.spliteditextview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Code input drawn as a row of boxes, one character per box (8 boxes). When the last box is
 * filled, by typing or by setText, the whole text goes to the OnInputListener.
 */
public class SplitEditTextView extends AppCompatEditText {

    private static final int CONTENT_NUMBER = 8;

    private final Paint mBoxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnInputListener mOnInputListener;

    public SplitEditTextView(Context context) {
        this(context, null);
    }

    public SplitEditTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public SplitEditTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The filter holds the text to at most eight characters, so onDraw never needs more boxes
        // than the fixed count.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(CONTENT_NUMBER)});
        setCursorVisible(false);
        setBackground(null);
        mBoxPaint.setStyle(Paint.Style.STROKE);
        mBoxPaint.setColor(Color.GRAY);
        // One density unit makes the box stroke one dp wide.
        mBoxPaint.setStrokeWidth(context.getResources().getDisplayMetrics().density);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // With no listener set, a full text goes unreported; a listener attached later
                // hears only later changes.
                if (s.length() == CONTENT_NUMBER && mOnInputListener != null) {
                    mOnInputListener.onInputFinished(s.toString());
                }
            }
        });
    }

    public void setOnInputListener(OnInputListener onInputListener) {
        mOnInputListener = onInputListener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The boxes replace the normal text drawing.
        float boxWidth = (float) (getWidth() - 1) / CONTENT_NUMBER;
        float height = getHeight() - 1;
        mTextPaint.setTextSize(getTextSize());
        mTextPaint.setColor(getCurrentTextColor());
        CharSequence text = getText();
        int length = text == null ? 0 : text.length();
        // Ascent is negative and descent positive, so subtracting their mean from mid height
        // centres the glyphs vertically.
        float baseline = height / 2 - (mTextPaint.descent() + mTextPaint.ascent()) / 2;
        for (int i = 0; i < CONTENT_NUMBER; i++) {
            float left = i * boxWidth;
            canvas.drawRect(left, 0, left + boxWidth, height, mBoxPaint);
            if (i < length) {
                canvas.drawText(String.valueOf(text.charAt(i)), left + boxWidth / 2, baseline, mTextPaint);
            }
        }
    }
}
