/*
 * Shows an order's payment web page in a WebView and detects a successful payment in two ways. The
 * first is the success URL appearing in shouldOverrideUrlLoading. The second is polling the order
 * status with a CountDownTimer that starts 10 seconds after creation. Both paths reach paySucceed:
 * when the amount is zero it first reports a no-pay order to the server, then calls
 * paySucessedEnd. paySucessedEnd posts EventBus events and opens the success screen only on its
 * first call, then stops the timer. Intent extras must be read before initViews, because the page
 * URL comes from them. Back steps through web history first and otherwise jumps to the order list.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.rideyw;

import android.content.DialogInterface;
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
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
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
import com.dorsavo.motoins.bean.EventOrderInfo;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.constant.NetWorkConstant;
import com.dorsavo.motoins.http.AbstractHttpResponseHandler;
import com.dorsavo.motoins.http.task.RideYwNonePayTask;
import com.dorsavo.motoins.model.CommPayModel;
import com.dorsavo.motoins.module.buyNonMotorIns.teamywnew.RideYwPaySuccessActivity;
import com.dorsavo.motoins.module.order.MyOrderListActivity;
import com.dorsavo.motoins.module.share.ShareDialogActivity;
import com.dorsavo.motoins.util.ActivityUtil;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.DialogUtil;
import com.dorsavo.motoins.util.LogUtils;
import com.dorsavo.motoins.util.WebBridgeUtil;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.Map;

public class RideYwOrderPayActivity extends SwipeBackActivity {
    private static final String TAG = "RideYwOrderPayActivity";
    @BindView(R.id.m_action_bar)
    TitleBar mActionBar;
    @BindView(R.id.web_view)
    WebView mWebView;
    @BindView(R.id.m_progress_bar)
    ProgressBar mProgressBar;
    private String mUrl;
    private String mTitile;
    private String mOrderId;
    private CommPayModel mCommPayModel;
    /**
     * Holds the result of the latest status query; the timer restarts itself at the end of a cycle
     * only while this is false.
     */
    private boolean isQueryPayed = false;
    private CountDownTimer mCountTimer;
    /**
     * Becomes true on the first paySucessedEnd call, so later success signals from the page or the
     * poll do not repost events or reopen the success screen.
     */
    private boolean isAlreadyShowDialog = false;
    private EventOrderInfo mEventOrderInfo;
    /**
     * Comes from the "money" extra and is 0 when that extra is missing; a value of 0 or less
     * selects the no-pay server request in paySucceed.
     */
    private Double mMoney;
    private WebSettings webSettings;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind must run before the init methods, because they use the bound title bar
        // and WebView; getIntentExtras must run before initViews, which loads mUrl.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_electric_car_order_pay);
        ButterKnife.bind(this);
        getIntentExtras();
        initActionBar();
        initViews();
        initTimer();
    }

    private void getIntentExtras() {
        mUrl = getIntent().getStringExtra("web_url");
        mTitile = getIntent().getStringExtra("title");
        mOrderId = getIntent().getStringExtra("order_id");
        mMoney = getIntent().getDoubleExtra("money", 0);
        mEventOrderInfo = getIntent().getParcelableExtra("event_info");
    }

    private void initActionBar() {
        // The title is fixed here; onReceivedTitle replaces it with the page title only when the
        // intent's "title" extra is empty.
        mActionBar.initTitleBarInfo("订单支付", R.drawable.arrow_left, -1, "", "");
        mActionBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                onBackPressed();
            }

            @Override
            public void onRightButtonClick(View v) {

            }

        });
    }

    private void initViews() {
        mCommPayModel = new CommPayModel(mActivity);
        LogUtils.e("url:", "" + mUrl);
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
        if (Build.VERSION.SDK_INT >= 19) {
            webSettings.setLoadsImagesAutomatically(true);
        } else {
            webSettings.setLoadsImagesAutomatically(false);
        }

        if (Build.VERSION.SDK_INT >= 21) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }

        // WebSettings.getDefaultUserAgent(Context) needs API 17, so older devices fall back to the
        // JVM's http.agent property.
        String ua = System.getProperty("http.agent");
        int sysVer = Build.VERSION.SDK_INT;
        if (sysVer >= 17) {
            webSettings.setUserAgentString(WebSettings.getDefaultUserAgent(this));
        } else {
            webSettings.setUserAgentString(ua);
        }
        WebViewClient webViewClient = new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                LogUtils.e("shouldOverrideUrl", url);
                if (url.startsWith("http:") || url.startsWith("https:")) {
                    // The success marker counts only for URLs under the app's own domain. Loading
                    // is not stopped, so control falls through to the bridge call and the page
                    // still loads.
                    if (url.startsWith(NetWorkConstant.getDomainName()) && url.contains("huiZeiLocalPaySuccess")) {
                        paySucceed();
                    }
                    // On the payment error page the WebView is not allowed to load it. Instead,
                    // after 3 s on a background thread, the original payment URL is reloaded on
                    // the UI thread. History is cleared 1 s later so Back cannot return to the
                    // error page.
                    if (url.contains("wx_error.aspx")) {
                        LogUtils.e("微信支付", "失败");
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    Thread.sleep(3000);
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            WebBridgeUtil.bridgeFor(mWebView, RideYwOrderPayActivity.this, mUrl, mUrl);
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
                } else {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return true;
                }
                WebBridgeUtil.bridgeFor(mWebView, RideYwOrderPayActivity.this, mUrl, url);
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
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Cancelling the handler aborts any load with a certificate error rather than
                // continuing.
                handler.cancel();
            }
        };
        mWebView.setWebViewClient(webViewClient);
        WebChromeClient chromeClient = new WebChromeClient() {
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
                // The bar is hidden at 100 and made visible again for any lower value, so it
                // reappears when a new page starts loading.
                if (newProgress == 100) {
                    mProgressBar.setVisibility(View.GONE);
                } else {
                    if (mProgressBar.getVisibility() == View.GONE)
                        mProgressBar.setVisibility(View.VISIBLE);
                    mProgressBar.setProgress(newProgress);
                }
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                return super.onJsAlert(view, url, message, result);
            }

            @Override
            public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
                return super.onJsConfirm(view, url, message, result);
            }

            @Override
            public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
                return super.onJsPrompt(view, url, message, defaultValue, result);
            }
        };
        mWebView.setWebChromeClient(chromeClient);
        // Exposes this activity to page scripts as "motobao"; only the methods marked
        // @JavascriptInterface (onShare, onToChat) can be called from the page.
        mWebView.addJavascriptInterface(this, "motobao");
        mWebView.loadUrl(mUrl);
    }

    @JavascriptInterface
    public void onShare() {
        ShareDialogActivity.startActivity(mActivity, "请您代付", "摩托宝费用支付", mUrl);
    }

    @JavascriptInterface
    public void onToChat() {
        startChatActivity();
    }

    /**
     * 初始化倒计时
     */
    private void initTimer() {
        // Polls about every 8 s over a 5-minute window, that is roughly 300000 / 8000 ≈ 37 status
        // queries per cycle, each through queryPayStatus.
        mCountTimer = new CountDownTimer(1000 * 60 * 5, 1000 * 8) {
            @Override
            public void onTick(long millisUntilFinished) {
                //主动查询
                queryPayStatus();
            }

            @Override
            public void onFinish() {
                // At the end of a window the timer restarts unless a query has succeeded, so
                // polling continues in 5-minute cycles until success or destruction.
                mCountTimer.cancel();
                if (!isQueryPayed) {
                    mCountTimer.start();
                }
            }
        };

        // Delays the first poll by 10 s. The null checks matter because paySucessedEnd or
        // onDestroy may clear mCountTimer during that wait. An interrupt still starts the timer.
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

    private void paySucceed() {
        // Example: with "money" = 0 (or the extra missing), the order is first reported through
        // RideYwNonePayTask; with 12.5 the flow goes straight to paySucessedEnd.
        if (mMoney > 0) {
            paySucessedEnd();
        } else {
            httpRequestNonePay();
        }
    }

    private void httpRequestNonePay() {
        showDialog();
        // Sends the order id with the user and merchant ids read through CommonUtils.
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("nonOrderId", mOrderId);
        paramMap.put("operaterId", CommonUtils.getUserId(mActivity));
        paramMap.put("foursId", CommonUtils.getMerchantId(mActivity));
        RideYwNonePayTask task = new RideYwNonePayTask(this, paramMap);
        task.setCallBack(new AbstractHttpResponseHandler<String>() {
            @Override
            public void onSuccess(String obj) {
                dismissDialog();
                paySucessedEnd();
            }

            @Override
            public void onFailure(int httpCode, String errorInfo) {
                dismissDialog();
                // Even on failure the user is shown the error and, on dismissal, still sent
                // through the success flow.
                DialogUtil.showSimpleDialog(mActivity, "温馨提示", errorInfo, "我知道了", false, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        paySucessedEnd();
                    }
                });
            }
        });
        task.send();
    }

    private void paySucessedEnd() {
        // The events, the success screen and the optional sign-up event happen on the first call
        // only; "product_id" falls back to 35 when the intent lacks it.
        if (!isAlreadyShowDialog) {
            EventBus.getDefault().post(new MessageEvent("ride_yw_finish"));
            EventBus.getDefault().post(new MessageEvent("driver_order_refresh"));
            Bundle bundle = new Bundle();
            bundle.putString("order_id", mOrderId);
            bundle.putParcelable("event_info", mEventOrderInfo);
            bundle.putInt("product_id", getIntent().getIntExtra("product_id", 35));
            if (mEventOrderInfo != null) {
                EventBus.getDefault().post(new MessageEvent("event_sign_up_submit"));
            }
            ActivityUtil.next(mActivity, RideYwPaySuccessActivity.class, bundle, -1, true);
        }
        // Set outside the branch so every later call only stops polling.
        isAlreadyShowDialog = true;
        if (mCountTimer != null) {
            mCountTimer.cancel();
        }
        // Clearing the reference also makes the delayed starter thread skip starting the timer if
        // it has not fired yet.
        mCountTimer = null;
    }

    private void queryPayStatus() {
        // A success callback from queryNonMotorOrderStatus1 is treated as paid and enters the same
        // paySucceed path as the success URL.
        mCommPayModel.queryNonMotorOrderStatus1(mOrderId, new CommonNetWorkListener() {
            @Override
            public void onSuccess() {
                isQueryPayed = true;
                paySucceed();
            }

            @Override
            public void onError(String error) {
                // An error keeps the flag false, so the timer keeps cycling.
                isQueryPayed = false;
            }
        });
    }

    @Override
    public void onBackPressed() {
        // While the WebView has history, Back steps back within the page (after reapplying the
        // bridge) instead of leaving.
        if (mWebView.canGoBack()) {
            WebBridgeUtil.bridgeForBack(mWebView, RideYwOrderPayActivity.this, mUrl);
            mWebView.goBack();// 返回前一个页面
            return;
        }
        // With no web history left, leaving posts "event_bus_finish" and opens the order list with
        // the all-orders type.
        setResult(RESULT_OK);
        EventBus.getDefault().post(new MessageEvent("event_bus_finish"));
        Bundle bundle = new Bundle();
        bundle.putInt("type", MyOrderListActivity.TYPE_ORDER_ALL);
        ActivityUtil.next(mActivity, MyOrderListActivity.class, bundle, -1, true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The WebView is emptied, hidden and destroyed; the timer is then cancelled and cleared so
        // no query runs against a destroyed activity.
        mWebView.removeAllViews();
        mWebView.setVisibility(View.GONE);
        mWebView.destroy();
        if (mCountTimer != null) {
            mCountTimer.cancel();
        }
        mCountTimer = null;
    }

}
