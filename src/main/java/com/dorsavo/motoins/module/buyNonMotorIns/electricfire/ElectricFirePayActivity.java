/*
 * Shows an order's payment page in a WebView and works out when the order has been paid, either
 * from the page redirecting to a URL containing "success" or from polling the server. Both paths
 * go through queryPayStatus, whose success callback calls paySucceed. paySucceed opens the success
 * screen once and stops the poll timer, which all paths share through mCountTimer and the two
 * flags. onCreate must read the intent extras before initViews, because the page URL and order id
 * come from them.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.electricfire;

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

public class ElectricFirePayActivity extends SwipeBackActivity {

    private static final String TAG = "ElectricFirePayActivity";

    @BindView(R.id.m_action_bar)
    TitleBar mActionBar;
    @BindView(R.id.m_progress_bar)
    ProgressBar mProgressBar;
    @BindView(R.id.web_view)
    WebView mWebView;


    private WebSettings webSettings;

    private CountDownTimer mCountTimer;
    /**
     * Set by each status query's result; onFinish restarts the poll only while it is false.
     */
    private boolean isQueryPayed = false;
    private boolean isAlreadyShowDialog = false;//是否已经弹出支付成功的对话框

    /**
     * Filled from the intent extras; mTitile only decides whether the page's own title may replace
     * the bar title.
     */
    private String mUrl;
    private String mTitile;
    private String mOrderId;

    private CommPayModel mCommPayModel;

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
        mUrl = getIntent().getStringExtra("web_url");
        mTitile = getIntent().getStringExtra("title");
        mOrderId = getIntent().getStringExtra("order_id");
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
        mCommPayModel = new CommPayModel(mActivity);

        LogUtils.e("url:", mUrl + "");
        webSettings = mWebView.getSettings();
        webSettings.setDefaultTextEncodingName("UTF-8");//设置 页面编码方式
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);//设置 默认缓存关闭
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setJavaScriptEnabled(true);//打开页面js支持开关
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setLoadWithOverviewMode(true);//设置 加载的页面card自动适配手机屏幕的大小，缩放至屏幕的大小
        webSettings.setBlockNetworkImage(false); //设置 为false 可 获取图片资源
        webSettings.setSupportZoom(true);//设置是否支持缩放
        webSettings.setBuiltInZoomControls(false);//设置是否使用内置的缩放机制
        webSettings.setUseWideViewPort(true);
        // Before KitKat, images are not loaded automatically.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
            webSettings.setLoadsImagesAutomatically(true);  //支持自动加载图片
        } else {
            webSettings.setLoadsImagesAutomatically(false);
        }
        // On Lollipop and later, an HTTPS page may not load HTTP sub-resources.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        //设置UA
        String ua = System.getProperty("http.agent");
        // From API 17 the WebView's own default user agent is used; older devices fall back to the
        // JVM's http.agent property.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            webSettings.setUserAgentString(WebSettings.getDefaultUserAgent(this));
        } else {
            webSettings.setUserAgentString(ua);
        }
        WebViewClient mWebViewClient = new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                LogUtils.e("shouldOverrideUrl", url);
                // Any other scheme, such as a link into an installed app, is handed to the system.
                // If no app can take it, the exception is only printed and the page stays where it
                // is.
                if (!url.startsWith("http:") && !url.startsWith("https:")) {
                    try {
                        final Intent intent = new Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse(url));
                        ElectricFirePayActivity.this.startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return true;
                } else if (url.toLowerCase().contains("success")) {
                    queryPayStatus();
                    return true;

                } else if (url.contains("wx_error.aspx")) {
                    LogUtils.e("微信支付", "失败");
                    // On the error page this waits 3 seconds off the UI thread, then reloads the
                    // original payment URL on the UI thread. It clears history a second later so
                    // back no longer steps through the earlier pages.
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
                // Any certificate error cancels the load rather than proceeding.
                handler.cancel();
            }
        };
        mWebView.setWebViewClient(mWebViewClient);
        final WebChromeClient wvcc = new WebChromeClient() {

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                LogUtils.e(TAG, "title:" + title);
                // The page title is shown only when no title extra was passed and the page
                // supplies a non-empty one.
                if (!TextUtils.isEmpty(title) && TextUtils.isEmpty(mTitile)) {
                    mActionBar.setTitleText(title);
                }
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The bar hides at 100 and reappears for any later load that reports less.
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
        mWebView.setWebChromeClient(wvcc);
        // Page script can call motobao.onShare() and motobao.onToChat(); these run on the
        // WebView's JavaScript thread, not the UI thread.
        mWebView.addJavascriptInterface(this, "motobao");
        mWebView.loadUrl(mUrl);
    }

    @JavascriptInterface
    public void onShare() {
        // Shares the payment page URL itself.
        ShareDialogActivity.startActivity(mActivity,"摩托宝驾驶员意外险订单请您支付","摩托宝驾驶员意外险",mUrl);
    }

    @JavascriptInterface
    public void onToChat() {
        startChatActivity();
    }



    private void initTimer() {
        // Runs for 300 seconds with a tick every 8 seconds, and each tick queries the status, so
        // an unpaid order is checked about every 8 seconds.
        mCountTimer = new CountDownTimer(300 * 1000, 8 * 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                queryPayStatus();
            }

            @Override
            public void onFinish() {
                // When a full run ends without a confirmed payment the timer starts over, so
                // polling has no fixed end; it stops only in paySucceed or onDestroy.
                mCountTimer.cancel();
                if (!isQueryPayed) {
                    mCountTimer.start();
                }
            }
        };
        //等待10秒后，再开始查询订单是否支付成功
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // The first query waits 10 seconds after creation; the timer still starts if
                    // the sleep is interrupted.
                    Thread.sleep(10 * 1000);
                    startTimerOnUiThread();
                } catch (InterruptedException e) {
                    startTimerOnUiThread();
                    e.printStackTrace();
                }
            }
        }).start();
    }

    private void startTimerOnUiThread() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The null check covers the timer being cleared by paySucceed or onDestroy during
                // that 10-second wait.
                if (mCountTimer != null) {
                    mCountTimer.start();
                }
            }
        });
    }

    //支付成功后响应事件
    private void paySucceed() {
        // Both the success redirect and a poll tick can report payment. The flag lets only the
        // first one post the finish event and open the success screen with the order id.
        if (!isAlreadyShowDialog) {
            EventBus.getDefault().post(new MessageEvent("event_bus_finish"));
            Bundle bundle = new Bundle();
            bundle.putString("order_id", mOrderId);
            ActivityUtil.next(mActivity, ElectricFirePaySuccessActivity.class, bundle, -1, true);


        }
        isAlreadyShowDialog = true;
        // Cancelling and dropping the timer ends polling. A query already in flight can still call
        // back, but the flag keeps it from opening the screen again.
        if (mCountTimer != null) {
            mCountTimer.cancel();
        }
        mCountTimer = null;
    }

    /**
     * 查询订单支付状态
     * 没有支付则继续执行查询操作
     * 支付成功则取消计时并提示支付成功
     */
    private void queryPayStatus() {
        // The listener reports only success or failure. A failure also covers network errors and
        // leaves polling running.
        mCommPayModel.queryNonMotorOrderStatus1(mOrderId, new CommonNetWorkListener() {
            @Override
            public void onSuccess() {
                isQueryPayed = true;
                paySucceed();
            }

            @Override
            public void onError(String error) {
                // 网络异常或者查询失败
                isQueryPayed = false;
            }
        });
    }


    @Override
    public void onBackPressed() {
        // Back walks the page's own history first. Once that is empty, the activity sets
        // RESULT_OK, posts the finish event and opens the order list showing all orders.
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
        // The WebView is destroyed before the timer is cancelled. Nulling the timer also keeps a
        // pending delayed start from running.
        mWebView.removeAllViews();
        mWebView.setVisibility(View.GONE);
        mWebView.destroy();
        if (mCountTimer != null) {
            mCountTimer.cancel();
        }
        mCountTimer = null;
    }
}
