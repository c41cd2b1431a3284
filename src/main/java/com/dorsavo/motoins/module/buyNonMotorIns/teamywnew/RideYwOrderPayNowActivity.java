/*
 * Shows an order's payment web page in a WebView and detects a finished payment in two ways. One
 * is catching navigation to a success URL on the app's domain. The other polls the order status
 * through CommPayModel every 8 s, starting about 10 s after creation. Both routes call paySucceed.
 * When the amount is not positive, paySucceed first reports the order to the server with a
 * RideYwNonePayTask. paySucessedEnd then opens the success screen once, posts finish and refresh
 * events and stops polling. Back moves through the web history first and then leaves for the order
 * list.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.teamywnew;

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
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.constant.NetWorkConstant;
import com.dorsavo.motoins.http.AbstractHttpResponseHandler;
import com.dorsavo.motoins.http.task.RideYwNonePayTask;
import com.dorsavo.motoins.model.CommPayModel;
import com.dorsavo.motoins.module.order.MyOrderListActivity;
import com.dorsavo.motoins.module.share.ShareDialogActivity;
import com.dorsavo.motoins.util.ActivityUtil;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.DialogUtil;
import com.dorsavo.motoins.util.LogUtils;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.Map;

public class RideYwOrderPayNowActivity extends SwipeBackActivity {
    private static final String TAG = "RideYwOrderPayActivity";
    @BindView(R.id.m_action_bar)
    TitleBar mActionBar;
    @BindView(R.id.m_progress_bar)
    ProgressBar mProgressBar;
    @BindView(R.id.web_view)
    WebView mWebView;

    private String mUrl;
    private String mTitile;
    private String mOrderId;
    private WebSettings webSettings;
    private CommPayModel mCommPayModel;
    /**
     * Defaults to 0 when the "money" extra is absent, which sends paySucceed down the
     * server-report path instead of straight to the end.
     */
    private Double mMoney;
    private CountDownTimer mCountTimer;
    /**
     * Set by the polling callbacks; onFinish restarts the timer only while this is false.
     */
    private boolean isQueryPayed = false;
    /**
     * Lets paySucessedEnd open the success screen and post its events only once, even when the URL
     * hook and polling both report success.
     */
    private boolean isAlreadyShowDialog = false;
    /**
     * Set before the no-payment request and never cleared in this class, so for a non-positive
     * amount at most one such request is sent.
     */
    private boolean isNonePayRequesting = false;
    /**
     * Set in onDestroy and checked by the delayed reload callbacks, so they never touch the
     * destroyed WebView.
     */
    private boolean isViewDestroyed = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_electric_car_order_pay);
        ButterKnife.bind(this);
        // Extras are read before initViews because initViews loads mUrl and builds the pay model.
        getIntentExtras();
        initActionBar();
        // The timer is created after the WebView is set up, so any success it detects can rely on
        // the views and mCommPayModel being ready.
        initViews();
        initTimer();
    }

    private void getIntentExtras() {
        mUrl = getIntent().getStringExtra("web_url");
        mTitile = getIntent().getStringExtra("title");
        mOrderId = getIntent().getStringExtra("order_id");
        // getDoubleExtra returns 0 when the key is missing, so a caller that omits "money" is
        // treated as a no-payment order.
        mMoney = getIntent().getDoubleExtra("money", 0);
    }

    private void initActionBar() {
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
        // JavaScript is required both by the payment page and by the motobao bridge registered at
        // the end of this method.
        webSettings.setJavaScriptEnabled(true);

        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setBlockNetworkImage(false);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setUseWideViewPort(true);
        // Automatic image loading is enabled only on API 19 and above; below that it stays off.
        if (Build.VERSION.SDK_INT >= 19) {
            webSettings.setLoadsImagesAutomatically(true);
        } else {
            webSettings.setLoadsImagesAutomatically(false);
        }
        if (Build.VERSION.SDK_INT >= 21) {//允许混合内容
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        // Below API 17, WebSettings.getDefaultUserAgent does not exist, so the JVM's http.agent
        // property serves as the user agent instead.
        String oldDomain = System.getProperty("http.agent");
        if (Build.VERSION.SDK_INT >= 17) {
            webSettings.setUserAgentString(WebSettings.getDefaultUserAgent(this));
        } else {
            webSettings.setUserAgentString(oldDomain);
        }
        WebViewClient client = new WebViewClient() {
            //非 http/https 链接交给系统处理，支付成功及微信支付失败页面在此拦截
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                LogUtils.e("shouldOverrideUrl", url);
                if (url.startsWith("http:") || url.startsWith("https:")) {
                    //如果是线上域名并且是支付成功页面，则进入支付成功流程
                    if (url.startsWith(NetWorkConstant.getDomainName()) && url.contains("huiZeiLocalPaySuccess")) {
                        // Loading is not cancelled here: execution falls through to return false,
                        // so the WebView still shows the success page while paySucceed runs.
                        paySucceed();
                    }

                    if (url.contains("wx_error.aspx")) {//微信 支付，如果返回到此页面则重新加载一次原支付连接
                        LogUtils.e("微信支付", "失败");
                        // After 3 s on a background thread, the original payment URL is reloaded
                        // on the UI thread, and history is cleared 1 s later so the back stack
                        // starts at the reloaded page. Returning true keeps the error page itself
                        // from loading.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    Thread.sleep(3000);
                                    RideYwOrderPayNowActivity.this.runOnUiThread(new Runnable() {
                                        public void run() {
                                            // The activity may be destroyed during the 3 s wait;
                                            // this check and the one in the 1 s callback stop work
                                            // on a destroyed WebView.
                                            if (isViewDestroyed) {
                                                return;
                                            }
                                            mWebView.loadUrl(mUrl);
                                            mWebView.postDelayed(new Runnable() {
                                                public void run() {
                                                    if (isViewDestroyed) {
                                                        return;
                                                    }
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
                        // If no app handles the scheme, startActivity throws and the exception is
                        // only logged. True is returned either way, so the WebView never tries to
                        // load a non-http URL.
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    return true;
                }
                // Returning false lets the WebView load any http or https URL itself, including
                // the success page.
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
            public void onReceivedSslError(WebView view,
                                           SslErrorHandler handler, SslError error) {
                // 证书无效时取消加载
                handler.cancel();
            }
        };

        //设置Client
        mWebView.setWebViewClient(client);
        // 设置Chrome
        WebChromeClient wvcc = new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                LogUtils.e(TAG, "title:" + title);
                // The page title replaces the bar text only when no "title" extra was passed. A
                // non-empty extra leaves the fixed bar title in place.
                if (!TextUtils.isEmpty(title) && TextUtils.isEmpty(mTitile)) {
                    mActionBar.setTitleText(title);
                }
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // At 100 the bar hides. Any lower value shows it again if hidden and sets its
                // progress, so each new page load brings the bar back.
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
            public boolean onJsAlert(WebView view, String url,
                                     String message, JsResult result) {

                return super.onJsAlert(view, url, message, result);
            }

            @Override
            public boolean onJsConfirm(WebView view, String url,
                                       String message, JsResult result) {
                return super.onJsConfirm(view, url, message, result);

            }

            @Override
            public boolean onJsPrompt(WebView view, String url,
                                      String message, String defaultValue, JsPromptResult result) {

                return super.onJsPrompt(view, url, message, defaultValue, result);
            }
        };

        mWebView.setWebChromeClient(wvcc);
        // Exposes the activity's @JavascriptInterface methods, onShare and onToChat, to page
        // scripts under the name motobao.
        mWebView.addJavascriptInterface(RideYwOrderPayNowActivity.this, "motobao");
        mWebView.loadUrl(mUrl);
    }

    /**
     * Called by page scripts on a WebView background thread rather than the UI thread. It passes
     * the current payment URL to the share dialog.
     */
    @JavascriptInterface
    public void onShare() {
        ShareDialogActivity.startActivity(mActivity, "请您代付", "摩托宝费用支付", mUrl);
    }

    /**
     * Called from page JavaScript on the bridge thread, like onShare.
     */
    @JavascriptInterface
    public void onToChat() {
        startChatActivity();
    }

    /**
     * 定时器获取支付状态
     */
    private void initTimer() {
        // Polls once per 8 s tick over a 300 s window. When a window ends without a confirmed
        // payment, the same timer starts again, so polling goes on until paySucessedEnd or
        // onDestroy cancels and nulls it.
        mCountTimer = new CountDownTimer(300000L, 8000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                queryPayStatus();
            }

            @Override
            public void onFinish() {
                mCountTimer.cancel();
                if (!isQueryPayed) {
                    mCountTimer.start();
                }
            }
        };
        // Delays the first poll by 10 s on a background thread. The null check skips the start
        // when onDestroy or paySucessedEnd has already cleared the timer. An interrupted sleep
        // starts the timer early instead.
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
        // Example: money 99.0 goes straight to paySucessedEnd; money 0 (or no extra) first reports
        // the order via httpRequestNonePay, which itself ends in paySucessedEnd.
        if (mMoney > 0) {
            paySucessedEnd();
        } else if (!isNonePayRequesting) {
            isNonePayRequesting = true;
            httpRequestNonePay();
        }
    }

    /**
     * Sends the order id with operator and merchant ids from CommonUtils behind a progress dialog.
     * Success and failure both end in paySucessedEnd; on failure, that happens only after the user
     * dismisses a dialog showing the server message.
     */
    private void httpRequestNonePay() {
        showDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("nonOrderId", mOrderId);
        params.put("operaterId", CommonUtils.getUserId(mActivity));
        params.put("foursId", CommonUtils.getMerchantId(mActivity));
        RideYwNonePayTask task = new RideYwNonePayTask(this, params);
        task.setCallBack(new AbstractHttpResponseHandler<String>() {
            @Override
            public void onSuccess(String response) {
                dismissDialog();
                paySucessedEnd();
            }

            @Override
            public void onFailure(int code, String message) {
                dismissDialog();
                DialogUtil.showSimpleDialog(mActivity,
                        "温馨提示", message, "我知道了", false,
                        new DialogInterface.OnClickListener() {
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
        // Only the first call navigates and posts events. Later calls, from a late poll or URL
        // hit, only cancel and null the timer again.
        if (!isAlreadyShowDialog) {
            EventBus.getDefault().post(new MessageEvent("event_bus_finish"));
            EventBus.getDefault().post(new MessageEvent("driver_order_refresh"));
            Bundle bundle = new Bundle();
            bundle.putString("order_id", mOrderId);
            // Falls back to product id 35 when the starting intent has no "product_id" extra.
            bundle.putInt("product_id", getIntent().getIntExtra("product_id", 35));
            ActivityUtil.next(mActivity, RideYwPaySuccessActivity.class, bundle, -1, true);
        }
        isAlreadyShowDialog = true;
        if(mCountTimer != null){
            mCountTimer.cancel();
        }
        // Nulling the timer also makes the delayed 10 s starter thread return without starting
        // polling.
        mCountTimer = null;
    }

    /**
     * 轮询订单
     */
    private void queryPayStatus() {
        mCommPayModel.queryNonMotorOrderStatus1(mOrderId, new CommonNetWorkListener() {
            @Override
            public void onSuccess() {
                // A successful status response runs the same success path as the URL hook;
                // isAlreadyShowDialog keeps the two from both opening the success screen.
                isQueryPayed = true;
                paySucceed();
            }

            @Override
            public void onError(String errorMessage) {
                isQueryPayed = false;
            }
        });
    }


    @Override
    public void onBackPressed() {
        // Web history is consumed first, so Back only leaves the activity from the first page. The
        // wx_error reload clears that history.
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            // Leaving without paying still posts the finish event and opens the all-orders list.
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
        // Set right after super.onDestroy, before the WebView is torn down, so pending reload
        // callbacks see it and return. The timer is cancelled and nulled so neither polling nor
        // the delayed starter continues.
        isViewDestroyed = true;
        if (mCountTimer != null) {
            mCountTimer.cancel();
        }
        mCountTimer = null;
        // Child views are removed and the WebView hidden before destroy releases it.
        mWebView.removeAllViews();
        mWebView.setVisibility(View.GONE);
        mWebView.destroy();
    }

}
