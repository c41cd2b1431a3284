package com.dorsavo.motoins.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.util.ImageUtils;
import com.dorsavo.motoins.util.LogUtils;
import com.dorsavo.motoins.widget.photoView.PhotoView;
import com.dorsavo.motoins.widget.photoView.PhotoViewAttacher;

import java.util.List;

/**
 * Pages full-screen zoomable images, one page per string in the list, choosing a loader from the
 * string's form. http URLs go to Glide, file URIs to Universal Image Loader, and any other string
 * is tried as a numeric drawable resource id and otherwise loaded as a bare file path. Tapping an
 * image finishes the activity supplied through setCurrentActivity. Pages are added to the
 * container in instantiateItem and removed in destroyItem, and each page's own view serves as its
 * key.
 */
public class ImageSimpleBrowsePagerAdapter extends PagerAdapter {

    private LayoutInflater mLayoutInflater;
    /**
     * May stay null, in which case a tap on an image does nothing.
     */
    private Activity mCurrentActivity;

    private List<String> mImageUrlList;

    private Context mContext;

    public ImageSimpleBrowsePagerAdapter(Context context, List<String> imageUrlList) {
        mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mImageUrlList = imageUrlList;

        mContext = context;
    }

    public void setCurrentActivity(Activity currentActivity) {
        this.mCurrentActivity = currentActivity;
    }

    @Override
    public View instantiateItem(ViewGroup container, int position) {
        View view = mLayoutInflater.inflate(R.layout.adapter_image_simple_browse_item, container, false);

        PhotoView imageView = view.findViewById(R.id.photo_view);
        imageView.setOnViewTapListener(new PhotoViewAttacher.OnViewTapListener() {
            @Override
            public void onViewTap(View view, float x, float y) {
                if (mCurrentActivity != null) {
                    mCurrentActivity.finish();
                }
            }
        });
        String imageUrl = mImageUrlList.get(position);
        LogUtils.e("imageUrl:", imageUrl);
        // The plain prefix check also matches https URLs.
        if (imageUrl.startsWith("http")) {
            if (imageUrl.contains("original")) { // 用了新的浏览图片，而且如果是浏览真实图片要保证url中包含original
                //先显示缩略图， 然后完成显示的时候，再显示原图
                Glide.with(imageView).load(imageUrl).
                        placeholder(R.drawable.icon_loading)
                        .thumbnail(Glide.with(imageView).load(imageUrl.replace("original", "thum")))
                        .into(imageView);
            } else {
                // Without "original" in the URL, the thumbnail is the same image requested at 10%
                // size.
                Glide.with(imageView).load(imageUrl)
                        .placeholder(R.drawable.icon_loading)
                        .thumbnail(0.1f)
                        .into(imageView);
            }
        } else   if (imageUrl.startsWith("file")) {
            ImageLoader.getInstance().displayImage(imageUrl, imageView,
                    ImageUtils.getSmallImageOptions());
        } else {
            try {
                int drawbleId = Integer.parseInt(imageUrl);
                ImageLoader.getInstance().displayImage("drawable://" + drawbleId, imageView,
                        ImageUtils.getSmallImageOptions());
            } catch (Exception e) {
                // Any parse failure, for example a string that is not a number, falls back to
                // treating the string as a bare file path.
                ImageLoader.getInstance().displayImage("file://" + imageUrl, imageView,
                        ImageUtils.getSmallImageOptions());
            }

        }
        // The inflated page is returned as the key that isViewFromObject and destroyItem compare
        // against.
        container.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return view;
    }

    @Override
    public int getCount() {
        return mImageUrlList.size();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
