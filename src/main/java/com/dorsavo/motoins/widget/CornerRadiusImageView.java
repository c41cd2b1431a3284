/*
 * An image view that clips its picture to a rectangle with its own radius for each corner. Radii
 * come from XML attributes in init or from setCornerRadii, are stored in a shared eight-value
 * array, and onDraw uses that array to clip before the parent draws the image.
 */
package com.dorsavo.motoins.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import com.dorsavo.motoins.R;

public class CornerRadiusImageView extends AppCompatImageView {

    /**
     * Eight values, an x and y radius per corner, clockwise from top-left, as Path.addRoundRect
     * expects; each pair is set equal, so each corner is a circular arc.
     */
    private final float[] radii = new float[8];

    public CornerRadiusImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    public CornerRadiusImageView(Context context) {
        this(context, null);
    }

    public CornerRadiusImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void init(Context context, AttributeSet attrs) {
        if (attrs != null) {
            // Attribute indices map as 2 top-left, 3 top-right, 1 bottom-right and 0 bottom-left,
            // matching the argument order of setCornerRadii; an unset attribute gives 0, a square
            // corner.
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CornerRadiusImageView);
            float topLeftRadius = a.getDimension(2, 0);
            float topRightRadius = a.getDimension(3, 0);
            float bottomLeftRadius = a.getDimension(0, 0);
            setCornerRadii(topLeftRadius, topRightRadius, a.getDimension(1, 0), bottomLeftRadius);
            a.recycle();
        }
        // Runs after the parent constructor has read any XML scaleType, so CENTER_CROP always
        // replaces it.
        setScaleType(ImageView.ScaleType.CENTER_CROP);
    }

    /**
     *
     * @param topLeftRadius     左上角的圆角半径
     * @param topRightRadius    右上角的圆角半径
     * @param bottomRightRadius 右下角的圆角半径
     * @param bottomLeftRadius  左下角的圆角半径
     */
    public void setCornerRadii(float topLeftRadius, float topRightRadius,
                               float bottomRightRadius, float bottomLeftRadius) {
        radii[0] = topLeftRadius;
        radii[1] = topLeftRadius;
        radii[2] = topRightRadius;
        radii[3] = topRightRadius;
        radii[4] = bottomRightRadius;
        radii[5] = bottomRightRadius;
        radii[6] = bottomLeftRadius;
        radii[7] = bottomLeftRadius;
        // Redraws so a radius change made after layout shows at once.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // With no drawable there is no image to round, so the parent draws unclipped.
        if (getDrawable() == null) {
            super.onDraw(canvas);
            return;
        }
        Path path = new Path();
        // The path covers the whole view, padding included, and is rebuilt on every draw, so size
        // changes need no extra handling.
        path.addRoundRect(new RectF(0, 0, getWidth(), getHeight()), radii, Path.Direction.CW);
        // save and restore confine the clip to this image, so anything the canvas draws after it
        // is not cut.
        canvas.save();
        canvas.clipPath(path);
        super.onDraw(canvas);
        canvas.restore();
    }
}
