/*
 * Shows a payment web page for a long order id and polls the order status until it reads as paid,
 * then opens the payment success screen. onCreate reads payUrl and orderId, wires the views and
 * loads the page, and a background thread starts a five-minute CountDownTimer after 10 s. Each
 * tick calls queryPayStatus, and onFinish restarts the timer while no query has succeeded. The
 * first success parses the response into a TiananPayResult, posts a finish event and navigates; it
 * then cancels and nulls the timer, which stops further polling and restarts. This activity
 * registers no JavaScript bridge and does not intercept goUpload links.
 */
package com.dorsavo.motoins.module.buymotoins.tianan.newpay;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.api.CommonListener;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.bean.NetWorkResultBean;
import com.dorsavo.motoins.bean.TiananPayResult;
import com.dorsavo.motoins.model.PayModel;
import com.dorsavo.motoins.module.buymotoins.business.BusinessPaySucessActivity;
import com.dorsavo.motoins.util.ActivityUtil;
import com.dorsavo.motoins.util.JsonUtil;
import com.dorsavo.motoins.util.LogUtils;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import de.greenrobot.event.EventBus;

public class TiananPayWebViewActivity2 extends SwipeBackActivity {

    public static final String TAG = "TiananInsPayWebViewActivity";


    private ProgressBar myProgressBar;
    /**
     * 标题view
     */
    private TextView mTvTitle;
    /**
     * 负责显示web页面的webview
     */
    private WebView webView;

    private View mLayoutBack;
    private View mLayoutRefresh;
    private View mLayoutShare;

    /**
     * Payment page from the "payUrl" extra; it is loaded on start and reloaded by the refresh
     * button.
     */
    private String url = "";

    private PayModel mPayModel;
    private CountDownTimer mCountTimer;

    /**
     * Read as a long with a default of 0, and passed to the query and the success screen as a
     * decimal string.
     */
    private long orderId;

