/*
 * Shows a lease-car order's payment web page in a WebView, taking the page URL, a title and the
 * order id from the launching Intent. It watches for payment success in two ways: when the page
 * navigates to an http(s) URL containing "success", and by polling the order status through a
 * CountDownTimer that starts 10 seconds after creation. Both paths go through queryPayStatus,
 * whose success callback calls paySucceed. paySucceed opens the success screen once and stops the
 * timer. Other URL schemes are handed to outside apps, and the page can call onShare and onToChat
 * through the "motobao" JavaScript object.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.leasecar.customer;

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
import com.dorsavo.motoins.util.LogUtils;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import de.greenrobot.event.EventBus;

/**
 * 租电车，订单支付
 *
 */

public class LeaseCarOrderPayActivity extends SwipeBackActivity {
    private static final String TAG = "ElectricCarOrderPayActivity";

    @BindView(R.id.m_action_bar)
    TitleBar mActionBar;
    @BindView(R.id.m_progress_bar)
    ProgressBar mProgressBar;
    @BindView(R.id.web_view)
    WebView mWebView;

    private WebSettings webSettings;

    private PayModel mPayModel;
    private String mUrl;
    private String mTitile;
    /**
     * Created in initTimer and set to null by paySucceed and onDestroy, so every later use must
     * check for null first.
     */
    private CountDownTimer mCountTimer;//倒计时

