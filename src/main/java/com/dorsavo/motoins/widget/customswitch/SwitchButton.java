/*
 * Adds no behavior to SwitchCompat; the three constructors pass through so the switch can be
 * created in code, from XML, or with a default style attribute.
 */
package com.dorsavo.motoins.widget.customswitch;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.SwitchCompat;

/**
 * On/off switch; isChecked, setChecked and setOnCheckedChangeListener are CompoundButton's.
 */
public class SwitchButton extends SwitchCompat {

    public SwitchButton(Context context) {
        super(context);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SwitchButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
