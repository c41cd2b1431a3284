/*
 * Shows a correction-fee payment page in a WebView and watches for the payment to complete.
 * onCreate reads the extras, builds a polling timer, sets up the back, refresh and share buttons,
 * and loads the pay URL. A background thread then waits 10 seconds before starting the timer. Each
 * tick queries the server. A success, whether from polling or from the page redirecting to its
 * success URL, runs paySucceed, which shows a one-time dialog and stops polling. isQueryPayed and
 * isAlreadyShowDialog are shared between these paths, and mCountTimer is nulled once payment is
 * confirmed.
 */
package com.dorsavo.motoins.module.correct;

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
import com.dorsavo.motoins.api.CommonListener;
import com.dorsavo.motoins.api.user.UserRetrofitUtil;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.bean.QueryCorrectPayResultBean;
import com.dorsavo.motoins.module.share.ShareDialogActivity;
import com.dorsavo.motoins.util.DialogUtil;
import com.dorsavo.motoins.util.LogUtils;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import de.greenrobot.event.EventBus;

public class CorrectPayActivity extends SwipeBackActivity {

    private WebView webView;

    private TextView mTvTitle;

    private ProgressBar myProgressBar;
    private View mLayoutBack;
    private View mLayoutRefresh;
    private View mLayoutShare;

