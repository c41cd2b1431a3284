/*
 * Shows a payment page in a WebView and polls the server until the payment is confirmed, then
 * routes the user onward. It handles two flows, chosen by the isForExpress extra: paying an
 * insurance order, which is identified by the serialized price data, and paying a postage fee,
 * which is identified by a plain order id. onCreate reads the extras and builds the countdown
 * timer, sets up the views and the WebView, and starts polling after a 10 second delay. Each timer
 * tick calls queryPayStatus, which on success calls paySucceed. paySucceed shows a one-time dialog
 * and stops the timer, and the dialog button leads to the order list, the upload screen or a guide
 * page.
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
import com.dorsavo.motoins.api.CommonListener;
import com.dorsavo.motoins.api.user.UserRetrofitUtil;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.bean.MotoOrderDetial;
import com.dorsavo.motoins.bean.SubmitMotoInfoResultBean;
import com.dorsavo.motoins.bean.TiananPriceResultData;
import com.dorsavo.motoins.bean.UserAddress;
import com.dorsavo.motoins.model.PayModel;
import com.dorsavo.motoins.module.buymotoins.UpLoadOrderInfoActivity;
import com.dorsavo.motoins.module.me.myOrder.MyOrderActivity;
import com.dorsavo.motoins.module.share.ShareDialogActivity;
import com.dorsavo.motoins.module.webview.BrowserWebViewActivity;
import com.dorsavo.motoins.myinterface.CommNetWorkResultListener;
import com.dorsavo.motoins.util.DialogUtil;
import com.dorsavo.motoins.util.JsonUtil;
import com.dorsavo.motoins.util.LogUtils;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import de.greenrobot.event.EventBus;

/**
 * Launched only through the two static helpers below, which set the extras that init reads.
 */
public class TiananInsPayWebViewActivity extends SwipeBackActivity {

    public static final String TAG = "TiananInsPayWebViewActivity";
    private WebView webView;
    private View mLayoutBack;
    private View mLayoutRefresh;
    private View mLayoutShare;

