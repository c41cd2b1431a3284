/*
 * Hosts a web page in a WebView with a title bar, progress bar and back, refresh and share
 * buttons, and exposes the activity itself to page JavaScript as "motobao" so pages can share,
 * close, return results or open native screens. The static startActivity overloads pack the URL,
 * title, share fields, fromType and an insured flag into the Intent; setUp reads them back, builds
 * the share URL, configures the WebView and its clients, and loads the URL as its last step. Link
 * clicks pass through shouldOverrideUrlLoading, which sends a custom scheme to a native screen,
 * lets http(s) load in place and hands any other scheme to the system. A page's file-upload
 * callback is held in uploadMessageAboveL from onShowFileChooser until onActivityResult answers
 * it. Long-pressing an image stores its address in imgurl, and SaveImage reads it in the
 * background.
 */
package com.dorsavo.motoins.module.webview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.bean.ADInfo;
import com.dorsavo.motoins.bean.MainPageInputInfo;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.bean.MotoInfo;
import com.dorsavo.motoins.constant.NetWorkConstant;
import com.dorsavo.motoins.module.buyNonMotorIns.businessshop.BusinessShopDetailActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.coffee.MotoCoffeeProductActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.myq.RideDiaryAddNewActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.myq.RideDiaryMeEditActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.washcar.WashCarProductActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.ywzhongan.DriverYwPaySuccessZhongAnActivity;
import com.dorsavo.motoins.module.buymotoins.business.BusinessProductActivity;
import com.dorsavo.motoins.module.eventnew.EventAddActivity;
import com.dorsavo.motoins.module.me.coupon.MyCouponListActivity;
import com.dorsavo.motoins.module.rescue.view.NavigationMapSelectActivity;
import com.dorsavo.motoins.module.share.ShareDialogActivity;
import com.dorsavo.motoins.util.ActivityUtil;
import com.dorsavo.motoins.util.Base64Util;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.DensityUtil;
import com.dorsavo.motoins.util.DialogUtil;
import com.dorsavo.motoins.util.ImageUtils;
import com.dorsavo.motoins.util.IntentUtil;
import com.dorsavo.motoins.util.LogUtils;
import com.dorsavo.motoins.util.Util;
import com.dorsavo.motoins.util.WebBridgeUtil;
import com.dorsavo.motoins.widget.dialog.WebLongClickedPopWindow;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

@SuppressWarnings("ALL")
public class BrowserWebViewActivity extends SwipeBackActivity {

    private static final String TAG = BrowserWebViewActivity.class.getSimpleName();

    /**
     * Shared with the inner chrome client and the listeners, which call reload, goBack and loadUrl
     * on it.
     */
    private WebView webView;

    /**
     * The address first loaded. The upload button and the back bridging read it. Inside
     * shouldOverrideUrlLoading a parameter of the same name hides it, so that code writes
     * BrowserWebViewActivity.this.url.
     */
    private String url = "";
    private String mTitle = "";

    /**
     * Link handed to the share dialog. setUp builds it in one of two formats, depending on
     * mIsInsured.
     */
    private String shareUrl = "";

    private ProgressBar myProgressBar;

    private boolean isShowShareButton = false;

    private String shareTitle;// 分享的title
    private String shareContent;

    private View mLayoutBack;
    private View mLayoutRefresh;
    private View mLayoutShare;
    private TextView mTvTitle;

    private GestureDetector gestureDetector;
    /**
     * Raw screen coordinates of the latest touch-down, recorded by gestureDetector and used to
     * place the long-press popup where the finger is.
     */
    private int downX;
    private int downY;

    /**
     * A value of 1 leaves the wide viewport and overview mode off. Any other value, including the
     * default 0, turns both on.
     */
    private int fromType;
    /**
     * Set on an image long-press. It holds either a link or, for a base64 data URL, only the part
     * after the first comma. SaveImage decides which kind it is.
     */
    private String imgurl = "";
    @BindView(R.id.m_tv_upload)
    TextView mTvUpload;
    /**
     * When true, setUp shows the upload button and builds the share URL from the Base64-encoded
     * page URL.
     */
    private boolean mIsInsured;

