/*
 * Shows a web payment page for an order in a WebView and confirms payment by polling the server.
 * onCreate reads the page URL, title and order id from the Intent, configures the WebView, and
 * loads the page. Redirects to the success URL trigger an immediate status query, and redirects to
 * the failure URL reload the payment page. A countdown timer started ten seconds after creation
 * also queries the status every eight seconds, in five-minute rounds, until one query succeeds.
 * The shared flags and the nulled timer make sure a success shows one dialog and ends the polling.
 * Page script can call onShare and onToChat through the "motobao" object.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.yearcheck;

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
import com.dorsavo.motoins.util.DialogUtil;
import com.dorsavo.motoins.util.LogUtils;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import de.greenrobot.event.EventBus;

/**
 * @description 电车险、年检无忧支付界面
 */

public class YearCheckOrderPayActivity extends SwipeBackActivity {

    private static final String TAG = "YearCheckOrderPayActivity";

    @BindView(R.id.m_action_bar)
    TitleBar mActionBar;

    @BindView(R.id.m_progress_bar)
    ProgressBar mProgressBar;

    @BindView(R.id.web_view)
    WebView mWebView;


    /**
     * Taken from the "web_url" extra; it is reloaded after a failed payment and sent as the link
     * when sharing.
     */
    private String mUrl;
    /**
     * Only used to decide whether the page's own title may replace the title bar text.
     */
    private String mTitile;
    /**
     * Kept in a field so onPageFinished can change image loading after the page is done.
     */
    private WebSettings webSettings;



    /**
     * Sent with every status query, so it must be set before the timer or the success redirect can
     * fire.
     */
    private String mOrderId;
    private PayModel mPayModel;

    /**
     * Null after a success or onDestroy; the delayed starter thread checks for null before
     * starting it.
     */
    private CountDownTimer mCountTimer;


