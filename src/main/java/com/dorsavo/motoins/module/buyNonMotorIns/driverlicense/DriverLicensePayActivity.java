/*
 * Shows the payment web page for an order and finds out whether it was paid by asking the server
 * about the order. Ten seconds after onCreate, a background thread starts mCountTimer on the UI
 * thread. The timer queries every 8 s in 5-minute windows and starts again after each window until
 * a query succeeds. A success redirect inside the page also queries at once, and an error redirect
 * reloads the pay URL after 3 s. isQueryPayed, isAlreadyShowDialog and mCountTimer are shared by
 * the timer, the query callbacks and paySucceed. paySucceed nulls the timer, and onDestroy cancels
 * and nulls it, which stops any later start.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.driverlicense;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.bean.DriverLicensePayBean;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.constant.DriverLicenseOrderStatusEnum;
import com.dorsavo.motoins.model.PayModel;
import com.dorsavo.motoins.module.buyNonMotorIns.driverlicense.order.DriverLicenseOrderActivity;
import com.dorsavo.motoins.module.share.ShareDialogActivity;
import com.dorsavo.motoins.myinterface.CommNetWorkResultListener;
import com.dorsavo.motoins.util.DialogUtil;
import com.dorsavo.motoins.util.LogUtils;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import de.greenrobot.event.EventBus;

/**
 * Hosts the web payment page for a driving-licence order. The order status is checked on the
 * page's success redirect URL and by polling. A paid answer shows a dialog once, then opens the
 * order list.
 */
public class DriverLicensePayActivity extends SwipeBackActivity {

