/*
 * Builds a shareable poster from a JqShareFriendsInfo passed in the intent. A QR code of the share
 * URL is drawn on a worker thread, and one of the info's background pictures is chosen at random
 * and loaded into the poster. The share and save buttons snapshot the poster container's drawing
 * cache once and reuse that bitmap until a new background finishes loading. The title bar's
 * loading layout shows progress and failure, and its reload action repeats the background load.
 * onDestroy recycles the QR and snapshot bitmaps.
 */
package com.dorsavo.motoins.module.share;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.bean.JqShareFriendsInfo;
import com.dorsavo.motoins.util.DensityUtil;
import com.dorsavo.motoins.util.ImageUtils;
import com.dorsavo.motoins.util.LogUtils;
import com.dorsavo.motoins.util.QRCodeUtil;
import com.dorsavo.motoins.util.UIUtils;
import com.dorsavo.motoins.widget.RoundImageView4;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import java.io.File;
import java.util.Random;

public class ShareFriendsPosterActivity extends SwipeBackActivity {
    @BindView(R.id.m_action_bar)
    TitleBar mActionBar;
    @BindView(R.id.m_iv_img)
    RoundImageView4 mIvImg;
    @BindView(R.id.m_iv_qr_code)
    ImageView mIvQrCode;
    @BindView(R.id.m_view_poster_container)
    FrameLayout mViewPosterContainer;
    private JqShareFriendsInfo mJqShareFriendsInfo;
    /**
     * QR code bitmap, written on the worker thread in initView and then set on mIvQrCode through
     * runOnUiThread.
     */
    private Bitmap mBitMapCode;
    /**
     * Cached snapshot of mViewPosterContainer; null means the next share or save must capture a
     * fresh one.
     */
    private Bitmap mBitMapPoster;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_friends_poster);
        ButterKnife.bind(this);
        // Must precede initBgImg, which drives the title bar's loading layout; getIntentData must
        // precede initView and initBgImg, since both read mJqShareFriendsInfo.
        initActionBar();
        getIntentData();
        initView();
        initBgImg();
    }

    private void getIntentData() {
        mJqShareFriendsInfo = getIntent().getParcelableExtra("object");
    }

    private void initActionBar() {
        mActionBar.initTitleBarInfo("生成图片",
                R.drawable.arrow_left,
                -1, "", "");
        mActionBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClick(View view) {
                finish();

            }

            @Override
            public void onRightButtonClick(View view) {
            }
        });
        // A retry calls initBgImg again, which draws a new random index, so it may load a
        // different background than the one that failed.
        mActionBar.getDataLoadingLayout().setOnReloadClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initBgImg();
            }
        });

    }

    private void initView() {
        new Thread(new Runnable() {
            @Override
            public void run() {

                // Both sides are 90 dp converted by DensityUtil.dip2px, so the code is square;
                // getShareUrl is read on this worker thread.
                mBitMapCode = QRCodeUtil.createQRImage(mJqShareFriendsInfo.getShareUrl(),
                        DensityUtil.dip2px(getApplicationContext(), 90),
                        DensityUtil.dip2px(getApplicationContext(), 90), null, Color.TRANSPARENT);

                // Views may only be touched on the main thread, so the finished bitmap is handed
                // back through runOnUiThread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mIvQrCode.setImageBitmap(mBitMapCode);
                    }
                });
            }
        }).start();

    }

    private void initBgImg() {
        // The loading state stays shown until the failed or complete callback replaces it; the
        // started and cancelled callbacks leave it unchanged.
        mActionBar.getDataLoadingLayout().showDataLoading();
        Random random = new Random();
        // nextInt(n) returns 0 to n-1, e.g. with three pictures the index is 0, 1 or 2; an empty
        // list makes nextInt throw IllegalArgumentException.
        int i = random.nextInt(mJqShareFriendsInfo.getShareBackgroundPics().size());
        ImageUtils.displayHDImage(mJqShareFriendsInfo.getShareBackgroundPics().get(i), mIvImg, new ImageLoadingListener() {
            @Override
            public void onLoadingStarted(String imageUri, View view) {

            }

            @Override
            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                // Shows the retry message; the reload listener set in initActionBar calls this
                // method again.
                mActionBar.getDataLoadingLayout().showDataLoadFailed("网络异常，请重试");

            }

            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                mActionBar.getDataLoadingLayout().showDataLoadSuccess();
                // A snapshot taken before the background showed is taken again at the next share.
                mBitMapPoster = null;

            }

            @Override
            public void onLoadingCancelled(String imageUri, View view) {

            }
        });
    }

    private void onSaveImg() {
        // The snapshot is reused by later shares and saves until a background finishes loading.
        if (mBitMapPoster == null) {
            //打开图像缓存
            mViewPosterContainer.setDrawingCacheEnabled(true);
            //必须调用这个，调用上面那个才起作用
            mViewPosterContainer.buildDrawingCache();
            // Captures the container as currently drawn, so the QR code and background appear only
            // if they have already been set.
            mBitMapPoster = mViewPosterContainer.getDrawingCache();
            LogUtils.e("bitMap", "" + mBitMapPoster);
        }
    }


    /**
     * 分享微信好友
     *
     * @param view
     */
    public void shareWeiXin(View view) {
        if (UIUtils.isFastClick()) {
            return;
        }
        onSaveImg();

        // Each platform button shares the same snapshot with the same fixed text; only the
        // SHARE_MEDIA target differs.
        UMImage image = new UMImage(mActivity, mBitMapPoster);
        new ShareAction(mActivity)
                .withText("摩托宝,保摩托")
                .withMedia(image)
                .setPlatform(SHARE_MEDIA.WEIXIN)
                .share();
    }

    /**
     * 分享微信朋友圈
     *
     * @param view
     */
    public void shareWeiXinCirile(View view) {
        if (UIUtils.isFastClick()) {
            return;
        }
        onSaveImg();

        UMImage image = new UMImage(mActivity, mBitMapPoster);
        new ShareAction(mActivity)
                .withText("摩托宝,保摩托")
                .withMedia(image)
                .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                .share();
    }


    /**
     * 分享QQ
     *
     * @param view
     */
    public void shareQQ(View view) {
        if (UIUtils.isFastClick()) {
            return;
        }
        onSaveImg();

        UMImage image = new UMImage(mActivity, mBitMapPoster);
        new ShareAction(mActivity)
                .withText("摩托宝,保摩托")
                .withMedia(image)
                .setPlatform(SHARE_MEDIA.QQ)
                .share();
    }

    /**
     * 分享图片
     *
     * @param view
     */
    public void shareImg(View view) {
        if (UIUtils.isFastClick()) {
            return;
        }
        onSaveImg();
        // Saves the same snapshot the share buttons use; the path returned by saveBitmap is given
        // to ImageUtils.scanFile as a File.
        String url = ImageUtils.saveBitmap(mActivity, mBitMapPoster, 1);
        File file = new File(url);
        ImageUtils.scanFile(mActivity, file);


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results to the Umeng share SDK so the platform apps opened by ShareAction can
        // report back.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    public void finish(View view) {
        finish();
    }

    @Override
    public void finish() {
        super.finish();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Each bitmap is checked because the worker thread or a share may not have produced it
        // yet; the fields are cleared after recycle so nothing reuses a recycled bitmap.
        if (mBitMapCode != null && !mBitMapCode.isRecycled()) {
            mBitMapCode.recycle();
            mBitMapCode = null;
        }
        if (mBitMapPoster != null && !mBitMapPoster.isRecycled()) {
            mBitMapPoster.recycle();
            mBitMapPoster = null;
        }
    }
}
