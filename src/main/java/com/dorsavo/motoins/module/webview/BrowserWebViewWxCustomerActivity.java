/*
 * Hosts a web page in a WebView and wires it to native screens. setUp reads the launch extras,
 * builds the title bar and share button, and installs the page clients, settings and a JavaScript
 * bridge named "motobao" that pages call for sharing, navigation and closing. Two state hand-offs
 * run through fields: the file-chooser callback is stored by AppChromeWebClient and answered in
 * onActivityResult, and the long-pressed image source is stored by the long-click listener and
 * read by SaveImage. Back navigation walks the page history first, calling WebBridgeUtil before
 * each goBack.
 */
package com.dorsavo.motoins.module.webview;

import android.app.ActionBar;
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
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.constant.NetWorkConstant;
import com.dorsavo.motoins.module.buyNonMotorIns.businessshop.BusinessShopDetailActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.coffee.MotoCoffeeProductActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.myq.RideDiaryAddNewActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.myq.RideDiaryMeEditActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.washcar.WashCarProductActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.ywzhongan.DriverYwPaySuccessZhongAnActivity;
import com.dorsavo.motoins.module.eventnew.EventAddActivity;
import com.dorsavo.motoins.module.me.coupon.MyCouponListActivity;
import com.dorsavo.motoins.module.rescue.view.NavigationMapSelectActivity;
import com.dorsavo.motoins.module.share.ShareDialogActivity;
import com.dorsavo.motoins.util.ActivityUtil;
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

/**
 * The startActivity overloads are the entry points; each writes the extras that setUp reads back,
 * and any extra left out falls back to setUp's defaults.
 */
public class BrowserWebViewWxCustomerActivity extends SwipeBackActivity {
    private final static String TAG = "BrowserWebViewActivity";
    /**
     * Pending file-chooser answer, set by onShowFileChooser and cleared on every path of
     * onActivityResult once it has been answered, so a later chooser starts with a fresh callback.
     */
    private ValueCallback<Uri[]> uploadMessageAboveL;
    @BindView(R.id.m_tv_upload)
    TextView mTvUpload;
    private View mLayoutBack;
    private View mLayoutShare;
    private View mLayoutRefresh;
    private WebView webView;
    private String url = "";
    private TextView mTvTitle;
    private String mTitle = "";
    private ProgressBar myProgressBar;
    private String shareUrl = "";
    private String shareTitle;
    private String shareContent;
    private boolean isShowShareButton = false;
    /**
     * Raw screen coordinates of the last touch-down, written by the gesture detector's onDown and
     * read by the long-click listener to place the save-image popup where the finger is.
     */
    private int downX;
    private int downY;
    /**
     * Source of the last long-pressed image, either a URL or bare base64 data with its "data:...,"
     * prefix removed; SaveImage reads it on a background thread.
     */
    private String imgurl = "";
    private GestureDetector gestureDetector;
    private boolean mIsInsured;

