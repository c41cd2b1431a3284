/*
 * Shows a web page in a swipe-back activity with a title bar that offers back, reload and optional
 * share actions. The static starters put the page URL, title, share data and a display mode into
 * the intent; setUp reads them, builds the share link and configures the WebView's clients,
 * settings and listeners before loading the page. Page script can call back through a "motobao"
 * bridge, and custom-scheme links open native screens. A long press on an image offers a save that
 * runs on a background task. File-chooser requests from the page are held in a shared callback
 * until onActivityResult returns the picked or captured image.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.doctor;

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

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.bean.ADInfo;
import com.dorsavo.motoins.bean.MainPageInputInfo;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.bean.MotoInfo;
import com.dorsavo.motoins.module.buymotoins.business.BusinessProductActivity;
import com.dorsavo.motoins.module.share.ShareDialogActivity;
import com.dorsavo.motoins.util.ActivityUtil;
import com.dorsavo.motoins.util.Base64Util;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.DensityUtil;
import com.dorsavo.motoins.util.DialogUtil;
import com.dorsavo.motoins.util.ImageUtils;
import com.dorsavo.motoins.util.LogUtils;
import com.dorsavo.motoins.util.WebBridgeUtil;
import com.dorsavo.motoins.widget.dialog.WebLongClickedPopWindow;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Description: 网页
 */
public class DoctorWebViewActivity extends SwipeBackActivity {
    private WebView webView;
    private ProgressBar myProgressBar;
    /**
     * url is the page first loaded; setUp derives shareUrl from the extra or from url and
     * shareTitle/shareContent fall back to app-name text when empty.
     */
    private String url = "", mTitle = "", shareTitle, shareContent, shareUrl = "";
    private boolean isShowShareButton = false;
    private GestureDetector gestureDetector;
    private TextView mTvTitle;
    /**
     * Pending page file-chooser callback: stored by onShowFileChooser, answered and reset to null
     * in onActivityResult.
     */
    private ValueCallback<Uri[]> uploadMessageAboveL;
    private View mLayoutShare;
    private View mLayoutBack, mLayoutRefresh;
    /**
     * Last long-pressed image source, either a link or a bare base64 payload, read later by
     * SaveImage.
     */
    private String imgurl = "";
    /**
     * Raw screen coordinates of the last touch-down, used to place the long-press popup.
     */
    private int downX;
    private int downY;
    /**
     * Display mode from the intent; defaults to 0 when absent, and only 1 skips the wide-viewport
     * settings.
     */
    private int fromType;
    private static final String TAG = "BrowserWebViewActivity";