    private String url = "";
    private TextView mTvTitle;
    private ProgressBar myProgressBar;
    private PayModel mPayModel;
    private CountDownTimer mCountTimer;
    private TiananPriceResultData mTiananPriceResultData;
    /**
     * Set by the most recent status query: true after a success callback, false after an error
     * callback. The timer's onFinish reads it to decide whether to start another polling window.
     */
    private boolean isQueryPayed = false;
    /**
     * Guards paySucceed so that overlapping successful queries show the dialog no more than once.
     */
    private boolean isAlreadyShowDialog = false;
    private boolean isForExpress;//是否是邮费
    private boolean isNeedPostAddressEvent;
    private int orderId;
    private String wxGuideUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_html_pay);
        init();
        findViews();
        setViews();
        setListener();
        initWebView();
        // Start polling the payment status after a 10 second delay
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(10000);
                    if (mCountTimer != null) {
                        mCountTimer.start();
                    }else{
                        return;
                    }
                } catch (InterruptedException e) {
                    if (mCountTimer != null) {
                        mCountTimer.start();
                    }else{
                        return;
                    }
                    e.printStackTrace();
                }
            }
        }).start();

    }

    private void init() {
        mPayModel = new PayModel(mActivity);
        // In the non-express flow, priceData must be present, because queryPayStatus, sharing and
        // goToUpload all dereference its order. In the express flow only orderId is used, and it
        // defaults to 0 when missing.
        url = getIntent().getStringExtra("payUrl");
        wxGuideUrl = getIntent().getStringExtra("wxGuideUrl");
        isForExpress = getIntent().getBooleanExtra("isForExpress", false);
        isNeedPostAddressEvent = getIntent().getBooleanExtra("isNeedPostAddressEvent", false);
        orderId = getIntent().getIntExtra("orderId", 0);
        mTiananPriceResultData = (TiananPriceResultData) getIntent().getSerializableExtra("priceData");
        LogUtils.e("ZRX-TiananInsPayWebViewActivity", "init: data=" + JsonUtil.toJson(mTiananPriceResultData));
        // Runs for 300 seconds and ticks every 8 seconds, so about 37 status queries run per
        // window. The first tick comes right after start.
        mCountTimer = new CountDownTimer(300 * 1000, 8 * 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                queryPayStatus();
            }

            @Override
            public void onFinish() {
                // When a window ends without a confirmed payment, the same timer restarts. Polling
                // therefore continues until paySucceed or onDestroy cancels it.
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
        // The step indicator is hidden for postage-fee payments.
        findViewById(R.id.iv_step).setVisibility(isForExpress ? View.GONE : View.VISIBLE);
        mLayoutShare.setVisibility(View.VISIBLE);
        mTvTitle.setText("");
    }

    private void setListener() {
        mLayoutBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (webView.canGoBack()) {
                    webView.goBack(); //返回上层页面
                } else {
                    finish();
                }
            }
        });
        // Reloads the original pay URL. One second later it clears the history, so the reloaded
        // page becomes the only entry and Back then closes the activity instead of returning to
        // earlier pages.
        mLayoutRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtils.e("重载URL", "ok");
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
                if (mTiananPriceResultData != null) {
                    // Builds a share asking the insured person to pay on the user's behalf. The
                    // marker is joined with "&", so the pay URL is expected to already carry a
                    // query string.
                    ShareDialogActivity.startActivity(mActivity, mTiananPriceResultData.getOrder().getInsured().getName() + "请您代付", "摩托宝费用支付", url + "&payFrom=sharePage");
                }

            }
        });
    }

    /**
     * Picks the status endpoint by flow. Express uses orderId through UserRetrofitUtil, and the
     * insurance flow uses the order id from the price data through PayModel. Only the success
     * callback moves things forward. Errors just record "not paid yet" and wait for the next tick.
     */
    private void queryPayStatus() {
        if (isForExpress) {
            UserRetrofitUtil.queryExpressPayStatus(orderId, new CommonListener.OnGetObjectListener() {
                @Override
                public void onSuccess(Object obj) {
                    isQueryPayed = true;
                    paySucceed();
                }

                @Override
                public void onError(String error) {
                    isQueryPayed = false;
                }
            });
        } else {
            // The 0 passed here is forwarded unchanged to PayModel.
            mPayModel.queryMotoOrderStatus(mTiananPriceResultData.getOrder().getId(), 0, new CommNetWorkResultListener() {
                @Override
                public void onSuccess() {
                    isQueryPayed = true;
                    paySucceed();
                }

                @Override
                public void onError(String s) {
                    isQueryPayed = false;
                }
            });
        }

    }

    /**
     * Can be reached from a timer tick or from a "goUpload" link, possibly more than once. The
     * dialog is shown only on the first call. Each call cancels and nulls the timer, so no further
     * polling happens.
     */
    private void paySucceed() {
        if (!isAlreadyShowDialog) {
            if (isForExpress) {
                // The dialog is not cancelable, so the user must press the button to continue.
                DialogUtil.showSimpleDialog(mActivity, "提示", "付款成功，请等待保险公司处理", "我知道了", false, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // When isNeedPostAddressEvent is set, the finish event is tagged with this
                        // class's TAG and the activity simply closes. Otherwise an untagged finish
                        // event is posted and the order list is opened before closing.
                        if (isNeedPostAddressEvent) {
                            EventBus.getDefault().post(new MessageEvent("event_bus_finish", TAG));
                            finish();
                        } else {
                            EventBus.getDefault().post(new MessageEvent("event_bus_finish"));
                            MyOrderActivity.startActivity(mActivity, true, 0);
                            finish();
                        }
                        // The optional guide page opens after either branch, whenever a non-empty
                        // wxGuideUrl was passed.
                        if (!TextUtils.isEmpty(wxGuideUrl)) {
                            BrowserWebViewActivity.startActivity(mActivity, wxGuideUrl, null);
                        }

                    }
                });
            } else {
                DialogUtil.showSimpleDialog(mActivity, "付款状态", "付款成功，请上传所需证照", "上传证照", false, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // The finish event is posted before starting the upload screen, so
                        // listeners can close before the new screen appears.
                        EventBus.getDefault().post(new MessageEvent("event_bus_finish"));
                        goToUpload(mTiananPriceResultData);
                    }
                });
            }
        }
        isAlreadyShowDialog = true;
        if (mCountTimer != null) {
            mCountTimer.cancel();
        }
        mCountTimer = null;
    }

    /**
     * Assembles what the upload screen needs from the price data's order and motorcycle info. The
     * receiver address comes from a motoOrderDetial extra. Neither launcher in this class adds
     * that extra, and in that case the address stays empty.
     */
    private void goToUpload(TiananPriceResultData data) {
        UserAddress address = new UserAddress();
        MotoOrderDetial detial = (MotoOrderDetial) getIntent().getSerializableExtra("motoOrderDetial");
        if (detial != null) {
            address.setRecieverName(detial.getRecievename());
            address.setAddress(detial.getRecieveaddress());
            address.setPhone(detial.getRecievephone());
        }

        SubmitMotoInfoResultBean submitMotoInfoResultBean = new SubmitMotoInfoResultBean();
        submitMotoInfoResultBean.setPayUrl(data.getPayUrl());
        submitMotoInfoResultBean.setCompanyId(data.getOrder().getCompanyid());
        submitMotoInfoResultBean.setMotoId(data.getOrder().getMotoInfo().getId());
        submitMotoInfoResultBean.setMotoOrderId(data.getOrder().getId());
        submitMotoInfoResultBean.setOwnerId(data.getOrder().getMotoInfo().getOwnerId());
        UpLoadOrderInfoActivity.startActivityFromPayActivity(mActivity, data.getOrder().getMotoInfo(), submitMotoInfoResultBean, false, address);
        finish();
    }

    /**
     * Insurance-order flow: it passes only the pay URL and price data, so isForExpress stays
     * false.
     */
    public static void startActivity(Context context, String url, TiananPriceResultData resultData) {
        Intent intent = new Intent(context, TiananInsPayWebViewActivity.class);
        intent.putExtra("payUrl", url);
        intent.putExtra("priceData", resultData);
        context.startActivity(intent);
    }

    /**
     * Postage-fee flow: no price data is passed, so the share button does nothing and status is
     * queried by orderId.
     */
    public static void startActivityForExpressFee(Context mActivity, String expressPayUrl, int orderId, boolean isNeedPostAddressEvent, String wxGuideUrl) {
        Intent intent = new Intent(mActivity, TiananInsPayWebViewActivity.class);
        intent.putExtra("payUrl", expressPayUrl);
        intent.putExtra("orderId", orderId);
        intent.putExtra("isForExpress", true);
        intent.putExtra("isNeedPostAddressEvent", isNeedPostAddressEvent);
        intent.putExtra("wxGuideUrl", wxGuideUrl);
        mActivity.startActivity(intent);
    }

    private WebViewClient mWebViewClient = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            LogUtils.e("shouldOverrideUrl", url);
            // Any URL without an http or https scheme is handed to whatever app handles it through
            // ACTION_VIEW. The load is consumed even if no app can open it, because the exception
            // is caught and true is still returned.
            if (!url.startsWith("http:") && !url.startsWith("https:")) {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return true;
            } else {
                // A page link containing "goUpload" is not navigated. It triggers an immediate
                // status query, which opens the success dialog if the server already confirms the
                // payment.
                if (url.contains("goUpload")) {
                    queryPayStatus();
                    return true;
                } else {
                    return false;
                }
            }
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
        }
    };

    /**
     * Static, so it holds only the views passed in, not the activity. Its title is used only when
     * the stored title is empty.
     */
    private static final class AppChromeWebClient extends WebChromeClient {
        private ProgressBar bar;
        private TextView mTvTitle;
        private String mTitle;

        public AppChromeWebClient(TextView textView, ProgressBar bar, String mTitle) {
            this.bar = bar;
            this.mTvTitle = textView;
            this.mTitle = mTitle;
        }

        // 处理加载进度
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // The bar is hidden at 100% and shown again as soon as a new load reports less than
            // 100%.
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

            // initWebView passes an empty title, so the page's own title always replaces the
            // header text.
            if (TextUtils.isEmpty(mTitle)) {
                mTvTitle.setText(title);
            }
        }
    }

    private void initWebView() {
        AppChromeWebClient appChromeWebClient = new AppChromeWebClient(
                mTvTitle, myProgressBar, "");
        webView.setWebChromeClient(appChromeWebClient);
        webView.setWebViewClient(mWebViewClient);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        webView.getSettings().setGeolocationEnabled(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.requestFocus();// 获取焦点
        webView.loadUrl(url);
        // A hardware Back press first steps back through the WebView history. Returning false once
        // there is no history lets the activity handle Back normally.
        webView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int i, KeyEvent event) {
                if ((event.getAction() == KeyEvent.ACTION_DOWN)
                        && (i == KeyEvent.KEYCODE_BACK)) {
                    if (webView.canGoBack()) {
                        webView.goBack(); // goBack()表示返回WebView的上一页面
                        return true;
                    }
                }
                return false;
            }
        });
    }

    @Override
    protected void onDestroy() {
        // The timer is cancelled so that no queries or dialogs fire after the activity is gone.
        if (mCountTimer != null) {
            mCountTimer.cancel();
            mCountTimer = null;
        }
        super.onDestroy();
    }

}
