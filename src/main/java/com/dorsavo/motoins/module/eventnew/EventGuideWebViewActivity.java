/*
 * Shows a web page named by the launching intent's "url" and "title" extras in a WebView, with a
 * title bar, progress bar, refresh, back and skip buttons. onCreate builds the binding, then
 * initView sets up the WebView's clients, settings, key, touch and long-click listeners and starts
 * the load. Page script calls back in through the object registered as "motobao" (share, chat,
 * close), and links with the motobao: scheme open a product screen. The chrome client stores the
 * page's file-chooser callback in uploadMessageAboveL, and onActivityResult later answers it from
 * the camera or gallery result. A long-pressed image's address is kept in imgurl, and SaveImage
 * downloads or decodes it in the background.
 */
package com.dorsavo.motoins.module.eventnew;

import android.app.Activity;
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
import com.dorsavo.motoins.bean.MainPageInputInfo;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.bean.MotoInfo;
import com.dorsavo.motoins.databinding.ActivityEventGuideWebViewBinding;
import com.dorsavo.motoins.module.buymotoins.business.BusinessProductActivity;
import com.dorsavo.motoins.module.share.ShareDialogActivity;
import com.dorsavo.motoins.util.ActivityUtil;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.DensityUtil;
import com.dorsavo.motoins.util.DialogUtil;
import com.dorsavo.motoins.util.ImageUtils;
import com.dorsavo.motoins.util.LogUtils;
import com.dorsavo.motoins.util.Util;
import com.dorsavo.motoins.util.WebBridgeUtil;
import com.dorsavo.motoins.widget.dialog.WebLongClickedPopWindow;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Extends SwipeBackActivity, which supplies the mActivity, showToast, startChatActivity and
 * onEventMainThread members used below.
 */
public class EventGuideWebViewActivity extends SwipeBackActivity {


    private ActivityEventGuideWebViewBinding mBinding;
    private String mUrl;
    private String mTitle;
    /**
     * Callback from the page's file input, set in onShowFileChooser and answered then cleared in
     * onActivityResult; null when no request is pending.
     */
    private ValueCallback<Uri[]> uploadMessageAboveL;

