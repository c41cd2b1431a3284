/*
 * Draws the span's text without underline and in a transparent color, so it stays clickable while
 * invisible. A click does nothing unless a subclass overrides onClick.
 */
package com.dorsavo.motoins.widget;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

public class NoUnderlineClickableSpan extends ClickableSpan {
    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        ds.setUnderlineText(false);
        ds.setColor(Color.TRANSPARENT);
    }

    @Override
    public void onClick(View widget) {
        // required to be overridden
    }
}
