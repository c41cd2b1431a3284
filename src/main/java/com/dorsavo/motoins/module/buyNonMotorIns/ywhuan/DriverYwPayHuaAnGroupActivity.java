/*
 * Shows an order payment page in a WebView and detects payment success in two ways: the page
 * navigating to a URL containing "success", or a polling timer's server query reporting success.
 * The URL, title and order id come from the launching intent. onCreate binds the views, reads the
 * extras, configures and loads the WebView, then arms the timer. Both paths go through
 * queryPayStatus, whose success callback sets isQueryPayed and runs paySucceed; that opens the
 * success screen once and stops the timer. Page JavaScript can call onShare and onToChat through
 * the object exposed as motobao.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.ywhuan;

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
import com.dorsavo.motoins.module.order.MyOrderListActivity;
import com.dorsavo.motoins.module.share.ShareDialogActivity;
import com.dorsavo.motoins.myinterface.CommNetWorkResultListener;
import com.dorsavo.motoins.util.ActivityUtil;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.LogUtils;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import de.greenrobot.event.EventBus;

public class DriverYwPayHuaAnGroupActivity extends SwipeBackActivity {

    private static final String TAG = "DriverYwPayHuaAnGroupActivity";
    /**
     * Read only to decide whether page titles may replace the bar text; it is never shown itself.
     */
    private String mTitile;

    @BindView(R.id.m_action_bar)
    TitleBar mActionBar; // 标题栏
    @BindView(R.id.m_progress_bar)
    ProgressBar mProgressBar; // 进度条
    @BindView(R.id.web_view)
    WebView mWebView; // WebView
    private PayModel mPayModel;
    /**
     * Set to null once payment succeeds or the activity is destroyed; the delayed start thread
     * checks for null before starting it.
     */
    private CountDownTimer mCountTimer;

    private String mOrderId;
    private String mUrl;
    private WebSettings webSettings;
    /**
     * Result of the latest status query; onFinish restarts polling only while this is false.
     */
    private boolean isQueryPayed = false;
    /**
     * Ensures the success screen opens once, even if the redirect and a poll both report success.
     */
    private boolean isAlreadyShowDialog = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_electric_car_order_pay);
        // Binding must come first because the init methods below touch the bound views.
        ButterKnife.bind(this);
        // Extras are read before initViews because loadUrl needs mUrl.
        getIntentExtras();
        initActionBar();
        initViews();
        // The timer is armed last because its ticks call queryPayStatus, which needs the mPayModel
        // created in initViews.
        initTimer();
    }

    @Override
    public void onBackPressed() {
        // Walks back through page history first and leaves the screen only when there is none.
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            setResult(RESULT_OK);
            // Posts the same finish event as paySucceed, then opens the order list on the
            // all-orders type instead of the previous screen.
            EventBus.getDefault().post(new MessageEvent("event_bus_finish"));
            Bundle bundle = new Bundle();
            bundle.putInt("type", MyOrderListActivity.TYPE_ORDER_ALL);
            ActivityUtil.next(mActivity, MyOrderListActivity.class, bundle, -1, true);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After super, the WebView is emptied, hidden and destroyed, and the timer is cancelled
        // and nulled so the pending start thread sees null.
        mWebView.removeAllViews();
        mWebView.setVisibility(View.GONE);
        mWebView.destroy();
        if (mCountTimer != null) {
            mCountTimer.cancel();
        }
        mCountTimer = null;
    }

    private void getIntentExtras() {
        mUrl = getIntent().getStringExtra("web_url");
        mTitile = getIntent().getStringExtra("title");
        mOrderId = getIntent().getStringExtra("order_id");
    }

    private void initActionBar() {
        // The bar always starts with this fixed title; only onReceivedTitle can change it.
        mActionBar.initTitleBarInfo("订单支付", R.drawable.arrow_left, -1, "", "");
        mActionBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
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
        // LOAD_NO_CACHE makes every load, including the retry of mUrl, go to the network.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setBlockNetworkImage(false);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setUseWideViewPort(true);
        if (Build.VERSION.SDK_INT >= 19) {
            webSettings.setLoadsImagesAutomatically(true);
        } else {
            webSettings.setLoadsImagesAutomatically(false);
        }
        if (Build.VERSION.SDK_INT >= 21) {
            // On API 21+, HTTPS pages will not load HTTP subresources.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        String ua = System.getProperty("http.agent");
        // getDefaultUserAgent exists only from API 17, so older devices fall back to the
        // http.agent property.
        if (Build.VERSION.SDK_INT >= 17) {
            webSettings.setUserAgentString(WebSettings.getDefaultUserAgent(DriverYwPayHuaAnGroupActivity.this));
        } else {
            webSettings.setUserAgentString(ua);
        }

        WebViewClient client = new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                LogUtils.e("shouldOverrideUrl", url);
                // Any URL not starting with http: or https: is handed to the system as
                // ACTION_VIEW; if no app handles it the exception is printed, and the WebView
                // still does not load it.
                if (!url.startsWith("http:") && !url.startsWith("https:")) {
                    try {
                        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return true;
                }
                // Matches case-insensitively anywhere in the URL, so a path ending in
                // PaySuccess.html counts; the page is not loaded, and success is decided only by
                // the server query.
                if (url.toLowerCase().contains("success")) { // 支付成功页面, 向服务器查询支付状态后处理
                    queryPayStatus();
                    return true;
                }
                // On wx_error.aspx a background thread waits 3 s, then on the UI thread reloads
                // mUrl and clears history 1 s later, so Back cannot return to the error page.
                if (url.contains("wx_error.aspx")) {// 微信支付失败再刷新下
                    LogUtils.e("微信支付", "失败");
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                Thread.sleep(3000);
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        mWebView.loadUrl(mUrl);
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
                // Any other http or https URL loads normally in the WebView.
                return false;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                LogUtils.e(TAG, "start:" + url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                LogUtils.e(TAG, "onPageFinished");
                webSettings.setBlockNetworkImage(false);
            }

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                // Any certificate error cancels the load instead of proceeding.
                sslErrorHandler.cancel();
            }
        };
        mWebView.setWebViewClient(client);

        WebChromeClient chromeClient = new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                LogUtils.e(TAG, "title:" + title);
                // A page title is shown only when it is non-empty and the intent supplied no
                // title.
                if (!TextUtils.isEmpty(title) && TextUtils.isEmpty(mTitile)) {
                    mActionBar.setTitleText(title);
                }
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The bar hides at 100 and reappears when the next load reports less.
                if (newProgress == 100) {
                    mProgressBar.setVisibility(View.GONE);
                } else {
                    if (mProgressBar.getVisibility() == View.GONE) {
                        mProgressBar.setVisibility(View.VISIBLE);
                    }
                    mProgressBar.setProgress(newProgress);
                }
                super.onProgressChanged(view, newProgress);
            }

        };
        mWebView.setWebChromeClient(chromeClient);
        // Exposes this activity to page scripts as motobao; on API 17+ only the methods marked
        // @JavascriptInterface are callable.
        mWebView.addJavascriptInterface(this, "motobao");
        mWebView.loadUrl(mUrl);
    }

    @JavascriptInterface
    public void onShare() {
        ShareDialogActivity.startActivity(mActivity, "用户" + CommonUtils.getUserPhone(mActivity) + "请您代付",
                getIntent().getStringExtra("name"), mUrl);
    }

    @JavascriptInterface
    public void onToChat() {
        startChatActivity();
    }

    private void initTimer() {
        // One round lasts 300000 ms with a tick every 8000 ms, so each 5-minute round sends
        // roughly 37 status queries.
        mCountTimer = new CountDownTimer(300000L, 8000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                queryPayStatus();
            }

            @Override
            public void onFinish() {
                mCountTimer.cancel();
                // Restarting in onFinish keeps polling in back-to-back rounds until a query
                // succeeds or the activity is destroyed.
                if (!isQueryPayed) { // 还未支付成功则重新开始轮询
                    mCountTimer.start();
                }
            }
        };

        // Polling begins 10 s after creation; the null check skips the start if payment already
        // succeeded or the activity is gone, and an interruption starts the timer early.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(10000L);
                    if (mCountTimer == null) {
                        return;
                    }
                    mCountTimer.start();
                } catch (InterruptedException e) {
                    if (mCountTimer == null) {
                        return;
                    }
                    mCountTimer.start();
                    e.printStackTrace();
                }
            }
        }).start();
    }

    private void paySucceed() {
        // Only the first call posts the finish event and opens the success screen with the order
        // id.
        if (!isAlreadyShowDialog) {
            EventBus.getDefault().post(new MessageEvent("event_bus_finish"));
            Bundle bundle = new Bundle();
            bundle.putString("order_id", mOrderId);
            ActivityUtil.next(mActivity, DriverYwPaySuccessHuaAnGroupActivity.class, bundle, -1, true);
        }
        // The flag is set and the timer stopped on every call, so later ticks or redirects do
        // nothing.
        isAlreadyShowDialog = true;
        if (mCountTimer != null) {
            mCountTimer.cancel();
        }
        mCountTimer = null;
    }

    private void queryPayStatus() {
        // The argument 17 is passed as it stands; onSuccess marks the order paid and runs
        // paySucceed.
        mPayModel.queryMotoOrderStatus(mOrderId, 17, new CommNetWorkResultListener() {
            @Override
            public void onSuccess() {
                isQueryPayed = true;
                paySucceed();
            }

            @Override
            public void onError(String errorMsg) {
                // A failed query resets the flag, so the next onFinish starts another polling
                // round.
                isQueryPayed = false;
            }
        });
    }
}