    private String productType;
    private DriverLicensePayBean payBean;
    private WebView webView;
    private TextView mTvTitle;
    private ProgressBar myProgressBar;
    private View mLayoutBack;
    private View mLayoutRefresh;
    private View mLayoutShare;
    private CountDownTimer mCountTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_html_pay);
        init();
        findViews();
        setViews();
        setListener();
        initWebView();

        // The first query is delayed by 10 s. An interrupt still starts polling, so polling does
        // not depend on the sleep finishing.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(10 * 1000);
                    startCountTimerOnUiThread();
                } catch (InterruptedException e) {
                    startCountTimerOnUiThread();
                    e.printStackTrace();
                }
            }
        }).start();
    }

    private void init() {
        // mPayModel must be set before the timer can tick, because onTick calls queryPayStatus.
        mPayModel = new PayModel(mActivity);
        productType = getIntent().getStringExtra("productType");
        payBean = (DriverLicensePayBean) getIntent().getSerializableExtra("payBean");
        // CountDownTimer calls onTick as soon as it starts and then about every 8 s, so queries
        // run at roughly 0, 8, 16 s and so on for 5 minutes.
        mCountTimer = new CountDownTimer(5 * 60 * 1000, 8 * 1000) {
            @Override
            public void onTick(long l) {
                queryPayStatus();
            }

            @Override
            public void onFinish() {
                // When a window ends unpaid, the same timer starts another one, so polling runs
                // until a query succeeds or the screen is destroyed. isQueryPayed is reset to
                // false by each failed query.
                mCountTimer.cancel();
                if (!isQueryPayed) {
                    mCountTimer.start();
                }
            }
        };
    }

    private void findViews() {
        mTvTitle = (TextView) findViewById(R.id.mTvTitle);
        myProgressBar = (ProgressBar) findViewById(R.id.myProgressBar);
        webView = (WebView) findViewById(R.id.webView);
        mLayoutBack = findViewById(R.id.mLayoutBack);
        mLayoutRefresh = findViewById(R.id.mLayoutRefresh);
        mLayoutShare = findViewById(R.id.mLayoutShare);
    }

    private void setViews() {
        findViewById(R.id.iv_step).setVisibility(View.GONE);
        mLayoutShare.setVisibility(View.GONE);
        // The title is left empty; AppChromeWebClient, built with an empty mTitle, then fills it
        // with each page's own title.
        mTvTitle.setText("");
    }

    private void setListener() {
        mLayoutBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The on-screen back control steps back through web history first and closes the
                // screen only when there is none.
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    finish();
                }
            }
        });
        mLayoutRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtils.e("重载URL", "ok");
                // Reloads the pay URL; the error redirect also uses this handler through
                // performClick.
                webView.loadUrl(payBean.getPayUrl());
                // History is cleared 1 s later so the reload has become the current entry; back
                // then closes the screen instead of returning to the failed pages.
                webView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        webView.clearHistory();
                    }
                }, 1000);
            }
        });
        mLayoutShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }


    private void queryPayStatus() {
        // The order id and the constant 2 are passed to PayModel as they are. Any success counts
        // as paid.
        mPayModel.queryMotoOrderStatus(payBean.getOrderId(), 2, new CommNetWorkResultListener() {
            @Override
            public void onSuccess() {
                isQueryPayed = true;
                paySucceed();
            }

            @Override
            public void onError(String errorMsg) {
                // A failed query only resets the flag; polling goes on at the next tick.
                isQueryPayed = false;
            }
        });
    }

    private void initWebView() {
        AppChromeWebClient appChromeWebClient = new AppChromeWebClient(mTvTitle, myProgressBar, "");
        webView.setWebChromeClient(appChromeWebClient);
        // mWebViewClient is a field initializer, so it already exists when onCreate runs, even
        // though it is declared further down.
        webView.setWebViewClient(mWebViewClient);

        //获取WebSettings
        WebSettings webSettings = webView.getSettings();
        webView.getSettings().setJavaScriptEnabled(true);//设置支持js执行
        webSettings.setSupportZoom(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setPluginState(WebSettings.PluginState.ON);
        webSettings.setGeolocationEnabled(true);
        //支持自动适配
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webView.requestFocus();
        // The page script can call onShare and onToChat as motobao.onShare() and
        // motobao.onToChat(); only the @JavascriptInterface methods are reachable.
        webView.addJavascriptInterface(this, "motobao");   //向网页暴露 motobao 接口

        //加载需要显示的网页
        webView.loadUrl(payBean.getPayUrl());

        webView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // The hardware back key goes back in web history when it can. Returning false
                // otherwise lets the activity handle back as usual.
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        if (webView.canGoBack()) {
                            webView.goBack();//返回上一页面
                            return true;
                        }
                    }
                }
                return false;
            }
        });
    }

    /**
     * Called from page script, which runs these methods on a WebView thread rather than the UI
     * thread. It opens the share dialog with the pay URL.
     */
    @JavascriptInterface
    public void onShare() {
        ShareDialogActivity.startActivity(mActivity, "请您代付", "摩托宝费用支付", payBean.getPayUrl());
    }

    @JavascriptInterface
    public void onToChat() {
        startChatActivity();
    }

    private WebViewClient mWebViewClient = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            LogUtils.e("shouldOverrideUrl", url);
            // Non-http(s) links are passed to the system as ACTION_VIEW intents. The catch covers
            // a scheme with no handling app, and returning true stops the WebView from trying to
            // load it.
            if (!url.startsWith("http:") && !url.startsWith("https:")) {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return true;
            }

            // The payment page redirects to these result URLs. Success asks for the order status
            // without waiting for polling. On error, the pay URL reloads after 3 s through the
            // refresh button's click handler.
            if (url.contains("wx_succeed.aspx")) {
                queryPayStatus();
                // Returning true keeps the WebView on the current page instead of loading the
                // result page.
                return true;
            } else if (url.contains("wx_error.aspx")) {
                LogUtils.e("微信支付", "失败");
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            Thread.sleep(3 * 1000);
                            // performClick must run on the UI thread, so the delayed reload is
                            // posted back to it.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    mLayoutRefresh.performClick();
                                }
                            });
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }).start();
                return true;
            }
            // Ordinary http(s) links load inside the WebView itself.
            return false;
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
        }
    };
    /**
     * Set by each query callback and read by the timer's onFinish to decide whether to start
     * another window.
     */
    private boolean isQueryPayed = false;
    /**
     * Both the redirect and polling can report success; this flag keeps the dialog to one showing.
     */
    private boolean isAlreadyShowDialog = false;
    private PayModel mPayModel;

    private static final class AppChromeWebClient extends WebChromeClient {
        private ProgressBar bar;
        private TextView mTvTitle;
        private String mTitle;

        public AppChromeWebClient(TextView title, ProgressBar progressBar, String mTitle) {
            bar = progressBar;
            mTvTitle = title;
            this.mTitle = mTitle;
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // The bar is hidden when loading completes and shown again as soon as a new load
            // reports progress below 100.
            if (newProgress == 100) {
                bar.setVisibility(View.INVISIBLE);
            } else {
                if (View.INVISIBLE == bar.getVisibility()) {
                    bar.setVisibility(View.VISIBLE);
                }
                bar.setProgress(newProgress);
            }
            super.onProgressChanged(view, newProgress);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            // A fixed title given in the constructor would take priority over page titles; with
            // the empty string used here, each page title is shown.
            if (TextUtils.isEmpty(mTitle)) {
                mTvTitle.setText(title);
            }
        }
    }

    private void paySucceed() {
        if (!isAlreadyShowDialog) {
            // The order of steps in the button handler matters: the event is posted before
            // finishing, so DriverLicenseIntroduceActivity closes too, and then the order list
            // opens with the ALL status code. mActivity still works as a context after finish()
            // because finishing happens later.
            DialogUtil.showSimpleDialog(mActivity, "付款状态", "付款成功，即将跳转到订单列表",
                    "我知道了", false, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            EventBus.getDefault().post(new MessageEvent("event_bus_finish"));
                            finish();
                            DriverLicenseOrderActivity.startActivity(mActivity, DriverLicenseOrderStatusEnum.ALL.getCode());
                        }
                    });
        }
        // The flag is set outside the check, so any later success call skips the dialog. Nulling
        // the timer stops both the delayed start thread and onFinish from starting polling again.
        isAlreadyShowDialog = true;
        if (mCountTimer != null) {
            mCountTimer.cancel();
        }
        mCountTimer = null;
    }

    private void startCountTimerOnUiThread() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The null check covers payment or destruction within the first 10 s, when
                // mCountTimer has already been cleared.
                if (mCountTimer != null) {
                    mCountTimer.start();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops ticks that would otherwise keep querying after the screen is gone.
        if (mCountTimer != null) {
            mCountTimer.cancel();
            mCountTimer = null;
        }
        super.onDestroy();
    }

    /**
     * Puts only payBean in the Intent; everything else on this screen is derived from it.
     */
    public static void startActivity(Context context, DriverLicensePayBean payBean) {
        Intent intent = new Intent(context, DriverLicensePayActivity.class);
        intent.putExtra("payBean", payBean);
        context.startActivity(intent);
    }
}
