/*
 * Adapter that turns a list of image address strings into picture rows, one per string, loading
 * each into the row's image view with the small-image display options.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.driverlicense.school;

import android.app.Activity;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.util.ImageUtils;

import java.util.List;

/**
 * 驾校简介图片适配器
 */

public class SchoolPicAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public Activity mActivity;

    public SchoolPicAdapter(Activity activity, List<String> data) {
        super(R.layout.item_school_pic, data);
        mActivity = activity;
    }

    /**
     * Each item string is handed straight to the image loader as the source of the row's image.
     */
    @Override
    protected void convert(BaseViewHolder helper, final String item) {
        ImageView iv = helper.getView(R.id.iv);
        ImageUtils.displayImage(iv, item, ImageUtils.getSmallImageOptions());
    }
}
