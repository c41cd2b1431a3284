/*
 * Stand-in for com.umeng.socialize.media.UMImage (Umeng U-Share, not served by any registry; sharing goes through the other apps and their servers).
 * An image to share: a bitmap, the bytes of an image, or an image URL.
 */
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

public class UMImage extends BaseMediaObject {

    private Bitmap bitmap;
    private byte[] bytes;
    private String url;

    public UMImage(Context context, Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public UMImage(Context context, byte[] bytes) {
        this.bytes = bytes;
    }

    public UMImage(Context context, String url) {
        this.url = url;
    }
}
