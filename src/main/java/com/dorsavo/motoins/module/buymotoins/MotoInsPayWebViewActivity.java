/*
 * Shows a payment web page in a WebView and sends the user onward from it. onCreate reads the
 * intent extras, binds views, wires the buttons and then loads the pay URL; listeners and the
 * WebView depend on the fields filled first. The WebViewClient hands non-http links to other apps.
 * When a URL containing "goUpload" appears, it posts a finish event and opens the upload-order
 * screen with the receiver address taken from the order extra. The static entry point picks this
 * page, the pay-way chooser or the upload screen, based on the membership fee and a balance
 * decoded from the URL.
 */
package com.dorsavo.motoins.module.buymotoins;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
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
import com.dorsavo.motoins.bean.MotoInfo;
import com.dorsavo.motoins.bean.MotoOrderDetial;
import com.dorsavo.motoins.bean.SubmitMotoInfoResultBean;
import com.dorsavo.motoins.bean.UserAddress;
import com.dorsavo.motoins.module.share.ShareDialogActivity;
import com.dorsavo.motoins.util.LogUtils;
import com.dorsavo.motoins.util.UrlUtil;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import java.util.Map;

import de.greenrobot.event.EventBus;

public class MotoInsPayWebViewActivity extends SwipeBackActivity {

