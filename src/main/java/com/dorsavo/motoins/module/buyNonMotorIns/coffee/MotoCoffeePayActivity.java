/*
 * Hosts a web payment page for one order in a WebView and decides when that payment has succeeded.
 * onCreate reads the URL, title and order id from the intent and sets up the title bar. It then
 * configures the WebView with JavaScript enabled and a bridge named "motobao", and schedules a
 * polling timer. Payment status is checked when the page navigates to a URL containing "success"
 * and on each timer tick. The first successful query opens the success screen and stops polling,
 * and back navigation walks the page history before leaving for the order list.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.coffee;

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

public class MotoCoffeePayActivity extends SwipeBackActivity {

    @BindView(R.id.m_action_bar)
    TitleBar mActionBar;

    @BindView(R.id.m_progress_bar)
    ProgressBar mProgressBar;

    @BindView(R.id.web_view)
    WebView mWebView;

    private static final String TAG = "MotoCoffeePayActivity";

    /**
     * mUrl is loaded at start and loaded again after a WeChat error page; while mTitile is
     * non-empty, page titles never replace the title bar text.
     */
    private String mUrl, mTitile;

    private CountDownTimer mCountTimer;
    private PayModel mPayModel;

    private String mOrderId;

    private WebSettings webSettings;
    /**
     * Holds the result of the latest status query; onFinish restarts the timer only while this is
     * false.
     */
    private boolean isQueryPayed = false;

    /**
     * Makes paySucceed open the success screen at most once, even when the URL hook and a timer
     * tick both report success.
     */
    private boolean isAlreadyShowDialog = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound before any init step touches them, and extras must be read before
        // initViews because loadUrl needs mUrl.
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
        mPayModel = new PayModel(mActivity);
        LogUtils.e("url:", "" + mUrl);

        webSettings = mWebView.getSettings();

        webSettings.setDefaultTextEncodingName("UTF-8");
        // Every load goes to the network, so a reload of the payment page fetches it again instead
        // of reading a cache.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);

        //设置是否允许js访问权限
        webSettings.setJavaScriptEnabled(true);
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        webSettings.setLoadWithOverviewMode(true);
        webSettings.setBlockNetworkImage(false);
        //设置支持缩放
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(false);

        webSettings.setUseWideViewPort(true);

        // Below KitKat, images are not loaded automatically at first; onPageFinished turns
        // automatic loading on once a page is done.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webSettings.setLoadsImagesAutomatically(true);
        } else {
            webSettings.setLoadsImagesAutomatically(false);
        }
        //WebView从5.0.0开始默认不允许混合模式,这里主要设置了是否允许https访问资源的开关
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        //动态获取手机的userAgent
        String oldAgent = System.getProperty("http.agent");
        // From API 17 the WebView's own default agent is used; older versions fall back to the JVM
        // "http.agent" property.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            webSettings.setUserAgentString(WebSettings.getDefaultUserAgent(this));
        } else {
            webSettings.setUserAgentString(oldAgent);
        }

        WebViewClient webViewClient = new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, final String url) {
                LogUtils.e("shouldOverrideUrl", url);
                //在WebView中加载网页后回调该方法，其中url参数表示要跳转的网址，我们需要在该方法中判断url的头部，如果是“tel:”等字段，就使用系统提供的Intent进行一次转发，否则不进行处理
                if (!(url.startsWith("http:") || url.startsWith("https:"))) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return true;
                }
                // The match ignores case and can hit anywhere in the URL, such as a query string.
                // The success page itself is not loaded, and the server is asked to confirm the
                // payment instead.
                if (url.toLowerCase().contains("success")) {

                    queryPayStatus();

                    return true;
                }

                // After a 3-second wait off the UI thread, mUrl is reloaded on the UI thread.
                // History is cleared one second later so that back navigation does not return to
                // the error page.
                if (url.contains("wx_error.aspx")) {
                    LogUtils.e("微信支付", "失败");
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                Thread.sleep(3 * 1000);
                                runOnUiThread((new Runnable() {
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
                                }));
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }
                    }).start();
                    return true;
                }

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
                webSettings.setLoadsImagesAutomatically(true);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Cancelling makes the page fail to load on any certificate error.
                handler.cancel();
            }
        };
        mWebView.setWebViewClient(webViewClient);

        WebChromeClient wvcc = new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                LogUtils.e(TAG, "title:" + title);
                //可以通过传入的页面title值来改变标题栏的显示信息
                if (!TextUtils.isEmpty(title) && TextUtils.isEmpty(mTitile)) {
                    mActionBar.setTitleText(title);
                }
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                //可设置进度条展示网页加载的进度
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
        mWebView.setWebChromeClient(wvcc);

        //将当前Activity提供给JavaScript使用，页面中通过别名"motobao"访问
        mWebView.addJavascriptInterface(this, "motobao");

        mWebView.loadUrl(mUrl);
    }

    @JavascriptInterface
    public void onShare() {
        // The share text includes the user's phone number, the intent's "name" extra and the
        // payment URL.
        ShareDialogActivity.startActivity(mActivity, "用户" + CommonUtils.getUserPhone(mActivity) + "请您代付", getIntent().getStringExtra("name"), mUrl);
    }

    @JavascriptInterface
    public void onToChat() {
        startChatActivity();
    }

    private void initTimer() {
        // Runs for 300000 ms with a tick about every 8000 ms, so one run sends roughly 38 status
        // queries. onFinish starts it again while no query has succeeded, so polling continues
        // until paySucceed or onDestroy cancels it.
        mCountTimer = new CountDownTimer(300000, 8000) {
            @Override
            public void onTick(long l) {
                queryPayStatus();
            }

            @Override
            public void onFinish() {
                mCountTimer.cancel();
                if (isQueryPayed == false) {
                    mCountTimer.start();
                }
            }
        };
        final Runnable startTimer = new Runnable() {
            @Override
            public void run() {
                // paySucceed or onDestroy may set the timer to null during the 10-second delay,
                // and then no polling starts.
                if (mCountTimer == null) {
                    return;
                }
                mCountTimer.start();
            }
        };
        // The first poll is delayed by 10 seconds, and an interrupted sleep still starts the timer
        // at once.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(10000);
                    runOnUiThread(startTimer);
                } catch (InterruptedException e) {
                    runOnUiThread(startTimer);
                    e.printStackTrace();
                }
            }
        }).start();
    }

    private void paySucceed() {
        if (isAlreadyShowDialog == false) {
            // Posts the same finish event as onBackPressed, then opens the success screen with the
            // order id.
            EventBus.getDefault().post(new MessageEvent("event_bus_finish"));

            Bundle bundle = new Bundle();
            bundle.putString("order_id", mOrderId);
            ActivityUtil.next(mActivity, MotoCoffeePaySuccessActivity.class, bundle, -1, true);
        }
        // The flag is set after the check, so later calls skip navigation but still cancel the
        // timer.
        isAlreadyShowDialog = true;

        if (mCountTimer != null) {
            mCountTimer.cancel();
        }
        // A null timer tells the delayed start runnable and onDestroy that polling is over.
        mCountTimer = null;
    }

    private void queryPayStatus() {
        // On success the order is marked paid and paySucceed runs; on error the flag is cleared
        // and the next tick retries.
        mPayModel.queryMotoOrderStatus(mOrderId, 13, new CommNetWorkResultListener() {
            @Override
            public void onSuccess() {
                isQueryPayed = true;
                paySucceed();
            }

            @Override
            public void onError(String error) {
                isQueryPayed = false;
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back first steps through page history. At its root, the activity sets RESULT_OK, posts
        // the finish event and opens the order list showing all orders.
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
        // Child views are removed and the view hidden before destroy, and the timer is cancelled
        // so no ticks query after teardown.
        mWebView.removeAllViews();
        mWebView.setVisibility(View.GONE);
        //退出时候销毁，避免内存浪费
        mWebView.destroy();
        if (mCountTimer != null) {
            mCountTimer.cancel();
        }
        mCountTimer = null;
    }
}
