/*
 * Stand-in for com.contrarywind.view.WheelView (Android-PickerView's wheel, not served by any
 * registry). One scrolling column of numbers, built on the platform NumberPicker.
 */
package com.contrarywind.view;

import android.content.Context;
import android.widget.NumberPicker;

public class WheelView extends NumberPicker {

    /** How the lines around the selected row are drawn; the app uses WRAP. */
    public enum DividerType {
        WRAP
    }

    public WheelView(Context context) {
        super(context);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
    }
}
