/*
 * Shows the pay page in a WebView and, alongside it, polls the order until the server reports it
 * paid. onCreate reads the two serialized extras, picks the pay URL, wires the back, refresh and
 * share buttons and the WebView clients, loads the page and starts a repeating CountDownTimer.
 * Each tick calls queryPayStatus, whose callback calls paySucceed on status 6. paySucceed acts
 * only once: it stops the timer, posts "event_bus_finish" and opens JQPaySuccessOnLineActivity
 * with the order id. onDestroy also stops the timer, so polling ends when the page goes away.
 */
package com.dorsavo.motoins.module.buymotoins.tianan.newpay;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.bean.CustomProductOrderDetail;
import com.dorsavo.motoins.bean.CustomProductPayBean;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.bean.TiananInfoBean;
import com.dorsavo.motoins.model.CustomProductModel;
import com.dorsavo.motoins.module.share.ShareDialogActivity;
import com.dorsavo.motoins.util.ActivityUtil;
import com.dorsavo.motoins.util.TextUtils;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import de.greenrobot.event.EventBus;

/**
 * 交强险在线支付 H5 页面：与 JqOnLinePay1Activity 收到同样的 extras（"object" 投保信息，"object1" 支付信息），
 * 在网页里付款，同时每 8 秒查询订单，已支付（状态 6）时进入支付成功页。
 */
public class JqOnLinePay2Activity extends SwipeBackActivity {
    private WebView mWebView;
    private ProgressBar mProgressBar;
    private TextView mTvTitle;
    private TiananInfoBean mBaseInfoBean;
    private CustomProductPayBean mPayBean;
    private CustomProductModel mCustomProductModel;
    private CountDownTimer mCountTimer;
    /**
     * Set by the first paySucceed call. Any later status-6 replies return early, so the success
     * page is opened only once.
     */
    private boolean isAlreadyShowDialog = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jq_online_pay2);
        mBaseInfoBean = (TiananInfoBean) getIntent().getSerializableExtra("object");
        // Both extras are used without a null check. "object1" must be present, because its pay
        // URL and order id are read here and again in every status query.
        mPayBean = (CustomProductPayBean) getIntent().getSerializableExtra("object1");
        // Same pay URL priority as JqOnLinePay1Activity: AmPayUrl, then ZaPayUrl, else payUrl.
        if (!TextUtils.isEmpty(mPayBean.getAmPayUrl())) {
            mPayBean.setPayUrl(mPayBean.getAmPayUrl());
        } else if (!TextUtils.isEmpty(mPayBean.getZaPayUrl())) {
            mPayBean.setPayUrl(mPayBean.getZaPayUrl());
        }
        mCustomProductModel = new CustomProductModel(mActivity);

        mWebView = findViewById(R.id.webView);
        mProgressBar = findViewById(R.id.myProgressBar);
        mTvTitle = findViewById(R.id.mTvTitle);
        findViewById(R.id.mLayoutBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.mLayoutRefresh).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Loads the chosen pay URL again instead of reloading, so the page goes back to
                // the start of payment even after the user has navigated inside it.
                mWebView.loadUrl(mPayBean.getPayUrl());
            }
        });
        View layoutShare = findViewById(R.id.mLayoutShare);
        layoutShare.setVisibility(View.VISIBLE);
        layoutShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shares the same pay URL, so whoever opens the link reaches this order's pay
                // page. The caption starts with the insured name taken from "object".
                ShareDialogActivity.startActivity(mActivity, mBaseInfoBean.getInsName() + "请您代付保费",
                        "摩托宝保费支付", mPayBean.getPayUrl());
            }
        });

        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setDomStorageEnabled(true);
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // INVISIBLE, not GONE, keeps the bar's space at 100 percent.
                mProgressBar.setVisibility(newProgress == 100 ? View.INVISIBLE : View.VISIBLE);
                mProgressBar.setProgress(newProgress);
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                mTvTitle.setText(title);
            }
        });
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // weixin:// and alipays:// links are handed to the app that pays.
                if (!url.startsWith("http:") && !url.startsWith("https:")) {
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Returning true stops the WebView from trying to load a scheme it can't show.
                    // http and https links return false and load normally.
                    return true;
                }
                return false;
            }
        });
        mWebView.loadUrl(mPayBean.getPayUrl());

        // Five-minute rounds ticking every 8 seconds, restarted until the order is paid.
        mCountTimer = new CountDownTimer(5 * 60 * 1000, 8000) {
            @Override
            public void onTick(long millisUntilFinished) {
                queryPayStatus();
            }

            @Override
            public void onFinish() {
                // mCountTimer is null once paySucceed or onDestroy has run, so a round that ends
                // after that is not restarted.
                if (mCountTimer != null) {
                    mCountTimer.start();
                }
            }
        };
        mCountTimer.start();
    }

    private void queryPayStatus() {
        mCustomProductModel.getCustomProductOrderDetail(mPayBean.getMcOrderId(), new CustomProductModel.OnGetCustomProductOrderDetailListener() {
            @Override
            public void onSuccess(CustomProductOrderDetail result) {
                // Only status 6 counts as paid. A null result or any other status leaves the timer
                // running, and the next tick asks again.
                if (result != null && result.getStatus() == 6) {
                    paySucceed();
                }
            }

            // Errors are ignored; the next tick simply queries again.
            @Override
            public void onError(String errorStr) {
            }
        });
    }

    private void paySucceed() {
        if (isAlreadyShowDialog) {
            return;
        }
        isAlreadyShowDialog = true;
        if (mCountTimer != null) {
            mCountTimer.cancel();
            mCountTimer = null;
        }
        // Pages that handle this message the way onEventMainThread below does will finish
        // themselves.
        EventBus.getDefault().post(new MessageEvent("event_bus_finish"));
        Bundle bundle = new Bundle();
        // The success page receives the order id as a string under "order_id".
        bundle.putString("order_id", String.valueOf(mPayBean.getMcOrderId()));
        ActivityUtil.next(mActivity, JQPaySuccessOnLineActivity.class, bundle, -1, true);
    }

    @Override
    public void onBackPressed() {
        // Back steps through the web history first, and leaves the activity only from the first
        // page.
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onEventMainThread(MessageEvent event) {
        super.onEventMainThread(event);
        // Any other message goes only to the superclass handler.
        if (event.getMessage().equals("event_bus_finish")) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        if (mCountTimer != null) {
            mCountTimer.cancel();
            mCountTimer = null;
        }
        super.onDestroy();
    }
}
