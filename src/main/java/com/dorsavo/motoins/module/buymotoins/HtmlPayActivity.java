/*
 * Hosts a WebView that loads the payment page named in the launching intent, then confirms payment
 * in two ways. A CountDownTimer, started about ten seconds after onCreate, polls the order status
 * through PayModel. The WebViewClient also polls once when the page navigates to a URL containing
 * wx_succeed.aspx. A successful query from either path reaches paySucceed, which shows one dialog,
 * cancels and drops the timer, and on confirmation opens the matching upload screen and finishes.
 * The two static starters fill the extras that init reads, and isCustomProduct decides which bean
 * supplies the order id.
 */
package com.dorsavo.motoins.module.buymotoins;

import android.annotation.SuppressLint;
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
import com.dorsavo.motoins.bean.CustomProductPayBean;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.bean.MotoInfo;
import com.dorsavo.motoins.bean.MotoOrderDetial;
import com.dorsavo.motoins.bean.SubmitMotoInfoResultBean;
import com.dorsavo.motoins.bean.UserAddress;
import com.dorsavo.motoins.model.PayModel;
import com.dorsavo.motoins.module.buymotoins.buyCustomProduct.UpLoadCustomProductPicActivity;
import com.dorsavo.motoins.module.share.ShareDialogActivity;
import com.dorsavo.motoins.myinterface.CommNetWorkResultListener;
import com.dorsavo.motoins.util.DialogUtil;
import com.dorsavo.motoins.util.LogUtils;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import de.greenrobot.event.EventBus;

public class HtmlPayActivity extends SwipeBackActivity {

