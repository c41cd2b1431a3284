/*
 * Stand-in for com.youth.banner.loader.ImageLoader (Banner 1.x, not served by any registry).
 * Base of the app's image loaders: pages are plain ImageViews, subclasses load the image.
 */
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader implements ImageLoaderInterface<ImageView> {

    @Override
    public ImageView createImageView(Context context) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }
}
