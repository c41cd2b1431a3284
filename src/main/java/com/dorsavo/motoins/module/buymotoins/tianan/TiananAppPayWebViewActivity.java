/*
 * Shows a payment page in a WebView and polls the server for the order's payment status until it
 * reports success. startActivity passes payUrl and orderId as extras, and init reads them and
 * builds a timer that queries every 8 seconds in 5-minute cycles, restarting while no success has
 * come. onCreate starts that timer from a background thread after a 10-second delay, and
 * navigating to a URL containing "goUpload" triggers an immediate query. On success, paySucceed
 * shows a single dialog and drops the timer. The dialog's button posts a finish event, opens the
 * order list and closes this screen.
 */
package com.dorsavo.motoins.module.buymotoins.tianan;

import android.content.Context;
import android.content.DialogInterface;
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
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.model.PayModel;
import com.dorsavo.motoins.module.me.myOrder.MyOrderActivity;
import com.dorsavo.motoins.myinterface.CommNetWorkResultListener;
import com.dorsavo.motoins.util.DialogUtil;
import com.dorsavo.motoins.util.LogUtils;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import de.greenrobot.event.EventBus;

public class TiananAppPayWebViewActivity extends SwipeBackActivity {

    public static final String TAG = "TiananInsPayWebViewActivity";

    private long orderId;
    private String url = "";
    /**
     * Volatile because the delay thread in onCreate reads this field while the UI thread may set
     * it to null.
     */
    private volatile CountDownTimer mCountTimer;
    /**
     * Written by the query callbacks. onFinish restarts the timer only while this is false.
     */
    private boolean isQueryPayed = false;
    /**
     * Timer ticks and "goUpload" navigations can each produce a success, so this flag limits the
     * dialog to one showing.
     */
    private boolean isAlreadyShowDialog = false;

    private PayModel mPayModel;

    private WebView webView;
    private TextView mTvTitle;
    private ProgressBar myProgressBar;

    private View mLayoutBack;
    private View mLayoutRefresh;
    private View mLayoutShare;

    private WebViewClient mWebViewClient = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            LogUtils.e("shouldOverrideUrl", url);
            // 非 http(s) 链接交给系统处理（如支付类应用）
            if (!url.startsWith("http:") && !url.startsWith("https:")) {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Returns true even when no app could take the link, so the WebView never tries to
                // load the scheme itself.
                return true;
            }

