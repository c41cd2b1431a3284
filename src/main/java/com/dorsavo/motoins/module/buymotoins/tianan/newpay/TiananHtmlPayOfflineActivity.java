/*
 * Shows an online payment page in a WebView and polls the server to find out when the order behind
 * it has been paid. Extras from the starting intent give the page URL, the insured name used in
 * share text, and the order bean. Ten seconds after creation a background thread starts a
 * countdown timer, and each tick queries the order status. A success reply, whether from polling
 * or from the page redirecting to its WeChat success URL, moves the user on to a result screen
 * once and then stops polling. The page can call back into the activity through a JavaScript
 * bridge named "motobao".
 */
package com.dorsavo.motoins.module.buymotoins.tianan.newpay;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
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
import com.dorsavo.motoins.bean.CustomProductPayBean;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.bean.TiananInfoBean;
import com.dorsavo.motoins.model.PayModel;
import com.dorsavo.motoins.module.buymotoins.MotoInsPayWayChooseActivity;
import com.dorsavo.motoins.module.buymotoins.PayDesActivity;
import com.dorsavo.motoins.module.buymotoins.business.BusinessPaySucessActivity;
import com.dorsavo.motoins.module.order.MyOrderListActivity;
import com.dorsavo.motoins.module.share.ShareDialogActivity;
import com.dorsavo.motoins.myinterface.CommNetWorkResultListener;
import com.dorsavo.motoins.util.ActivityUtil;
import com.dorsavo.motoins.util.LogUtils;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import de.greenrobot.event.EventBus;

public class TiananHtmlPayOfflineActivity extends SwipeBackActivity {
    private ProgressBar myProgressBar;
    private WebView webView;
    private TextView mTvTitle;
    private PayModel          mPayModel;
    /**
     * Volatile because the delay thread started in onCreate reads it off the UI thread, while
     * paySucceed and onDestroy set it to null to stop polling.
     */
    private volatile CountDownTimer mCountTimer;
    private View                       mLayoutBack;
    private View mLayoutRefresh;
    private View mLayoutShare;
    /**
     * Page URL from the "payUrl" extra; it is loaded at start, reloaded on refresh, and has a
     * share marker appended when shared.
     */
    private String    url           = "";
    
