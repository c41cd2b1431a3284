package com.dorsavo.motoins.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Rounded-corner image view: RoundImageView4 (corner radii from the RoundedImageView attributes)
 * under the name the layouts and holders use.
 */
public class RoundImageView extends RoundImageView4 {

    public RoundImageView(Context context) {
        super(context);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