    /**
     * Minimal launch with only url and title. setUp then falls back to no share button, fromType 0
     * and not insured.
     */
    public static void startActivity(Context context, String url, String title) {
        Intent intent = new Intent(context, BrowserWebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    public static void startActivity(Context context, String url, String title
            , int fromType) {
        Intent intent = new Intent(context, BrowserWebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        intent.putExtra("fromType", fromType);
        context.startActivity(intent);
    }

    /**
     * Always shows the share button. An empty share URL in the ADInfo makes setUp fall back to the
     * page URL.
     */
    public static void startActivity(Context context, ADInfo adInfo) {
        Intent intent = new Intent(context, BrowserWebViewActivity.class);
        intent.putExtra("url", adInfo.getUrl());
        intent.putExtra("title", adInfo.getTitle());
        intent.putExtra("isShowShareButton", true);
        //分享相关
        intent.putExtra("shareUrl", adInfo.getShareUrl());
        intent.putExtra("shareTitle", adInfo.getShareTitle());
        intent.putExtra("shareContent", adInfo.getShareContent());
        context.startActivity(intent);
    }

    /**
     * @param isShowShareButton 是否显示分享按钮
     * @param shareTitle        分享的title
     * @param shareContent      分享的内容
     */
    public static void startActivity(Context context, String url, String title, boolean isShowShareButton,
                                     String shareTitle, String shareContent) {
        Intent intent = new Intent(context, BrowserWebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        intent.putExtra("isShowShareButton", isShowShareButton);
        intent.putExtra("shareTitle", shareTitle);
        intent.putExtra("shareContent", shareContent);
        context.startActivity(intent);
    }

    /**
     * Same as the six-argument share overload but also passes an explicit shareUrl, which setUp
     * uses in place of the page URL.
     */
    public static void startActivityWithDiffShareUrl(Context context, String url, String title, boolean isShowShareButton,
                                                     String shareTitle, String shareContent, String shareUrl) {
        Intent intent = new Intent(context, BrowserWebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        intent.putExtra("isShowShareButton", isShowShareButton);
        intent.putExtra("shareTitle", shareTitle);
        intent.putExtra("shareContent", shareContent);
        intent.putExtra("shareUrl", shareUrl);
        context.startActivity(intent);
    }

    /**
     * @param isShowShareButton 是否显示分享按钮
     * @param shareTitle        分享的title
     * @param shareContent      分享的内容
     */
    public static void startActivity(Context context, String url, String title, boolean isShowShareButton,
                                     String shareTitle, String shareContent, boolean isInsured) {
        // isInsured true makes setUp show the upload button and ignore any shareUrl extra.
        Intent intent = new Intent(context, BrowserWebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        intent.putExtra("isShowShareButton", isShowShareButton);
        intent.putExtra("shareTitle", shareTitle);
        intent.putExtra("shareContent", shareContent);
        intent.putExtra("isInsured", isInsured);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_browser);
        // The ButterKnife binding must come before setUp, because setUp calls setVisibility on the
        // bound mTvUpload.
        ButterKnife.bind(this);
        setUp();
    }

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    private void setUp() {
        mTvTitle = (TextView) findViewById(R.id.mTvTitle);
        myProgressBar = (ProgressBar) findViewById(R.id.myProgressBar);
        webView = (WebView) findViewById(R.id.webView);
        mIsInsured = getIntent().getBooleanExtra("isInsured", false);
        url = getIntent().getStringExtra("url");
        // Exact string comparison with one fixed chat-page address. Only that page hides the
        // service icon.
        if (url != null && url.equals("http://cscloud.qibao-tech.com/webim/im.html?configId=YOUR_CONFIG_ID&xmppServer=cscloud.qibao-tech.com&restServer=cscloud.qibao-tech.com")) {
            setShowServiceIcon(false);
        }
        // In this branch the share link is a fixed page whose param is the whole page URL in
        // Base64. url must not be null here, or getBytes throws.
        if (mIsInsured) {
            mTvUpload.setVisibility(View.VISIBLE);
            shareUrl = "http://www.insurer.example:9981/insurance/pdf_frontPage/index.html?param="
                    + Base64Util.encode(url.getBytes())
            ;
        } else {
            shareUrl = getIntent().getStringExtra("shareUrl");
            // An empty or missing shareUrl extra falls back to the page URL.
            if (TextUtils.isEmpty(shareUrl)) {
                shareUrl = url;
            }
            LogUtils.e("shareUrl", shareUrl);
            if (!TextUtils.isEmpty(shareUrl) && !shareUrl.contains("param")) {
                String param = "userId=" + CommonUtils.getUserId(mActivity) + "&foursId=" + CommonUtils.getMerchantId(mActivity) + "&app=" + "moto";
                String s = Base64Util.encode(param.getBytes());
                if (shareUrl.contains("?")) {
                    shareUrl = shareUrl + "&param=" + s;
                } else {
                    shareUrl = shareUrl + "?param=" + s;
                }
            }
            mTvUpload.setVisibility(View.GONE);
        }

        LogUtils.e("DEV-BrowserWebViewActivity", "setUp: url=" + url);

        LogUtils.e("分享URL", shareUrl);

        isShowShareButton = getIntent().getBooleanExtra("isShowShareButton", false);

        shareTitle = getIntent().getStringExtra("shareTitle");
        shareContent = getIntent().getStringExtra("shareContent");

        fromType = getIntent().getIntExtra("fromType", 0);

        // The title may be null. When it is null or empty, the layout's text is kept and the
        // chrome client later shows the page's own title.
        try {
            mTitle = getIntent().getStringExtra("title");
        } catch (Exception e) {
            e.printStackTrace();
        }
        mLayoutBack = findViewById(R.id.mLayoutBack);
        mLayoutRefresh = findViewById(R.id.mLayoutRefresh);
        mLayoutShare = findViewById(R.id.mLayoutShare);
        if (!TextUtils.isEmpty(mTitle)) {
            mTvTitle.setText(mTitle);
        }
        // Visibility follows the flag. The click handler checks the flag again and uses the app
        // name plus "网页分享" when the share title or content is empty.
        mLayoutShare.setVisibility(isShowShareButton ? View.VISIBLE : View.GONE);
        mLayoutBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mLayoutRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                webView.reload();
            }
        });
        mLayoutShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isShowShareButton) {
                    ShareDialogActivity.startActivity(mActivity,
                            TextUtils.isEmpty(shareTitle) ? getResources().getString(R.string.app_name) + "网页分享" : shareTitle,
                            TextUtils.isEmpty(shareContent) ? getResources().getString(R.string.app_name) + "网页分享" : shareContent,
                            shareUrl);
                }
            }
        });
        // Receives the intent title. Because that value is fixed at construction, the page title
        // replaces the header only when no title was passed.
        AppChromeWebClient appChromeWebClient = new AppChromeWebClient(mActivity, mTvTitle, myProgressBar, mTitle);
        webView.setWebChromeClient(appChromeWebClient);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                LogUtils.e("shouldOverrideUrlLoading", "shouldOverrideUrlLoading()");
                // The custom scheme builds a MotoInfo from the saved main-page input and opens the
                // product screen. Returning true keeps the WebView from trying to load the scheme
                // itself.
                if (url.startsWith("motobao:")) {// 投保
                    MainPageInputInfo mainPageInputInfo = CommonUtils.getMainPageInputInfo();
                    MotoInfo motoInfo = new MotoInfo();
                    motoInfo.setOrderSubmitType("ORANGINAL_INSURANCE");
                    motoInfo.setLicenseplate(mainPageInputInfo.getLicensePlate());
                    motoInfo.setOwnerName(mainPageInputInfo.getName());
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("motoInfo", motoInfo);
                    ActivityUtil.next(mActivity, BusinessProductActivity.class, bundle, true);
                    return true;
                } else if (url.startsWith("http:") || url.startsWith("https:")) {
                    // Passes both the first-loaded address and the new one to the bridge.
                    // Returning false then lets the WebView load the link in place.
                    WebBridgeUtil.bridgeFor(webView, BrowserWebViewActivity.this, BrowserWebViewActivity.this.url, url);
                    return false;
                }
                // Other schemes are handed to the apps that can open them
                try {
                    // Failures here, such as no app able to handle the scheme, are caught and only
                    // printed. true is still returned, so the WebView never loads the scheme.
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return true;
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Cancelling means a page with a certificate error is not loaded.
                handler.cancel();
            }
        });
        // Cache, form data and history are cleared before the first load, so every opening starts
        // fresh and canGoBack starts out false.
        webView.clearCache(true);
        webView.clearFormData();
        webView.clearHistory();

        final WebSettings settings = webView.getSettings();
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(false);
        settings.setDomStorageEnabled(true);// 开启DOM storage API功能
        settings.setPluginState(WebSettings.PluginState.ON);
        settings.setGeolocationEnabled(true);// 使用地理定位;
        webView.getSettings().setAllowContentAccess(true); //Enable or disable accessing content URLs
        webView.getSettings().setAllowFileAccess(true); // Enable or disable accessing file data
        // With fromType 1 the page keeps the default viewport, without wide-viewport or overview
        // scaling.
        if (fromType != 1) {
            settings.setUseWideViewPort(true);
            settings.setLoadWithOverviewMode(true);
        }
        // Mixed-content mode is available only from API 21. Older devices keep their default.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        webView.setOnKeyListener(new View.OnKeyListener() {//按返回上一页
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only key-down is handled. If the WebView can go back, the bridge is told first
                // and then the WebView steps back. Otherwise false lets the key reach
                // onBackPressed.
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
                        WebBridgeUtil.bridgeForBack(webView, BrowserWebViewActivity.this, url);
                        webView.goBack();
                        return true;
                    }
                }
                return false;
            }
        });
        // Every @JavascriptInterface method below becomes callable by any page loaded here.
        // WebView runs these calls on a background thread, not the UI thread.
        webView.addJavascriptInterface(this, "motobao");

        //长按事件监听
        gestureDetector = new GestureDetector(mActivity, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                downX = (int) e.getRawX();//捕获手指在屏幕中的位置
                downY = (int) e.getRawY();
                return false;
            }
        });
        webView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                gestureDetector.onTouchEvent(event);
                // Returning false keeps normal WebView scrolling and clicking working.
                return false;
            }
        });
        webView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // A null or unknown hit returns false, which leaves the default long-press
                // handling in place.
                final WebView.HitTestResult hr = ((WebView) v).getHitTestResult();
                if (hr == null) {
                    return false;
                }
                int type = hr.getType();
                if (type == WebView.HitTestResult.UNKNOWN_TYPE) {
                    return false;
                }
                // The popup is built for every known hit type but shown only for images, so for
                // other types the save listener is attached to a popup that is never displayed.
                final WebLongClickedPopWindow itemLongClickedPopWindow = new WebLongClickedPopWindow(mActivity, 5,
                        DensityUtil.dip2px(mActivity, 120), ViewGroup.LayoutParams.WRAP_CONTENT);
                if (type == WebView.HitTestResult.IMAGE_TYPE) {
                    imgurl = hr.getExtra();
                    itemLongClickedPopWindow.showAtLocation(v, Gravity.NO_GRAVITY, downX, downY);
                    // A data URL such as "data:image/png;base64,QUJD" is cut to "QUJD", the text
                    // after the first comma.
                    if (imgurl.contains("base64")) {
                        imgurl = imgurl.substring(imgurl.indexOf(",") + 1);
                    }
                    LogUtils.e("imgurl：", imgurl + "");
                }
                itemLongClickedPopWindow.getView(R.id.tv_save_image).setOnClickListener(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                itemLongClickedPopWindow.dismiss();
                                // A new task is made on each click, because an AsyncTask instance
                                // can be executed only once.
                                new SaveImage().execute();
                            }
                        });
                return true;
            }
        });
        webView.requestFocus();
        webView.loadUrl(url);
    }

    /**
     * 提供给js-调用本地app
     */
    @JavascriptInterface
    public void onShare(String shareLink, String shareTitle, String shareContent) {
        // The argument order changes here. JavaScript passes link, title, content, while the
        // dialog takes title, content, link.
        ShareDialogActivity.startActivity(mActivity, shareTitle, shareContent, shareLink);
    }

    @JavascriptInterface
    public void onToChat() {
        startChatActivity();
    }

    @JavascriptInterface
    public void onClose() {
        finish();
    }

    @JavascriptInterface
    public void onAddDiary(String content) {
        // With no user id, the profile edit screen opens instead and content is dropped.
        if (com.dorsavo.motoins.util.TextUtils.isEmpty(CommonUtils.getUserInfo().getFuserId())) {
            ActivityUtil.next(mActivity, RideDiaryMeEditActivity.class, null, -1);
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("content", content);
            ActivityUtil.next(mActivity, RideDiaryAddNewActivity.class, bundle, -1);
        }
    }

    /**
     * Posts the diary-list refresh event before closing this page.
     */
    @JavascriptInterface
    public void onAddDiarySuccess() {
        //发表日记成功的时候通知日记列表刷新
        EventBus.getDefault().post(new MessageEvent("ride_diary_refresh"));
        //退出当前界面
        finish();
    }

    @JavascriptInterface
    public void onPaySuccess(String orderId) {
        // Posts the same message that onEventMainThread below answers with finish(), then opens
        // the pay-success screen.
        EventBus.getDefault().post(new MessageEvent("event_bus_finish"));
        Bundle bundle = new Bundle();
        bundle.putString("order_id", orderId);
        ActivityUtil.next(mActivity, DriverYwPaySuccessZhongAnActivity.class, bundle, -1, true);
    }

    @JavascriptInterface
    public void onGetSignPic(String content) {
        Bundle bundle = new Bundle();
        bundle.putString("content", content);
        // Returns content to the calling screen with result code -1, the value of RESULT_OK.
        ActivityUtil.backWithResult(mActivity, -1, bundle);
    }

    @JavascriptInterface
    public void onToShopDetail(String id, int type) {
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        bundle.putInt("type", type);
        ActivityUtil.next(mActivity, BusinessShopDetailActivity.class, bundle, -1);
    }

    @JavascriptInterface
    public void onToShopList(int shopType) {
        // Only types 1 and 2 are handled. Any other value does nothing.
        if (shopType == 1) {//咖啡品类
            ActivityUtil.next(mActivity, MotoCoffeeProductActivity.class);
        } else if (shopType == 2) {//洗车
            ActivityUtil.next(mActivity, WashCarProductActivity.class);
        }
    }

    @JavascriptInterface
    public void onToCouponList() {
        ActivityUtil.next(mActivity, MyCouponListActivity.class);
    }

    @JavascriptInterface
    public void onNavigation(double lat, double lng, String address) {
        Bundle bundle = new Bundle();
        // The coordinates travel as strings, not doubles.
        bundle.putString("lat", String.valueOf(lat));
        bundle.putString("lng", String.valueOf(lng));
        bundle.putString("address", address);
        ActivityUtil.next(mActivity, NavigationMapSelectActivity.class, bundle, -1);
    }

    @OnClick(R.id.m_tv_upload)
    public void onViewClickedUpload() {
        if (Util.isFastDoubleClick()) {
            return;
        }
        //上传图片
        String urlFile = url.substring(url.indexOf("file=") + 5);
        String urlToOpen = NetWorkConstant.getServerIP() + urlFile;
        IntentUtil.startOutSideWebBrowser(mActivity, urlToOpen);
    }

    @JavascriptInterface
    public void onActivity() {
        ActivityUtil.next(mActivity, EventAddActivity.class, true);
    }

    @Override
    public void onBackPressed() {
        // Same back handling as the key listener: bridge call and history step when possible,
        // otherwise close.
        if (webView.canGoBack()) {
            WebBridgeUtil.bridgeForBack(webView, BrowserWebViewActivity.this, url);
            webView.goBack();
        } else {
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Every branch below answers the pending upload callback and then clears it. For 1991, a
        // returned data string becomes the chosen URI, and anything else sends Uri.EMPTY.
        if (requestCode == 1991) {
            if (resultCode == RESULT_OK) {
                if (uploadMessageAboveL != null && intent != null && intent.getData() != null && intent.getDataString() != null) {
                    uploadMessageAboveL.onReceiveValue(new Uri[]{Uri.parse(intent.getDataString())});
                    uploadMessageAboveL = null;
                } else if (uploadMessageAboveL != null) {
                    uploadMessageAboveL.onReceiveValue(new Uri[]{Uri.EMPTY});
                    uploadMessageAboveL = null;
                }
            } else {
                if (uploadMessageAboveL != null) {
                    uploadMessageAboveL.onReceiveValue(new Uri[]{Uri.EMPTY});
                    uploadMessageAboveL = null;
                }
            }
        } else if (requestCode == 2992) {
            if (resultCode == RESULT_OK) {//判断是否成功拍照
                // The 2992 result is read from a fixed file under the app's external files
                // directory. A missing file or callback ends with Uri.EMPTY, or with no answer if
                // there is no callback.
                File image = new File(getExternalFilesDir(null) + "/camera/" + "fileImg.jpg");
                if (!image.exists() || uploadMessageAboveL == null) {
                    if (uploadMessageAboveL != null) {
                        uploadMessageAboveL.onReceiveValue(new Uri[]{Uri.EMPTY});
                        uploadMessageAboveL = null;
                    }
                    return;
                }
                // The authority, package name plus ".fileprovider", must match the provider
                // declared for the app. Read permission on the URI is then granted to one fixed
                // browser package.
                Uri uritempFile = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", image);
                grantUriPermission("com.android.chrome", uritempFile, Intent.FLAG_GRANT_READ_URI_PERMISSION);
                uploadMessageAboveL.onReceiveValue(new Uri[]{uritempFile});
                uploadMessageAboveL = null;
            } else {
                if (uploadMessageAboveL != null) {
                    uploadMessageAboveL.onReceiveValue(new Uri[]{Uri.EMPTY});
                    uploadMessageAboveL = null;
                }
            }
        }
    }

    /**
     * Non-static inner class, so it can reach the outer webView and uploadMessageAboveL.
     */
    public class AppChromeWebClient extends WebChromeClient {
        private Activity mActivity;
        private ProgressBar bar;
        private TextView mTvTitle;
        private String mTitle;

        public AppChromeWebClient(Activity mActivity, TextView mTvTitle, ProgressBar bar, String mTitle) {
            this.bar = bar;
            this.mTvTitle = mTvTitle;
            this.mTitle = mTitle;
            this.mActivity = mActivity;
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            LogUtils.e("onProgressChanged", "onProgressChanged()");
            // At 100 the bar is hidden. One second later, a script is injected that hides every
            // element with class "money" every 300 ms.
            if (newProgress == 100) {
                bar.setVisibility(View.INVISIBLE);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        webView.loadUrl("JavaScript:window.setInterval('test()',300); function test(){var money = document.getElementsByClassName('money');for(var i = 0;i < money.length;i++){money[i].style.visibility='hidden'}}");
                    }
                }, 1000);
            } else {
                // When a new load starts after the bar was hidden, the bar is shown again before
                // its progress is updated.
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
            // The page title is used only when no title came with the intent.
            if (TextUtils.isEmpty(mTitle)) {
                mTvTitle.setText(title);
            }
        }

        @Override
        public boolean onShowFileChooser(WebView webView, final ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
            // The callback is stored before any picker opens. Returning true commits this class to
            // answering it later, which onActivityResult does.
            uploadMessageAboveL = filePathCallback;
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                if (fileChooserParams.isCaptureEnabled()) {//如果打开相机
                    ImageUtils.toCamera(mActivity);
                } else {//选择相册或拍照
                    DialogUtil.showSimpleMulitDialog(mActivity, new String[]{"相册", "拍照"}, false, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            if (which == 0) {
                                ImageUtils.toPicture(mActivity);
                            } else {
                                ImageUtils.toCamera(mActivity);
                            }
                        }
                    });
                }
            }
            return true;
        }
    }

    /**
     * Pending file-chooser callback. It is null when no upload is waiting.
     */
    private ValueCallback<Uri[]> uploadMessageAboveL;

    /**
     * A "." in imgurl marks it as a link to download. Otherwise it is treated as base64 image
     * data, whose alphabet has no dots.
     */
    private class SaveImage extends AsyncTask<String, Void, String> {

        @Override
        protected String doInBackground(String... params) {
            String resultMsg;
            try {
                if (imgurl.contains(".")) {//链接
                    String imgPath = ImageUtils.getImageFolderPath(mActivity);
                    // The file name is the current time in milliseconds, so repeated saves do not
                    // overwrite each other.
                    String imageName = System.currentTimeMillis() + ".jpg";
                    File file = new File(imgPath + "/" + imageName);

                    URL url = new URL(imgurl);
                    HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                    connection.setRequestMethod("GET");
                    // Only a 20-second connect timeout is set. The read timeout stays at its
                    // default.
                    connection.setConnectTimeout(20000);
                    int code = connection.getResponseCode();
                    // Any status other than 200 ends the save and returns a message with that
                    // code.
                    if (code != 200) {
                        connection.disconnect();
                        return "保存失败！HTTP " + code;
                    }
                    InputStream inputStream = connection.getInputStream();
                    byte[] buffer = new byte[1024 * 4];
                    int len = 0;
                    FileOutputStream outputStream = null;
                    try {
                        outputStream = new FileOutputStream(file);
                        while ((len = inputStream.read(buffer)) != -1) {
                            outputStream.write(buffer, 0, len);
                        }
                    } finally {
                        if (outputStream != null) outputStream.close();
                        inputStream.close();
                        connection.disconnect();
                    }
                    resultMsg = "图片已保存至：" + file.getAbsolutePath();
                    // Scanning the file makes it visible to the gallery.
                    ImageUtils.scanFile(mActivity, file);
                } else {//base 64 转Bitmap
                    Bitmap bitmap = ImageUtils.base64StrToBitmap(imgurl);
                    ImageUtils.saveBmp2Gallery(mActivity, bitmap, "摩托宝年度个人报告");
                    // The bitmap is recycled after saving to free its memory right away.
                    bitmap.recycle();
                    resultMsg = "图片保存成功";
                }
            } catch (Exception e) {
                e.printStackTrace();
                // Any exception becomes the toast text, together with its localized message.
                resultMsg = "保存失败！" + e.getLocalizedMessage();
            }

            return resultMsg;
        }

        @Override
        protected void onPostExecute(String s) {
            // Runs on the UI thread, so the result message can be shown as a toast.
            showToast(s);
        }
    }

    @Override
    public void onEventMainThread(MessageEvent event) {
        super.onEventMainThread(event);
        // Closes this page when a pay-success call, here or elsewhere, posts "event_bus_finish".
        if (event.getMessage().equals("event_bus_finish")) {
            finish();
        }
    }

}
