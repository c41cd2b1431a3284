package com.dorsavo.motoins.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * Water marks in the top right corner of photos: a logo, or lines of text.
 */
public final class ImageUtilWater {

    private ImageUtilWater() {
    }

    /**
     * Copy of src with watermark drawn paddingRight / paddingTop dp in from the top right corner.
     */
    public static Bitmap createWaterMaskRightTop(Context context, Bitmap src, Bitmap watermark, int paddingRight, int paddingTop) {
        if (src == null) {
            return null;
        }
        Bitmap result = src.copy(Bitmap.Config.ARGB_8888, true);
        if (watermark != null) {
            Canvas canvas = new Canvas(result);
            canvas.drawBitmap(watermark,
                    result.getWidth() - watermark.getWidth() - DensityUtil.dip2px(context, paddingRight),
                    DensityUtil.dip2px(context, paddingTop), null);
        }
        return result;
    }

    /**
     * Copy of bitmap with text in the top right corner, right-aligned, textSize dp high; "#"
     * in the text starts a new line (e.g. "phone#lng,lat#address").
     */
    public static Bitmap drawTextToRightTop(Context context, Bitmap bitmap, String text, int textSize, int color, int paddingRight, int paddingTop) {
        if (bitmap == null) {
            return null;
        }
        Bitmap result = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        if (text == null || text.length() == 0) {
            return result;
        }
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setTextSize(DensityUtil.dip2px(context, textSize));
        paint.setTextAlign(Paint.Align.RIGHT);
        Canvas canvas = new Canvas(result);
        float x = result.getWidth() - DensityUtil.dip2px(context, paddingRight);
        float lineHeight = paint.getFontSpacing();
        float y = DensityUtil.dip2px(context, paddingTop) + lineHeight;
        for (String line : text.split("#")) {
            canvas.drawText(line, x, y, paint);
            y += lineHeight;
        }
        return result;
    }
}
