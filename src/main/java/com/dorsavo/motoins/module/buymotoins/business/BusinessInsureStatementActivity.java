/*
 * Shows an image loaded from a URL passed in the intent and lets the user share it to WeChat with
 * a caption. onCreate reads the extras, sets up the title bar, then starts the load. The load
 * listener switches the title bar's loading layout between loading, failed and success states and
 * keeps the loaded bitmap. Sharing needs that bitmap and onDestroy recycles it, so nothing is
 * shared until a load has completed.
 */
package com.dorsavo.motoins.module.buymotoins.business;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.util.ImageUtils;
import com.dorsavo.motoins.util.LogUtils;
import com.dorsavo.motoins.util.TextUtils;
import com.dorsavo.motoins.util.Util;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

/**
 * 下载模板页
 */
public class BusinessInsureStatementActivity extends SwipeBackActivity {
    @BindView(R.id.m_action_bar)
    TitleBar mActionBar;
    @BindView(R.id.m_iv_insure_statement)
    ImageView mIvInsureStatement;
    private String mImageUrl;
    private Bitmap mBitmap;//bitmap缓存
    /**
     * Caption used when the intent carries no non-empty content extra.
     */
    private String mShareText = "投保声明";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_insure_statement_template);
        ButterKnife.bind(this);
        // Intent data is read first because initViews loads from mImageUrl.
        getIntentData();
        initActionBar();
        initViews();
    }

    private void getIntentData() {
        mImageUrl = getIntent().getStringExtra("web_url");
        String content = getIntent().getStringExtra("content");
        if (!TextUtils.isEmpty(content)) {
            mShareText = content;
        }
    }

    private void initActionBar() {
        //初始化标题等信息
        mActionBar.initTitleBarInfo("下载模板", R.drawable.arrow_left, -1, "", "");
        //标题栏按钮点击事件
        mActionBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                finish();
            }

            @Override
            public void onRightButtonClick(View v) {
            }
        });
        //加载进度条重新加载事件
        mActionBar.getDataLoadingLayout().setOnReloadClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A retry after a failed load reruns the whole load, showing the loading state
                // again.
                initViews();
            }
        });
    }

    private void initViews() {
        // Shown before every load, retries included, so the listener can later switch it to failed
        // or success.
        mActionBar.getDataLoadingLayout().showDataLoading();
        //使用UniversalImageLoader加载图片（不缓存）
        ImageUtils.displayHDImageNoCache(mImageUrl, mIvInsureStatement, new ImageLoadingListener() {
            @Override
            public void onLoadingStarted(String s, View view) {
                LogUtils.e("onLoadingStarted", "onLoadingStarted");
            }

            @Override
            public void onLoadingFailed(String s, View view, FailReason failReason) {
                LogUtils.e("onLoadingFailed", "onLoadingFailed");
                mActionBar.getDataLoadingLayout().showDataLoadFailed("网络异常，请重试");
            }

            @Override
            public void onLoadingComplete(String s, View view, Bitmap bitmap) {
                LogUtils.e("onLoadingComplete", "onLoadingComplete");
                mActionBar.getDataLoadingLayout().showDataLoadSuccess();
                // Kept so the share button and onDestroy can use it.
                mBitmap = bitmap;
            }

            @Override
            public void onLoadingCancelled(String s, View view) {
                LogUtils.e("onLoadingCancelled", "onLoadingCancelled");
            }
        });
    }

    @Override
    protected void onDestroy() {
        //回收bitmap内存
        if (mBitmap != null && !mBitmap.isRecycled()) {
            mBitmap.recycle();
            mBitmap = null;
        }
        super.onDestroy();
    }

    //点击事件
    @OnClick(R.id.m_btn_share)
    public void onViewClicked() {
        // Returns early when Util.isFastDoubleClick reports a rapid repeated tap.
        if (Util.isFastDoubleClick()) return;
        // Nothing is shared until the image has loaded, or after the bitmap has been recycled.
        if (mBitmap == null || mBitmap.isRecycled()) return;
        UMImage image = new UMImage(this, mBitmap);//bitmap文件
        // Sends the caption and image straight to WeChat, without showing a platform chooser.
        new ShareAction(this).withText(mShareText).withMedia(image).setPlatform(SHARE_MEDIA.WEIXIN).share();
    }
}
