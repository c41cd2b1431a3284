/*
 * Stand-in for com.youth.banner.loader.ImageLoaderInterface (Banner 1.x, not served by any registry).
 * Banner asks it for one view per page and has it load each image into that view.
 */
package com.youth.banner.loader;

import android.content.Context;
import android.view.View;

import java.io.Serializable;

public interface ImageLoaderInterface<T extends View> extends Serializable {

    void displayImage(Context context, Object path, T view);

    T createImageView(Context context);
}
