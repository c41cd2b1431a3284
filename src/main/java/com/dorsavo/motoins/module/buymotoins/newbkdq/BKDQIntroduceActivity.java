/*
 * Shows the theft insurance product introduction. getData fetches a DqBkConfig, fills up to four
 * images from its picture URLs and then reveals the content. The confirm button stays inert until
 * a config has loaded, then hands that config to BKDQCalcActivity. A failed or empty reply shows
 * the LoadView failure state, whose retry reruns getData. The screen closes when
 * "event_bus_finish" is posted.
 */
package com.dorsavo.motoins.module.buymotoins.newbkdq;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.api.CommonListener;
import com.dorsavo.motoins.api.user.UserRetrofitUtil;
import com.dorsavo.motoins.bean.DqBkConfig;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.ImageUtils;
import com.dorsavo.motoins.util.UIUtils;
import com.dorsavo.motoins.widget.LoadView;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

/**
 * 爆款盗抢险产品介绍：产品图片来自服务端配置，"立即投保" 带着配置进入保费试算 BKDQCalcActivity。
 */
public class BKDQIntroduceActivity extends SwipeBackActivity {
    private LoadView mLoadView;
    /**
     * Null until a load succeeds; each retry replaces it with the new reply.
     */
    private DqBkConfig mDqBkConfig;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bkdq_introduce);
        TitleBar titleBar = findViewById(R.id.title_bar);
        mLoadView = findViewById(R.id.load_view);
        mLoadView.setContentView(findViewById(R.id.layout_content));
        titleBar.initTitleBarInfo("爆款盗抢险", R.drawable.arrow_left, -1, "", "");
        titleBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                finish();
            }

            @Override
            public void onRightButtonClick(View v) {
            }
        });
        mLoadView.setOnTryAgainClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getData();
            }
        });
        findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores a quick second tap as well as any tap while no config has loaded yet.
                if (UIUtils.isFastClick() || mDqBkConfig == null) {
                    return;
                }
                BKDQCalcActivity.startActivity(mActivity, mDqBkConfig);
            }
        });
        getData();
    }

    private void getData() {
        mLoadView.showLoading();
        UserRetrofitUtil.getDQBKConfig(CommonUtils.getUserId(mActivity), CommonUtils.getMerchantId(mActivity), new CommonListener.OnGetObjectListener() {
            @Override
            public void onSuccess(Object result) {
                mDqBkConfig = (DqBkConfig) result;
                // A null reply is shown as a failure with its own message instead of an empty
                // page.
                if (mDqBkConfig == null) {
                    mLoadView.showFail("暂无产品信息");
                    return;
                }
                // Each image hides itself when its URL is empty, so a config may leave out any of
                // the four pictures.
                showPic(R.id.iv_top, mDqBkConfig.getProductTopPic());
                showPic(R.id.iv_mid, mDqBkConfig.getProductMidPic());
                showPic(R.id.iv_feature, mDqBkConfig.getProductFeaturePic());
                showPic(R.id.iv_info, mDqBkConfig.getProductInfoPic());
                mLoadView.showContent();
            }

            @Override
            public void onError(String msg) {
                mLoadView.showFail(msg);
            }
        });
    }

    private void showPic(int viewId, String url) {
        ImageView imageView = findViewById(viewId);
        // Visibility is set on every call, so a retry whose config lacks a URL hides an image an
        // earlier load had shown.
        imageView.setVisibility(TextUtils.isEmpty(url) ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(url)) {
            ImageUtils.displayHDImage(url, imageView);
        }
    }

    @Override
    public void onEventMainThread(MessageEvent event) {
        super.onEventMainThread(event);
        // The same event that TeamYwOrderPayActivity posts on a confirmed payment closes this
        // screen too.
        if (event.getMessage().equals("event_bus_finish")) {
            finish();
        }
    }

    /**
     * No extras are passed, because the screen loads everything it shows from the server.
     */
    public static void startActivity(Activity activity) {
        activity.startActivity(new Intent(activity, BKDQIntroduceActivity.class));
    }
}
