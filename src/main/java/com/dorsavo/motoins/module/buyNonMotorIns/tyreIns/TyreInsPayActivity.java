/*
 * Hosts a payment web page loaded from payBean's URL and confirms payment by asking the server for
 * the order status. onCreate wires the views and the WebView, then waits 10 s on a background
 * thread before starting a CountDownTimer. The timer queries every 8 s in 5-minute rounds and
 * starts a new round while no query has succeeded. The WebViewClient hands non-http links to other
 * apps, queries at once on the success URL, and reloads the page 3 s after the error URL. Pages
 * can call onShare and onToChat through the "motobao" JavaScript bridge.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.tyreIns;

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
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.bean.TyreInsPayResultBean;
import com.dorsavo.motoins.constant.TyreOrderStatusEnum;
import com.dorsavo.motoins.model.PayModel;
import com.dorsavo.motoins.module.buyNonMotorIns.tyreIns.order.TyreOrderActivity;
import com.dorsavo.motoins.module.share.ShareDialogActivity;
import com.dorsavo.motoins.myinterface.CommNetWorkResultListener;
import com.dorsavo.motoins.util.DialogUtil;
import com.dorsavo.motoins.util.LogUtils;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import de.greenrobot.event.EventBus;

/**
 * Loads the payment page from payBean and checks the order status two ways: when the page
 * navigates to a success URL, and by polling. A paid answer ends in paySucceed.
 */
public class TyreInsPayActivity extends SwipeBackActivity {
    private TextView mTvTitle;
    private ProgressBar myProgressBar;
    private WebView webView;
    private PayModel mPayModel;
    /**
     * Built in init and started from the delayed thread. paySucceed and onDestroy set it to null,
     * so every later use checks for null first.
     */
    private CountDownTimer mCountTimer;
    /**
     * Set by each query result. onFinish starts a new round only while it is false.
     */
    private boolean isQueryPayed = false;

    private View mLayoutBack;
    private View mLayoutRefresh;
    private View mLayoutShare;

