/*
 * Shows a payment page for a non-motor insurance order in a WebView and watches for the order to
 * be paid. The URL, an optional title and the order id come from the launching Intent. The page is
 * loaded as a URL if it starts with "http", and as inline HTML otherwise. queryPayStatus checks
 * payment and is called in two ways: when a navigation URL contains "success", and by a timer that
 * polls every 8 seconds after a 10-second delay. The first successful query runs paySucceed, which
 * opens the success screen and stops polling. Page JavaScript can reach the "motobao" bridge only
 * while mBridgeAllowed marks the current page as trusted.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.ywzhongan;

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
import com.dorsavo.motoins.api.callback.CommonNetWorkListener;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.model.CommPayModel;
import com.dorsavo.motoins.module.order.MyOrderListActivity;
import com.dorsavo.motoins.module.share.ShareDialogActivity;
import com.dorsavo.motoins.util.ActivityUtil;
import com.dorsavo.motoins.util.LogUtils;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import de.greenrobot.event.EventBus;

public class DriverYwPayZhongAnActivity extends SwipeBackActivity {
    @BindView(R.id.m_action_bar)
    TitleBar mActionBar;
    @BindView(R.id.m_progress_bar)
    ProgressBar mProgressBar;
    @BindView(R.id.web_view)
    WebView mWebView;
    /**
     * Sends the order-status request used by queryPayStatus; it is created in initViews.
     */
    private CommPayModel mCommPayModel;
    /**
     * These are filled from the "web_url", "title" and "order_id" extras. mUrl may be an http(s)
     * address or raw HTML, and a non-empty mTitile stops page titles from replacing the bar text.
     */
    private String mUrl, mTitile, mOrderId;

    /**
     * Drives the polling. paySucceed and onDestroy set it to null, and the delayed starter thread
     * checks for that before starting it.
     */
    private CountDownTimer mCountTimer;
    private WebSettings webSettings;

    /**
     * Holds the outcome of the latest status query; onFinish starts another round while it is
     * false.
     */
    private boolean isQueryPayed = false;
    /**
     * Lets the success screen open only once, even if both the URL hook and the timer report
     * success.
     */
    private boolean isAlreadyShowDialog = false;
    /**
     * Written on the UI thread in onPageStarted and read by bridge methods, which WebView runs on
     * a different thread, hence volatile.
     */
    private volatile boolean mBridgeAllowed = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_electric_car_order_pay);
        ButterKnife.bind(this);

        // initViews calls mUrl.startsWith, so the "web_url" extra must be present. initTimer comes
        // last, after the page has been set up.
        getIntentExtras();
        initActionBar();
        initViews();

        initTimer();
    }

    private void getIntentExtras() {
        mUrl = getIntent().getStringExtra("web_url");
        mTitile = getIntent().getStringExtra("title");
        mOrderId = getIntent().getStringExtra("order_id");
    }

    private void initActionBar() {
        mActionBar.initTitleBarInfo("\u8ba2\u5355\u652f\u4ed8", R.drawable.arrow_left, -1, "", "");
        // The left button goes through onBackPressed, so it follows the same
        // history-then-order-list logic; the right button does nothing.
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
        mCommPayModel = new CommPayModel(mActivity);

        LogUtils.e("url:", "" + mUrl);

        // The settings are kept in a field so onPageFinished can re-enable network images.
        webSettings = mWebView.getSettings();
        webSettings.setDefaultTextEncodingName("UTF-8");
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setBlockNetworkImage(false);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setUseWideViewPort(true);

        // Images load automatically only from KitKat on; on older releases this stays off.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webSettings.setLoadsImagesAutomatically(true);
        } else {
            webSettings.setLoadsImagesAutomatically(false);
        }

        // From Lollipop on, http sub-resources inside an https page are blocked.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //mixed content mode
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }

        // The JVM's http.agent property is the fallback user agent below API 17, where
        // WebSettings.getDefaultUserAgent does not exist.
        String ua = System.getProperty("http.agent");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            webSettings.setUserAgentString(WebSettings.getDefaultUserAgent(this));
        } else {
            webSettings.setUserAgentString(ua);
        }

        WebViewClient webViewClient = new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String str) {
                LogUtils.e("shouldOverrideUrl", str);
                if (str.startsWith("http:") || str.startsWith("https:")) {
                    if (str.toLowerCase().contains("success")) {
                        queryPayStatus();
                        return true;
                    } else if (str.contains("wx_error.aspx")) {
                        LogUtils.e("\u5fae\u4fe1\u652f\u4ed8", "\u5931\u8d25");
                        // The 3-second wait runs on a background thread so the UI thread is not
                        // blocked. The reload is posted back with runOnUiThread because a WebView
                        // must be used on the UI thread.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    Thread.sleep(1000 * 3);
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            mWebView.loadUrl(mUrl);
                                            // History is cleared a second after the reload so Back
                                            // does not return to the error page.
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
                    return false;
                } else {
                    // If no app can handle the URI, startActivity throws and the error is only
                    // logged. The URL still counts as handled, so the WebView stays on the current
                    // page.
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(str));
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return true;
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Recomputed at each page start, so moving to another host turns the bridge off
                // for that page.
                mBridgeAllowed = isTrustedPage(url);
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView webView, String str) {
                super.onPageFinished(webView, str);
                webSettings.setBlockNetworkImage(false);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Cancelling aborts any load that has a certificate error instead of going on with
                // it.
                handler.cancel();
            }
        };
        mWebView.setWebViewClient(webViewClient);

        WebChromeClient webChromeClient = new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                if (!TextUtils.isEmpty(title) && TextUtils.isEmpty(mTitile)) {
                    mActionBar.setTitleText(title);
                }
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The bar hides at 100 and appears again when a new load reports less.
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
        mWebView.setWebChromeClient(webChromeClient);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            // The activity itself is exposed to page JavaScript as "motobao". From API 17, only
            // methods marked @JavascriptInterface can be reached, and below that the bridge is not
            // added.
            mWebView.addJavascriptInterface(this, "motobao");
        }
        // A non-http mUrl is loaded inline as HTML, which is why isTrustedPage accepts data: and
        // about: pages in that mode.
        if (mUrl.startsWith("http")) {
            mWebView.loadUrl(mUrl);
        } else {
            mWebView.loadData(mUrl, "text/html", "UTF-8");
        }
    }

    @JavascriptInterface
    public void onShare() {
        if (!mBridgeAllowed) {
            return;
        }
        ShareDialogActivity.startActivity(mActivity,
                "\u6469\u6258\u5b9d\u9a7e\u9a76\u5458\u610f\u5916\u9669\u8ba2\u5355\u8bf7\u60a8\u652f\u4ed8",
                "\u6469\u6258\u5b9d\u9a7e\u9a76\u5458\u610f\u5916\u9669", mUrl);
    }

    @JavascriptInterface
    public void onShare(String url, String title, String content) {
        if (!mBridgeAllowed) {
            return;
        }
        ShareDialogActivity.startActivity(mActivity, title, content, url);
    }

    @JavascriptInterface
    public void onToChat() {
        if (!mBridgeAllowed) {
            return;
        }
        startChatActivity();
    }

    private boolean isTrustedPage(String url) {
        if (url == null) {
            return false;
        }
        if (!mUrl.startsWith("http")) {
            return url.startsWith("data:") || url.startsWith("about:");
        }
        String host = Uri.parse(mUrl).getHost();
        return host != null && host.equalsIgnoreCase(Uri.parse(url).getHost());
    }

    private void initTimer() {
        // Each round lasts 300000 ms with a tick every 8000 ms, and each tick sends one status
        // query.
        mCountTimer = new CountDownTimer(1000 * 60 * 5, 1000 * 8) {
            @Override
            public void onTick(long millisUntilFinished) {
                queryPayStatus();
            }

            @Override
            public void onFinish() {
                // A round that ends without a confirmed payment starts another, so polling goes on
                // until paySucceed or onDestroy cancels it.
                mCountTimer.cancel();

                if (!isQueryPayed) {
                    mCountTimer.start();
                }
            }
        };

        // Polling starts 10 seconds after creation. The null checks skip it if payment already
        // succeeded or the activity was destroyed in the meantime, and an interrupt starts it
        // early.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(10 * 1000);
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

    /**
     * Broadcasts "event_bus_finish" and opens the success screen with the order id only once.
     * Every call stops and drops the timer, so no more queries are sent.
     */
    private void paySucceed() {
        if (!isAlreadyShowDialog) {
            EventBus.getDefault().post(new MessageEvent("event_bus_finish"));

            Bundle bundle = new Bundle();
            bundle.putString("order_id", mOrderId);
            ActivityUtil.next(mActivity, DriverYwPaySuccessZhongAnActivity.class, bundle, -1, true);//支付成功
        }
        isAlreadyShowDialog = true;
        if (mCountTimer != null) {
            mCountTimer.cancel();
        }
        mCountTimer = null;
    }

    private void queryPayStatus() {
        // The request is asynchronous. Success counts as paid and leads to paySucceed, while an
        // error only clears isQueryPayed and waits for the next tick.
        mCommPayModel.queryNonMotorOrderStatus1(mOrderId, new CommonNetWorkListener() {
            @Override
            public void onSuccess() {
                isQueryPayed = true;
                paySucceed();
            }

            @Override
            public void onError(String error_msg) {
                isQueryPayed = false;
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back walks the WebView history first. Only at the start of the history does it return
        // RESULT_OK, broadcast the finish event and open the full order list.
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            setResult(RESULT_OK);
            EventBus.getDefault().post(new MessageEvent("event_bus_finish"));
            Bundle bundle = new Bundle();
            bundle.putInt("type", MyOrderListActivity.TYPE_ORDER_ALL);
            ActivityUtil.next(mActivity, MyOrderListActivity.class, bundle, -1, true);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The WebView is emptied, hidden and destroyed. The timer is cancelled and set to null so
        // the starter thread and any pending tick do not query again.
        mWebView.removeAllViews();
        mWebView.setVisibility(View.GONE);
        mWebView.destroy();
        if (mCountTimer != null) {
            mCountTimer.cancel();
        }
        mCountTimer = null;
    }
}
