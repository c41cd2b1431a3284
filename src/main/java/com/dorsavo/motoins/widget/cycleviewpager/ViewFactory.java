/*
 * Builds banner image views and image-loader display options. getImageView inflates an ImageView
 * and loads the URL through ImageUtils with options from getOptions; getPhotoView inflates a
 * PhotoView and loads it through the Universal Image Loader singleton, with the loading drawable
 * for all three states. getOptions maps up to three resource IDs to options that cache on disk but
 * not in memory.
 */
package com.dorsavo.motoins.widget.cycleviewpager;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.util.ImageUtils;
import com.dorsavo.motoins.widget.photoView.PhotoView;

public class ViewFactory {

    /**
     * uriErr goes straight to getOptions, so pass none or three IDs (loading, empty, fail).
     */
    public static ImageView getImageView(Context context, String url, int... uriErr) {
        ImageView imageView = (ImageView) LayoutInflater.from(context)
                .inflate(R.layout.view_banner_image_view, null);
        ImageUtils.showImageInRecyclerView(imageView, url, getOptions(uriErr));
        return imageView;
    }

    public static PhotoView getPhotoView(Context context, String url) {
        PhotoView photoView = (PhotoView) LayoutInflater.from(context)
                .inflate(R.layout.view_photo_view, null);
        ImageLoader.getInstance().displayImage(url, photoView, getOptions(R.drawable.icon_loading,
                R.drawable.icon_loading, R.drawable.icon_loading));
        return photoView;
    }

    /**
     * 显示图片相关方法，参数为 加载中、空、下载失败 三种状态图片资源ID
     */
    public static DisplayImageOptions getOptions(int... defRes) {

        int defLoading = R.drawable.icon_default;
        int defEmpty = R.drawable.icon_default;
        int defFail = R.drawable.icon_default;

        // Reads indexes 0 to 2 whenever any ID is given, so one or two IDs throw
        // ArrayIndexOutOfBoundsException; with none, all three states use icon_default.
        if (defRes.length != 0) {
            defLoading = defRes[0];
            defEmpty = defRes[1];
            defFail = defRes[2];
            if (defRes.length == 3) {
                defLoading = defRes[0];
                defEmpty = defRes[1];
                defFail = defRes[2];
            }
        }

        // RGB_565 uses 2 bytes per pixel and drops alpha; considerExifParams applies the EXIF
        // orientation; without memory caching each display decodes again from the disk cache.
        return new DisplayImageOptions.Builder()
                .showImageOnLoading(defLoading)
                .showImageForEmptyUri(defEmpty)
                .showImageOnFail(defFail)
                .cacheInMemory(false)
                .cacheOnDisk(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .considerExifParams(true)
                .displayer(new SimpleBitmapDisplayer()).build();
    }
}