            // A URL containing "goUpload" is not loaded. It triggers a status query instead.
            if (url.contains("goUpload")) {
                queryPayStatus();
                return true;
            }
            // False lets the WebView load ordinary http(s) pages itself.
            return false;
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_html_pay);

        init();

        findViews();

        setViews();

        setListener();

        initWebView();

        // 延迟 10 秒后开始轮询支付状态
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(10000);
                    // The field is read once into a local, so a null set by paySucceed or
                    // onDestroy during the sleep skips starting the timer.
                    CountDownTimer timer = mCountTimer;
                    if (timer == null) {
                        return;
                    }
                    timer.start();
                } catch (InterruptedException e) {
                    // An interrupted sleep starts the timer at once rather than after the full
                    // delay.
                    CountDownTimer timer = mCountTimer;
                    if (timer == null) {
                        return;
                    }
                    timer.start();
                    e.printStackTrace();
                }
            }
        }).start();
    }

    private void init() {
        mPayModel = new PayModel(mActivity);
        //首先在开始的时候就获取传过来的值
        url = getIntent().getStringExtra("payUrl");
        // A missing extra leaves orderId at 0.
        orderId = getIntent().getLongExtra("orderId", 0);

        // A 300000 ms span with 8000 ms ticks gives about 37 queries per cycle.
        mCountTimer = new CountDownTimer(300000, 8000) {
            @Override
            public void onTick(long millisUntilFinished) {
                queryPayStatus();
            }

            @Override
            public void onFinish() {
                mCountTimer.cancel();
                // Restarting on finish keeps polling in further 5-minute cycles until a success
                // cancels the timer or the activity is destroyed.
                if (isQueryPayed == true) {

                } else {
                    mCountTimer.start();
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
        mLayoutShare.setVisibility(View.VISIBLE);

        // The title stays blank until AppChromeWebClient fills it from the page.
        mTvTitle.setText("");
    }

    private void setListener() {
        mLayoutBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back button steps back through web history first and closes the screen only
                // when no history is left.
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
                // Clearing history a second after the reload begins stops back navigation from
                // returning to pages viewed before the refresh.
                webView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        webView.clearHistory();
                    }
                },1000);
            }
        });
    }

    private void queryPayStatus() {
        // Each result only updates isQueryPayed, and a success goes on to paySucceed. Queries can
        // overlap, so several successes may arrive.
        mPayModel.queryMotoOrderStatus(orderId, 0, new CommNetWorkResultListener() {
            @Override
            public void onSuccess() {
                isQueryPayed = true;
                paySucceed();
            }

            @Override
            public void onError(String msg) {
                isQueryPayed = false;
            }
        });
    }

    private void paySucceed() {
        if (!isAlreadyShowDialog) {
            DialogUtil.showSimpleDialog(mActivity, "付款状态", "付款成功，请在我的保单中查看保单详情", "我知道了", false, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    // The event goes to EventBus subscribers before the order list opens and this
                    // activity finishes.
                    EventBus.getDefault().post(new MessageEvent("event_bus_finish"));
                    MyOrderActivity.startActivity(mActivity, true, 0);
                    finish();
                }
            });
        }

        // Set whether or not the dialog was shown just now, so later successes do nothing visible.
        isAlreadyShowDialog = true;

        if (mCountTimer != null) {
            mCountTimer.cancel();
        }
        // Nulling the field makes the delay thread and onDestroy skip the timer.
        mCountTimer = null;
    }

    private void initWebView() {
        // An empty fixed title means the page's own title is always shown.
        AppChromeWebClient appChromeWebClient = new AppChromeWebClient(mTvTitle, myProgressBar, "");

        webView.setWebChromeClient(appChromeWebClient);
        webView.setWebViewClient(mWebViewClient);

        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        webView.getSettings().setGeolocationEnabled(true);

        // 网页自适应屏幕大小
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);

        webView.requestFocus();
        webView.loadUrl(url);

        webView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // The hardware back key is handled on key-down only: it goes back in web history
                // when possible. Returning false otherwise lets the activity handle the key.
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        if (webView.canGoBack()) {
                            webView.goBack();
                            return true;
                        }
                    }
                }
                return false;
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Cancelling here stops status queries after the screen is gone.
        if (mCountTimer != null) {
            mCountTimer.cancel();
            mCountTimer = null;
        }
        super.onDestroy();
    }

    /**
     * Puts the extras that init reads back under the same keys.
     */
    public static void startActivity(Context context, String url, long orderId){
        Intent intent = new Intent(context, TiananAppPayWebViewActivity.class);
        intent.putExtra("payUrl", url);
        intent.putExtra("orderId", orderId);
        context.startActivity(intent);
    }

    /*该类覆盖WebChromeClient类，实现监听WebView的进度和获取网页标题title*/
    private static final class AppChromeWebClient extends WebChromeClient {
        private ProgressBar bar;
        private TextView mTvTitle;
        private String mTitle;

        public AppChromeWebClient(TextView mTvTitle, ProgressBar bar, String mTitle) {
            this.bar = bar;
            this.mTvTitle = mTvTitle;
            this.mTitle = mTitle;
        }

        //获取加载进度
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // At 100 the bar is hidden. Any lower value shows the bar again if hidden and updates
            // its progress.
            if (newProgress == 100) {
                bar.setVisibility(View.INVISIBLE);
            } else {
                if (bar.getVisibility() == View.INVISIBLE)
                    bar.setVisibility(View.VISIBLE);
                bar.setProgress(newProgress);
            }
            super.onProgressChanged(view, newProgress);
        }

        // 获取并设置网页标题
        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            // A non-empty fixed title blocks page titles. Only an empty mTitle lets each page's
            // title through.
            if (TextUtils.isEmpty(mTitle)) {
                mTvTitle.setText(title);
            }
        }
    }
}
