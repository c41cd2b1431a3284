/*
 * Pays a team accident insurance order inside a WebView and keeps asking the server until the
 * order reads as paid. onCreate loads the pay URL from the "object" extra and starts a repeating
 * countdown whose ticks call queryPayStatus. A page URL containing "success" triggers one more
 * query. The first successful status reply reaches paySucceed, which stops the timer, posts
 * "event_bus_finish" and opens the success screen with the same pay info. Non-web links go to
 * whichever app handles them, and onDestroy cancels the timer.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.teamyw;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.bean.ElectricCarOrderPayInfo;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.model.PayModel;
import com.dorsavo.motoins.myinterface.CommNetWorkResultListener;
import com.dorsavo.motoins.util.ActivityUtil;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import de.greenrobot.event.EventBus;

/**
 * 团体意外险订单支付：在网页里支付 extra "object"（ElectricCarOrderPayInfo）的支付地址，
 * 每 8 秒查询支付状态，支付成功后进入 TeamYwPaySucessActivity。
 */
public class TeamYwOrderPayActivity extends SwipeBackActivity {
    private WebView mWebView;
    private ElectricCarOrderPayInfo mOrderSubmitResult;
    private PayModel mPayModel;
    private CountDownTimer mCountTimer;
    /**
     * Set by the first successful status reply, so later replies from the timer or the success-URL
     * check stop in paySucceed.
     */
    private boolean isAlreadyShowDialog = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_electric_car_order_pay);
        // The caller must supply this extra, because the pay URL load and every status query read
        // from it.
        mOrderSubmitResult = getIntent().getParcelableExtra("object");
        mPayModel = new PayModel(mActivity);
        TitleBar titleBar = findViewById(R.id.m_action_bar);
        final ProgressBar progressBar = findViewById(R.id.m_progress_bar);
        mWebView = findViewById(R.id.web_view);
        titleBar.initTitleBarInfo("订单支付", R.drawable.arrow_left, -1, "", "");
        titleBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                onBackPressed();
            }

            @Override
            public void onRightButtonClick(View v) {
            }
        });
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setDomStorageEnabled(true);
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The bar hides at 100 percent and shows again for any lower value, so each new
                // page load brings it back.
                progressBar.setVisibility(newProgress == 100 ? View.GONE : View.VISIBLE);
                progressBar.setProgress(newProgress);
                super.onProgressChanged(view, newProgress);
            }
        });
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false lets the WebView load web pages itself; the "success" check only
                // adds a status query and does not stop navigation.
                if (url.startsWith("http:") || url.startsWith("https:")) {
                    if (url.toLowerCase().contains("success")) {
                        queryPayStatus();
                    }
                    return false;
                }
                // weixin:// and alipays:// links are handed to the app that pays.
                try {
                    // When no installed app handles the scheme, startActivity throws
                    // ActivityNotFoundException, which is caught and logged; returning true still
                    // keeps the WebView from loading the link.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return true;
            }
        });
        mWebView.loadUrl(mOrderSubmitResult.getPayUrl());

        // Five-minute rounds ticking every 8 seconds, restarted until the order is paid.
        mCountTimer = new CountDownTimer(5 * 60 * 1000, 8000) {
            @Override
            public void onTick(long millisUntilFinished) {
                queryPayStatus();
            }

            @Override
            public void onFinish() {
                // paySucceed and onDestroy clear this field after cancelling, and this null check
                // keeps a cleared timer from being started again.
                if (mCountTimer != null) {
                    mCountTimer.start();
                }
            }
        };
        mCountTimer.start();
    }

    private void queryPayStatus() {
        // A failed query is ignored, and the next tick asks again.
        mPayModel.queryMotoOrderStatus(mOrderSubmitResult.getNonOrderId(), -1, new CommNetWorkResultListener() {
            @Override
            public void onSuccess() {
                paySucceed();
            }

            @Override
            public void onError(String failMsg) {
            }
        });
    }

    private void paySucceed() {
        // Both the timer and the success-URL check can report success, so only the first report
        // acts.
        if (isAlreadyShowDialog) {
            return;
        }
        isAlreadyShowDialog = true;
        if (mCountTimer != null) {
            mCountTimer.cancel();
            mCountTimer = null;
        }
        // Any open screen whose onEventMainThread finishes on "event_bus_finish" closes, as two
        // other screens in this document do.
        EventBus.getDefault().post(new MessageEvent("event_bus_finish"));
        Bundle bundle = new Bundle();
        bundle.putParcelable("object", mOrderSubmitResult);
        ActivityUtil.next(mActivity, TeamYwPaySucessActivity.class, bundle, -1, true);
    }

    @Override
    public void onBackPressed() {
        // Back first walks the WebView history, so the user leaves the screen only after backing
        // out of every visited pay page; the title bar's left button goes through here too.
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelling here stops ticks that would otherwise keep querying and could open the
        // success screen after this one is gone.
        if (mCountTimer != null) {
            mCountTimer.cancel();
            mCountTimer = null;
        }
        super.onDestroy();
    }
}
