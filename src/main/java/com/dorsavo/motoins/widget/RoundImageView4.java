/*
 * Image view that clips its drawing to a rounded rectangle in which each corner can have its own
 * radius. The constructor reads the radii from styled attributes once, onLayout rebuilds the clip
 * path from the current drawing rect, and onDraw intersects the canvas with that path before
 * drawing the image. A layout pass must therefore happen before the first draw.
 */
package com.dorsavo.motoins.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.dorsavo.motoins.R;

/**
 * 自定义圆角ImageView，通过裁剪路径实现四角圆角
 *
 */
public class RoundImageView4 extends AppCompatImageView{

    private final float tlRadius;                   //左上角的圆角，单位为像素
    private final float trRadius;                   //右上角的圆角，单位为像素
    private final float blRadius;                   //左下角的圆角，单位为像素
    private final float brRadius;                   //右下角的圆角，单位为像素

    /**
     * Built in onLayout and null until then; onDraw relies on it.
     */
    private Path path;


    public RoundImageView4(Context context) {
        this(context,null);
    }

    public RoundImageView4(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public RoundImageView4(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        TypedArray typedArr = context.obtainStyledAttributes(attrs, R.styleable.RoundedImageView);

        // 索引依次为：0 默认圆角，1 左下，2 右下，3 左上，4 右上
        float defRadius = typedArr.getDimension(0, 4);
        // Each corner falls back to defRadius, which falls back to 4 pixels; e.g. setting only the
        // default to 8px gives 8px on all four corners.
        tlRadius = typedArr.getDimension(3, defRadius);
        trRadius = typedArr.getDimension(4, defRadius);
        brRadius = typedArr.getDimension(2, defRadius);
        blRadius = typedArr.getDimension(1, defRadius);
        typedArr.recycle();

        // Replaces any background with a ColorDrawable made without a color argument.
        setBackground(new ColorDrawable());

    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Restoring to the saved count keeps the clip from affecting later drawing on the same
        // canvas.
        int saveCount = canvas.save();
        canvas.clipPath(path, Region.Op.INTERSECT);
        super.onDraw(canvas);
        canvas.restoreToCount(saveCount);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // A new path on each layout keeps the shape matched to the current size.
        path = new Path();

        RectF rect = getRectF();

        //依次顺时针设定四个顶点的圆角
        float[] rids = new float[8];
        // addRoundRect takes an x and y radius per corner in the order top-left, top-right,
        // bottom-right, bottom-left; x and y are equal here, so each corner is a circular arc.
        rids[0] = rids[1] = tlRadius;
        rids[2] = rids[3] = trRadius;
        rids[4] = rids[5] = brRadius;
        rids[6] = rids[7] = blRadius;

        path.addRoundRect(rect, rids, Path.Direction.CW);
    }

    private RectF getRectF() {
        // getDrawingRect includes the scroll offset, so the rect follows the visible area.
        Rect rect = new Rect();
        getDrawingRect(rect);                   //获取当前视图的绘制区域
        return new RectF(rect);
    }

}