    /**
     * Read from the "fromType" extra with a default of 0; only the value 1 skips the wide-viewport
     * settings in setUp.
     */
    private int fromType;
    /**
     * @param context 上下文
     * @param url     加载链接
     * @param title   标题
     */
    public static void startActivity(Context context, String url, String title) {
        Intent intent = new Intent(context, BrowserWebViewWxCustomerActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    /**
     * @param context  上下文
     * @param url      加载链接
     * @param title    标题
     * @param fromType 网址类型
     */
    public static void startActivity(Context context, String url, String title, int fromType) {
        Intent intent = new Intent(context, BrowserWebViewWxCustomerActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        intent.putExtra("fromType", fromType);
        context.startActivity(intent);
    }

    /**
     * @param context   上下文
     * @param mWebBeans 广告信息
     */
    public static void startActivity(Context context, ADInfo mWebBeans) {
        // Unlike the other overloads, this one always turns the share button on and takes every
        // share field from the ADInfo.
        Intent intent = new Intent(context, BrowserWebViewWxCustomerActivity.class);
        intent.putExtra("url", mWebBeans.getUrl());
        intent.putExtra("title", mWebBeans.getTitle());
        intent.putExtra("isShowShareButton", true);
        intent.putExtra("shareUrl", mWebBeans.getShareUrl());
        intent.putExtra("shareTitle", mWebBeans.getShareTitle());
        intent.putExtra("shareContent", mWebBeans.getShareContent());
        context.startActivity(intent);
    }

    /**
     * @param context          上下文
     * @param url              链接
     * @param title            标题
     * @param isShowShareButton 是否显示分享按钮
     * @param shareTitle       分享标题
     * @param shareContent     分享内容
     */
    public static void startActivity(Context context,
                                     String url, String title,
                                     boolean isShowShareButton, String shareTitle, String shareContent) {
        // No "shareUrl" extra is written here, so setUp falls back to sharing the loaded url
        // itself.
        Intent intent = new Intent(context, BrowserWebViewWxCustomerActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        intent.putExtra("isShowShareButton", isShowShareButton);
        intent.putExtra("shareTitle", shareTitle);
        intent.putExtra("shareContent", shareContent);
        context.startActivity(intent);
    }

    /**
     * @param context          上下文
     * @param url              链接
     * @param title            标题
     * @param isShowShareButton 是否显示分享按钮
     * @param shareTitle    分享标题
     * @param shareContent  分享内容
     * @param shareUrl      分享连接
     */
    public static void startActivityWithDiffShareUrl(Context context,
                                                     String url, String title,
                                                     boolean isShowShareButton,
                                                     String shareTitle,
                                                     String shareContent,
                                                     String shareUrl) {
        Intent intent = new Intent(context, BrowserWebViewWxCustomerActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        intent.putExtra("isShowShareButton", isShowShareButton);
        intent.putExtra("shareTitle", shareTitle);
        intent.putExtra("shareContent", shareContent);
        intent.putExtra("shareUrl", shareUrl);
        context.startActivity(intent);
    }

    /**
     * @param context
     * @param isInsured    是否是选择投保
     * @param url
     * @param title
     * @param shareContent
     * @param shareTitle
     * @param showShare
     */
    public static void startActivity(Context context,
                                     String url,
                                     String title,
                                     boolean showShare,
                                     String shareTitle,
                                     String shareContent, boolean isInsured) {
        // isInsured ends up controlling whether the upload button is visible; see
        // onViewClickedUpload for how it uses the url.
        Intent intent = new Intent(context, BrowserWebViewWxCustomerActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        intent.putExtra("isShowShareButton", showShare);
        intent.putExtra("shareTitle", shareTitle);
        intent.putExtra("shareContent", shareContent);
        intent.putExtra("isInsured", isInsured);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_browser);
        // Binding has to happen before setUp, because setUp already changes the visibility of
        // mTvUpload, which ButterKnife fills in.
        ButterKnife.bind(this);
        setUp();
    }

    private void setUp() {
        mTvTitle = (TextView) findViewById(R.id.mTvTitle);
        myProgressBar = ((ProgressBar) findViewById(R.id.myProgressBar));
        webView = (WebView) findViewById(R.id.webView);
        // Missing boolean extras default to false, so a launch through the plain url/title
        // overloads hides both the upload and the share button.
        mIsInsured = getIntent().getBooleanExtra("isInsured", false);
        mTvUpload.setVisibility(mIsInsured ? View.VISIBLE : View.GONE);
        url = getIntent().getStringExtra("url");
        isShowShareButton = getIntent().getBooleanExtra("isShowShareButton", false);
        shareTitle = getIntent().getStringExtra("shareTitle");
        shareContent = getIntent().getStringExtra("shareContent");
        shareUrl = getIntent().getStringExtra("shareUrl");
        // A null or empty share URL falls back to the page URL, so the share dialog always gets a
        // link.
        if (TextUtils.isEmpty(shareUrl)) {
            shareUrl = url;
        }
        fromType = getIntent().getIntExtra("fromType",0);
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
                // 刷新
                webView.reload();
            }
        });

        mLayoutShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 分享
                if(isShowShareButton){
                    // A null or empty title or content is replaced with the app name followed by
                    // "网页分享"; shareUrl is passed as it stands.
                    ShareDialogActivity.startActivity(mActivity,
                            TextUtils.isEmpty(shareTitle) ? getResources().getString(R.string.app_name) + "网页分享" : shareTitle,
                            TextUtils.isEmpty(shareContent) ? getResources().getString(R.string.app_name) + "网页分享" : shareContent,
                            shareUrl);
                }
            }
        });

