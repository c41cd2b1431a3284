/*
 * Renders each share picture as a card at three quarters of the screen width, with a caption, a
 * remotely loaded image and a QR code. The constructor fixes the card width and the ids used in
 * the QR link. On every bind, convert sizes the views from that width, then starts the image load
 * and the QR generation.
 */
package com.dorsavo.motoins.module.share.myShare.adapter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.constant.ConstantKey;
import com.dorsavo.motoins.module.share.myShare.enity.SharePicItem;
import com.dorsavo.motoins.util.ImageUtils;
import com.dorsavo.motoins.util.UIUtils;

import java.util.List;

public class SharePicAdapter extends BaseQuickAdapter<SharePicItem, BaseViewHolder> {
    private Activity mContext;
    private int itemWidth;
    private int mUserId;
    private int mFoursId;

    public SharePicAdapter(Activity context, int userId, int foursId, List<SharePicItem> data) {
        super(R.layout.share_pic_item, data);
        mContext = context;
        mUserId = userId;
        mFoursId = foursId;
        itemWidth = (int) (UIUtils.getScreenWidth(context) * 0.75);
    }

    @Override
    protected void convert(final BaseViewHolder helper, SharePicItem item) {
        final ImageView ivImg = helper.getView(R.id.ivImg);
        final ImageView ivQRcode = helper.getView(R.id.ivQrCode);
        UIUtils.setViewSize(helper.getView(R.id.item), itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        helper.setText(R.id.tvInfo, item.getTxtContent());
        // Height is width / 3.7 * 5: a 1080-pixel screen gives width 810 and height 1094 after the
        // int cast, a portrait ratio of about 1.35.
        UIUtils.setViewSize(ivImg, itemWidth, (int) (itemWidth / 3.7 * 5));
        UIUtils.setViewSize(ivQRcode, itemWidth / 4, itemWidth / 4);

        ImageLoader.getInstance().displayImage(item.getImgUrl(), ivImg, ImageUtils.getSmallImageOptions(), new ImageLoadingListener() {
            @Override
            public void onLoadingStarted(String imageUri, View view) {

            }

            @Override
            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {

            }

            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                // The loaded bitmap is kept as the image view's tag so code holding the view can
                // get it; a failed or cancelled load leaves the tag as it was.
                ivImg.setTag(loadedImage);
            }

            @Override
            public void onLoadingCancelled(String imageUri, View view) {

            }
        });
        // Every item gets the same QR content, since the link depends only on the user and fours
        // ids given to the constructor.
        UIUtils.generaterQRCode(mContext, ConstantKey.getShareUrl(mUserId, mFoursId), ivQRcode, 200, 200, false);
    }
}
