/*
 * Shows a payment page in a WebView and works out when the order has been paid. The page URL,
 * title and order id come from intent extras. Payment can be detected in two ways, and both go
 * through queryPayStatus: the page navigates to a URL containing "success", or a countdown timer
 * polls the order status. The timer starts after a 10-second delay, queries every 8 seconds and
 * begins a new round every 5 minutes until payment is confirmed. The first confirmed payment posts
 * an EventBus message, closes the screen and stops the timer; onDestroy stops the timer as well.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.businessshop;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.model.PayModel;
import com.dorsavo.motoins.module.share.ShareDialogActivity;
import com.dorsavo.motoins.myinterface.CommNetWorkResultListener;
import com.dorsavo.motoins.util.LogUtils;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import de.greenrobot.event.EventBus;

/**
 * 订单支付
 */
public class BusinessShopTopPayActivity extends SwipeBackActivity {
    @BindView(R.id.m_action_bar)
    TitleBar mActionBar;
    @BindView(R.id.web_view)
    WebView mWebView;
    @BindView(R.id.m_progress_bar)
    ProgressBar mProgressBar;

    private static final String TAG = "BusinessShopTopPayActivity";

    /**
     * The page loaded at start and reloaded after a failed payment; onShare also uses it as the
     * link to share.
     */
    private String mUrl;
    /**
     * Read only in onReceivedTitle: when this extra is empty, the page's own title replaces the
     * fixed title bar text.
     */
    private String mTitile;
    private String mOrderId;
    private CountDownTimer mCountTimer;
    private PayModel mPayModel;
    private WebSettings webSettings;
    /**
     * Set by the result of each status query; onFinish reads it to decide whether to start another
     * 5-minute polling round.
     */
    private boolean isQueryPayed = false;
    /**
     * Guards paySucceed so the event is posted and finish is called only once, even if both the
     * URL hook and the timer report success.
     */
    private boolean isAlreadyShowDialog = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_electric_car_order_pay);
        ButterKnife.bind(this);
        getIntentExtras();
        initActionBar();
        initViews();
        initTimer();
    }

    private void getIntentExtras() {
        Intent intent = getIntent();
        mUrl = intent.getStringExtra("web_url");
        mTitile = intent.getStringExtra("title");
        mOrderId = intent.getStringExtra("order_id");
    }

    private void initActionBar() {
        mActionBar.initTitleBarInfo("订单支付", R.drawable.arrow_left, -1, "", "");
        mActionBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClick(View view) {
                onBackPressed();
            }

            @Override
            public void onRightButtonClick(View view) {

            }
        });
    }

    private void initViews() {
        mPayModel = new PayModel(mActivity);
        LogUtils.e("url:", "" + mUrl);
        webSettings = mWebView.getSettings();
        webSettings.setDefaultTextEncodingName("UTF-8");
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setJavaScriptEnabled(true);

        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);//提高渲染的优先级
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
//        线性布局，把所有内容放大WebView等宽的一列中,这样就可以防止页面内容过大而挤成一团，有利于页面展现。

        webSettings.setLoadWithOverviewMode(true);
        webSettings.setBlockNetworkImage(false);

        webSettings.setSupportZoom(true);//可以缩放
        webSettings.setBuiltInZoomControls(false);//不显示放大缩小 controler
        webSettings.setUseWideViewPort(true);//页面将缩放以适合屏幕

        // 设置图片是否自动加载
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {//4.4以上可以自动加载图片
            webSettings.setLoadsImagesAutomatically(true);
        } else {
            webSettings.setLoadsImagesAutomatically(false);
        }
        //兼容5.0
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }

        String newUA;
        String userAgent = System.getProperty("http.agent");// 获取默认userAgent
        // On API 17 and above the WebView's own default user agent is used; older versions fall
        // back to the JVM's http.agent property.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            newUA = WebSettings.getDefaultUserAgent(this);
        } else {
            newUA = userAgent;
        }
        webSettings.setUserAgentString(newUA);// 设置新的userAgent

        WebViewClient webViewClient = new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                //非http链接交给系统处理
                LogUtils.e("shouldOverrideUrl", url);
                // A URL with any scheme other than http or https is handed to the system as an
                // ACTION_VIEW intent. If no app can open it, the exception is only logged, and
                // true is still returned so the WebView does not try to load it.
                if (!url.startsWith("http:") && !url.startsWith("https:")) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        BusinessShopTopPayActivity.this.startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return true;
                }
                // The match is case-insensitive and can be anywhere in the URL, so a path ending
                // in PaySuccess starts a status check instead of loading. Payment is recorded only
                // when the server query confirms it.
                if (url.toLowerCase().contains("success")) {
                    queryPayStatus();
                    return true;
                }

                if (url.contains("wx_error.aspx")) {//微信支付失败后，3秒后重新加载支付页面
                    LogUtils.e("微信支付", "失败");
                    // The 3-second wait runs on a background thread so the WebView callback does
                    // not block; the reload then has to return to the UI thread.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                Thread.sleep(3000);
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        mWebView.loadUrl(mUrl);
                                        // Clearing the history after the reload means
                                        // onBackPressed, which steps back through WebView history
                                        // before finishing, does not step back into the failed
                                        // attempt.
                                        mWebView.postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                mWebView.clearHistory();
                                            }
                                        }, 1000);
                                    }
                                });
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }
                    }).start();
                    return true;
                }
                // Returning false lets the WebView load ordinary http and https pages itself.
                return false;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                LogUtils.e(TAG, "start:" + url);
            }

            @Override
            public void onPageFinished(WebView webView, String url) {
                super.onPageFinished(webView, url);
                LogUtils.e(TAG, "onPageFinished");
                webSettings.setBlockNetworkImage(false);
            }

            // Any certificate error cancels the load instead of proceeding.
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // 证书无效时停止加载
                handler.cancel();
            }
        };
        mWebView.setWebViewClient(webViewClient);

        WebChromeClient webChromeClient = new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                LogUtils.e(TAG, "title:" + title);
                if (!TextUtils.isEmpty(title) && TextUtils.isEmpty(mTitile)) {
                    mActionBar.setTitleText(title);
                }
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The bar hides at 100 and shows again on the first progress update of the next
                // load.
                if (newProgress == 100) {
                    mProgressBar.setVisibility(View.GONE);
                } else {
                    if (mProgressBar.getVisibility() == View.GONE)
                        mProgressBar.setVisibility(View.VISIBLE);
                    mProgressBar.setProgress(newProgress);
                }
                super.onProgressChanged(view, newProgress);
            }
        };
        mWebView.setWebChromeClient(webChromeClient);
        // Exposes this activity's @JavascriptInterface methods to page scripts under the given
        // name; those methods run on a WebView background thread, not on the UI thread.
        mWebView.addJavascriptInterface(this, "motobao");
        mWebView.loadUrl(mUrl);
    }

    @JavascriptInterface
    public void onShare() {
        // Shares mUrl, so whoever receives the share opens the same payment page.
        ShareDialogActivity.startActivity(mActivity, "请您代付", "摩托宝费用支付", mUrl);
    }

    @JavascriptInterface
    public void onToChat() {
        startChatActivity();
    }

    private void initTimer() {
        // Each round lasts 300000 ms with a tick every 8000 ms. onTick also fires once as soon as
        // the timer starts, so a round makes about 38 status queries before onFinish.
        mCountTimer = new CountDownTimer(300000, 8000) {
            @Override
            public void onTick(long millisUntilFinished) {
                queryPayStatus();
            }

            @Override
            public void onFinish() {
                // cancel ends this round, and start begins a new 5-minute round while the last
                // query still reports unpaid. Polling therefore goes on until payment is confirmed
                // or the screen is destroyed.
                mCountTimer.cancel();
                if (!isQueryPayed) {//没有支付
                    mCountTimer.start();
                }
            }
        };

        // A plain thread sleeps 10 seconds before the first round. It copies mCountTimer into a
        // local variable and checks it for null, so nothing starts if paySucceed or onDestroy has
        // already cleared the timer.
        new Thread(new Runnable() {
            @Override
            public void run() {//延迟10秒执行查询任务
                try {
                    Thread.sleep(10000);
                    CountDownTimer timer = mCountTimer;
                    if (timer == null) return;
                    timer.start();
                } catch (InterruptedException e) {
                    CountDownTimer timer = mCountTimer;
                    if (timer == null) return;
                    timer.start();
                    e.printStackTrace();
                }
            }
        }).start();

    }

    /**
     * Runs when a status query succeeds. The flag is set after finish, so any later call only
     * cancels the timer again; setting mCountTimer to null also stops the delayed thread from
     * starting it.
     */
    private void paySucceed() {
        if (!isAlreadyShowDialog) {
            EventBus.getDefault().post(new MessageEvent("shop_top_pay_success"));
            finish();
        }
        isAlreadyShowDialog = true;
        if (mCountTimer != null)
            mCountTimer.cancel();
        mCountTimer = null;
    }


    private void queryPayStatus() {
        // Sends the order id with the fixed argument 14. A success means the order is paid; any
        // error leaves it treated as unpaid, and polling goes on.
        mPayModel.queryMotoOrderStatus(mOrderId, 14, new CommNetWorkResultListener() {
            @Override
            public void onSuccess() {
                isQueryPayed = true;
                paySucceed();
            }

            @Override
            public void onError(String message) {
                isQueryPayed = false;
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back first steps through pages inside the WebView and closes the screen only when there
        // is no page history left.
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The WebView is detached and destroyed here. The timer is cancelled and set to null so no
        // further ticks call queryPayStatus once the activity is gone.
        mWebView.removeAllViews();
        mWebView.setVisibility(View.GONE);
        mWebView.destroy();
        if (mCountTimer != null)
            mCountTimer.cancel();
        mCountTimer = null;
    }
}