    /**
     * Each query callback overwrites this flag, so it holds the result of the latest query only;
     * onFinish reads it to decide whether polling runs another round.
     */
    private boolean isQueryPayed = false;//查询支付状态，当前是否支付完成
    /**
     * Guard that keeps the success screen from opening more than once, since both timer ticks and
     * success URLs can report success repeatedly.
     */
    private boolean isAlreadyShowDialog = false;//是否已跳转到支付成功页面
    private String mOrderId;//订单号

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_electric_car_order_pay);
        ButterKnife.bind(this);
        // Extras are read before initViews because loadUrl needs mUrl and the status queries need
        // mOrderId.
        getIntentExtras();
        initActionBar();
        initViews();
        initTimer();
    }

    private void getIntentExtras() {
        Intent intent = getIntent();
        mUrl = intent.getStringExtra("web_url");
        // mTitile is never shown. If it is non-empty, page titles are kept out of the header,
        // which then stays at the fixed text set in initActionBar.
        mTitile = intent.getStringExtra("title");
        mOrderId = intent.getStringExtra("order_id");
    }

    private void initActionBar() {
        mActionBar.initTitleBarInfo("订单支付", R.drawable.arrow_left,
                -1, "", "");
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

        LogUtils.e("url:", mUrl + "");
        webSettings = mWebView.getSettings();
        //确定编码
        webSettings.setDefaultTextEncodingName("UTF-8");
        //webview 不使用缓存
        mWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        //允许JS自动打开窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        //设置是否开启JavaScriptEnabled,true表示支持所有JavaScript脚本
        webSettings.setJavaScriptEnabled(true);
        //提高渲染的优先级
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        //webview排版
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        //缩放至屏幕大小
        webSettings.setLoadWithOverviewMode(true);
        //不阻止网络图片加载
        webSettings.setBlockNetworkImage(false);
        //设置可以支持缩放
        webSettings.setSupportZoom(true);
        //不显示缩放工具
        webSettings.setBuiltInZoomControls(false);
        //支持viewport
        webSettings.setUseWideViewPort(true);
        //自动加载图片
        if (Build.VERSION.SDK_INT >= 19) {
            webSettings.setLoadsImagesAutomatically(true);
        } else {
            webSettings.setLoadsImagesAutomatically(false);
        }
        // Android 5.0上不加载混合内容
        if (Build.VERSION.SDK_INT >= 21) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        //重写setUserAgentString适配
        String userAgentString = System.getProperty("http.agent");
        if (Build.VERSION.SDK_INT >= 17) {
            webSettings.setUserAgentString(WebSettings.getDefaultUserAgent(this));
        } else {
            webSettings.setUserAgentString(userAgentString);
        }
        WebViewClient webViewClient = new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                LogUtils.e("shouldOverrideUrl", url);
                if (url.startsWith("http:") || url.startsWith("https:")) {
                    if (url.toLowerCase().contains("success")) {
                        queryPayStatus();
                    }
                    // Returning true keeps this error page from showing. A background thread waits
                    // 3 s, then reloads the entry URL on the UI thread. A second later it clears
                    // history, so onBackPressed's canGoBack no longer steps back through the
                    // failed attempt.
                    if (url.contains("wx_error.aspx")) {//微信支付失败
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
                } else {
                    // Any non-http(s) scheme is never loaded in the WebView. If no app can handle
                    // the intent, the exception is only printed and the current page stays.
                    try {
                        //动态调用第三方支付Sdk，支付宝或者微信（用第三方浏览器打开微信或者支付宝页面）
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return true;
                }
                return false;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // 此处的url是loadUrl()方法加载的入口或者是网页中触发出来的url
                LogUtils.e(TAG, "start:" + url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                LogUtils.e(TAG, "onPageFinished");
                //网络请求图片完成后全部显示
                webSettings.setBlockNetworkImage(false);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // 证书无效时不继续加载
                handler.cancel();
            }
        };
        mWebView.setWebViewClient(webViewClient);
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // url重定向后会有多次title的回调，第一次是传入的url，第二次是重定向后的html的title
                LogUtils.e(TAG, "title:" + title);
                // Page titles may arrive several times; each non-empty one replaces the header
                // text unless an Intent title was given.
                if (!TextUtils.isEmpty(title) && TextUtils.isEmpty(mTitile)) {
                    mActionBar.setTitleText(title);
                }
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // At 100 the bar hides. A later load reporting lower progress shows it again, so
                // it reappears for each new page.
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
        });

        // Exposes this activity to page scripts as window.motobao. On API 17+ only methods marked
        // @JavascriptInterface can be called, and it must be registered before loadUrl so the
        // loaded page can see it.
        mWebView.addJavascriptInterface(this, "motobao");
        mWebView.loadUrl(mUrl);
    }

    /**
     * js调用的方法；调用Android方法示例：window.motobao.背后方法的名字()
     */
    @JavascriptInterface
    public void onShare() {
        // Shares the same payment URL so another person can open the page and pay; called from
        // page script.
        ShareDialogActivity.startActivity(mActivity, "请您代付", "摩托宝费用支付", mUrl);
    }

    /**
     * js调用的方法；调用Android方法示例：window.motobao.背后方法的名字()
     * 与客服对话
     */
    @JavascriptInterface
    public void onToChat() {
        // Lets the payment page open customer chat; page script triggers it through
        // window.motobao.
        startChatActivity();
    }

    private void initTimer() {
        // Runs five minutes with a tick every 8 seconds, about 37 status queries per round.
        mCountTimer = new CountDownTimer(5 * 60 * 1000, 8000) {
            @Override
            public void onTick(long millisUntilFinished) {
                queryPayStatus();
            }

            @Override
            public void onFinish() {
                // The round ends; a new round starts only if the latest query did not report
                // payment, so polling repeats every five minutes until a success.
                mCountTimer.cancel();
                if (!isQueryPayed) {
                    mCountTimer.start();
                }
            }
        };
        // Polling begins 10 s after creation on a background thread. The timer is started even if
        // the sleep is interrupted.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(10 * 1000);
                    startCountTimer();
                } catch (InterruptedException e) {
                    startCountTimer();
                    e.printStackTrace();
                }
            }
        }).start();
    }

    private void startCountTimer() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // During the 10 s delay, paySucceed or onDestroy may already have set the timer to
                // null; this check skips the start in that case.
                if (mCountTimer != null) {
                    mCountTimer.start();
                }
            }
        });
    }

    /**
     * 支付成功
     */
    private void paySucceed() {
        if (!isAlreadyShowDialog) {
            // Tells subscribers to close earlier screens, then opens the success screen with the
            // order id.
            EventBus.getDefault().post(new MessageEvent("event_bus_finish"));
            Bundle bundle = new Bundle();
            bundle.putString("order_id", mOrderId);
            ActivityUtil.next(mActivity, LeaseCarOrderPaySuccessActivity.class, bundle, -1, true);
        }
        // Set after the guarded block, so the flag stays true once any success has been handled.
        isAlreadyShowDialog = true;
        if (mCountTimer!=null){
            mCountTimer.cancel();
        }
        // Set to null so startCountTimer and onDestroy skip the timer from here on.
        mCountTimer = null;
    }

    private void queryPayStatus() {
        // Success marks the order paid and runs paySucceed; an error only clears the flag, which
        // lets onFinish start another polling round.
        mPayModel.queryMotoOrderStatus(mOrderId, 10, new CommNetWorkResultListener() {
            @Override
            public void onSuccess() {
                isQueryPayed = true;
                paySucceed();
            }

            @Override
            public void onError(String errMsg) {
                isQueryPayed = false;
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back first walks the WebView history. Only when no history is left does it post the
        // finish event and open the full order list.
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            setResult(RESULT_OK);
            //通知上层页面finish
            EventBus.getDefault().post(new MessageEvent("event_bus_finish"));
            Bundle bundle = new Bundle();
            bundle.putInt("type", MyOrderListActivity.TYPE_ORDER_ALL);
            ActivityUtil.next(mActivity, MyOrderListActivity.class, bundle, -1, true);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The WebView is torn down before the timer is cancelled. Cancelling stops ticks that
        // would otherwise query the order after the screen is gone.
        mWebView.removeAllViews();
        mWebView.setVisibility(View.GONE);
        mWebView.destroy();

        if (mCountTimer!=null){
            mCountTimer.cancel();
        }
        mCountTimer = null;
    }


}