    private String insuredName   = "";
    private CustomProductPayBean mCustomProductPayBean;
    /**
     * Set by the last status reply; onFinish reads it to decide whether another five-minute
     * polling round is needed.
     */
    private boolean              isQueryPayed         = false;
    /**
     * Guards paySucceed so that a second success reply, for example from polling and a success
     * redirect arriving together, does not open the next screen twice.
     */
    private boolean              isAlreadyShowDialog  = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_html_pay);
        init();
        findViews();
        setViews();
        setListener();
        initWebView();

        // Polling starts only after a ten-second delay. The timer is read into a local and checked
        // for null because paySucceed or onDestroy may already have cleared it. An interruption
        // still starts the timer.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(10 * 1000);
                    CountDownTimer timer = mCountTimer;
                    if (timer == null) {
                        return;
                    }
                    timer.start();
                } catch (InterruptedException e) {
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

    /**
     * Reads the intent extras and builds the polling timer, but does not start it. The order bean
     * must be present, since each status query reads its order id.
     */
    private void init(){
        mPayModel = new PayModel(mActivity);
        insuredName = getIntent().getStringExtra("insuredName");
        url = getIntent().getStringExtra("payUrl");
        mCustomProductPayBean =(CustomProductPayBean) getIntent().getSerializableExtra("customProductPayBean");

        // Runs for 5 minutes with ticks about every 8 seconds, so one round makes roughly 37
        // status queries.
        mCountTimer = new CountDownTimer(5 * 60 * 1000, 8 * 1000) {
            @Override
            public void onTick(long l) {
                queryPayStatus();
            }

            @Override
            public void onFinish() {
                // If no query has reported the order as paid, the timer restarts for another
                // five-minute round, so polling continues until payment succeeds or the activity
                // is destroyed.
                mCountTimer.cancel();
                if (!isQueryPayed) {
                    mCountTimer.start();
                }
            }
        };
    }

    private void findViews(){
        mTvTitle       = (TextView)findViewById(R.id.mTvTitle);
        myProgressBar  = (ProgressBar)findViewById(R.id.myProgressBar);
        webView        = (WebView)findViewById(R.id.webView);
        mLayoutBack    = findViewById(R.id.mLayoutBack);
        mLayoutRefresh = findViewById(R.id.mLayoutRefresh);
        mLayoutShare   = findViewById(R.id.mLayoutShare);
    }

    private void setViews(){
        findViewById(R.id.iv_step).setVisibility(View.GONE);
        mLayoutShare.setVisibility(View.VISIBLE);

        mTvTitle.setText("");
    }

    private void setListener(){

        mLayoutBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        mLayoutRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LogUtils.e("重载URL", "ok");
                // The history is cleared a second after the reload has started, so earlier pages,
                // such as a failed payment page, cannot be reached with back.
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
            public void onClick(View view) {

                // The share link adds "&payFrom=sharePage" to the pay URL, which assumes the URL
                // already carries a query string.
                ShareDialogActivity.startActivity(mActivity,
                                                  insuredName + "请您代付保费",
                                                  "摩托宝保费支付",
                                                  url + "&payFrom=sharePage");
            }
        });
    }

    private void queryPayStatus(){
        // The second argument is always 1 here. A success reply records the payment and leads on
        // to paySucceed. An error only clears the flag, so polling continues.
        mPayModel.queryMotoOrderStatus(mCustomProductPayBean.getMcOrderId(), 1, new CommNetWorkResultListener() {
            @Override
            public void onSuccess() {
                isQueryPayed = true;
                paySucceed();
            }

            @Override
            public void onError(String errorMsg) {
                isQueryPayed = false;
            }
        });
    }

    private void initWebView() {
        // An empty title is passed so that the title bar always shows the page's own title.
        AppChromeWebClient webChromeClient = new AppChromeWebClient(mTvTitle,
                myProgressBar, "");
        this.webView.setWebChromeClient(webChromeClient);
        this.webView.setWebViewClient(mWebViewClient);
        this.webView.clearCache(true);
        this.webView.clearFormData();
        this.webView.clearHistory();
        this.webView.getSettings().setAllowContentAccess(true);
        this.webView.getSettings().setAllowFileAccess(true);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // 允许 https 页面中加载 http 内容
            this.webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        this.webView.getSettings().setJavaScriptEnabled(true);
        this.webView.getSettings().setSupportZoom(true);
        this.webView.getSettings().setDomStorageEnabled(true);
        this.webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        this.webView.getSettings().setGeolocationEnabled(true);
        this.webView.getSettings().setUseWideViewPort(true);
        this.webView.getSettings().setLoadWithOverviewMode(true);
        this.webView.requestFocus();
        // Exposes this activity to page script under the name "motobao", so the page can call the
        // methods marked with @JavascriptInterface.
        this.webView.addJavascriptInterface(this, "motobao");
        this.webView.loadUrl(this.url);
        this.webView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // The hardware back key steps back through the page history first. It falls
                // through to the activity only when the WebView has no earlier page.
                if ((event.getAction() == KeyEvent.ACTION_DOWN)
                        && (keyCode == KeyEvent.KEYCODE_BACK)
                        && TiananHtmlPayOfflineActivity.this.webView.canGoBack()) {
                    TiananHtmlPayOfflineActivity.this.webView.goBack();
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Starts the given intent unchanged. The caller builds it completely.
     */
    public static void startNormalOrderPayActivityByIntent(Context mContext, Intent intent) {
        mContext.startActivity(intent);
    }

    /**
     * js调用分享页面
     */
    @JavascriptInterface
    public void onShare() {
        // Called from page script, with wording that differs slightly from the share button in the
        // title bar.
        ShareDialogActivity.startActivity(mActivity,
                                          insuredName + "请您代付",
                                          "摩托宝费用支付",
                                          url + "&payFrom=sharePage");
    }

    /**
     * js 调用到在线聊天页面
     */
    @JavascriptInterface
    public void onToChat() {
        startChatActivity();
    }

    /**
     * When the bean has neither the Am nor the Za pay URL, the flow ends here: a finish event is
     * posted and the business success screen opens with the order id and share data. Otherwise the
     * online payment screen opens with the vehicle info from the "motoInfo" extra and the bean.
     * The timer is always cancelled and cleared afterwards, so later calls only repeat that
     * cleanup.
     */
    private void paySucceed() {
        if (!isAlreadyShowDialog) {
            Bundle bundle = new Bundle();
            if (TextUtils.isEmpty(mCustomProductPayBean.getAmPayUrl()) &&
                    TextUtils.isEmpty(mCustomProductPayBean.getZaPayUrl())) {
                EventBus.getDefault().post(new MessageEvent("event_bus_finish"));
                bundle.putString("order_id", String.valueOf(mCustomProductPayBean.getMcOrderId()));
                bundle.putBoolean("is_jqbk", true);
                bundle.putBoolean("is_need_verify_pic", mCustomProductPayBean.isNeedValidPic());
                bundle.putString("share_title", mCustomProductPayBean.getShareCusValiTitle());
                bundle.putString("share_content", mCustomProductPayBean.getShareCusValiContent());
                bundle.putString("share_url", mCustomProductPayBean.getShareCusValiUrl());
                ActivityUtil.next(
                        mActivity,
                        BusinessPaySucessActivity.class,
                        bundle,
                        -1,
                        true
                );
            } else {
                bundle.putSerializable("object", getIntent().getSerializableExtra("motoInfo"));
                bundle.putSerializable("object1", mCustomProductPayBean);
                ActivityUtil.next(
                        mActivity,
                        JqOnLinePay1Activity.class,
                        bundle,
                        -1,
                        true
                );
            }

        }
        isAlreadyShowDialog = true;
        if (mCountTimer != null) {
            mCountTimer.cancel();
        }

        mCountTimer = null;
    }
    
    private WebViewClient mWebViewClient = new WebViewClient() {

        public boolean shouldOverrideUrlLoading(WebView view, final String url) {
            LogUtils.e("shouldOverrideUrl", url);

            // Only http and https URLs go on to the checks below. Any other scheme is handed to
            // the system as an ACTION_VIEW intent. The method returns true whether or not the
            // launch succeeds, so the WebView never tries to load that scheme itself.
            if (url.startsWith("http:") || url.startsWith("https:")) {
            } else {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                    return true;
                }
                return true;
            }
            // The success page is not loaded. Instead the server is queried at once, so the result
            // screen does not have to wait for the next timer tick.
            if (url.contains("wx_succeed.aspx")) {
                queryPayStatus();
                return true;
            }else if(url.contains("wx_error.aspx")){
                LogUtils.e("微信支付", "失败");
                // On the error page, the activity waits three seconds on a background thread and
                // then presses refresh on the UI thread. This reloads the pay URL so the user can
                // try again.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            Thread.sleep(3000);
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    mLayoutRefresh.performClick();                                }
                            });
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }).start();
                return true;
            }
            
            // Returning false lets the WebView load every other http or https page itself.
            return false;
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
        }
    };

    /**
     * Static so that it holds no reference to the activity, only to the two views it updates.
     */
    private static final class AppChromeWebClient extends WebChromeClient {

        private ProgressBar bar;
        private TextView mTvTitle;
        private String mTitle = "";

        public AppChromeWebClient(TextView tvTitle,ProgressBar bar, String title) {
            this.bar = bar;
            this.mTvTitle = tvTitle;
            this.mTitle = title;
        }

        public void onProgressChanged(WebView view, int newProgress) {
            // At 100 the bar is hidden. Any lower value shows the bar again if it was hidden, so a
            // second page load shows progress too.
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
            // The page title is used only when no fixed title was given at construction.
            if(TextUtils.isEmpty(mTitle))
                mTvTitle.setText(title);
        }
    }

    @Override
    public void onBackPressed() {
        // With no page history left, leaving the page posts a finish event and opens the full
        // order list, rather than simply returning to the screen before.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            setResult(RESULT_OK);
            EventBus.getDefault().post(new MessageEvent("event_bus_finish"));
            Bundle bundle = new Bundle();
            bundle.putInt("type", MyOrderListActivity.TYPE_ORDER_ALL);
            ActivityUtil.next(
                    mActivity,
                    MyOrderListActivity.class,
                    bundle,
                    -1,
                    true
            );
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelling and clearing the timer also keeps the delayed start thread from starting
        // polling after the activity is gone.
        if (mCountTimer != null) {
            mCountTimer.cancel();
            mCountTimer = null;
        }
        super.onDestroy();
    }

    public static void startCustomProductOrderPayActivity(
            Context context,
            String orderDetailUrl,
            String payUrl,
            float totalFee,
            CustomProductPayBean customProductPayBean,
            String mCommissionRate,
            TiananInfoBean motoInfo){
        // This activity is not started here. With a positive balance the user first picks a
        // payment method. With a balance of 0 or less the payment description screen opens
        // instead. Both receive the same arguments plus the constant 1.
        if (customProductPayBean.getBalance() > 0) {
            MotoInsPayWayChooseActivity.startActivity(context,
                                                      orderDetailUrl,
                                                      payUrl,
                                                      totalFee,
                                                      mCommissionRate,
                                                      customProductPayBean,
                                                      motoInfo,
                                                      1);
        }else{
            PayDesActivity.startActivity(context,
                                         orderDetailUrl,
                                         payUrl,
                                         totalFee,
                                         mCommissionRate,
                                         customProductPayBean,
                                         motoInfo,
                                         1);
        }
    }
}