    private String url = "";
    private String insuredName;
    private String paySuccessTips;
    /**
     * Set by each status query result. While it is false, onFinish restarts the timer for another
     * round.
     */
    private boolean isQueryPayed = false;
    /**
     * Guards paySucceed, so the dialog appears once even when several queries report success.
     */
    private boolean isAlreadyShowDialog = false;
    private int correctOrderId;
    /**
     * Becomes null after paySucceed or onDestroy. startCountTimerOnUi checks for null before
     * starting it.
     */
    private CountDownTimer mCountTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_html_pay);

        init();
        findViews();
        setViews();
        setListener();
        initWebView();

        // Delays the first status query by 10 seconds without blocking the UI thread. An interrupt
        // starts the timer early instead.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(10000);
                    startCountTimerOnUi();
                } catch (InterruptedException e) {
                    startCountTimerOnUi();
                    e.printStackTrace();
                }
            }
        }).start();
    }

    private void startCountTimerOnUi() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // paySucceed or onDestroy may already have nulled the timer, for example when the
                // success URL arrived within the first 10 seconds. In that case polling is not
                // started.
                if (mCountTimer == null) return;
                mCountTimer.start();
            }
        });
    }

    private void init() {
        insuredName = getIntent().getStringExtra("insuredName");
        url = getIntent().getStringExtra("payUrl");
        paySuccessTips = getIntent().getStringExtra("paySuccessTips");
        correctOrderId = getIntent().getIntExtra("correctOrderId",0);
        // The timer runs for 300000 ms (5 minutes) and ticks every 8000 ms, so each round queries
        // the payment status about every 8 seconds.
        mCountTimer = new CountDownTimer(300000, 8000) {
            @Override
            public void onTick(long l) {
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
        mTvTitle.setText("");
    }

    private void setListener() {

        mLayoutBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Steps back through the WebView's history first, and leaves the activity only
                // when there is no earlier page.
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
                // Reloads the original pay URL, not the current page. History is cleared one
                // second after the reload starts, so Back afterwards leaves the activity instead
                // of returning to earlier pages.
                webView.loadUrl(url);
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
            public void onClick(View v) {
                // Opens the share dialog with a text built from the insured name, a fixed title,
                // and the payment URL.
                ShareDialogActivity.startActivity(mActivity, insuredName + "请您代付保费", "摩托宝保费支付", url);
            }
        });
    }

    private void queryPayStatus() {
        // correctOrderId comes from the extra and is 0 when the extra is missing.
        UserRetrofitUtil.queryCorrectPayStatus(correctOrderId, new CommonListener.OnGetObjectListener() {
            @Override
            public void onSuccess(Object o) {
                // The result is cast to QueryCorrectPayResultBean. A true isPayResult marks the
                // payment as done, while false or an error keeps polling alive.
                if (((QueryCorrectPayResultBean) o).isPayResult()) {
                    isQueryPayed = true;
                    paySucceed();
                } else {
                    isQueryPayed = false;
                }
            }

            @Override
            public void onError(String msg) {
                isQueryPayed = false;
            }
        });
    }

    /**
     * Being a static class, it holds no reference to the activity, only the views and title passed
     * in.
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
            // At 100 the bar is hidden. Any lower value makes it visible again and updates its
            // progress.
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
            // The page title replaces the header only when no fixed title was given. initWebView
            // passes "", so the page title is always used.
            if (TextUtils.isEmpty(mTitle)) {
                mTvTitle.setText(title);
            }
        }
    }

    private WebViewClient mWebViewClient = new WebViewClient() {

        // Decides per URL. The http(s) success and error pages are intercepted and return true,
        // other http(s) pages load normally by returning false, and any other scheme is handed to
        // the system as ACTION_VIEW.
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            LogUtils.e("shouldOverrideUrl", url);
            if (url.startsWith("http:") || url.startsWith("https:")) {
                // Reaching the success page triggers an immediate status query instead of waiting
                // for the next tick.
                if (url.contains("wx_succeed.aspx")) {
                    queryPayStatus();
                } else if (url.contains("wx_error.aspx")) {
                    LogUtils.e("微信支付", "失败");
                    // After the failure page, this waits 3 seconds off the UI thread and then
                    // clicks refresh on the UI thread to reload the original pay URL.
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
                } else {
                    return false;
                }
            } else {
                try {
                    // A non-web scheme, such as a custom app link, goes to whichever app handles
                    // it. If no app does, startActivity throws and the error is only printed.
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
            return true;
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
        }

    };

    private void initWebView() {

        AppChromeWebClient client = new AppChromeWebClient(mTvTitle, myProgressBar, "");
        webView.setWebChromeClient(client);
        webView.setWebViewClient(mWebViewClient);

        webView.getSettings().setJavaScriptEnabled(true);// 设置使用够执行JS脚本
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setPluginState(WebSettings.PluginState.ON);// 设置打开插件，有的网站打开网页时，会打开插件程序，需要设置这一项，否则打不开插件
        webView.getSettings().setGeolocationEnabled(true);// 支持允许访问地址信息
        webView.getSettings().setUseWideViewPort(true);// 设置此属性，可任意比例缩放。
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.requestFocus();
        webView.loadUrl(url);
        // A hardware Back key press on key down steps back in the WebView history. With no
        // history, the listener returns false so the activity handles Back itself.
        webView.setOnKeyListener(new View.OnKeyListener() {// webview can go back
            @Override
            public boolean onKey(View keyView, int keyCode, KeyEvent keyEvent) {
                if (keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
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

    private void paySucceed() {
        if (!isAlreadyShowDialog) {
            // The dialog's button posts "event_bus_finish", finishes this activity, and then opens
            // CorrectResultActivity with the success tips from the extras.
            DialogUtil.showSimpleDialog(mActivity, "付款状态", "批改费用支付完成，即将跳转。", "确定", false, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    EventBus.getDefault().post(new MessageEvent("event_bus_finish"));
                    finish();
                    CorrectResultActivity.startActivity(mActivity, paySuccessTips);
                }
            });
        }
        isAlreadyShowDialog = true;
        // Cancelling and nulling the timer ends polling. It also makes startCountTimerOnUi skip a
        // start that the 10-second thread has not yet made.
        if (mCountTimer != null) {
            mCountTimer.cancel();
        }
        mCountTimer = null;
    }

    @Override
    protected void onDestroy() {
        // Stops the timer so that no status query runs after the activity is destroyed.
        if (mCountTimer != null) {
            mCountTimer.cancel();
            mCountTimer = null;
        }
        super.onDestroy();
    }

    /**
     * @param c
     * @param payUrl
     * @param paySuccessTips  费用支付成功提示
     * @param correctOrderId
     * @param insuredName
     */
    public static void startActivity(Context c, String payUrl, String paySuccessTips, int correctOrderId, String insuredName) {
        // These extra keys must match the ones read in init. A missing correctOrderId is read
        // there as 0.
        Intent intent = new Intent(c, CorrectPayActivity.class);
        intent.putExtra("payUrl", payUrl);
        intent.putExtra("paySuccessTips", paySuccessTips);
        intent.putExtra("correctOrderId", correctOrderId);
        intent.putExtra("insuredName", insuredName);
        c.startActivity(intent);
    }
}
