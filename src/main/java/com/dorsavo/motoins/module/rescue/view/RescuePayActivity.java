/*
 * Shows a payment web page in a WebView and polls the server until the rescue order counts as
 * paid. onCreate reads the order id and page address from the launching Intent, builds a countdown
 * timer, wires the toolbar and WebView, loads the page, and starts the timer from a background
 * thread ten seconds later. On each timer tick RescueModel is asked for the order status; a paid
 * status shows a single dialog whose button sets RESULT_OK and closes the screen, and the timer is
 * then cancelled and dropped. Non-web links are handed to other apps, and page scripts reach the
 * @JavascriptInterface methods through the "motobao" object.
 */
package com.dorsavo.motoins.module.rescue.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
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
import com.dorsavo.motoins.api.CommonListener;
import com.dorsavo.motoins.module.buyNonMotorIns.myq.RideDiaryMeEditActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.myq.RideDiarySelectTypeActivity;
import com.dorsavo.motoins.module.rescue.model.RescueModel;
import com.dorsavo.motoins.module.rescue.model.enity.RescueOrderInfo;
import com.dorsavo.motoins.module.share.ShareDialogActivity;
import com.dorsavo.motoins.util.ActivityUtil;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.DialogUtil;
import com.dorsavo.motoins.util.LogUtils;
import com.dorsavo.motoins.util.TextUtils;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

public class RescuePayActivity extends SwipeBackActivity {
    private TextView mTvTitle;
    private WebView webView;
    private ProgressBar myProgressBar;

    private View mLayoutBack;
    private View mLayoutRefresh;
    private View mLayoutShare;

    /**
     * Replaced in init by the "payUrl" extra, which is null if the launcher did not supply it.
     */
    private String url = "";

    private int userId;
    private int orderId;

    /**
     * Set to null after payment and in onDestroy, so every user checks for null before calling it.
     */
    private CountDownTimer mCountTimer; // 定时器

    /**
     * Lets the caller of startActivityForResultByHuolala match the RESULT_OK that paySucceed sets.
     */
    public static final int REQUEST_CODE_RESCUE_PAY = 0x145;

    /**
     * Rewritten by every status reply; onFinish restarts the countdown only while this is still
     * false.
     */
    private boolean isQueryPayed = false;
    private RescueModel mRescueModel;