    /**
     * Address of the last long-pressed image: an http(s) URL, or base64 data with everything up to
     * the first comma removed; SaveImage reads it.
     */
    private String imgurl = "";
    private GestureDetector gestureDetector;
    /**
     * Raw screen coordinates of the latest touch-down, recorded by the gesture detector and used
     * to place the long-press popup under the finger.
     */
    private int downX;
    private int downY;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityEventGuideWebViewBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        // initView reads the extras and starts the page load; initListener only wires the skip
        // button.
        initView();
        initListener();
    }

    private void initView() {
        mUrl = getIntent().getStringExtra("url");
        mTitle = getIntent().getStringExtra("title");
        // When no title extra is given, the header is left for AppChromeWebClient.onReceivedTitle
        // to fill from the page.
        if (!TextUtils.isEmpty(mTitle)) {
            mBinding.mTvTitle.setText(mTitle);
        }
        mBinding.mLayoutBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onFinish();
            }
        });
        mBinding.mLayoutRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBinding.webView.reload();
            }
        });

        // mTitle is passed so the chrome client can tell whether page titles may replace the
        // header.
        AppChromeWebClient mChromeClient = new AppChromeWebClient(mActivity, mBinding.mTvTitle, mBinding.myProgressBar, mTitle);
        mBinding.webView.setWebChromeClient(mChromeClient);

        mBinding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                LogUtils.e("shouldOverrideUrlLoading", "shouldOverrideUrlLoading()");
                // Custom scheme: builds a MotoInfo from the saved main-page input (plate and name)
                // and opens BusinessProductActivity; returning true stops the WebView from loading
                // the link itself.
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
                } else if (url.startsWith("http:") || url.startsWith("https:")) {
                    WebBridgeUtil.bridgeFor(mBinding.webView, EventGuideWebViewActivity.this, mUrl, url);
                    return false;
                }

                // Any other scheme (for example tel:) is handed to the system with ACTION_VIEW; if
                // no app can open it, the exception is logged and the link is still consumed.
                try {
                    // 以下固定写法
                    final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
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
                // Cancelling makes any page with a certificate error fail to load rather than
                // continue.
                handler.cancel();
            }

        });

        // Cache, form data and history are cleared before the first load, so each open starts
        // fresh and the back stack begins at mUrl.
        mBinding.webView.clearCache(true);
        mBinding.webView.clearFormData();
        mBinding.webView.clearHistory();

        mBinding.webView.getSettings().setJavaScriptEnabled(true);      //启用js脚本语言,支持js
        mBinding.webView.getSettings().setSupportZoom(true);            //webiview可以缩放
        mBinding.webView.getSettings().setBuiltInZoomControls(false);   //不使用内置缩放控件
        mBinding.webView.getSettings().setDomStorageEnabled(true);      //缓存机制，支持 localStorage
        mBinding.webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        mBinding.webView.getSettings().setGeolocationEnabled(true);
        mBinding.webView.getSettings().setAllowContentAccess(true);     // 是否可访问Content Provider的资源，默认值 true
        mBinding.webView.getSettings().setAllowFileAccess(true);        // 是否可访问本地文件，默认值 true

        mBinding.webView.getSettings().setUseWideViewPort(true);        // 将图片调整到适合webview的大小
        mBinding.webView.getSettings().setLoadWithOverviewMode(true);   // 缩放至屏幕的大小
        // Mixed-content mode exists only from API 21; compatibility mode lets an https page load
        // some http sub-resources.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mBinding.webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        //按下系统返回键,网页可后退时返回上一页
        mBinding.webView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-down half of a back press is handled; when the page cannot go back,
                // returning false lets the event reach onBackPressed, which finishes.
                if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
                    //表示按返回键 时的操作
                    if (mBinding.webView.canGoBack()) {
                        // WebBridgeUtil is notified with the start URL before the history step is
                        // taken.
                        WebBridgeUtil.bridgeForBack(mBinding.webView, EventGuideWebViewActivity.this, mUrl);
                        mBinding.webView.goBack();
                        return true;
                    }

                }
                return false;
            }
        });


        //支持 js 调用  motobao.xxx();
        mBinding.webView.addJavascriptInterface(this, "motobao");

        gestureDetector = new GestureDetector(mActivity, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // onDown returns false so it only records the position; the touch listener also
                // returns false, leaving scrolling and long-press detection to the WebView.
                downX = (int) e.getRawX();
                downY = (int) e.getRawY();
                return false;
            }
        });
        mBinding.webView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                gestureDetector.onTouchEvent(event);
                return false;
            }
        });

        //长按保存图片
        mBinding.webView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                WebView webView = (WebView) v;
                WebView.HitTestResult result = webView.getHitTestResult();
                if (null == result)
                    return false;
                int type = result.getType();
                if (type == WebView.HitTestResult.UNKNOWN_TYPE) {
                    return false;
                }

                // The popup is built for every recognised hit, but it is shown only when the hit
                // is an image.
                final WebLongClickedPopWindow itemLongClickedPopWindow = new WebLongClickedPopWindow(
                        mActivity,
                        WebView.HitTestResult.IMAGE_TYPE,
                        DensityUtil.dip2px(mActivity, 120),
                        ViewGroup.LayoutParams.WRAP_CONTENT);

                if (type == WebView.HitTestResult.IMAGE_TYPE) {

                    // For an inline image the extra is a data URI; keeping only the text after the
                    // first comma turns "data:image/png;base64,AAAA" into "AAAA", the raw payload
                    // SaveImage decodes.
                    imgurl = result.getExtra();
                    itemLongClickedPopWindow.showAtLocation(v, Gravity.NO_GRAVITY, downX, downY);
                    if (imgurl.contains("base64")) {
                        imgurl = imgurl.substring(imgurl.indexOf(",") + 1);
                    }
                    LogUtils.e("imgurl：", "" + imgurl);
                }

                final View tvSaveImage = itemLongClickedPopWindow.getView(R.id.tv_save_image);
                tvSaveImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        itemLongClickedPopWindow.dismiss();
                        // Saving runs off the UI thread; SaveImage reads imgurl at that moment, so
                        // it uses the most recent long-pressed image.
                        new SaveImage().execute();
                    }
                });
                // Returning true consumes the long press so the WebView does not also act on it.
                return true;
            }
        });

        mBinding.webView.requestFocus();
        mBinding.webView.loadUrl(mUrl);
    }

    private void initListener() {
        mBinding.mTvSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Util.isFastDoubleClick())
                    return;
                onFinish();
            }
        });
    }

    private void onFinish() {
        // RESULT_OK tells the caller the screen was closed with the back or skip button; onClose,
        // the back key and the bus event finish without setting it.
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Invoked by page script with the arguments in title, url, content order, then forwarded to
     * ShareDialogActivity as url, content, title.
     */
    @JavascriptInterface
    public void onShare(String title, String url, String content) {//带参数
        ShareDialogActivity.startActivity(mActivity, url, content, title);
    }

    @JavascriptInterface
    public void onToChat() {
        startChatActivity();
    }

    @JavascriptInterface
    public void onClose() {
        finish();
    }

    @Override
    public void onBackPressed() {
        // Mirrors the key listener: steps back through page history while possible and closes the
        // screen only at the first page.
        if (mBinding.webView.canGoBack()) {
            WebBridgeUtil.bridgeForBack(mBinding.webView, EventGuideWebViewActivity.this, mUrl);
            mBinding.webView.goBack();
        } else {
            finish();
        }
    }

    /**
     * Non-static inner class, so it can reach the activity's mBinding and uploadMessageAboveL; it
     * keeps its own references to the title view, progress bar, title extra and activity.
     */
    public class AppChromeWebClient extends WebChromeClient {
        private ProgressBar bar;
        private TextView mTvTitle;
        private String mTitle;
        private Activity mActivity;

        public AppChromeWebClient(Activity activity, TextView tvTitle, ProgressBar progressBar, String title) {
            this.bar = progressBar;
            this.mTvTitle = tvTitle;
            this.mTitle = title;
            this.mActivity = activity;
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            LogUtils.e("onProgressChanged", "onProgressChanged()");
            // At 100 the bar is hidden; any lower value shows it again, so a reload or a new link
            // brings it back.
            if (newProgress == 100) {
                bar.setVisibility(View.INVISIBLE);

                //隐藏金额
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mBinding.webView.loadUrl("JavaScript:window.setInterval('test()',300); function test(){var money = document.getElementsByClassName('money');" +
                                "for(var i = 0;i < money.length;i++){" +
                                "money[i].style.visibility='hidden'}}");
                    }
                }, 1000);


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
            // Page titles fill the header only when no title extra was supplied.
            if (TextUtils.isEmpty(mTitle)) {
                mTvTitle.setText(title);
            }
        }

        // For Android > 5.0
        @Override
        public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> filePath, WebChromeClient.FileChooserParams fileChooserParams) {
            // The callback is stored before any picker opens so onActivityResult can answer it;
            // returning true tells the WebView the app will deliver the result.
            uploadMessageAboveL = filePath;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // If the input requests capture, the camera opens directly; otherwise a two-item
                // dialog sends index 0 to the gallery and index 1 to the camera.
                if (fileChooserParams.isCaptureEnabled()) {
                    ImageUtils.toCamera(mActivity);
                } else {
                    final String[] takePhoto = new String[]{"相册", "拍照"};
                    DialogUtil.showSimpleMulitDialog(mActivity, takePhoto, false, new DialogInterface.OnClickListener() {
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


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //拍照
        if (requestCode == 2992) {
            if (resultCode == RESULT_OK) {
                // 获取拍照的 图片绝对路径
                File file = new File(getExternalFilesDir(null) + "/camera/fileImg.jpg");
                if (!file.exists() || uploadMessageAboveL == null) {
                    if (uploadMessageAboveL != null) {
                        uploadMessageAboveL.onReceiveValue(new Uri[]{Uri.EMPTY});
                        uploadMessageAboveL = null;
                    }
                    return;
                }
                // The file is exposed through the FileProvider authority (package name plus
                // ".fileprovider"), and read access is granted to a fixed package before the URI
                // goes to the page.
                Uri imageUri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", file);
                this.grantUriPermission("com.android.chrome", imageUri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
                uploadMessageAboveL.onReceiveValue(new Uri[]{imageUri});
                uploadMessageAboveL = null;

            } else {
                if (uploadMessageAboveL != null) {
                    uploadMessageAboveL.onReceiveValue(new Uri[]{Uri.EMPTY});
                    uploadMessageAboveL = null;
                }
            }
        }
        //本地相册
        else if (requestCode == 1991) {
            if (resultCode == RESULT_OK) {
                // A missing callback, intent, data URI or data string ends with an empty answer
                // instead of a crash.
                if (uploadMessageAboveL == null || data == null || data.getData() == null || data.getDataString() == null) {
                    if (uploadMessageAboveL != null) {
                        uploadMessageAboveL.onReceiveValue(new Uri[]{Uri.EMPTY});
                        uploadMessageAboveL = null;
                    }
                    return;
                }
                uploadMessageAboveL.onReceiveValue(new Uri[]{Uri.parse(data.getDataString())});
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
     * Downloads or decodes imgurl on a worker thread and returns a message that onPostExecute
     * shows as a toast on the UI thread.
     */
    private class SaveImage extends AsyncTask<String, Void, String> {

        @Override
        protected String doInBackground(String... strings) {
            String result = "";
            try {
                if (imgurl.contains(".")) {
                    String mSaveDir = ImageUtils.getImageFolderPath(mActivity);
                    // Millisecond timestamps in the file name keep successive saves from
                    // overwriting each other.
                    String fileName = mSaveDir + "/" + System.currentTimeMillis() + ".jpg";
                    File file = new File(fileName);
                    URL url = new URL(imgurl);
                    HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                    conn.setRequestMethod("GET");
                    conn.setConnectTimeout(20 * 1000);
                    int code = conn.getResponseCode();
                    // Any status other than 200, redirects included, is reported as a failure and
                    // no file is written.
                    if (code != 200) {
                        conn.disconnect();
                        return "保存失败！HTTP " + code;
                    }
                    //获取到输入流
                    InputStream is = conn.getInputStream();

                    byte[] buffer = new byte[1024 * 4];
                    int length = 0;
                    FileOutputStream fos = null;
                    try {
                        fos = new FileOutputStream(file);
                        // Copies in 4 KB chunks until read returns -1; the finally block closes
                        // both streams and the connection even if a write fails.
                        while ((length = is.read(buffer)) != -1) {
                            fos.write(buffer, 0, length);
                        }
                    } finally {
                        if (fos != null) fos.close();
                        is.close();
                        conn.disconnect();
                    }
                    result = "图片已保存至：" + file.getAbsolutePath();
                    // Registers the new file with the media scanner so it appears in the gallery
                    // right away.
                    ImageUtils.scanFile(mActivity, file);//扫描相册，立即刷新到图库

                } else {
                    Bitmap bitmap = ImageUtils.base64StrToBitmap(imgurl);
                    ImageUtils.saveBmp2Gallery(mActivity, bitmap, "摩托宝年度个人报告");
                    // recycle frees the bitmap's pixels after saving; any decode or save error
                    // goes to the catch and becomes the failure message.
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
    public void onEventMainThread(MessageEvent event) {
        super.onEventMainThread(event);
        // A posted "event_bus_finish" message closes this screen as well, without setting a
        // result.
        if (event.getMessage().equals("event_bus_finish")) {
            finish();
        }
    }
}