    /**
     * Keeps onFinish restarting the timer until a query succeeds, so polling runs in repeated
     * five-minute cycles.
     */
    private boolean isQueryPayed = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_html_pay);
        init();
        findViews();
        setViews();
        setListener();

        initWebView();

        // Polling starts 10 s after creation unless paySucceed or onDestroy has already nulled the
        // timer; an interrupted sleep starts it early.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(10000);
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

    private void init() {
        mPayModel = new PayModel(mActivity);
        url = getIntent().getStringExtra("payUrl");
        orderId = getIntent().getLongExtra("orderId", 0);
        // Runs for 300000 ms with 8000 ms ticks, so each cycle sends about 37 status queries.
        mCountTimer = new CountDownTimer(1000 * 60 * 5, 1000 * 8) {
            @Override
            public void onTick(long millisUntilFinished) {
                queryPayStatus();
            }

            @Override
            public void onFinish() {
                // Restarts the timer while the order is unpaid; after success the field is null,
                // so this path is not reached.
                mCountTimer.cancel();
                if (!isQueryPayed) {
                    mCountTimer.start();
                }
            }
        };
    }

    private void findViews() {
        mTvTitle = findViewById(R.id.mTvTitle);
        myProgressBar = findViewById(R.id.myProgressBar);
        webView = findViewById(R.id.webView);
        mLayoutBack = findViewById(R.id.mLayoutBack);
        mLayoutRefresh = findViewById(R.id.mLayoutRefresh);
        mLayoutShare = findViewById(R.id.mLayoutShare);
    }

    private void setViews() {
        // The step image is always hidden in this flow.
        findViewById(R.id.iv_step).setVisibility(View.GONE);
        mLayoutShare.setVisibility(View.VISIBLE);
        mTvTitle.setText("");
    }

    private void setListener() {
        mLayoutBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    finish();
                }
            }
        });
        mLayoutRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtils.e("重载URL", "ok");
                webView.loadUrl(url);
                // History is cleared 1 s after the reload so that back navigation cannot return to
                // pages from before the refresh.
                webView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        webView.clearHistory();
                    }
                }, 1000);

            }
        });
    }

    /**
     * Prevents a second navigation when several queued queries report success before the timer
     * stops.
     */
    private boolean isAlreadyShowDialog = false;

    private void queryPayStatus() {
        // Any onSuccess counts as paid; the response data is cast to NetWorkResultBean and its
        // payload is deserialized into TiananPayResult.
        mPayModel.queryMotoOrderStatus(String.valueOf(orderId), 0, new CommonListener.OnGetObjectListener() {

            @Override
            public void onSuccess(Object data) {
                isQueryPayed = true;
                TiananPayResult tpr = JsonUtil.getSerializedObject(((NetWorkResultBean) data).getData(), TiananPayResult.class);
                paySucceed(tpr);
            }

            @Override
            public void onError(String errorMsg) {
                isQueryPayed = false;
            }
        });
    }

    /**
     * The first call posts the finish event and opens the success screen with the order id and
     * is_jqbk=false; every call then stops and nulls the timer.
     */
    private void paySucceed(TiananPayResult tpr) {
        if (!isAlreadyShowDialog) {
            EventBus.getDefault().post(new MessageEvent("event_bus_finish"));
            Bundle bundle = new Bundle();
            bundle.putString("order_id", String.valueOf(orderId));
            bundle.putBoolean("is_jqbk", false);
            ActivityUtil.next(mActivity, BusinessPaySucessActivity.class, bundle, -1, true);
        }
        isAlreadyShowDialog = true;
        if (mCountTimer != null) {
            mCountTimer.cancel();
        }
        mCountTimer = null;
    }

    /**
     * 初始化网页
     */
    private void initWebView() {
        //实例化WebChromeClient
        AppChromeWebClient appChromeWebClient = new AppChromeWebClient(mTvTitle, myProgressBar, "");
        //由WebChromeClient更新进度条和标题
        webView.setWebChromeClient(appChromeWebClient);
        //由WebViewClient拦截url跳转
        webView.setWebViewClient(mWebViewClient);

        //以下为WebView的初始化设置

        //支持js调用
        webView.getSettings().setJavaScriptEnabled(true);
        // The settings enable zoom, DOM storage, plugins and geolocation, and wide-viewport
        // overview so the page fits the screen width.
        webView.getSettings().setSupportZoom(true);
        //启用DOM存储
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        webView.getSettings().setGeolocationEnabled(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.requestFocus();
        webView.loadUrl(url);

        // The hardware back key walks back through the WebView history first; returning false once
        // there is no history lets the activity handle back itself.
        webView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK
                        && webView.canGoBack()) {//表示按返回键 时的操作
                    webView.goBack();   //后退
                    return true;    //已处理
                }
                return false;
            }
        });
    }

    /**
     * 其他事件处理
     */
    private final WebViewClient mWebViewClient = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            LogUtils.e("shouldOverrideUrl", url);
            // Any scheme other than http/https is handed to the system and never loaded in the
            // WebView; a failure to open it is only printed.
            if (!(url.startsWith("http:") || url.startsWith("https:"))) {
                try {
                    Intent twoIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(twoIntent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return true;
            }
            return false;
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
        }
    };

    @Override
    protected void onDestroy() {
        // Cancelling here stops queries and navigation from firing after the activity is
        // destroyed.
        if (mCountTimer != null) {
            mCountTimer.cancel();
            mCountTimer = null;
        }
        super.onDestroy();
    }

    /**
     * The only entry point here; it passes the page and the long order id used for polling.
     */
    public static void startActivity(Context mContext, String payUrl, long orderId) {
        Intent intent = new Intent(mContext, TiananPayWebViewActivity2.class);
        intent.putExtra("payUrl", payUrl);
        intent.putExtra("orderId", orderId);
        mContext.startActivity(intent);
    }

    /**
     * Static so that it keeps only the given views and not the activity; it drives the progress
     * bar and the title.
     */
    private static final class AppChromeWebClient extends WebChromeClient {

        private ProgressBar bar;
        private TextView mTvTitle;
        private String mTitle;


        public AppChromeWebClient(TextView mTvTitle, ProgressBar bar, String mTitle) {
            this.bar = bar;
            this.mTvTitle = mTvTitle;
            this.mTitle = mTitle;
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // The bar hides at 100% and is shown again when a later load reports lower progress.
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
            // The page title is used only when the fixed title is empty, which is always the case
            // for the "" passed here.
            if (TextUtils.isEmpty(mTitle)) {
                mTvTitle.setText(title);
            }
        }
    }
}