    /**
     * Two polls can both report a paid order, so this keeps the success dialog from opening twice.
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

        // The first poll waits ten seconds. The field is copied to a local so the null check and
        // start use the same reference, and a timer already nulled by paySucceed or onDestroy is
        // not restarted.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(1000 * 10);
                    CountDownTimer timer = mCountTimer;
                    if (timer == null) {
                        return;
                    }
                    timer.start();    //计时器开始计时。
                } catch (InterruptedException e) {
                    // An interrupted sleep skips the rest of the wait and starts polling at once.
                    if (mCountTimer == null) {
                        return;
                    }
                    mCountTimer.start();    //计时器开始计时。
                    e.printStackTrace();
                }
            }
        }).start();
    }

    private void init() {
        userId = CommonUtils.getUserId(mActivity);
        // Defaults to 0 when no "orderId" extra was passed.
        orderId = getIntent().getIntExtra("orderId", 0);
        url = getIntent().getStringExtra("payUrl");
        mRescueModel = new RescueModel();

        // A five-minute round with an eight-second interval gives about one status query every
        // eight seconds, roughly 37 per round.
        mCountTimer = new CountDownTimer(5 * 60 * 1000, 8000) {
            @Override
            public void onTick(long millisUntilFinished) {
                queryPayStatus();
            }

            @Override
            public void onFinish() {
                // Restarting after each round makes polling open-ended: it runs in five-minute
                // rounds until a paid reply arrives.
                mCountTimer.cancel();   //取消
                if (!isQueryPayed) {
                    mCountTimer.start();    //重新开始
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
        // Hides the step image from the shared layout and shows the share button that this screen
        // uses.
        findViewById(R.id.iv_step).setVisibility(View.GONE);
        mLayoutShare.setVisibility(View.VISIBLE);
        mTvTitle.setText("费用支付");
    }


    private void setListener() {
        mLayoutBack.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // The toolbar back button steps back through web history first and leaves the
                // screen only when there is none.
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
                // Reloads the original pay address; history is cleared one second later, after the
                // reload has begun, so going back then leaves the screen instead of returning to
                // earlier pages.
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
                // Shares the pay page address with fixed title and description text.
                ShareDialogActivity.startActivity(mActivity, "摩托宝",
                        "摩托宝救援服务费支付", url);
            }
        });
    }

    /**
     * 查询订单状态
     */
    private void queryPayStatus() {
        mRescueModel.getRescueOrderInfo(orderId, userId, -1, new CommonListener.OnGetObjectListener() {
            @Override
            public void onSuccess(Object obj) {
                RescueOrderInfo info = (RescueOrderInfo) obj;
                // A status of 2 or higher counts as paid, except 3: for example 2 or 4 stop
                // polling, while 0, 1 or 3 keep it going.
                if (info.getRescueOrderStatus() >= 2 && info.getRescueOrderStatus() != 3) {
                    isQueryPayed = true;
                    paySucceed();
                } else {
                    isQueryPayed = false;
                }
            }

            @Override
            public void onError(String errorMessage) {
                // A failed query is treated as unpaid, so the next tick simply tries again.
                isQueryPayed = false;
            }
        });
    }


    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView() {
        AppChromeWebClient client = new AppChromeWebClient(myProgressBar);
        webView.setWebChromeClient(client);
        webView.setWebViewClient(mWebViewClient);

        // 设置与Js交互的权限
        webView.getSettings().setJavaScriptEnabled(true);

        // 向页面暴露JS接口对象
        webView.addJavascriptInterface(this, "motobao");

        // 设置可以支持缩放
        webView.getSettings().setSupportZoom(true);

        // 启用DOM存储
        webView.getSettings().setDomStorageEnabled(true);

        // 启用插件
        webView.getSettings().setPluginState(WebSettings.PluginState.ON);

        // 启用地理定位
        webView.getSettings().setGeolocationEnabled(true);

        // 支持viewport宽度
        webView.getSettings().setUseWideViewPort(true);

        // 页面缩放至屏幕宽度
        webView.getSettings().setLoadWithOverviewMode(true);

        // 用来获得焦点(点击页面上的链接才会有反应)
        webView.requestFocus();

        webView.loadUrl(url);

        webView.setOnKeyListener(new View.OnKeyListener() {

            @SuppressLint("NewApi")
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                // When the WebView has history, the back key steps back and is consumed; otherwise
                // returning false lets the activity handle back and close.
                if ((event.getAction() == KeyEvent.ACTION_DOWN)
                        && (keyCode == KeyEvent.KEYCODE_BACK)) {
                    if (webView.canGoBack()) {
                        webView.goBack();// 返回前一个页面
                    } else {
                        return false;
                    }
                    return true;
                }
                return false;
            }

        });

    }

    /**
     * 调用微信或QQ或其他的第三方软件
     */
    private WebViewClient mWebViewClient = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            //http开头的网址由网页自行处理，不拿出意图
            LogUtils.e("shouldOverrideUrl", url);
            // http and https pages stay in the WebView. The exception is a wx_error.aspx address,
            // which is not loaded; three seconds later the refresh button is clicked on the UI
            // thread, reloading the original pay address.
            if (url.startsWith("http:") || url.startsWith("https:")) {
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
                return false;
            }
            //处理非http等开头的
            try {
                // Other schemes go to whatever app handles them through ACTION_VIEW. If none is
                // installed, startActivity throws and the exception is caught; returning true
                // keeps the WebView from loading the link in either case.
                Intent intent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse(url));
                startActivity(intent);
            } catch (Exception e) {
                // 防止没有安装的情况
                e.printStackTrace();
            }
            return true;
        }

        @Override
        public void onReceivedError( WebView view, WebResourceRequest request,  WebResourceError error) {
            super.onReceivedError(view, request, error);
        }
    };

    /**
     * Being static, this holds no reference to the activity, only to the progress bar it updates.
     */
    private final static class AppChromeWebClient extends WebChromeClient {

        private ProgressBar bar;

        public AppChromeWebClient(ProgressBar bar) {
            this.bar = bar;
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // At 100 the bar is hidden; any lower value shows it again if hidden and sets its
            // progress, so each new load brings it back.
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
    }

    /**
     * 支付成功
     */
    private void paySucceed() {
        if (!isAlreadyShowDialog) {
            // The dialog button sets RESULT_OK and finishes, which is how a caller started for
            // result learns of the payment.
            DialogUtil.showSimpleDialog(mActivity, "提示", "付款成功", "我知道了", false, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int i) {
                    dialog.dismiss();
                    RescuePayActivity.this.setResult(Activity.RESULT_OK);
                    RescuePayActivity.this.finish();
                }
            });
        }
        isAlreadyShowDialog = true;

        if (mCountTimer != null) {
            mCountTimer.cancel();   //取消
        }
        // Nulling the field also stops the delayed background start in onCreate when payment is
        // seen before the ten seconds pass.
        mCountTimer = null;
    }

    @JavascriptInterface
    public void onShare() {
        ShareDialogActivity.startActivity(mActivity, "摩托宝", "摩托宝救援服务费支付", url);
    }

    @JavascriptInterface
    public void onShare(String url, String title, String content) {
        ShareDialogActivity.startActivity(mActivity, title, content, url);
    }


    @JavascriptInterface
    public void onToChat() {
        startChatActivity();
    }

    @JavascriptInterface
    public void onClose() {
        // Closing from the page sets no result, so a caller waiting for one receives
        // RESULT_CANCELED.
        finish();
    }

    /**
     * 添加骑行日记
     */
    @JavascriptInterface
    public void onAddDiary() {
        // An empty FuserId opens RideDiaryMeEditActivity; otherwise RideDiarySelectTypeActivity
        // opens with the action sheet animations.
        if (TextUtils.isEmpty(CommonUtils.getUserInfo().getFuserId())) {
            ActivityUtil.next(mActivity, RideDiaryMeEditActivity.class, null, -1);
        } else {
            ActivityUtil.next(mActivity, RideDiarySelectTypeActivity.class, null, -1, -1,
                    R.anim.actionsheet_dialog_in, R.anim.actionsheet_dialog_out, true);
        }
    }


    @Override
    protected void onDestroy() {
        // Cancelling here stops status queries once the screen is gone.
        if (mCountTimer != null) {
            mCountTimer.cancel();   //取消
            mCountTimer = null;
        }
        super.onDestroy();
    }


    /**
     * Starts the screen without waiting for a result; the payment outcome is only seen through the
     * dialog.
     */
    public static void startActivity(Context context, int orderId, String payUrl) {
        Intent intent = new Intent(context, RescuePayActivity.class);
        intent.putExtra("orderId", orderId);
        intent.putExtra("payUrl", payUrl);
        context.startActivity(intent);
    }

    /**
     * Passes the same extras as startActivity but waits for a result under
     * REQUEST_CODE_RESCUE_PAY.
     */
    public static void startActivityForResultByHuolala(Activity activity, int orderId, String payUrl) {
        Intent intent = new Intent(activity, RescuePayActivity.class);
        intent.putExtra("orderId", orderId);
        intent.putExtra("payUrl", payUrl);
        activity.startActivityForResult(intent, REQUEST_CODE_RESCUE_PAY);
    }

}
