/*
 * Shows a web page named by the intent in a WebView and, when opened with is_confirm, a bottom
 * panel that can switch to a signature area. onCreate reads the intent first because the title
 * bar, the bottom panel and the WebView all depend on its values. initWebView routes link clicks,
 * back navigation, file-upload requests and long-press image saving through its clients and
 * listeners. A file-chooser request is held in uploadMessageAboveL until onActivityResult answers
 * it. SaveImage downloads or decodes the last long-pressed image off the main thread and reports
 * the outcome in a toast.
 */
package com.dorsavo.motoins.module.eventnew;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Base64;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.bean.EventInfo;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.databinding.ActivityEventAgreementSignConfirmBinding;
import com.dorsavo.motoins.util.DensityUtil;
import com.dorsavo.motoins.util.DialogUtil;
import com.dorsavo.motoins.util.ImageUtils;
import com.dorsavo.motoins.util.LogUtils;
import com.dorsavo.motoins.util.Util;
import com.dorsavo.motoins.util.WebBridgeUtil;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.dialog.WebLongClickedPopWindow;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class EventAgreementSignConfirmActivity extends SwipeBackActivity {

    private ActivityEventAgreementSignConfirmBinding mBinding;
    private String mWebTitle, mWebUrl;

    private String mActivityId;
    private boolean mIsConfirm;
    private EventInfo mEventInfo;

    /**
     * 创建时调用方法
     *
     * @param savedInstanceState Bundle
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(mActivity, R.layout.activity_event_agreement_sign_confirm);
        // Must run first: the title, URL, event data and confirm flag it reads are used by every
        // init step after it.
        getIntentData();
        initActionBar();
        initListener();
        initViews();
        initWebView();
    }

    private void getIntentData() {
        // Missing extras leave the strings null and mIsConfirm false, so without is_confirm the
        // bottom buttons stay hidden.
        mActivityId = getIntent().getStringExtra("id");
        mEventInfo = getIntent().getParcelableExtra("object");
        mWebUrl = getIntent().getStringExtra("url");
        mWebTitle = getIntent().getStringExtra("title");
        mIsConfirm = getIntent().getBooleanExtra("is_confirm", false);
    }

    /**
     * 初始化标题栏
     */
    private void initActionBar() {
        // The right button reloads the current page. An empty title here lets the page's own title
        // take its place (see onReceivedTitle).
        mBinding.mActionBar.initTitleBarInfo(mWebTitle, R.drawable.arrow_left, R.drawable.icon_refresh, "", "");
        mBinding.mActionBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClick(View view) {
                finish();
            }

            @Override
            public void onRightButtonClick(View view) {
                mBinding.mWebView.reload();
            }
        });
        mBinding.mActionBar.getDataLoadingLayout().setOnReloadClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                httpRequestGetDetail();
            }
        });
    }

    private void initViews() {
        if (mIsConfirm) {
            mBinding.mLinBottomBtnContainer.setVisibility(View.VISIBLE);
        } else {
            mBinding.mLinBottomBtnContainer.setVisibility(View.GONE);
        }
    }

    /**
     * 初始化WebView
     */
    private void initWebView() {
        //webView
        AppChromeWebClient chromeClient = new AppChromeWebClient(mActivity, mBinding.mActionBar, mBinding.myProgressBar, mWebTitle);
        mBinding.mWebView.setWebChromeClient(chromeClient);//网页显示层设置
        mBinding.mWebView.setWebViewClient(new WebViewClient() {//事件响应

            /*
             * 点击WebView中的网页链接时候的回调方法
             * 非http/https链接交给系统打开，其余在当前WebView中加载
             */
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                LogUtils.e("shouldOverrideUrlLoading", "shouldOverrideUrlLoading()");
                // Links with any scheme other than http or https, such as tel:, are handed to the
                // system as ACTION_VIEW. If no app can open them, the exception is logged and true
                // is still returned, so the WebView never tries to load them itself.
                if (!url.startsWith("http:") && !url.startsWith("https:")) {
                    try{
                        Intent intent = new Intent(Intent.ACTION_VIEW,Uri.parse(url));
                        startActivity(intent);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    return true;
                }
                // For web links, the bridge helper receives both the start URL and the target, and
                // returning false lets the WebView load the target itself.
                WebBridgeUtil.bridgeFor(mBinding.mWebView, EventAgreementSignConfirmActivity.this, mWebUrl, url);
                return false;
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any certificate error cancels the request rather than continuing the load.
                handler.cancel();
            }
        });

        // Cache, form data and history are cleared before the first load, so each opening starts
        // with fresh content and no back history.
        mBinding.mWebView.clearCache(true);
        mBinding.mWebView.clearFormData();
        mBinding.mWebView.clearHistory();
        WebSettings settings = mBinding.mWebView.getSettings();
        settings.setJavaScriptEnabled(true);//可用JS
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(false);//不可缩放
        // 开启DOM storage API功能
        settings.setDomStorageEnabled(true);
        settings.setPluginState(WebSettings.PluginState.ON);
        settings.setGeolocationEnabled(true);//启用地理定位:
        settings.setAllowContentAccess(true);//允许访问Content Provider
        settings.setAllowFileAccess(true);//设置是否允许WebView使用File协议
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);


        // On API 21 and later, http resources inside an https page are blocked.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }

        mBinding.mWebView.setOnKeyListener(new View.OnKeyListener() {

            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only a back key-down is consumed, and only while the WebView has history.
                // Otherwise false is returned and the activity handles back, which finishes it
                // (see onBackPressed).
                if (event.getAction() == KeyEvent.ACTION_DOWN) {//1
                    if (keyCode == KeyEvent.KEYCODE_BACK) {//2
                        if (mBinding.mWebView.canGoBack()) {
                            // The bridge helper is called while the current page is still loaded,
                            // before goBack changes it.
                            WebBridgeUtil.bridgeForBack(mBinding.mWebView, EventAgreementSignConfirmActivity.this, mWebUrl);
                            mBinding.mWebView.goBack();
                            return true;
                        }
                    }
                }
                return false;
            }
        });

        //注入Java对象供网页JS以motobao调用
        mBinding.mWebView.addJavascriptInterface(this, "motobao");

        // The detector only records where a touch began, in raw screen coordinates, so the
        // long-press popup can appear at the finger.
        gestureDetector = new GestureDetector(mActivity, new GestureDetector.SimpleOnGestureListener() { // 匿名类
            @Override
            public boolean onDown(MotionEvent e) {
                downX = (int) e.getRawX();
                downY = (int) e.getRawY();
                return false;
            }
        });
        mBinding.mWebView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                gestureDetector.onTouchEvent(event);
                // Returning false leaves the touch to the WebView, so scrolling and link taps
                // still work after the detector sees it.
                return false;
            }
        });
        mBinding.mWebView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                WebView.HitTestResult result = ((WebView) v).getHitTestResult();//HitTestResult的封装着被点击的内容
                // A missing or unknown hit result returns false, leaving the long press unhandled.
                if (null == result)
                    return false;
                int type = result.getType();
                if (type == WebView.HitTestResult.UNKNOWN_TYPE)
                    return false;//未知

                //创建PopupWindow对象
                WebLongClickedPopWindow itemLongClickedPopWindow = new WebLongClickedPopWindow(mActivity, WebView.HitTestResult.IMAGE_TYPE, DensityUtil.dip2px(mActivity, 120), WindowManager.LayoutParams.WRAP_CONTENT);
                //WebView.HitTestResult.IMAGE_TYPE;  图片类型
                if (type == WebView.HitTestResult.IMAGE_TYPE) {
                    //获取图片的链接并保存
                    imgurl = result.getExtra();
                    //显示PopupWindow
                    itemLongClickedPopWindow.showAtLocation(v, Gravity.NO_GRAVITY, downX, downY);
                    // For a data URI such as data:image/png;base64,XXXX, everything after the
                    // first comma is kept, so imgurl holds only the Base64 payload that SaveImage
                    // decodes.
                    if (imgurl.contains("base64")) {
                        imgurl = imgurl.substring(imgurl.indexOf(",") + 1);
                    }

                    LogUtils.e("imgurl：", "" + imgurl);
                }
                //获取按钮控件，设置监听器
                itemLongClickedPopWindow.getView(R.id.tv_save_image).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        itemLongClickedPopWindow.dismiss();
                        // The task reads imgurl when it runs, so it saves whatever the most recent
                        // image long press stored there.
                        new SaveImage().execute();
                    }
                });


                // Returning true consumes the long press, so the WebView does not start its own
                // long-press handling as well.
                return true;
            }
        });

        //获取焦点并加载页面
        mBinding.mWebView.requestFocus();
        // The page is loaded last, after every client and listener is set, so even the first load
        // goes through them.
        mBinding.mWebView.loadUrl(mWebUrl);
    }

    /**
     * These fields are shared by the gesture, touch and long-click listeners: downX and downY hold
     * the latest touch-down point, and imgurl holds the latest long-pressed image address or
     * Base64 payload.
     */
    private GestureDetector gestureDetector;
    private String imgurl = "";
    private int downX, downY;


    /**
     * 处理加载进度、网页标题和文件选择
     */
    public class AppChromeWebClient extends WebChromeClient {
        private ProgressBar bar;
        private TitleBar mTitleBar;
        private String mTitle;
        private Activity mActivity;

        public AppChromeWebClient(Activity activity, TitleBar titleBar, ProgressBar progressBar, String title) {
            bar = progressBar;
            mTitleBar = titleBar;
            mTitle = title;
            mActivity = activity;
        }

        /*
         * 加载进度重写的方法
         */
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            LogUtils.e("onProgressChanged", "onProgressChanged()");
            // At 100% the bar is hidden. One second later a script is injected that, every 300 ms,
            // hides each element with class money, so the rule also covers elements the page adds
            // later.
            if (newProgress == 100) {
                bar.setVisibility(View.INVISIBLE);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mBinding.mWebView.loadUrl("JavaScript:window.setInterval('test()',300); function test"
                                + "(){var money = document.getElementsByClassName('money');for(var i = 0;i < money.length;i++){money"
                                + "[i].style.visibility='hidden'}}");
                    }
                }, 1000);
            } else {
                // A new load after a finished one makes the bar visible again before its progress
                // is updated.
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
            // The page's title is used only when the intent supplied no title.
            if (TextUtils.isEmpty(mTitle)) {
                mTitleBar.setTitleText(title);
            }
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> valueCallback, FileChooserParams fileChooserParams) {
            // The callback is kept so that onActivityResult can answer it; each request needs
            // exactly one onReceiveValue call.
            uploadMessageAboveL = valueCallback;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // capture能够调取摄像头进行拍照
                if (fileChooserParams.isCaptureEnabled()) {
                    ImageUtils.toCamera(mActivity);
                } else {
                    String items[] = {"相册", "拍照"};
                    DialogUtil.showSimpleMulitDialog(mActivity, items, false, new DialogInterface.OnClickListener() {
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
            // Returning true tells the WebView that this activity handles the chooser and will
            // answer the callback.
            return true;
        }
    }

    /**
     * Set by onShowFileChooser and cleared after each answer in onActivityResult; null means no
     * upload request is waiting.
     */
    private ValueCallback<Uri[]> uploadMessageAboveL;

    @Override
    public void onBackPressed() {
        // This mirrors the WebView key listener: page history is walked back first, and the
        // activity finishes only when no history is left.
        if (mBinding.mWebView.canGoBack()) {
            WebBridgeUtil.bridgeForBack(mBinding.mWebView, EventAgreementSignConfirmActivity.this, mWebUrl);
            mBinding.mWebView.goBack();
        } else {
            finish();
        }
    }

    private void httpRequestGetDetail() {

    }

    /**
     * 界面监听器
     */
    private void initListener() {
        mBinding.mTvConfirm.setOnClickListener(mOnClickListener);
        mBinding.mIvClose.setOnClickListener(mOnClickListener);
        mBinding.mTvClear.setOnClickListener(mOnClickListener);
        mBinding.mTvSignConfirm.setOnClickListener(mOnClickListener);
    }

    /**
     * 发布器监听器
     */
    private View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (Util.isFastDoubleClick()) {
                return;
            }
            // Confirm swaps the tip area for the signature area, but only when the event needs a
            // signature. Close reverses the swap and shows the confirm button again.
            if (v.getId() == R.id.m_tv_confirm) {
                if (mEventInfo.isNeedSign()) {
                    mBinding.mLinTipContainer.setVisibility(View.GONE);
                    mBinding.mLinSignContainer.setVisibility(View.VISIBLE);
                    mBinding.mTvConfirm.setVisibility(View.GONE);
                }
            } else if (v.getId() == R.id.m_iv_close) {
                mBinding.mLinTipContainer.setVisibility(View.VISIBLE);
                mBinding.mLinSignContainer.setVisibility(View.GONE);
                mBinding.mTvConfirm.setVisibility(View.VISIBLE);
            } else if (v.getId() == R.id.m_tv_clear) {
                // Asks the signature view to redraw itself.
                mBinding.mSignView.invalidate();
            } else if (v.getId() == R.id.m_tv_sign_confirm) {
            }
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1991) {
            if (resultCode == Activity.RESULT_OK) {
                // If any part of the returned data is missing, a pending callback is still
                // answered with a single Uri.EMPTY, so the page's chooser is not left waiting.
                if (uploadMessageAboveL == null || data == null || data.getData() == null || data.getDataString() == null) {
                    if (uploadMessageAboveL != null) {
                        uploadMessageAboveL.onReceiveValue(new Uri[]{Uri.EMPTY});
                        uploadMessageAboveL = null;
                    }
                    return;
                }
                // On success, the data string of the returned intent becomes the single URI handed
                // back to the page.
                uploadMessageAboveL.onReceiveValue(new Uri[]{Uri.parse(data.getDataString())});
                uploadMessageAboveL = null;
                return;
            } else {
                if (uploadMessageAboveL != null) {
                    uploadMessageAboveL.onReceiveValue(new Uri[]{Uri.EMPTY});
                    uploadMessageAboveL = null;
                }
            }
        } else if (requestCode == 2992) {
            if (resultCode == Activity.RESULT_OK) {
                // For request 2992, the image is read from the fixed file camera/fileImg.jpg under
                // the app's external files folder. It is exposed through the FileProvider
                // authority formed from the package name plus .fileprovider.
                File file = new File(getExternalFilesDir(null) + "/camera/" + "fileImg.jpg");
                if (file.exists()) {
                    Uri imgUri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", file);
                    // Grants one fixed package read access to the URI before the URI is passed to
                    // the page.
                    grantUriPermission("com.android.chrome", imgUri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    uploadMessageAboveL.onReceiveValue(new Uri[]{imgUri});
                    uploadMessageAboveL = null;
                } else {
                    if (uploadMessageAboveL != null) {
                        uploadMessageAboveL.onReceiveValue(new Uri[]{Uri.EMPTY});
                        uploadMessageAboveL = null;
                    }
                }
            } else {
                if (uploadMessageAboveL != null) {
                    uploadMessageAboveL.onReceiveValue(new Uri[]{Uri.EMPTY});
                    uploadMessageAboveL = null;
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onEventMainThread(MessageEvent event) {
        // The base class handles the event first; the screen then closes on the shared
        // event_activity_finish message.
        super.onEventMainThread(event);
        if (event.getMessage().equals("event_activity_finish")) {
            finish();
        }
    }

    /**
     * Saves the last long-pressed image into the app's image folder on a background thread and
     * returns a message text that onPostExecute shows.
     */
    private class SaveImage extends AsyncTask<String, Void, String> {
        @Override
        protected String doInBackground(String... params) {
            String result = "";
            try {
                if (imgurl.contains(".")) {
                    // The file name is the current time in milliseconds plus .jpg, so separate
                    // saves do not overwrite each other.
                    String SDPath = ImageUtils.getImageFolderPath(mActivity) + "/" + System.currentTimeMillis() + ".jpg";
                    File file = new File(SDPath);
                    URL url = new URL(imgurl);
                    HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                    connection.setRequestMethod("GET");
                    connection.setConnectTimeout(20000);
                    int code = connection.getResponseCode();
                    // Only HTTP 200 counts as success. For example, a 404 returns "保存失败！HTTP 404"
                    // before any output file is opened.
                    if (code != 200) {
                        connection.disconnect();
                        return "保存失败！HTTP " + code;
                    }
                    InputStream inputStream = connection.getInputStream();
                    byte[] buffer = new byte[4096];
                    int len = 0;
                    FileOutputStream outputStream = null;
                    try {
                        outputStream = new FileOutputStream(file);
                        // The body is copied in 4096-byte chunks until read returns -1 at the end
                        // of the stream.
                        while ((len = inputStream.read(buffer)) != -1) {
                            outputStream.write(buffer, 0, len);
                        }
                    } finally {
                        // The streams are closed and the connection is released even when the copy
                        // throws.
                        if (outputStream != null) outputStream.close();
                        inputStream.close();
                        connection.disconnect();
                    }
                    result = "图片已保存至：" + file.getAbsolutePath();
                } else if (!TextUtils.isEmpty(imgurl)) {
                    File file = new File(ImageUtils.getImageFolderPath(mActivity) + "/" + System.currentTimeMillis() + ".jpg");
                    // Invalid Base64 makes decode throw IllegalArgumentException, which the catch
                    // below turns into a failure message.
                    byte[] data = Base64.decode(imgurl, Base64.DEFAULT);
                    FileOutputStream outputStream = new FileOutputStream(file);
                    try {
                        outputStream.write(data);
                    } finally {
                        outputStream.close();
                    }
                    result = "图片已保存至：" + file.getAbsolutePath();
                }
            } catch (Exception e) {
                e.printStackTrace();
                // Any exception, network or file, becomes "保存失败！" followed by the exception's
                // message.
                result = "保存失败！" + e.getLocalizedMessage();
            }

            // When imgurl is empty, neither branch runs and the empty string is returned.
            return result;
        }

        //用以显示保存图片是否成功
        @Override
        protected void onPostExecute(String result) {
            // Runs on the main thread after the background work, so the toast can show the save
            // path or the failure text.
            showToast(result);
        }
    }
}
