/*
 * Shows a payment page in a WebView and hands the user on to the next screen once the page reaches
 * a member-card step. The static launcher reads a balance from a Base64-packed query value and
 * opens either a pay-way chooser or a payment description screen. The activity reads a pay URL and
 * order beans from its launch extras, loads the URL, and keeps a progress bar and title in step
 * with the page. It also offers back, reload and share buttons. A WebViewClient sends non-web
 * links to other apps and redirects on any URL containing pay_member_card, while page script can
 * call onShare and onToChat.
 */
package com.dorsavo.motoins.module.buymotoins.business;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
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
import android.widget.Toast;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.bean.MotoInfo;
import com.dorsavo.motoins.bean.MotoOrderDetial;
import com.dorsavo.motoins.bean.SerializableMap;
import com.dorsavo.motoins.bean.SubmitMotoInfoResultBean;
import com.dorsavo.motoins.bean.UserAddress;
import com.dorsavo.motoins.module.buymotoins.MotoInsPayWayChooseActivity;
import com.dorsavo.motoins.module.buymotoins.PayDesActivity;
import com.dorsavo.motoins.module.share.ShareDialogActivity;
import com.dorsavo.motoins.util.ActivityUtil;
import com.dorsavo.motoins.util.LogUtils;
import com.dorsavo.motoins.util.UrlUtil;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import java.util.Map;

import de.greenrobot.event.EventBus;