    private TyreInsPayResultBean payBean;
    private String productType;
    /**
     * Keeps paySucceed to one dialog even when both the success URL and a timer tick report
     * payment.
     */
    private boolean isAlreadyShowDialog = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_html_pay);
        init();
        findViews();
        setViews();
        setListener();
        initWebView();
        // Starts the timer 10 s after the page opens. An interrupt starts it early instead of
        // skipping it, so polling begins either way.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(10000);
                    startCountTimerOnUiThread();
                } catch (InterruptedException e) {
                    startCountTimerOnUiThread();
                    e.printStackTrace();
                }
            }
        }).start();
    }

    private void startCountTimerOnUiThread() {
        // Starts the timer on the UI thread, where init created it. The null check covers
        // paySucceed or onDestroy running during the 10 s wait.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mCountTimer != null) {
                    mCountTimer.start();
                }
            }
        });
    }

    private void init() {
        mPayModel = new PayModel(mActivity);
        productType = getIntent().getStringExtra("productType");
        // Supplied by startActivity. Its pay URL and order id are read throughout, so the extra
        // must be present.
        payBean = (TyreInsPayResultBean) getIntent().getSerializableExtra("payBean");

        //支付状态每8秒查询一次
        mCountTimer = new CountDownTimer(60 * 5 * 1000, 8000) {
            @Override
            public void onTick(long millisUntilFinished) {
                queryPayStatus();
            }

            @Override
            public void onFinish() {
                // Ends the round, then starts another one unless a query has already succeeded, so
                // polling repeats until payment is confirmed or the timer is cancelled.
                mCountTimer.cancel();//5分钟后停止计时
                if (!isQueryPayed) {
                    mCountTimer.start();//继续下一轮计时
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
        // An empty title lets AppChromeWebClient show the page's own title, because it was given
        // an empty mTitle.
        mTvTitle.setText("");
    }

    private void setListener() {
        mLayoutBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Steps back through the web history before leaving the screen.
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    finish();
                }
            }
        });
        mLayoutRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LogUtils.e("重载URL", "ok");
                // Reloads the original pay URL. The history is cleared a second later, after the
                // new load has begun, so back does not return to pages from before the reload.
                webView.loadUrl(payBean.getPayUrl());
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
            public void onClick(View view) {
            }
        });

    }

    /***
     * 查询支付状态
     */
    private void queryPayStatus() {
        // Called by each timer tick and by the success URL, so more than one query can be in
        // flight. onSuccess is treated as confirmed payment.
        mPayModel.queryMotoOrderStatus(payBean.getOrderId(), 3, new CommNetWorkResultListener() {
            @Override
            public void onSuccess() {
                isQueryPayed = true;
                paySucceed();
            }

            @Override
            public void onError(String msg) {
                // Leaves the flag false so the timer keeps starting new rounds.
                isQueryPayed = false;
            }
        });
    }

    private void initWebView() {
        AppChromeWebClient webChromeClient = new AppChromeWebClient(mTvTitle, myProgressBar, "");
        webView.setWebChromeClient(webChromeClient);
        webView.setWebViewClient(mWebViewClient);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        webView.getSettings().setGeolocationEnabled(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.requestFocus();
        // Exposes this activity's @JavascriptInterface methods, onShare and onToChat, to page
        // scripts as "motobao".
        webView.addJavascriptInterface(this, "motobao");
        webView.loadUrl(payBean.getPayUrl());

        // Back on the WebView goes back in its history when possible. Otherwise it returns false
        // so the activity handles back.
        webView.setOnKeyListener(new View.OnKeyListener() {

            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    switch (keyCode) {
                        case KeyEvent.KEYCODE_BACK:
                            if (webView.canGoBack()) {
                                webView.goBack();
                                return true;
                            }
                            break;
                    }
                }
                return false;
            }
        });
    }

    private WebViewClient mWebViewClient = new WebViewClient() {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            LogUtils.e("shouldOverrideUrl", url);
            // 如果不是http,https请求,跳转第三方应用
            if (!url.startsWith("http:") && !url.startsWith("https:")) {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return true;
            } else {
                // The success page is never rendered; reaching its URL asks for the pay status at once.
                if (url.contains("wx_succeed.aspx")) {
                    queryPayStatus();
                    return true;
                }
                // Waits 3 s off the UI thread, then clicks refresh on the UI thread, which reuses
                // its reload and history clearing.
                if (url.contains("wx_error.aspx")) {
                    LogUtils.e("微信支付", "失败");
                    // 3秒后重新加载支付页
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                Thread.sleep(3000);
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
                // Lets the WebView load every other http or https URL itself.
                return false;
            }
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
        }

    };

    /**
     * Static, so it holds only the title view, progress bar and title passed in, not the activity.
     */
    private static final class AppChromeWebClient extends WebChromeClient {
        private ProgressBar bar;
        private TextView mTvTitle;
        private String mTitle;

        public AppChromeWebClient(TextView tvTitle, ProgressBar bar, String title) {
            this.bar = bar;
            this.mTvTitle = tvTitle;
            this.mTitle = title;
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // 设置进度条，加载完成后隐藏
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
            // 未指定标题时显示网页的title
            if (TextUtils.isEmpty(mTitle)) {
                mTvTitle.setText(title);
            }
        }
    }

    @JavascriptInterface
    public void onShare() {
        //分享到社交平台
        ShareDialogActivity.startActivity(mActivity, "请您代付",
                "摩托宝费用支付", payBean.getPayUrl());
    }

    @JavascriptInterface
    public void onToChat() {
        //打开客户端自带的聊天窗口
        startChatActivity();
    }

    private void paySucceed() {
        // The flag is set after the if, so it stays true even when the dialog was already shown.
        if (!isAlreadyShowDialog) {
            DialogUtil.showSimpleDialog(mActivity, "付款状态", "付款成功，即将跳转到订单列表", "我知道了", false, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    // The broadcast closes TyreInsIntroduceActivity and any other subscribers
                    // before this screen finishes and the order list opens with the ALL status
                    // code.
                    EventBus.getDefault().post(new MessageEvent("event_bus_finish"));
                    finish();

                    TyreOrderActivity.startActivity(mActivity, TyreOrderStatusEnum.ALL.getCode());
                }
            });
        }
        isAlreadyShowDialog = true;

        // Cancelling and clearing the timer stops further ticks and keeps onFinish from starting
        // another round.
        if (mCountTimer != null) {
            mCountTimer.cancel();
        }
        mCountTimer = null;
    }

    @Override
    protected void onDestroy() {
        // Stops polling so no query runs after the screen is gone.
        if (mCountTimer != null) {
            mCountTimer.cancel();
            mCountTimer = null;
        }
        super.onDestroy();
    }

    /**
     * Sets only payBean, so getStringExtra("productType") in init returns null for screens opened
     * this way.
     */
    public static void startActivity(Context context, TyreInsPayResultBean payBean) {
        Intent intent = new Intent(context, TyreInsPayActivity.class);
        intent.putExtra("payBean", payBean);
        context.startActivity(intent);
    }
}
