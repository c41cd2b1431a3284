/*
 * Turns touches on the inherited letter bar into callbacks. The screen supplies the letters, and
 * each touched letter goes to the listener and to an optional pop-up TextView, which is hidden
 * again on release.
 */
package com.dorsavo.motoins.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Letter index bar: AssortView with a list of letters set by the screen, a TextView that shows
 * the touched letter while the finger is down, and its own listener.
 */
public class SideBar extends AssortView {

    private TextView mTextDialog;
    private OnTouchingLetterChangedListener mOnTouchingLetterChangedListener;

    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String s);
    }

    public SideBar(Context context) {
        super(context);
    }

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setIndexText(ArrayList<String> indexText) {
        // Replaces the inherited assort array and redraws; a null list throws here.
        assort = indexText.toArray(new String[0]);
        invalidate();
    }

    public void setTextView(TextView textDialog) {
        mTextDialog = textDialog;
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        mOnTouchingLetterChangedListener = listener;
    }

    @Override
    protected void onLetterTouched(String letter) {
        // The listener hears the letter before the pop-up text changes; both are optional.
        if (mOnTouchingLetterChangedListener != null) {
            mOnTouchingLetterChangedListener.onTouchingLetterChanged(letter);
        }
        if (mTextDialog != null) {
            mTextDialog.setText(letter);
            mTextDialog.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onLetterReleased() {
        // Only the pop-up is hidden; the listener gets no release call.
        if (mTextDialog != null) {
            mTextDialog.setVisibility(View.GONE);
        }
    }
}