    //   内部变量
    private boolean isQueryPayed = false;
    /**
     * Both the timer ticks and the success redirect can report a success, so this flag keeps the
     * dialog from being shown more than once.
     */
    private boolean isAlreadyShowDialog = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_electric_car_order_pay);

        ButterKnife.bind(this);

        // Extras must be read first: initViews loads mUrl, and the queries use mOrderId.
        getIntentExtras();
        initActionBar();
        initViews();
        // Comes after initViews because queryPayStatus needs the mPayModel created there.
        initTimer();
    }

    private void getIntentExtras(){
        mUrl = getIntent().getStringExtra("web_url");
        mTitile = getIntent().getStringExtra("title");
        mOrderId = getIntent().getStringExtra("order_id");
    }

    private void initActionBar() {
        mActionBar.initTitleBarInfo("订单支付", R.drawable.arrow_left, -1,
                "", "");
        mActionBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                // The left button closes the screen at once, unlike the back key, which walks back
                // through the web history first.
                finish();
            }

            @Override
            public void onRightButtonClick(View v) {

            }
        });
    }

    //    初始化控件
    private void initViews() {

        mPayModel = new PayModel(mActivity);

        LogUtils.e("url:", mUrl + "");

        webSettings = mWebView.getSettings();
        webSettings.setDefaultTextEncodingName("UTF-8");//设置编码格式
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);//设置缓存模式
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);//支持通过JS打开新窗口
        webSettings.setJavaScriptEnabled(true);//设置WebView是否支持JavaScript
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);//提高渲染的优先级
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setLoadWithOverviewMode(true);//当html的宽度大于控件的宽度时，进行缩放
        webSettings.setBlockNetworkImage(false);//支持自动加载图片
        //设置支持缩放
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setUseWideViewPort(true);

        // Images load automatically only on API 19 and above.
        if (Build.VERSION.SDK_INT < 19) {
            webSettings.setLoadsImagesAutomatically(false);
        } else {
            webSettings.setLoadsImagesAutomatically(true);
        }

        // From Lollipop on, an https page may not load http resources.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }

        String userAgentNow = System.getProperty("http.agent");
        // getDefaultUserAgent exists only from API 17, so older devices fall back to the JVM
        // "http.agent" property.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            String userAgentReplace = WebSettings.getDefaultUserAgent(this);
            webSettings.setUserAgentString(userAgentReplace);
        } else {
            webSettings.setUserAgentString(userAgentNow);
        }

        //设置监听接口
        WebViewClient webViewClient= new WebViewClient(){
            //点击界面按钮、跳转界面时调用
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                LogUtils.e("shouldOverrideUrl",url);

                // Links that are not http(s), such as app links to WeChat, are handed to the
                // system. A failure such as no app being installed is swallowed. Returning true
                // keeps the WebView from loading them itself.
                if(!url.startsWith("http:") && !url.startsWith("https:")){
                    try {
                        //其他应用,如：微信
                        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return true;
                }else {

                    // The success page is not loaded. The payment is checked at once instead of
                    // waiting for the next timer tick.
                    if (url.contains("wx_succeed.aspx")) {//支付成功跳转到页

                        queryPayStatus();
                        return true;

                    } else if (url.contains("wx_error.aspx")) {//支付失败，微信回调地址
                        LogUtils.e("微信支付", "失败");

                        // After a failed payment, a background thread waits 3 s and then reloads
                        // the payment page on the UI thread.
                        Thread thread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    Thread.sleep(3000);
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            mWebView.loadUrl(mUrl);//重新加载网页
                                            mWebView.postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    // Clearing the history 1 s after the reload drops
                                                    // the error page. This means canGoBack in
                                                    // onBackPressed cannot return to it.
                                                    mWebView.clearHistory();
                                                }
                                            }, 1000);

                                        }
                                    });
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                        thread.start();
                        return true;
                    }
                    // Any other http(s) URL loads normally inside this WebView.
                    return  false;
                }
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

                // On a certificate error the load is cancelled rather than continued, so the page
                // stays unloaded.
                handler.cancel(); // 证书校验失败时中止加载
            }
        };
        mWebView.setWebViewClient(webViewClient);
        //设置加载进度，标题的监听
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                LogUtils.e(TAG, "title:" + title);
                // The page title is shown only when the caller passed no "title" extra.
                if (!TextUtils.isEmpty(title) && TextUtils.isEmpty(mTitile)) {
                    mActionBar.setTitleText(title);
                }
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The bar hides at 100 and is shown again when the next load reports progress
                // below 100.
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
        // The page reaches the @JavascriptInterface methods of this activity through a script
        // object named motobao.
        mWebView.addJavascriptInterface(this, "motobao");
        mWebView.loadUrl(mUrl);
    }

    @JavascriptInterface
    public void onShare() {
        // Opens the share dialog with the payment URL, so someone else can pay.
        ShareDialogActivity.startActivity(mActivity, "请您代付", "摩托宝费用支付", mUrl);
    }

    @JavascriptInterface
    public void onToChat() {
        startChatActivity();
    }


    private void initTimer() {
        int interval = 8000;
        // With 300000 ms and an 8000 ms interval, onTick fires on start and then about every 8 s,
        // which is roughly 37 queries per five-minute round.
        mCountTimer = new CountDownTimer(300000, interval) {
            @Override
            public void onTick(long millisUntilFinished) {
                queryPayStatus();
            }

            @Override
            public void onFinish() {
                // The round is restarted while no success has been seen, so polling goes on until
                // paySucceed cancels the timer and sets it to null.
                mCountTimer.cancel();
                if (!isQueryPayed) {
                    mCountTimer.start();
                }
            }
        };

        // The first round starts 10 s after creation. The null check skips the start if paySucceed
        // or onDestroy has already cleared the timer. An interrupted sleep starts the timer at
        // once.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(10000);
                    if (null == mCountTimer) {
                        return;
                    }
                    mCountTimer.start();
                } catch (InterruptedException e) {
                    if (null == mCountTimer) {
                        return;
                    }
                    mCountTimer.start();
                    e.printStackTrace();
                }
            }
        }).start();

    }




    //    支付成功处理
    private void paySucceed() {
        if (!isAlreadyShowDialog) {
            // The button posts a finish event on EventBus, then opens the order list showing all
            // orders.
            DialogUtil.showSimpleDialog(mActivity, "付款状态", "付款成功，即将跳转到订单列表", "我知道了", false,
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            EventBus.getDefault().post(new MessageEvent("event_bus_finish"));
                            Bundle bundle = new Bundle();
                            bundle.putInt("type", MyOrderListActivity.TYPE_ORDER_ALL);
                            ActivityUtil.next(mActivity, MyOrderListActivity.class,
                                    bundle, -1, true);
                        }
                    });
        }
        isAlreadyShowDialog = true;
        // Cancelling and nulling stops the polling and also stops the delayed starter thread from
        // starting a new round.
        if (null != mCountTimer) {
            mCountTimer.cancel();
        }
        mCountTimer = null;
    }

    private void queryPayStatus() {
        // A success sets the flag and runs paySucceed. An error only clears the flag, and the
        // timer keeps polling.
        mPayModel.queryMotoOrderStatus(mOrderId, 4, new CommNetWorkResultListener() {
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
        // The back key steps back through the web history before it leaves the screen.
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The timer is stopped so no status query runs after the screen is gone, and the WebView
        // is emptied, hidden and destroyed.
        if (null != mCountTimer) {
            mCountTimer.cancel();
        }
        mCountTimer = null;

        mWebView.removeAllViews();
        mWebView.setVisibility(View.GONE);
        mWebView.destroy();
    }
}