        // The chrome client receives the title passed in at launch; it puts the page's own title
        // in the bar only when that launch title is empty.
        AppChromeWebClient appChromeWebClient = new AppChromeWebClient(mActivity,mTvTitle, myProgressBar, mTitle);
        webView.setWebChromeClient(appChromeWebClient);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                LogUtils.e("shouldOverrideUrlLoading","shouldOverrideUrlLoading()");
                // The parameter url hides the field here, so this checks the link being opened,
                // not the page the activity was started with.
                if (url.startsWith("weixin://") || url.startsWith("wxwork://")) { //如果是微信或者企业微信的scheme
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        view.getContext().startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Once the external app has been launched, the activity closes itself after
                    // 2000 ms unless it is already finishing; returning true keeps WebView from
                    // loading the scheme URL.
                    view.postDelayed(() -> {
                        if (!isFinishing()) {
                            finish();
                        }
                    }, 2000);
                    return true;
                }
                // Every other link goes to WebBridgeUtil with both the starting page (the field,
                // reached through the outer class) and the new link, and returning false lets
                // WebView load it normally.
                WebBridgeUtil.bridgeFor(webView, BrowserWebViewWxCustomerActivity.this, BrowserWebViewWxCustomerActivity.this.url, url);
                return false;
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any SSL error cancels that load, and no dialog is offered to continue.
                handler.cancel();
            }
        });
        // Cache, form data and history are wiped before the first load, so each opening starts
        // with an empty back stack for canGoBack.
        webView.clearCache(true);
        webView.clearFormData();
        webView.clearHistory();
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(false);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        webView.getSettings().setGeolocationEnabled(true);
        webView.getSettings().setAllowContentAccess(true);
        webView.getSettings().setAllowFileAccess(true);
        // Wide viewport and overview mode make pages scale to fit the screen; a page opened with
        // fromType 1 keeps its own width.
        if(fromType != 1){
            webView.getSettings().setUseWideViewPort(true);
            webView.getSettings().setLoadWithOverviewMode(true);
        }

        //webview从5.0开始默认不允许混合模式,https当中不能加载http资源,需要设置开启。
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        //返回键退回,使用WebView的goBack(),不然不会回到上一步的页面而是退出应用了
        webView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
                if (keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
                        // The key listener and onBackPressed both give WebBridgeUtil the starting
                        // URL first and then go back one page; when there is no history the key is
                        // not consumed and onBackPressed finishes instead.
                        WebBridgeUtil.bridgeForBack(webView, BrowserWebViewWxCustomerActivity.this, url);
                        webView.goBack();  //后退
                        return true;
                    }
                }
                return false;
            }
        });
        // Pages reach the @JavascriptInterface methods below through this name, for example
        // motobao.onClose(). WebView calls them on its own background thread, not the UI thread.
        webView.addJavascriptInterface(this, "motobao");

        gestureDetector = new GestureDetector(mActivity, new GestureDetector.OnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Only onDown does anything in this detector; it records the position and returns
                // false so that no gesture is claimed.
                downX = (int) e.getRawX();
                downY = (int) e.getRawY();
                return false;
            }

            @Override
            public void onShowPress(MotionEvent e) {

            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return false;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                return false;
            }

            @Override
            public void onLongPress(MotionEvent e) {
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                return false;
            }
        });
        // The touch listener feeds every event to the detector and returns false, so WebView still
        // scrolls, clicks and detects long presses as usual.
        webView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                gestureDetector.onTouchEvent(event);
                return false;
            }
        });

        webView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View webView) {
                // The hit test describes the element under the long press; a null result or
                // UNKNOWN_TYPE returns false so the default long-press handling runs.
                WebView.HitTestResult result = ((WebView) webView).getHitTestResult();
                if (result == null) {
                    return false;
                }
                int type = result.getType();
                if (type == WebView.HitTestResult.UNKNOWN_TYPE) {
                    return false;
                }
                // The popup is built for every known hit type, but only the IMAGE_TYPE case below
                // shows it; other types still consume the long press by returning true further
                // down.
                final WebLongClickedPopWindow itemLongClickedPopWindow = new WebLongClickedPopWindow(mActivity,
                        WebView.HitTestResult.IMAGE_TYPE,
                        DensityUtil.dip2px(mActivity, 120f), ActionBar.LayoutParams.WRAP_CONTENT);
                // 弹出选择框

                switch (type) {
                    // For an image, getExtra holds its source, either an http(s) URL or a data
                    // URI.
                    case WebView.HitTestResult.IMAGE_TYPE:
                        imgurl = result.getExtra();
                        itemLongClickedPopWindow.showAtLocation(webView,
                                Gravity.NO_GRAVITY,
                                downX,
                                downY);

                        // A data URI such as "data:image/png;base64,iVBOR..." is cut after the
                        // first comma, leaving "iVBOR...", which is the bare base64 text that
                        // SaveImage decodes.
                        if (imgurl.contains("base64")) {
                            imgurl = imgurl.substring(imgurl.indexOf(",")+1);
                        }
                        LogUtils.e("imgurl：", imgurl + "");
                        break;
                    default:
                        break;
                }

                // The save button closes the popup and starts a new SaveImage, which reads imgurl
                // as it stands when the task runs.
                itemLongClickedPopWindow.getView(R.id.tv_save_image).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        itemLongClickedPopWindow.dismiss();
                        new SaveImage().execute();
                    }
                });

                return true;
            }
        });

        webView.requestFocus();
        // The load runs only after all clients, settings, listeners and the bridge are installed,
        // so the first page already has all of them.
        webView.loadUrl(url);
    }

    @JavascriptInterface
    public void onShare(String shareurl,String shareTitle,String shareContent){
        ShareDialogActivity.startActivity(mActivity,shareTitle,shareContent,shareurl);
    }

    @JavascriptInterface
    public void onToChat(){
        // With no arguments this just forwards to startChatActivity, which is inherited.
        startChatActivity();
    }

    @JavascriptInterface
    public void onClose(){
        finish();
    }

    @JavascriptInterface
    public void onAddDiary(String content){
        // A user with no id is sent to the diary edit screen with no bundle, and the page's
        // content is dropped; a user with an id gets the content passed to the new-diary screen
        // under "content".
        if(com.dorsavo.motoins.util.TextUtils.isEmpty(CommonUtils.getUserInfo().getFuserId())){
            ActivityUtil.next(mActivity, RideDiaryMeEditActivity.class, null, -1);
        }else {
            Bundle bundle = new Bundle();
            bundle.putString("content",content);
            ActivityUtil.next(mActivity, RideDiaryAddNewActivity.class, bundle, -1);
        }
    }

    @JavascriptInterface
    public void onAddDiarySuccess(){
        // Other screens listening for "ride_diary_refresh" can reload their diary lists; this page
        // then closes.
        EventBus.getDefault().post(new MessageEvent("ride_diary_refresh"));
        finish();
    }

    @JavascriptInterface
    public void onPaySuccess(String orderId){
        // This is the same message onEventMainThread below reacts to by finishing, so other
        // screens subscribed to it close before the success screen opens with the order id.
        EventBus.getDefault().post(new MessageEvent("event_bus_finish"));
        Bundle b = new Bundle();
        b.putString("order_id",orderId);
        ActivityUtil.next(mActivity, DriverYwPaySuccessZhongAnActivity.class,b,-1,true);
    }

    @JavascriptInterface
    public void onGetSignPic(String content){
        Bundle b = new Bundle();
        b.putString("content",content);
        // The page's content is handed back to the calling screen under "content" with RESULT_OK.
        ActivityUtil.backWithResult(mActivity, Activity.RESULT_OK,b);
    }

    @JavascriptInterface
    public void onToShopDetail(String id, int type){
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        bundle.putInt("type", type);
        ActivityUtil.next(mActivity, BusinessShopDetailActivity.class, bundle, -1);
    }

    @JavascriptInterface
    public void onToShopList(int type){
        // Only types 1 and 2 open a product list; any other value does nothing.
        if (type == 1) {
            ActivityUtil.next(mActivity, MotoCoffeeProductActivity.class);
        }
        else if(type == 2){
            ActivityUtil.next(mActivity, WashCarProductActivity.class);
        }
    }

    @JavascriptInterface
    public void onToCouponList(){
        ActivityUtil.next(mActivity, MyCouponListActivity.class);
    }

    @JavascriptInterface
    public void onNavigation(double lat, double lng, String address){
        Bundle b = new Bundle();
        // The coordinates become strings by concatenation, so 31.2 and 121.5 arrive as "31.2" and
        // "121.5".
        b.putString("lat", lat + "");
        b.putString("lng", lng + "");
        b.putString("address", address);
        ActivityUtil.next(mActivity, NavigationMapSelectActivity.class, b, -1);
    }

    @OnClick(R.id.m_tv_upload)
    public void onViewClickedUpload() {
        if (Util.isFastDoubleClick()) return;
        String baseUrl = NetWorkConstant.getServerIP();
        // Everything after the first "file=" is added to the server address: for
        // "...?file=/doc/a.pdf" the result is serverIP + "/doc/a.pdf". Without "file=", indexOf
        // returns -1 and the substring starts at index 4.
        String outUrl = baseUrl + url.substring(url.indexOf("file=") + 5);
        IntentUtil.startOutSideWebBrowser(mActivity, outUrl);
    }

    @JavascriptInterface
    public void onActivity() {
        ActivityUtil.next(mActivity, EventAddActivity.class, true);
    }

    @Override
    public void onBackPressed() {
        // When the page has no history the activity finishes.
        if (webView.canGoBack()) {
            WebBridgeUtil.bridgeForBack(webView, BrowserWebViewWxCustomerActivity.this, url);
            webView.goBack();
        } else {
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every branch answers the stored callback exactly once, with the file, the picked item or
        // Uri.EMPTY, and then clears it, so WebView is never left waiting on the same callback.
        switch (requestCode) {
            // 拍照
            case 2992:
                if (resultCode == RESULT_OK) {
                    File f = new File(this.getExternalFilesDir(null) + "/camera/fileImg.jpg");
                    // When the photo file is missing, no callback is pending and so nothing is
                    // answered; a pending one gets Uri.EMPTY.
                    if (!f.exists() || uploadMessageAboveL == null) {
                        if (uploadMessageAboveL != null) {
                            uploadMessageAboveL.onReceiveValue(new Uri[]{Uri.EMPTY});
                            uploadMessageAboveL = null;
                        }
                        return;
                    }
                    Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", f);
                    BrowserWebViewWxCustomerActivity.this.grantUriPermission("com.android.chrome", uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    uploadMessageAboveL.onReceiveValue(new Uri[]{uri});
                    uploadMessageAboveL = null;
                } else {
                    if (uploadMessageAboveL != null) {
                        uploadMessageAboveL.onReceiveValue(new Uri[]{Uri.EMPTY});
                        uploadMessageAboveL = null;
                    }
                }
                break;
            // 相册
            case 1991:
                if (resultCode == RESULT_OK) {
                    // The gallery result is used only when a callback is pending and the returned
                    // Intent has data; a null data string or any other miss answers with
                    // Uri.EMPTY.
                    if (uploadMessageAboveL != null && data != null && data.getData() != null) {
                        if (data.getDataString() == null) {
                            uploadMessageAboveL.onReceiveValue(new Uri[]{Uri.EMPTY});
                            uploadMessageAboveL = null;
                            return;
                        }
                        uploadMessageAboveL.onReceiveValue(new Uri[]{Uri.parse(data.getDataString())});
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
                break;
        }
    }

    @Override
    public void onEventMainThread(MessageEvent message) {
        super.onEventMainThread(message);
        // Reacts only to "event_bus_finish", so this page also closes whenever another screen
        // posts that message.
        if (message.getMessage().equals("event_bus_finish")) {
            finish();
        }
    }

    private class SaveImage extends AsyncTask<String, Void, String> {
        @Override
        protected String doInBackground(String... params) {
            String result = "";
            try {
                if(imgurl.contains(".")){
                    String path = ImageUtils.getImageFolderPath(mActivity) + "/" + System.currentTimeMillis() + ".jpg";
                    File file = new File(path);
                    InputStream is = null;
                    URL imageurl = null;
                    HttpURLConnection urlConnection = null;
                    imageurl = new URL(imgurl);
                    urlConnection = (HttpURLConnection) imageurl.openConnection();
                    urlConnection.setRequestMethod("GET");
                    urlConnection.setConnectTimeout(20000);
                    int code = urlConnection.getResponseCode();
                    // Any status other than 200, including redirects such as 302, stops the
                    // download and reports the code, for example "保存失败！HTTP 404".
                    if (code != 200) {
                        urlConnection.disconnect();
                        return "保存失败！HTTP " + code;
                    }
                    //保存下载的图片
                    is = urlConnection.getInputStream();
                    byte[] buffer = new byte[4096];
                    int len = 0;
                    FileOutputStream outstream = null;
                    try {
                        outstream = new FileOutputStream(file);
                        // The body is copied in 4096-byte chunks into a file whose name is the
                        // current time in milliseconds plus ".jpg".
                        while ((len = is.read(buffer)) != -1) {
                            outstream.write(buffer, 0, len);
                        }
                    } finally {
                        // The finally block closes both streams and disconnects even when the copy
                        // throws; the outer catch then turns the exception into the failure
                        // message.
                        if (outstream != null) outstream.close();
                        is.close();
                        urlConnection.disconnect();
                    }
                    result = "图片已保存至：" + file.getAbsolutePath();
                    ImageUtils.scanFile(mActivity, file);
                }else {
                    // A decoded Bitmap is saved to the gallery under the title in the call and
                    // then recycled, since it is not used again.
                    Bitmap bitmap = ImageUtils.base64StrToBitmap(imgurl);
                    ImageUtils.saveBmp2Gallery(mActivity,bitmap, "摩托宝年度个人报告");
                    bitmap.recycle();
                    result = "图片保存成功";
                }
            } catch (Exception e) {
                e.printStackTrace();
                result = "保存失败！" + e.getLocalizedMessage();
            }
            return result;
        }

        @Override
        protected void onPostExecute(String result) {
            // onPostExecute runs on the UI thread, so the success or failure text can be shown as
            // a toast directly.
            showToast(result);
        }
    }

    /**
     * Keeps its own copies of the title view, progress bar, launch title and activity, which it
     * gets from setUp when it is built.
     */
    public class AppChromeWebClient extends WebChromeClient {
        private ProgressBar bar;
        private TextView mTvTitle;
        private String mTitle;
        private Activity mActivity;

        public AppChromeWebClient(Activity mActivity,TextView mTvTitle, ProgressBar myProgressBar, String mTitle) {
            this.bar = myProgressBar;
            this.mTvTitle = mTvTitle;
            this.mTitle = mTitle;
            this.mActivity = mActivity;
        }

        @Override
        public void onProgressChanged(WebView webView, int newProgress) {
            LogUtils.e("onProgressChanged","onProgressChanged()");
            // At 100 the bar is hidden; any lower value shows it again and moves it on, so a new
            // page load brings it back.
            if (newProgress == 100) {
                bar.setVisibility(View.INVISIBLE);

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // One second after a load completes, a script is run that hides every
                        // element with class "money" and checks again every 300 ms; each load that
                        // reaches 100 starts another such interval.
                        BrowserWebViewWxCustomerActivity.this.webView.loadUrl("JavaScript:window.setInterval('test()',300); " +
                                "function test(){var money = document.getElementsByClassName('money');" +
                                "for(var i = 0;i < money.length;i++){money[i].style.visibility='hidden'}}");
                    }
                }, 1000);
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
            // The page's title is used only when no title was given at launch; otherwise the
            // launch title stays in place.
            if (TextUtils.isEmpty(mTitle)) {
                mTvTitle.setText(title);
            }
        }

        @Override
        public boolean onShowFileChooser(WebView webView,
                                         ValueCallback<Uri[]> uploadMsg, FileChooserParams fileChooserParams) {
            // The callback is stored on the outer activity so onActivityResult can answer it after
            // the camera or gallery returns.
            uploadMessageAboveL = uploadMsg;
            // Capture-enabled choosers go straight to the camera; the others first ask in a
            // dialog, where item 0 opens the album and item 1 the camera.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                if (fileChooserParams.isCaptureEnabled()) {
                    ImageUtils.toCamera(mActivity);
                } else {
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

            // Returning true tells WebView that the app will answer the callback itself, which is
            // done in onActivityResult.
            return true;
        }
    }
}