    /**
     * Launches with fromType left out, so setUp reads 0 and applies wide-viewport scaling.
     */
    public static void startActivity(Context context, String url, String title) {
        Intent intent = new Intent(context, DoctorWebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    public static void startActivity(Context context, String url, String title,int fromType) {
        Intent intent = new Intent(context, DoctorWebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        intent.putExtra("fromType", fromType);
        context.startActivity(intent);
    }

    /**
     * Takes page, title and share fields from the ad and always shows the share button.
     */
    public static void startActivity(Context context, ADInfo adInfo) {
        Intent intent = new Intent(context, DoctorWebViewActivity.class);
        intent.putExtra("url", adInfo.getUrl());
        intent.putExtra("title", adInfo.getTitle());
        intent.putExtra("isShowShareButton", true);
        intent.putExtra("shareUrl", adInfo.getShareUrl());
        intent.putExtra("shareTitle", adInfo.getShareTitle());
        intent.putExtra("shareContent", adInfo.getShareContent());
        context.startActivity(intent);
    }

    /**
     * 跳转方法
     *
     * @param context           上下文
     * @param url               页面链接
     * @param title             标题（位于网页顶部）
     * @param isShowShareButton 是否显示右侧分享的按钮
     * @param shareTitle        分享的标题
     * @param shareContent      分享的内容
     */
    public static void startActivity(Context context, String url, String title, boolean isShowShareButton, String shareTitle, String shareContent) {
        Intent intent = new Intent(context, DoctorWebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        intent.putExtra("isShowShareButton", isShowShareButton);
        // No shareUrl extra is sent here, so setUp falls back to url as the share link.
        intent.putExtra("shareTitle", shareTitle);
        intent.putExtra("shareContent", shareContent);
        context.startActivity(intent);
    }


    /**
     * 可分享固定的URL
     */
    public static void startActivityWithDiffShareUrl(Context context, String url, String title, boolean isShowShareButton, String shareTitle, String shareContent, String shareUrl) {
        Intent intent = new Intent(context, DoctorWebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        intent.putExtra("isShowShareButton", isShowShareButton);
        intent.putExtra("shareTitle", shareTitle);
        intent.putExtra("shareContent", shareContent);
        intent.putExtra("shareUrl", shareUrl);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_browser);
        // setUp calls findViewById, so it must run after the layout is set.
        setUp();
    }

    private void setUp() {
        mTvTitle = (TextView) findViewById(R.id.mTvTitle);
        myProgressBar = (ProgressBar) findViewById(R.id.myProgressBar);
        webView = (WebView) findViewById(R.id.webView);
        url = getIntent().getStringExtra("url");
        // Only this exact URL hides the service icon; any other value, including null, leaves it
        // as it is.
        if (url != null && url.equals("http://cscloud.example/webim/im.html?configId=YOUR_CONFIG_ID&xmppServer=cscloud.example&restServer=cscloud.example")) {
            setShowServiceIcon(false);
        }
        shareUrl = getIntent().getStringExtra("shareUrl");
        if (TextUtils.isEmpty(shareUrl)) shareUrl = url;
        if (!TextUtils.isEmpty(shareUrl) && !shareUrl.contains("param")) {
            // The query packs user id, merchant id and app tag, then the whole string is
            // base64-encoded so it travels as one parameter value.
            String userId = "userId=" + CommonUtils.getUserId(mActivity) + "&foursId=" + CommonUtils.getMerchantId(mActivity) + "&app=moto";
            String param = Base64Util.encode(userId.getBytes());
            if (shareUrl.contains("?")) {
                shareUrl = shareUrl + "&param=" + param;
            } else {
                shareUrl = shareUrl + "?param=" + param;
            }
        }
        LogUtils.e("ZRX-BrowserWebViewActivity", "setUp: url=" + url);
        LogUtils.e("分享URL", shareUrl);
        isShowShareButton = getIntent().getBooleanExtra("isShowShareButton", false);
        shareTitle = getIntent().getStringExtra("shareTitle");
        shareContent = getIntent().getStringExtra("shareContent");
        fromType=getIntent().getIntExtra("fromType",0);
        try {
            mTitle = getIntent().getStringExtra("title");
        } catch (Exception e) {
            e.printStackTrace();
        }
        mLayoutBack = findViewById(R.id.mLayoutBack);
        mLayoutRefresh = findViewById(R.id.mLayoutRefresh);
        mLayoutShare = findViewById(R.id.mLayoutShare);
        if (!TextUtils.isEmpty(mTitle))
            mTvTitle.setText(mTitle);
        mLayoutShare.setVisibility(isShowShareButton ? View.VISIBLE : View.GONE);
        mLayoutBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same back flow as the key listener and onBackPressed: notify the bridge with the
                // first-loaded url, then step back in history, or close when there is none.
                if (webView.canGoBack()) {
                    WebBridgeUtil.bridgeForBack(webView, DoctorWebViewActivity.this, url);
                    webView.goBack();
                } else {
                    finish();
                }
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
        // The chrome client receives mTitle so a title passed at launch is not replaced by the
        // page's own title.
        AppChromeWebClient best = new AppChromeWebClient(mActivity, mTvTitle, myProgressBar, mTitle);
        webView.setWebChromeClient(best);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(
                    WebView view, String url) {
                LogUtils.e("shouldOverrideUrlLoading", "shouldOverrideUrlLoading()");
                // The parameter url shadows the field, so the first-loaded page is reached below
                // as DoctorWebViewActivity.this.url. A "motobao:" link opens the native product
                // screen with plate and owner name taken from the main page input, and the WebView
                // does not load it.
                if (url.startsWith("motobao:")) {
                    MainPageInputInfo mainPageInputInfo = CommonUtils.getMainPageInputInfo();
                    MotoInfo motoInfo = new MotoInfo();
                    motoInfo.setOrderSubmitType("ORANGINAL_INSURANCE");
                    motoInfo.setLicenseplate(mainPageInputInfo.getLicensePlate());
                    motoInfo.setOwnerName(mainPageInputInfo.getName());
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("motoInfo", motoInfo);
                    ActivityUtil.next(mActivity, BusinessProductActivity.class, bundle, true);
                    return true;
                }
                // Returning false lets the WebView load http and https links itself after the
                // bridge has seen both the original and the new URL.
                if (url.startsWith("http:") || url.startsWith("https:")) {
                    WebBridgeUtil.bridgeFor(webView, DoctorWebViewActivity.this, DoctorWebViewActivity.this.url, url);
                    return false;
                } else {
                    try {
                        // Any other scheme is handed to the system; if no app handles it, the
                        // exception is printed and the link is still consumed.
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

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Cancelling the handler stops the load on every certificate error, so such pages
                // stay blank rather than loading.
                handler.cancel();
            }

        });
        // Cache, form data and history are cleared before the first load, so each launch starts
        // without earlier state.
        webView.clearCache(true);
        webView.clearFormData();
        webView.clearHistory();
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        webView.getSettings().setGeolocationEnabled(true);
        webView.getSettings().setAllowContentAccess(true);
        webView.getSettings().setAllowFileAccess(true);
        // For fromType 1 the page keeps the default viewport instead of fitting its width to the
        // screen.
        if (fromType != 1) {
            //任意比例缩放
            webView.getSettings().setUseWideViewPort(true);
            webView.getSettings().setLoadWithOverviewMode(true);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Compatibility mode lets an https page load some http sub-resources; the setting
            // exists only from Lollipop on.
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        //监听回退按钮
        webView.setOnKeyListener(new View.OnKeyListener() {

            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Consumes BACK only on key-down when history exists; otherwise false passes the
                // key on, so onBackPressed can close the screen.
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        if (webView.canGoBack()) {
                            WebBridgeUtil.bridgeForBack(webView, DoctorWebViewActivity.this, url);
                            webView.goBack();
                            // 返回前一个页面
                            return true;
                        }
                    }
                }
                return false;
            }
        });
        // Page script reaches onShare and onToChat through window.motobao; only methods marked
        // @JavascriptInterface are exposed.
        webView.addJavascriptInterface(this, "motobao");
        gestureDetector = new GestureDetector(mActivity, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // onDown returns false, yet the coordinates are already saved for the long-press
                // popup.
                downX = (int) e.getRawX();
                downY = (int) e.getRawY();
                return false;
            }
        });
        webView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                gestureDetector.onTouchEvent(event);
                // Returning false leaves scrolling and tapping to the WebView; the detector only
                // observes.
                return false;
            }
        });
        webView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                WebView.HitTestResult hitTestResult = ((WebView) v).getHitTestResult();
                if (hitTestResult == null) {
                    return false;
                }
                int type = hitTestResult.getType();
                // Unknown hits (plain text or empty space) return false so the default long-press
                // handling still runs.
                if (type == WebView.HitTestResult.UNKNOWN_TYPE) {
                    return false;
                }
                // The popup is built for every known hit type, but it is shown only for images.
                WebLongClickedPopWindow itemLongClickedPopWindow = new WebLongClickedPopWindow(mActivity, 5,
                        DensityUtil.dip2px(mActivity, 120.0F), ViewGroup.LayoutParams.WRAP_CONTENT);
                if (type == WebView.HitTestResult.IMAGE_TYPE) { //若为图片

                    imgurl = hitTestResult.getExtra();
                    itemLongClickedPopWindow.showAtLocation(v, Gravity.NO_GRAVITY, downX, downY);
                    // Data URLs are cut to the payload after the first comma, e.g.
                    // "data:image/png;base64,XYZ" becomes "XYZ", which SaveImage then decodes as a
                    // bitmap.
                    if (imgurl.contains("base64")) {
                        imgurl = imgurl.substring(imgurl.indexOf(",") + 1);
                    }
                    LogUtils.e("imgurl：", imgurl+"");
                }
                // Saving runs on a new AsyncTask, so the network or decode work stays off the UI
                // thread.
                itemLongClickedPopWindow.getView(R.id.tv_save_image).setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        itemLongClickedPopWindow.dismiss();
                        new SaveImage().execute();
                    }
                });
                return true;
            }
        });

        LogUtils.e("url:", url);
        webView.requestFocus();
        webView.loadUrl(url);
    }


    /**
     * Called from page script; the argument order differs from ShareDialogActivity's, which takes
     * the url last.
     */
    @JavascriptInterface
    public void
    onShare(String url, String title, String content) {
        ShareDialogActivity.startActivity(mActivity, title, content, url);
    }

    /**
     * Description: js调用聊天
     */
    @JavascriptInterface
    public void onToChat() {
        startChatActivity();
    }

    /**
     * Saves imgurl in the background and returns a message that onPostExecute shows as a toast.
     */
    private class SaveImage extends AsyncTask<String, Void, String> {

        @Override
        protected String doInBackground(String... params) {
            String result;
            try {
                // A "." marks a downloadable link; a stripped base64 payload never contains one,
                // so it takes the decode branch.
                if (imgurl.contains(".")) {
                    String path = ImageUtils.getImageFolderPath(mActivity) + "/" + System.currentTimeMillis() + ".jpg";
                    File file = new File(path);
                    URL url = new URL(imgurl);
                    HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                    conn.setRequestMethod("GET");
                    conn.setConnectTimeout(20000);
                    InputStream inStream = null;
                    OutputStream os = null;
                    try {
                        int code = conn.getResponseCode();
                        // Any status other than 200 returns before the output stream is opened, so
                        // no empty file is written; the finally block still disconnects.
                        if (code != 200) {
                            return "保存失败！HTTP " + code;
                        }
                        inStream = conn.getInputStream();
                        int len = -1;
                        byte[] buf = new byte[4096];
                        os = new FileOutputStream(file);
                        while ((len = inStream.read(buf)) != -1) {
                            os.write(buf, 0, len);
                        }
                    } finally {
                        try {
                            if (os != null) os.close();
                        } finally {
                            try {
                                if (inStream != null) inStream.close();
                            } finally {
                                conn.disconnect();
                            }
                        }
                    }
                    result = "图片已保存至：" + file.getAbsolutePath();
                } else {
                    // Decodes the base64 text to a bitmap, saves it to the gallery under a fixed
                    // title, then recycles it to free the pixels.
                    Bitmap bitmap = ImageUtils.base64StrToBitmap(imgurl);
                    ImageUtils.saveBmp2Gallery(mActivity, bitmap, "摩托宝年度个人报告");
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
            showToast(result);
        }
    }

    @Override
    public void onBackPressed() {
        // Same as the title-bar back button: step back in page history when possible, otherwise
        // close.
        if (webView.canGoBack()) {
            WebBridgeUtil.bridgeForBack(webView, DoctorWebViewActivity.this, url);
            webView.goBack();
        } else {
            finish();
        }
    }

    /**
     * Inner, non-static class: it writes the activity's uploadMessageAboveL and calls the outer
     * webView directly.
     */
    public class AppChromeWebClient extends WebChromeClient {
        private ProgressBar bar;
        private TextView mTvTitle;
        private String mTitle;
        private Activity mActivity;

        public AppChromeWebClient(Activity activity, TextView tvTitle, ProgressBar mProgressBarException, String openTitle) {
            super();
            bar = mProgressBarException;
            this.mTvTitle = tvTitle;
            this.mTitle = openTitle;
            mActivity = activity;
        }

        @Override
        public void onProgressChanged(final WebView view, int newProgress) {
            LogUtils.e("onProgressChanged", "onProgressChanged()");
            // When loading reaches 100 the bar hides, and a second later script is injected that
            // hides every element of class "money" every 300 ms, so elements added later are
            // hidden too. Each time progress reaches 100 again, another such timer starts.
            if (newProgress == 100) {
                bar.setVisibility(View.INVISIBLE);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        webView.loadUrl("JavaScript:window.setInterval('test()',300); " +
                                "function test(){var money = document.getElementsByClassName('money');" +
                                "for(var i = 0;i < money.length;i++){" +
                                "money[i].style.visibility='hidden'" +
                                "}}");
                    }
                }, 1000);
            } else {
                // A bar hidden after a previous load is shown again when the next load reports
                // progress.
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
            // The page title is used only when no title was given at launch.
            if (TextUtils.isEmpty(mTitle))
                mTvTitle.setText(title);
        }

        // For Android >= 5.0
        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            // Returning true means the app owns this request and must answer the stored callback
            // later, which onActivityResult does.
            uploadMessageAboveL = filePathCallback;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // A capture-only request opens the camera at once; otherwise the user picks album
                // (0) or camera (1).
                if (fileChooserParams.isCaptureEnabled()) {
                    ImageUtils.toCamera(mActivity);
                } else
                    DialogUtil.showSimpleMulitDialog(mActivity, new String[]{"相册", "拍照"}, false, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                            if (i == 0) {
                                ImageUtils.toPicture(mActivity);
                            } else {
                                ImageUtils.toCamera(mActivity);
                            }
                        }
                    });

            }

            return true;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1991: picked from the album, 2992: taken with the camera
        if (requestCode == 1991) {
            if (resultCode == RESULT_OK) {
                // Each failure path hands back an array holding Uri.EMPTY instead of leaving the
                // page waiting, then clears the callback.
                if (uploadMessageAboveL == null || data == null || data.getData() == null || data.getDataString() == null) {
                    if (uploadMessageAboveL != null) {
                        uploadMessageAboveL.onReceiveValue(new Uri[]{Uri.EMPTY});
                        uploadMessageAboveL = null;
                    }
                    return;
                }
                Uri uri = Uri.parse(data.getDataString());
                uploadMessageAboveL.onReceiveValue(new Uri[]{uri});
                uploadMessageAboveL = null;
            } else {
                if (uploadMessageAboveL != null) {
                    uploadMessageAboveL.onReceiveValue(new Uri[]{Uri.EMPTY});
                    uploadMessageAboveL = null;
                }
            }
        } else if (requestCode == 2992) {
            if (resultCode == RESULT_OK) {
                // The camera result is read from this fixed file under the app's external files
                // folder; if it is missing, the page gets an empty result.
                File file = new File(getExternalFilesDir(null) + "/camera/fileImg.jpg");
                if (!file.exists()) {
                    if (uploadMessageAboveL != null) {
                        uploadMessageAboveL.onReceiveValue(new Uri[]{Uri.EMPTY});
                        uploadMessageAboveL = null;
                    }
                    return;
                }
                // The file is exposed through the app's FileProvider authority rather than as a
                // file path.
                Uri imageUri = FileProvider.getUriForFile(DoctorWebViewActivity.this, getPackageName() + ".fileprovider", file);
                // Read access on the new content URI is granted to one fixed browser package.
                grantUriPermission("com.android.chrome", imageUri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
                if (uploadMessageAboveL != null) {
                    uploadMessageAboveL.onReceiveValue(new Uri[]{imageUri});
                    uploadMessageAboveL = null;
                }
            } else {
                if (uploadMessageAboveL != null) {
                    uploadMessageAboveL.onReceiveValue(new Uri[]{Uri.EMPTY});
                    uploadMessageAboveL = null;
                }
            }
        }
    }

    /**
     * EventBus消息接收
     *
     * @param messageEvent
     */
    @Override
    public void onEventMainThread(MessageEvent messageEvent) {
        super.onEventMainThread(messageEvent);
        // Any EventBus event carrying the message "event_bus_finish" closes this screen.
        if (messageEvent.getMessage().equals("event_bus_finish")) {
            finish();
        }
    }
}