    private ProgressBar myProgressBar;
    private WebView webView;
    /**
     * Replaced in init by the "payUrl" extra, which is null if the launching intent did not set
     * it.
     */
    private String url = "";
    private View mLayoutRefresh;
    private TextView mTvTitle;
    private String insuredName;
    private View mLayoutBack;
    private View mLayoutShare;
    private SubmitMotoInfoResultBean mSubmitMotoInfoResultBean;
    private MotoInfo mMotoInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_html_pay);
        // Must run before the steps below, because setListener and initWebView read the url, name
        // and beans it fills.
        init();
        findViews();
        setViews();
        setListener();
        initWebView();
    }


    private void init() {
        insuredName = getIntent().getStringExtra("insuredName");
        url = getIntent().getStringExtra("payUrl");
        mSubmitMotoInfoResultBean = (SubmitMotoInfoResultBean) getIntent().getSerializableExtra("submitMotoInfoResultBean");
        mMotoInfo = (MotoInfo) getIntent().getSerializableExtra("mMotoInfo");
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
        findViewById(R.id.iv_step).setVisibility(View.VISIBLE);
        mLayoutShare.setVisibility(View.VISIBLE);
        mTvTitle.setText("");
    }

    private void setListener() {
        mLayoutBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Back first steps through the WebView's history and leaves the screen only when
                // there is none.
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
                // Loads the original pay URL rather than reloading whatever page is currently
                // shown.
                webView.loadUrl(url);
                // 重载后清空历史记录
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
                // Appends payFrom with '&', so the pay URL must already carry a query string, as
                // it does with the "param" value read in startNormalOrderPayActivity.
                ShareDialogActivity.startActivity(mActivity, insuredName + "请您代付", "摩托宝费用支付", url + "&payFrom=sharePage");
            }
        });
    }

    private void initWebView() {
        // An empty fixed title lets the chrome client copy each page's own title into the title
        // bar.
        AppChromeWebClient webChromeClient = new AppChromeWebClient(mTvTitle, myProgressBar, "");
        webView.setWebChromeClient(webChromeClient);
        webView.setWebViewClient(mWebViewClient);
        webView.getSettings().setJavaScriptEnabled(true);//支持js
        webView.getSettings().setSupportZoom(true);//支持缩放
        webView.getSettings().setDomStorageEnabled(true);//开启dom storage api功能
        webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        webView.getSettings().setGeolocationEnabled(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.requestFocus();
        // Loaded only after both clients and all settings are set, so the first page already uses
        // them.
        webView.loadUrl(url);
        webView.setOnKeyListener(new View.OnKeyListener() {

            @Override
            public boolean onKey(View view, int keyCode, KeyEvent event) {
                // Consumes only a Back key-down while history exists; otherwise it returns false
                // and the activity handles Back as usual.
                if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
                    if (webView.canGoBack()) {
                        webView.goBack();
                        return true;
                    }
                }
                return false;
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private WebViewClient mWebViewClient = new WebViewClient() {

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            LogUtils.e("shouldOverrideUrl", url);
            // Links without an http or https scheme go to an ACTION_VIEW intent, and returning
            // true keeps the WebView from loading them; if no activity can start, the exception is
            // only printed.
            if (!url.startsWith("http:") && !url.startsWith("https:")) {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    MotoInsPayWebViewActivity.this.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return true;
            }
            // A "goUpload" URL ends payment here: "event_bus_finish" goes to EventBus subscribers,
            // the upload screen starts and this activity finishes.
            if (url.contains("goUpload")) {
                EventBus.getDefault().post(new MessageEvent("event_bus_finish"));
                UserAddress userAddress = new UserAddress();
                MotoOrderDetial motoOrderDetial = (MotoOrderDetial) MotoInsPayWebViewActivity.this.getIntent().getSerializableExtra("motoOrderDetial");
                // With no order extra, the address passed on stays empty.
                if (motoOrderDetial != null) {
                    userAddress.setRecieverName(motoOrderDetial.getRecievename());
                    userAddress.setAddress(motoOrderDetial.getRecieveaddress());
                    userAddress.setPhone(motoOrderDetial.getRecievephone());
                }
                UpLoadOrderInfoActivity.startActivityFromPayActivity(mActivity, mMotoInfo, mSubmitMotoInfoResultBean, false, userAddress);
                finish();
                return true;
            } else {
                // Other http and https URLs are loaded by the WebView itself.
                return false;
            }

        }

        @Override
        public void onReceivedError(WebView webView, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(webView, request, error);
        }
    };


    /**
     * The "param" query value is Base64-decoded into a second query string, and its "balance"
     * entry is parsed as a double; a missing balance makes Double.parseDouble throw. With a
     * non-zero membership fee, a balance of 12.5 leads to the pay-way chooser, while a balance of
     * 0 opens this web page instead.
     */
    public static void startNormalOrderPayActivity(Context mContext, String url, String aliPayUrl, float mTotalPrice, MotoInfo mSelectedMotoInfo, SubmitMotoInfoResultBean mSubmitMotoInfoResultBean, String insuredName, MotoOrderDetial motoOrderDetial) {
        String encodeStr = UrlUtil.getUrlParams(url).get("param");

        Map<String, String> params = UrlUtil.getUrlParams(new String(Base64.decode(encodeStr, Base64.DEFAULT)));
        double balance = Double.parseDouble(params.get("balance"));
        LogUtils.e("ZRX-", "startNormalOrderPayActivity: balance=" + balance);

        if (mSubmitMotoInfoResultBean.getMemberShipFee() != 0) {
            if (balance > 0) {
                MotoInsPayWayChooseActivity.startActivity(mContext, url, aliPayUrl, mTotalPrice, mSelectedMotoInfo, mSubmitMotoInfoResultBean, insuredName, motoOrderDetial, String.valueOf(mTotalPrice), 0, null, false);
            } else {
                // The payUrl, mMotoInfo, submitMotoInfoResultBean, insuredName and motoOrderDetial
                // keys are the ones this activity reads back.
                Intent intent = new Intent(mContext, MotoInsPayWebViewActivity.class);
                intent.putExtra("payUrl", url);
                intent.putExtra("aliPayUrl", aliPayUrl);
                intent.putExtra("totalPrice", mTotalPrice);
                intent.putExtra("mMotoInfo", mSelectedMotoInfo);
                intent.putExtra("submitMotoInfoResultBean", mSubmitMotoInfoResultBean);
                intent.putExtra("isCustomProduct", false);
                intent.putExtra("insuredName", insuredName);
                intent.putExtra("motoOrderDetial", motoOrderDetial);
                mContext.startActivity(intent);
            }
        } else {
            // With no membership fee, no payment page is shown. The result is flagged with
            // setCommonStep(true) before the upload screen opens, which the goUpload path does not
            // do.
            UserAddress userAddress = new UserAddress();
            if (motoOrderDetial != null) {
                userAddress.setRecieverName(motoOrderDetial.getRecievename());
                userAddress.setAddress(motoOrderDetial.getRecieveaddress());
                userAddress.setPhone(motoOrderDetial.getRecievephone());
            }
            mSubmitMotoInfoResultBean.setCommonStep(true);
            UpLoadOrderInfoActivity.startActivityFromPayActivity(mContext, mSelectedMotoInfo, mSubmitMotoInfoResultBean, false, userAddress);
        }
    }


    public static void startNormalOrderPayActivityByIntent(Context context, Intent intent) {
        context.startActivity(intent);
    }

    /**
     * Being static, it holds no reference to the activity; it only updates the progress bar and
     * title view it is given.
     */
    private static final class AppChromeWebClient extends WebChromeClient {

        private ProgressBar bar;
        private TextView mTvTitle;
        private String mTitle;

        public AppChromeWebClient(TextView mTvTitle, ProgressBar progressBar, String title) {
            bar = progressBar;
            this.mTvTitle = mTvTitle;
            mTitle = title;
        }

        @Override
        public void onProgressChanged(WebView webView, int newProgress) {
            // The bar hides at 100, and any lower value shows it again, so a later load makes it
            // reappear.
            if (newProgress == 100) {
                bar.setVisibility(View.INVISIBLE);
            } else {
                if (View.INVISIBLE == bar.getVisibility()) {
                    bar.setVisibility(View.VISIBLE);
                }
                bar.setProgress(newProgress);
            }
            super.onProgressChanged(webView, newProgress);
        }

        @Override
        public void onReceivedTitle(WebView webView, String s) {
            super.onReceivedTitle(webView, s);
            // A non-empty fixed title would keep page titles out of the title bar; this activity
            // passes "".
            if (TextUtils.isEmpty(mTitle)) {
                mTvTitle.setText(s);
            }


        }
    }
}
