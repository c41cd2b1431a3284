/*
 * Paints a list of text lines as a repeated, tilted watermark across whatever bounds the drawable
 * gets. The constructor fixes the paint's color and pixel text size once. draw measures the widest
 * line, works out the horizontal and vertical tile steps from it, rotates the canvas about the
 * bounds' center and tiles the whole block of lines. setAlpha and setColorFilter change that same
 * shared paint and ask for a redraw.
 */
package com.dorsavo.motoins.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import java.util.List;

/**
 * Watermark drawable: the given lines repeated over the whole bounds, tilted by degrees, in
 * light grey text of fontSizeSp.
 */
public class WaterMarkBg extends Drawable {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<String> mLabels;
    private final int mDegrees;

    public WaterMarkBg(Context context, List<String> labels, int degrees, int fontSizeSp) {
        mLabels = labels;
        mDegrees = degrees;
        mPaint.setColor(Color.parseColor("#30000000"));
        // scaledDensity turns sp into pixels and follows the user's font scale; for example, 14sp
        // at a scale of 2.0 gives 28px.
        mPaint.setTextSize(fontSizeSp * context.getResources().getDisplayMetrics().scaledDensity);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        if (mLabels == null || mLabels.isEmpty() || bounds.isEmpty()) {
            return;
        }
        // With text size 20, two lines and a widest line of 100px, lineHeight is 30, stepX is
        // 100+60=160 and stepY is 30*2+60=120.
        float lineHeight = mPaint.getTextSize() * 1.5f;
        float labelWidth = 0;
        for (String label : mLabels) {
            labelWidth = Math.max(labelWidth, mPaint.measureText(label));
        }
        float stepX = labelWidth + mPaint.getTextSize() * 3;
        float stepY = lineHeight * mLabels.size() + mPaint.getTextSize() * 3;
        // The tilted grid is drawn over the bounds' diagonal so no corner is left empty.
        int diagonal = (int) Math.hypot(bounds.width(), bounds.height());
        // save and restore keep the rotation from leaking into whatever the canvas draws after
        // this drawable.
        canvas.save();
        canvas.rotate(mDegrees, bounds.exactCenterX(), bounds.exactCenterY());
        for (float y = bounds.centerY() - diagonal; y < bounds.centerY() + diagonal; y += stepY) {
            for (float x = bounds.centerX() - diagonal; x < bounds.centerX() + diagonal; x += stepX) {
                for (int i = 0; i < mLabels.size(); i++) {
                    // Each line's baseline sits lineHeight below the previous one, starting at the
                    // tile's y.
                    canvas.drawText(mLabels.get(i), x, y + i * lineHeight, mPaint);
                }
            }
        }
        canvas.restore();
    }

    @Override
    public void setAlpha(int alpha) {
        mPaint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        mPaint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