    private WebView webView;
    /**
     * Payment page address from the payUrl extra. The refresh button reloads it, and with
     * &payFrom=sharePage appended it becomes the link handed to the share screen.
     */
    private String url = "";
    private ProgressBar myProgressBar;
    private TextView     mTvTitle;
    private CustomProductPayBean mCustomProductPayBean;
    private SubmitMotoInfoResultBean mSubmitMotoInfoResultBean;
    private MotoInfo        mMotoInfo;
    /**
     * Selects the flow: which bean gives the order id, the 1 or 0 flag sent to the status query,
     * whether the step image shows, and which upload screen follows payment.
     */
    private boolean isCustomProduct     =false;
    /**
     * Set true by a successful status query; the timer's onFinish restarts the countdown only
     * while this is still false.
     */
    private boolean isQueryPayed = false;
    private PayModel mPayModel;
    private View            mLayoutBack;
    private View mLayoutRefresh;
    /**
     * Guards paySucceed so the dialog appears at most once, even when several status queries
     * succeed.
     */
    private boolean isAlreadyShowDialog = false;
    private String insuredName;
    /**
     * paySucceed and onDestroy set this to null, so every later use checks for null first.
     */
    private CountDownTimer mCountTimer;
    private String productType;
    private View            mLayoutShare;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_html_pay);
        init();
        findViews();
        setViews();
        setListener();
        initWebView();

        // Polling waits ten seconds on a background thread, but a CountDownTimer must be started
        // from the UI thread, so startTimerOnUiThread hops back. An interrupt still starts the
        // timer.
        new Thread(new Runnable() {
            @Override
            public void run() {

                try {
                    Thread.sleep(10 * 1000);
                    startTimerOnUiThread();
                } catch (InterruptedException e) {
                    startTimerOnUiThread();
                    e.printStackTrace();
                }

            }
        }).start();

    }

    /**
     * Skips the start when paySucceed or onDestroy has already cleared mCountTimer during the
     * ten-second wait.
     */
    private void startTimerOnUiThread() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (null != mCountTimer) {
                    mCountTimer.start();
                }
            }
        });
    }

    /**
     * Reads every intent extra before any view or page exists. mMotoInfo is read only for the
     * moto-order flow, so it stays null for custom products.
     */
    private void init() {

        mPayModel = new PayModel(mActivity);
        insuredName = getIntent().getStringExtra("insuredName");
        productType = getIntent().getStringExtra("productType");
        isCustomProduct = getIntent().getBooleanExtra("isCustomProduct",false);
        url = getIntent().getStringExtra("payUrl");
        mCustomProductPayBean = (CustomProductPayBean) getIntent().getSerializableExtra("customProductPayBean");
        mSubmitMotoInfoResultBean =(SubmitMotoInfoResultBean) getIntent().getSerializableExtra("submitMotoInfoResultBean");
        if(!isCustomProduct){
            mMotoInfo = (MotoInfo) getIntent().getSerializableExtra("mMotoInfo");
        }

        /**
         * 定时器每8秒查询一次付款状态，共5分钟；结束时若仍未查询到已付款，则重新开始计时。
         */
        mCountTimer = new CountDownTimer(300 * 1000, 8 * 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

                queryPayStatus();

            }

            @Override
            public void onFinish() {

                // Runs after each 300-second run; cancel then start begins a fresh run. Polling
                // therefore continues until a query succeeds or paySucceed clears the timer.
                mCountTimer.cancel();
                if(!isQueryPayed){
                    mCountTimer.start();
                }
            }
        };
    }


    private void findViews() {

        mTvTitle = (TextView) findViewById(R.id.mTvTitle);
        myProgressBar =(ProgressBar) findViewById(R.id.myProgressBar);
        webView = (WebView) findViewById(R.id.webView);
        mLayoutBack = findViewById(R.id.mLayoutBack);
        mLayoutRefresh = findViewById(R.id.mLayoutRefresh);
        mLayoutShare = findViewById(R.id.mLayoutShare);
    }

    private void setViews() {
        findViewById(R.id.iv_step).setVisibility(isCustomProduct?View.GONE:View.VISIBLE);
        mLayoutShare.setVisibility(View.VISIBLE);
        // The title starts empty; AppChromeWebClient was built with an empty mTitle, so it copies
        // each page title into this view.
        mTvTitle.setText("");
    }

    private void setListener() {

        mLayoutBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Walks back through the WebView history first and closes the activity only when
                // no history is left.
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
                webView.loadUrl(url);//url 为payurl

                // History is cleared a second after the reload so that back no longer returns to
                // the pages visited before it.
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

                String mDescription = "摩托宝保费支付";
                ShareDialogActivity.startActivity(mActivity,insuredName + "请您代付保费", mDescription, url + "&payFrom=sharePage");
            }
        });
    }
    /**
     * Called on every timer tick (about every 8 seconds) and on the wx_succeed.aspx redirect, so
     * more than one success can arrive. onSuccess is treated as paid, and paySucceed absorbs the
     * repeats.
     */
    private void queryPayStatus() {

        mPayModel.queryMotoOrderStatus(
                isCustomProduct ?mCustomProductPayBean.getMcOrderId():mSubmitMotoInfoResultBean.getMotoOrderId(),
                isCustomProduct?1:0,
                new CommNetWorkResultListener() {
                    @Override
                    public void onSuccess() {

                        isQueryPayed = true;
                        paySucceed();

                    }

                    @Override
                    public void onError(String errorMessage) {

                        isQueryPayed = false;

                    }
                }
        );
    }

    @SuppressLint({"JavascriptInterface", "SetJavaScriptEnabled"})
    private void initWebView() {
        AppChromeWebClient client = new AppChromeWebClient(mTvTitle,myProgressBar,"");
        webView.setWebChromeClient(client);
        webView.setWebViewClient(mWebViewClient);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        webView.getSettings().setGeolocationEnabled(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.requestFocus();
        webView.addJavascriptInterface(this, "motobao");
        webView.loadUrl(url);

        webView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                // Handles the back key only on key-down. Returning false when there is no history
                // lets the activity handle back as usual.
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
                        webView.goBack();
                        return true;
                    }
                }
                return false;
            }
        });
    }

    /**
     * 点击分享
     */
    @JavascriptInterface
    public void onShare() {

        // Page JavaScript calls this as motobao.onShare(). It shares the same link as the share
        // button, with a shorter title.
        ShareDialogActivity.startActivity(mActivity, insuredName + "请您代付", "摩托宝费用支付", url + "&payFrom=sharePage");
    }

    /**
     * 点击进入聊天界面
     */
    @JavascriptInterface
    public void onToChat() {

        // Page JavaScript calls this as motobao.onToChat(). WebView invokes interface methods on a
        // thread other than the UI thread.
        startChatActivity();
    }

    private WebViewClient mWebViewClient = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            LogUtils.e("shouldOverrideUrl", url);
            // http and https URLs load in the WebView unless they hit one of the two result pages.
            // Any other scheme is handed to the system through ACTION_VIEW.
            if (url.startsWith("http:") || url.startsWith("https:")) {
                if (url.contains("wx_succeed.aspx")) {
                    // Returning true keeps the success page from loading; payment is confirmed by
                    // the status query instead.
                    queryPayStatus();
                    return true;
                } else if (url.contains("wx_error.aspx")) {
                    LogUtils.e("微信支付", "失败");
                    // Three seconds after a failure page, the refresh button is clicked on the UI
                    // thread, which reloads the payment URL and then clears history.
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
                } else {
                    return false;
                }
            } else {
                // An exception here, such as no app able to handle the URI, is only printed. The
                // WebView still does not load the URL.
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                return true;
            }
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);

        }
    };

    private void paySucceed() {
        if(!isAlreadyShowDialog){
            DialogUtil.showSimpleDialog(mActivity, "付款状态", "付款成功，请上传所需证照", "上传证照", false, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {

                    dialogInterface.dismiss();
                    // Broadcasts the event_bus_finish message on the default EventBus before
                    // opening the upload screen.
                    EventBus.getDefault().post(new MessageEvent("event_bus_finish"));

                    if(isCustomProduct){
                        UpLoadCustomProductPicActivity.startActivityFormPayActivity(mActivity,mCustomProductPayBean,false,null,null,productType);
                    }else {
                        // The receiver details come from the motoOrderDetial extra when it is
                        // present; otherwise an empty UserAddress is passed on.
                        UserAddress address = new UserAddress();
                        MotoOrderDetial serializableExtra = (MotoOrderDetial) getIntent().getSerializableExtra("motoOrderDetial");
                        if(serializableExtra !=null){
                            address.setRecieverName(serializableExtra.getRecievename());
                            address.setAddress(serializableExtra.getRecieveaddress());
                            address.setPhone(serializableExtra.getRecievephone());
                        }
                        UpLoadOrderInfoActivity.startActivityFromPayActivity(mActivity,mMotoInfo,mSubmitMotoInfoResultBean,false,address);
                    }
                    finish();

                }
            });
        }
        // Set after the first call shows the dialog, so later successful queries skip straight to
        // stopping the timer.
        isAlreadyShowDialog = true;

        if(   null != mCountTimer){
            mCountTimer.cancel();
        }

        // Once the timer is null, startTimerOnUiThread and onDestroy find nothing to start or
        // cancel.
        mCountTimer = null;

    }

    /**
     * Static, so it keeps only the two views passed in and no reference to the activity. It drives
     * the load progress bar and fills the title view.
     */
    private static final class AppChromeWebClient extends WebChromeClient {
        private ProgressBar bar;
        private TextView mTvTitle;
        private String mTitle;

        public AppChromeWebClient(TextView tvTitle,ProgressBar pb, String mTilte) {
            this.bar = pb;
            this.mTvTitle = tvTitle;
            this.mTitle = mTilte;
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // The bar hides at 100. Any lower value makes it visible again, so a reload from the
            // refresh button shows progress once more.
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
            if (TextUtils.isEmpty(mTitle)){
                mTvTitle.setText(title);
            }
        }
    }
    @Override
    protected void onDestroy() {

        // Stops the ticks so no status query or dialog is triggered after the activity is gone.
        if(mCountTimer != null){
            mCountTimer.cancel();
            mCountTimer = null;
        }
        super.onDestroy();

    }


    /**
     * Starts the moto-order flow. With isCustomProduct false, init reads mMotoInfo and the status
     * query uses the moto order id from mSubmitMotoInfoResultBean.
     */
    public static void startNormalOrderPayActivity(Context mContext,
                                                   String payUrl,
                                                   String aliUrl,
                                                   float totalPrice,
                                                   MotoInfo mMotoInfo,
                                                   SubmitMotoInfoResultBean mSubmitMotoInfoResultBean,
                                                   String insuredName,
                                                   MotoOrderDetial motoOrderDetial){
        Intent intent = new Intent(mContext,HtmlPayActivity.class);
        intent.putExtra("payUrl", payUrl);
        intent.putExtra("aliPayUrl",aliUrl);
        intent.putExtra("totalPrice", totalPrice);
        intent.putExtra("mMotoInfo", mMotoInfo);
        intent.putExtra("submitMotoInfoResultBean", mSubmitMotoInfoResultBean);
        intent.putExtra("isCustomProduct", false);
        intent.putExtra("insuredName", insuredName);
        intent.putExtra("motoOrderDetial",motoOrderDetial);
        mContext.startActivity(intent);
    }

    /**
     * Starts the custom-product flow. The order id comes from customProductPayBean, and
     * productType is forwarded to the custom upload screen after payment.
     */
    public static void startCustomProductOrderPayActivity(Context mContext,
                                                   String payUrl,
                                                   String aliUrl,
                                                   float totalPrice,
                                                   CustomProductPayBean customProductPayBean,
                                                   String insuredName,
                                                   String productType){
        Intent intent = new Intent(mContext,HtmlPayActivity.class);
        intent.putExtra("payUrl", payUrl);
        intent.putExtra("aliPayUrl",aliUrl);
        intent.putExtra("totalPrice", totalPrice);
        intent.putExtra("customProductPayBean", customProductPayBean);
        intent.putExtra("isCustomProduct", true);
        intent.putExtra("insuredName", insuredName);
        intent.putExtra("productType", productType);
        mContext.startActivity(intent);
    }

}
