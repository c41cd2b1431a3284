package com.dorsavo.motoins.widget.wheel;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Wheel whose items are stacked vertically; dragging up moves to the next item.
 */
public class WheelVerticalView extends AbstractWheel {

    public WheelVerticalView(Context context) {
        this(context, null);
    }

    public WheelVerticalView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}
