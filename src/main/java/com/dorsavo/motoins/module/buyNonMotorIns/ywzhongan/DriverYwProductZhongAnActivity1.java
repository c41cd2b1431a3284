/*
 * Hosts an insurance purchase web page in a WebView and bridges it to native features. onCreate
 * reads the order id and renewal flag from the launching intent, then initView configures the
 * WebView, builds a Base64-encoded query parameter from user, merchant, order and renewal values,
 * and loads the page. Page script calls back through the JavaScript interface to share, open chat,
 * close, or report a paid order, which posts an EventBus finish message and opens the success
 * screen. Long-pressing an image offers to save it through the SaveImage task, and page file
 * inputs are answered in onActivityResult through the stored uploadMessageAboveL callback.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.ywzhongan;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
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
import androidx.databinding.DataBindingUtil;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.databinding.ActivityDriverYwWebZhonganBinding;
import com.dorsavo.motoins.module.share.ShareDialogActivity;
import com.dorsavo.motoins.util.ActivityUtil;
import com.dorsavo.motoins.util.Base64Util;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.DensityUtil;
import com.dorsavo.motoins.util.DialogUtil;
import com.dorsavo.motoins.util.ImageUtils;
import com.dorsavo.motoins.util.LogUtils;
import com.dorsavo.motoins.util.TextUtils;
import com.dorsavo.motoins.widget.dialog.WebLongClickedPopWindow;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DriverYwProductZhongAnActivity1 extends SwipeBackActivity {

    private ActivityDriverYwWebZhonganBinding mBinding;
    private String mWebUrl;
    private GestureDetector gestureDetector;
    /**
     * Raw screen coordinates of the latest touch-down, recorded by the gesture detector and used
     * to place the long-press popup.
     */
    private int downX;
    private int downY;
    /**
     * Target of the last image long-press: either a URL or bare Base64 data with its data-URI
     * header stripped; SaveImage reads it on a background thread.
     */
    private String imgurl = "";
    /**
     * May be null or empty when the extra is absent; the page parameter then carries -1 instead.
     */
    private String mOrderId;
    private boolean mIsRenewal;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(mActivity, R.layout.activity_driver_yw_web_zhongan);
        // Intent extras must be read before initView, because the page URL built there embeds
        // mOrderId and mIsRenewal.
        getIntentData();
        initView();
    }

    private void getIntentData() {
        mOrderId = getIntent().getStringExtra("order_id");
        mIsRenewal = getIntent().getBooleanExtra("is_renewal", false);
    }

    private void initView() {
        //返回
        mBinding.mLayoutBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //刷新
        mBinding.mLayoutRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBinding.webView.reload();
            }
        });

        //进度条、标题及文件选择
        AppChromeWebClient client = new AppChromeWebClient(mActivity, mBinding.mTvTitle, mBinding.myProgressBar, "摩托车驾驶员意外险");

        mBinding.webView.setWebChromeClient(client);
        mBinding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Only http and https stay in the WebView; any other scheme, such as tel:, goes to
                // the system as ACTION_VIEW, and returning true keeps the WebView from loading it
                // even when no app can open it and the exception is only logged.
                if (!url.startsWith("http:") && !url.startsWith("https:")) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return true;
                } else {
                    return false;
                }
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                //证书无效时停止加载
                handler.cancel();
            }

        });

        // Clearing cache, form data and history before the first load gives each opening a fresh
        // page state, with canGoBack starting false.
        mBinding.webView.clearCache(true);
        mBinding.webView.clearFormData();
        mBinding.webView.clearHistory();
        mBinding.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        mBinding.webView.getSettings().setJavaScriptEnabled(true);//启用js
        mBinding.webView.getSettings().setSupportZoom(false);//不支持缩放
        mBinding.webView.getSettings().setBuiltInZoomControls(false);//不显示缩放按钮
        mBinding.webView.getSettings().setDomStorageEnabled(true);
        mBinding.webView.getSettings().setAppCacheEnabled(true);
        mBinding.webView.getSettings().setDatabaseEnabled(true);

        mBinding.webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        mBinding.webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        mBinding.webView.getSettings().setGeolocationEnabled(true);
        mBinding.webView.getSettings().setAllowContentAccess(true);
        mBinding.webView.getSettings().setAllowFileAccess(true);

        // On KitKat and later images load automatically; on older versions they do not.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            //若为false，则该WebView不会加载图片
            mBinding.webView.getSettings().setLoadsImagesAutomatically(true);
        } else {
            mBinding.webView.getSettings().setLoadsImagesAutomatically(false);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Compatibility mode lets some non-HTTPS subresources load inside an HTTPS page.
            mBinding.webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        String userAgent = System.getProperty("http.agent");
        // WebSettings.getDefaultUserAgent exists from API 17; earlier versions fall back to the
        // http.agent system property read above.
        if (android.os.Build.VERSION.SDK_INT >= 17) {
            mBinding.webView.getSettings().setUserAgentString(WebSettings.getDefaultUserAgent(this));
        } else {
            mBinding.webView.getSettings().setUserAgentString(userAgent);
        }
        mBinding.webView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int i, KeyEvent keyEvent) {
                // The back key walks page history first; returning false when there is no history
                // lets the activity handle the key itself.
                if (keyEvent.getAction() == KeyEvent.ACTION_DOWN && i == KeyEvent.KEYCODE_BACK && mBinding.webView.canGoBack()) {
                    //返回上个页面
                    mBinding.webView.goBack();
                    return true;
                }
                return false;
            }
        });
        //接口回调
        mBinding.webView.addJavascriptInterface(this, "motobao");
        gestureDetector = new GestureDetector(mActivity, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                downX = (int) e.getRawX();
                downY = (int) e.getRawY();
                // Returning false keeps the detector from claiming the gesture; it only records
                // the position.
                return false;
            }
        });
        mBinding.webView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                gestureDetector.onTouchEvent(event);
                // Returning false lets the WebView still receive every touch, so scrolling and
                // long-press detection keep working.
                return false;
            }
        });
        mBinding.webView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                WebView.HitTestResult result = ((WebView) v).getHitTestResult();
                if (result == null) {
                    return false;
                }
                int type = result.getType();
                // Presses on areas the WebView cannot classify return false, so default handling
                // continues.
                if (type == WebView.HitTestResult.UNKNOWN_TYPE) {
                    return false;
                }
                WebLongClickedPopWindow itemLongClickedPopWindow = new WebLongClickedPopWindow(mActivity, 5, DensityUtil.dip2px(mActivity, 120), ViewGroup.LayoutParams.WRAP_CONTENT);
                // Only image hits update imgurl and show the popup at the recorded touch-down
                // point.
                if (type == WebView.HitTestResult.IMAGE_TYPE) {
                    imgurl = result.getExtra();
                    itemLongClickedPopWindow.showAtLocation(v, Gravity.NO_GRAVITY, downX, downY);
                    //去掉base64数据头
                    if (imgurl.contains("base64")) {
                        // Keeps only what follows the first comma, so "data:image/png;base64,AAAA"
                        // becomes "AAAA".
                        imgurl = imgurl.substring(imgurl.indexOf(",") + 1);
                    }
                    LogUtils.e("imgurl：", imgurl + "");
                }
                itemLongClickedPopWindow.getView(R.id.tv_save_image).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        itemLongClickedPopWindow.dismiss();
                        // Saving runs off the UI thread because the URL branch does network and
                        // file I/O.
                        new SaveImage().execute();
                    }
                });
                return true;
            }
        });
        mBinding.webView.requestFocus();
        // Example: with no order id and mIsRenewal false, the string ends
        // "&orderId=-1&isRenewal=false"; the whole string is Base64-encoded so it travels as the
        // single param value.
        String param = "operaterId=" + CommonUtils.getUserId(mActivity) + "&foursId=" + CommonUtils.getMerchantId(mActivity) + "&foursTip=APP&firstOpenid=-1&lastOpenid=-1&orderId=" + (TextUtils.isEmpty(mOrderId) ? "-1" : mOrderId) + "&isRenewal=" + mIsRenewal;

        mWebUrl = "https://insurance.example/insurance/app/moto/zhongAnYw/index.html?param=" + Base64Util.encode(param.getBytes());
        LogUtils.e("webUrl", mWebUrl);
        mBinding.webView.loadUrl(mWebUrl);
    }

    /**
     * 分享
     */
    @JavascriptInterface
    public void onShare(String imgUrl, String title, String desc) {
        // Bridge methods are invoked by the WebView on a background thread, not the UI thread.
        ShareDialogActivity.startActivity(mActivity, title, desc, imgUrl);
    }

    /**
     * 客服
     */
    @JavascriptInterface
    public void onToChat() {
        startChatActivity();
    }

    @JavascriptInterface
    public void onClose() {
        finish();
    }

    @JavascriptInterface
    public void onPaySuccess(String orderId) {
        // The finish message closes any subscriber that reacts to it, including this activity
        // through onEventMainThread, before the success screen opens with the paid order id.
        EventBus.getDefault().post(new MessageEvent("event_bus_finish"));
        Bundle bundle = new Bundle();
        bundle.putString("order_id", orderId);
        ActivityUtil.next(mActivity, DriverYwPaySuccessZhongAnActivity.class, bundle, -1, true);
    }

    @Override
    public void onBackPressed() {
        //控制页面回退键
        if (mBinding.webView.canGoBack()) {
            //返回上个页面
            mBinding.webView.goBack();
        } else {
            finish();
        }
    }

    /**
     * 保存图片
     */
    private class SaveImage extends AsyncTask<String, Void, String> {
        @Override
        protected String doInBackground(String... params) {
            String result = "";
            try {
                // A dot marks a URL; bare Base64 never contains '.', since its alphabet has only
                // letters, digits, '+', '/' and '='.
                if (imgurl.contains(".")) {
                    //保存到本地
                    String path = ImageUtils.getImageFolderPath(mActivity) + "/" + System.currentTimeMillis() + ".jpg";
                    File f = new File(path);
                    //获取图片地址
                    URL url = new URL(imgurl);
                    InputStream is = null;
                    HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                    conn.setRequestMethod("GET");
                    // Twenty-second limit on connecting only; no read timeout is set here.
                    conn.setConnectTimeout(20 * 1000);
                    int code = conn.getResponseCode();
                    // Any status other than 200, redirects included, ends the save with the code
                    // in the message and no file written.
                    if (code != 200) {
                        conn.disconnect();
                        return "保存失败！HTTP " + code;
                    }
                    is = conn.getInputStream();
                    byte[] buffer = new byte[4096];
                    int len = 0;
                    FileOutputStream outStream = null;
                    try {
                        outStream = new FileOutputStream(f);
                        while ((len = is.read(buffer)) != -1) {
                            outStream.write(buffer, 0, len);
                        }
                    } catch (IOException e) {
                        // The partial file is deleted before the error goes up to the outer catch,
                        // which turns it into the failure message.
                        f.delete();
                        throw e;
                    } finally {
                        // Both streams and the connection are released whether the copy succeeded
                        // or failed.
                        if (outStream != null) outStream.close();
                        is.close();
                        conn.disconnect();
                    }
                    return "图片已保存至：" + f.getAbsolutePath();
                } else {
                    //base64图片
                    Bitmap bitmap = ImageUtils.base64StrToBitmap(imgurl);
                    ImageUtils.saveBmp2Gallery(mActivity, bitmap, "摩托宝年度个人报告");
                    // Recycled right after saving to free its pixel memory.
                    bitmap.recycle();
                    return "图片保存成功";
                }
            } catch (Exception e) {
                e.printStackTrace();
                result = "保存失败！" + e.getLocalizedMessage();
            }
            return result;
        }

        @Override
        protected void onPostExecute(String s) {
            showToast(s);
        }
    }

    /**
     * 上传图片专用
     */
    private ValueCallback<Uri[]> uploadMessageAboveL;

    /**
     * Drives the progress bar, the title text and page file inputs; file requests are stored in
     * the activity's uploadMessageAboveL and answered later in onActivityResult.
     */
    public class AppChromeWebClient extends WebChromeClient {
        private TextView mTvTitle;
        private ProgressBar bar;
        private String mTitle;
        private Activity mActivity;

        public AppChromeWebClient(Activity activity,
                                  TextView textView, ProgressBar progressBar,
                                  String title) {
            bar = progressBar;
            mTvTitle = textView;
            mTitle = title;
            mActivity = activity;
        }

        // progrossBar自定义过程
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            LogUtils.e("onProgressChanged", "onProgressChanged()");
            // At 100 the bar hides; any lower value shows it again, so a reload or a new page
            // brings it back.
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

        // 获取title
        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            // 若打开某个页面时手动设置了标题，则不从页面内获取标题
            if (android.text.TextUtils.isEmpty(mTitle)) {
                mTvTitle.setText(title);
            }
        }

        // For Android 5.0
        @Override
        public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> filePath, WebChromeClient.FileChooserParams fileChooserParams) {
            // The callback is kept until onActivityResult answers it; each path there calls
            // onReceiveValue once and clears the field.
            uploadMessageAboveL = filePath;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // Inputs that ask for capture go straight to the camera; others let the user
                // choose album (index 0) or camera.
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
            // Returning true tells the WebView the app will deliver the result through the stored
            // callback.
            return true;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or incomplete pick sends Uri.EMPTY instead of an image, so the page's
        // pending file request is always answered.
        switch (requestCode) {
            //拍照
            case 2992:
                if (resultCode == RESULT_OK) {
                    // The camera branch reads the photo from a fixed path, camera/fileImg.jpg
                    // under the app's external files directory.
                    File imageFile = new File(getExternalFilesDir(null) + "/camera/fileImg.jpg");
                    if (!imageFile.exists()) {
                        if (uploadMessageAboveL != null) {
                            uploadMessageAboveL.onReceiveValue(new Uri[]{Uri.EMPTY});
                            uploadMessageAboveL = null;
                        }
                        return;
                    }
                    // The file is shared as a FileProvider content URI whose authority is the
                    // package name plus ".fileprovider", and read permission on it is granted to a
                    // named browser package.
                    Uri  imageUri = FileProvider.getUriForFile(DriverYwProductZhongAnActivity1.this,
                            getPackageName() + ".fileprovider", imageFile);
                    grantUriPermission("com.android.chrome", imageUri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    if (uploadMessageAboveL != null)
                        uploadMessageAboveL.onReceiveValue(new Uri[]{imageUri});//把图片传过去进行加载

                    uploadMessageAboveL = null;
                } else {
                    if (uploadMessageAboveL != null) {
                        uploadMessageAboveL.onReceiveValue(new Uri[]{Uri.EMPTY});
                        uploadMessageAboveL = null;
                    }
                }
                break;
            //相册
            case 1991:
                if (resultCode == RESULT_OK) {
                    // Any missing piece, whether pending callback, intent, data URI or its string
                    // form, ends here, sending Uri.EMPTY when a callback exists.
                    if (uploadMessageAboveL == null || data == null || data.getData() == null || data.getDataString() == null) {
                        if (uploadMessageAboveL != null) {
                            uploadMessageAboveL.onReceiveValue(new Uri[]{Uri.EMPTY});
                            uploadMessageAboveL = null;
                        }
                        return;
                    }
                    uploadMessageAboveL.onReceiveValue(new Uri[]{Uri.parse(data.getDataString())});//把图片传过去进行加载
                    uploadMessageAboveL = null;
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
    public void onEventMainThread(MessageEvent event) {
        super.onEventMainThread(event);
        // Finishes on the same message onPaySuccess posts, so this page closes when that message
        // is posted from here or elsewhere.
        if (event.getMessage().equals("event_bus_finish")) {
            finish();
        }
    }
}