public class BusinessPayWebViewActivity extends SwipeBackActivity {
    private ProgressBar myProgressBar;
    private WebView mWebView;
    private TextView mTvTitle;
    private View mLayoutBack;
    private View mLayoutRefresh;
    private View mLayoutShare;
    /**
     * Pay URL from the "payUrl" extra; init overwrites the empty default, storing null if the
     * extra is absent.
     */
    private String url = "";
    /**
     * Payer name put in front of the share title text.
     */
    private String insuredName;
    /**
     * Both beans are passed on unchanged to the screens opened when the page reaches the
     * member-card step.
     */
    private SubmitMotoInfoResultBean mSubmitMotoInfoResultBean;
    private MotoInfo mMotoInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_business_pay_webview);
        // init runs first so url is set before initWebView loads it; findViews must come before
        // setViews, setListener and initWebView, which all use the looked-up views.
        init();
        findViews();
        setViews();
        setListener();
        initWebView();
    }

    /**
     * Reads the launch extras without null checks, so absent extras leave the matching fields
     * null.
     */
    private void init() {
        insuredName = getIntent().getStringExtra("insuredName");
        url = getIntent().getStringExtra("payUrl");
        mSubmitMotoInfoResultBean = (SubmitMotoInfoResultBean) getIntent().getSerializableExtra("submitMotoInfoResultBean");
        mMotoInfo = (MotoInfo) getIntent().getSerializableExtra("mMotoInfo");
    }

    private void findViews() {
        mTvTitle = (TextView) findViewById(R.id.mTvTitle);
        myProgressBar = (ProgressBar) findViewById(R.id.myProgressBar);
        mWebView = (WebView) findViewById(R.id.webView);
        mLayoutBack = findViewById(R.id.mLayoutBack);
        mLayoutRefresh = findViewById(R.id.mLayoutRefresh);
        mLayoutShare = findViewById(R.id.mLayoutShare);
    }

    private void setViews() {
        // The share button is shown on this screen; the title starts blank and is filled by
        // AppChromeWebClient when the page reports its own title.
        mLayoutShare.setVisibility(View.VISIBLE);
        mTvTitle.setText("");
    }

    private void setListener() {
        mLayoutBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The back arrow steps back through page history first and finishes the activity
                // only when no earlier page is left.
                if (mWebView.canGoBack()) {
                    mWebView.goBack();
                } else {
                    finish();
                }
            }
        });

        //reload current URL
        mLayoutRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LogUtils.e("重载URL", "ok");
                // Reloads the URL the activity was opened with, not whatever page the user has
                // navigated to.
                mWebView.loadUrl(url);
                // The one-second delay gives the reloaded page time to become the current history
                // entry before history is cleared, so afterwards the back arrow finishes the
                // activity instead of returning to older pages.
                mWebView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mWebView.clearHistory();
                    }
                }, 1000);
            }
        });

        mLayoutShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The share link appends payFrom=sharePage with '&', which presumes url already
                // has a query string.
                ShareDialogActivity.startActivity(mActivity, insuredName + "请您代付", "摩托宝费用支付",
                        url + "&payFrom=sharePage");
            }
        });
    }

    private WebViewClient mWebViewClient = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            LogUtils.e("shouldOverrideUrl", url);
            // Any scheme other than http or https is handed to the system as a browsable
            // ACTION_VIEW intent rather than loaded in the page.
            if (!url.startsWith("http:") && !url.startsWith("https:")) {
                try {
                    Intent intent;
                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    // Clearing the component and selector leaves only the action, category and
                    // data for the system to match against installed apps.
                    intent.setComponent(null);
                    if (Build.VERSION.SDK_INT >= 15) {
                        intent.setSelector(null);
                    }
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                    // If no app accepts the link, startActivity throws and a toast reports it;
                    // either way true stops the WebView from loading the link itself.
                    Toast.makeText(mActivity, "未找到可处理该链接的应用", Toast.LENGTH_SHORT).show();
                }
                return true;
            } else {
                // A web URL containing pay_member_card ends the in-page flow: the page is not
                // loaded and the next screen is started instead.
                if (url.contains("pay_member_card")) {
                    // Subscribers to EventBus receive the finish event before the next screen
                    // starts.
                    EventBus.getDefault().post(new MessageEvent("event_bus_finish"));
                    if (getIntent().getBooleanExtra("isOnline", false)) {
                        Bundle bundle = new Bundle();
                        // The extra stored under "object" moves to the "param_map" key, and the
                        // submit result takes the "object" key for the online pay screen.
                        bundle.putSerializable("param_map", getIntent().getSerializableExtra("object"));
                        bundle.putSerializable("object", mSubmitMotoInfoResultBean);
                        ActivityUtil.next(mActivity, BusinessOnLinePay1Activity.class, bundle, -1, true);
                    } else {
                        UserAddress recieveAddress = new UserAddress();
                        MotoOrderDetial motoOrderDetial = (MotoOrderDetial) getIntent().getSerializableExtra("motoOrderDetial");
                        // Without order detail the address passed on stays a blank UserAddress.
                        if (motoOrderDetial != null) {
                            recieveAddress.setRecieverName(motoOrderDetial.getRecievename());
                            recieveAddress.setAddress(motoOrderDetial.getRecieveaddress());
                            recieveAddress.setPhone(motoOrderDetial.getRecievephone());
                        }
                        BusinessUpLoadImgActivity.startActivityFromPayActivity(mActivity, mMotoInfo, mSubmitMotoInfoResultBean, false, recieveAddress);
                        // This branch finishes the activity itself right after starting the upload
                        // screen.
                        finish();
                    }
                    return true;
                }
            }
            // Any other http or https URL returns false, so the WebView loads it in place.
            return false;
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
        }
    };

    /**
     * Static, so it holds no reference to the activity and works only on the title view and
     * progress bar passed in.
     */
    private static final class AppChromeWebClient extends WebChromeClient {
        private TextView mTvTitle;
        private ProgressBar bar;
        private String mTitle;

        public AppChromeWebClient(TextView titleView, ProgressBar pgb, String title) {
            this.bar = pgb;
            mTvTitle = titleView;
            mTitle = title;
        }

        @Override
        public void onProgressChanged(WebView webView, int newProgress) {
            // At 100 the bar is hidden; any lower value makes it visible again, so a new load
            // after completion shows the bar once more.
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
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            // A non-empty fixed title would block page titles; initWebView passes an empty one, so
            // every title the page reports is displayed.
            if (TextUtils.isEmpty(mTitle)) {
                mTvTitle.setText(title);
            }
        }
    }

    private void initWebView() {
        AppChromeWebClient chromeClient = new AppChromeWebClient(mTvTitle, myProgressBar, "");
        mWebView.setWebChromeClient(chromeClient);
        mWebView.setWebViewClient(mWebViewClient);
        // Cache, form data and history are wiped before the first load so nothing from an earlier
        // session is reused.
        mWebView.clearCache(true);
        mWebView.clearFormData();
        mWebView.clearHistory();
        // 解决 MixedContent 问题
        mWebView.getSettings().setAllowContentAccess(true);
        mWebView.getSettings().setAllowFileAccess(true);
        if (Build.VERSION.SDK_INT >= 21) {
            mWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        WebSettings webSettings = mWebView.getSettings();

        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(true);//we can zoom the page
        webSettings.setDomStorageEnabled(true);
        webSettings.setPluginState(WebSettings.PluginState.ON);
        webSettings.setGeolocationEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        mWebView.requestFocus();
        // Page script reaches the @JavascriptInterface methods below through a global object named
        // motobao.
        mWebView.addJavascriptInterface(this, "motobao");
        mWebView.loadUrl(url);
        // Handles only the back key's down event and only while page history exists; returning
        // false in every other case leaves the key to the activity.
        mWebView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        //如果有历史记录
                        if (mWebView.canGoBack()) {
                            mWebView.goBack();
                            return true;
                        }
                    }
                }
                return false;
            }
        });
    }

    /**
     * Called from page script on a WebView background thread, not the main thread; it builds the
     * same share request as the share button.
     */
    @JavascriptInterface
    public void onShare() {
        ShareDialogActivity.startActivity(mActivity, insuredName + "请您代付", "摩托宝费用支付",
                url + "&payFrom=sharePage");
    }

    /**
     * Page script calls this as motobao.onToChat() to open the chat screen.
     */
    @JavascriptInterface
    public void onToChat() {
        startChatActivity();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Opens the next pay step for an ordinary order, forwarding its arguments unchanged with 0
     * after couponId. A missing or non-numeric balance makes Double.parseDouble throw.
     */
    public static void startNormalOrderPayActivity(Context context, String url, String title, float premium, MotoInfo motoInfo, SubmitMotoInfoResultBean mSubmitMotoInfoResultBean,
                                            String insuredName, String couponId, MotoOrderDetial mMotoOrderDetial, SerializableMap paramMap,
                                            boolean isOnLine) {
        // the "param" query value is a Base64-encoded query string carrying the balance
        Map<String, String> params = UrlUtil.getUrlParams(url);
        String paramsGot = params.get("param");
        // Flag 0 is Base64.DEFAULT; the decoded bytes become a string in the platform charset and
        // are parsed again, replacing the outer params.
        byte[] paramBytes = Base64.decode(paramsGot, 0);
        String decodeParams = new String(paramBytes);
        params = UrlUtil.getUrlParams(decodeParams);
        double balance = Double.parseDouble(params.get("balance"));
        LogUtils.e("ZRX-", "startNormalOrderPayActivity: balance=" + balance);

        // With a zero membership fee neither branch runs and the method starts nothing.
        if (mSubmitMotoInfoResultBean.getMemberShipFee() != 0) {//有会员费
            // For example balance=12.5 goes to the pay-way chooser, while balance=0 or a negative
            // value goes straight to PayDesActivity.
            if (balance > 0) {//有余额，选择支付类型
                MotoInsPayWayChooseActivity.startActivity(context, url, title, premium, motoInfo, mSubmitMotoInfoResultBean, insuredName, mMotoOrderDetial, couponId, 0, paramMap, isOnLine);
            } else {//无余额，直接进支付页面
                PayDesActivity.startActivity(context, url, title, premium, motoInfo, mSubmitMotoInfoResultBean, insuredName, mMotoOrderDetial, couponId, 0, paramMap, isOnLine);
            }
        }
    }

    /**
     * Starts the prepared intent as is; a non-activity context needs FLAG_ACTIVITY_NEW_TASK set by
     * the caller.
     */
    public static void startNormalOrderPayActivityByIntent(Context context, Intent intent) {
        context.startActivity(intent);
    }

}
