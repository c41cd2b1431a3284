/*
 * Shows an order's online payment page in a WebView and watches for the payment to complete.
 * onCreate reads the order bean and parameter map from the Intent, binds the views, builds a
 * polling CountDownTimer and loads the pay URL: AmPayUrl when it is non-empty, else ZaPayUrl.
 * About ten seconds later a helper thread starts the timer. A timer tick or a navigation to the
 * success page runs queryPayStatus, and a paid status leads to paySucceed, which opens the success
 * screen once and stops polling. The page can also call into the activity through a JavaScript
 * bridge, ask for file uploads that onActivityResult answers, and be shared as a payment link.
 */
package com.dorsavo.motoins.module.buymotoins.business;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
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

import butterknife.ButterKnife;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.bean.MotoOrderDetial;
import com.dorsavo.motoins.bean.SerializableMap;
import com.dorsavo.motoins.bean.SubmitMotoInfoResultBean;
import com.dorsavo.motoins.model.MyOrderModel;
import com.dorsavo.motoins.module.order.MyOrderListActivity;
import com.dorsavo.motoins.module.share.ShareDialogActivity;
import com.dorsavo.motoins.util.ActivityUtil;
import com.dorsavo.motoins.util.DialogUtil;
import com.dorsavo.motoins.util.ImageUtils;
import com.dorsavo.motoins.util.LogUtils;
import com.dorsavo.motoins.util.TextUtils;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

public class BusinessOnLinePay3Activity extends SwipeBackActivity {
    private TextView mTvTitle;
    private ProgressBar myProgressBar;
    private WebView webView;
    private View mLayoutBack;
    private View mLayoutRefresh;
    private View mLayoutShare;


    /**
     * Read from the "object" extra in init. Its pay URLs feed the load, refresh and share paths,
     * and its order id drives both the status poll and the success screen.
     */
    private SubmitMotoInfoResultBean mSubmitMotoInfoResultBean;
    private MyOrderModel mMyOrderModel;

    private CountDownTimer mCountTimer;
    /**
     * Set true only when a poll returns status 6, and set back to false on a poll error. onFinish
     * reads it to decide whether another polling cycle starts.
     */
    private boolean isQueryPayed = false;

    /**
     * Lets paySucceed open the success screen only once, even when a timer tick and the success
     * URL both report payment.
     */
    private boolean isAlreadyShowDialog = false;

    /**
     * Stays null unless the intent carries a param_map extra. Both share paths read its ownerName
     * entry.
     */
    private Map<String, Object> mMapOrderInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jq_online_pay2);
        ButterKnife.bind(this);

        // Order matters: init must create the bean and the timer before initWebView reads the pay
        // URLs, and findViews must run before setViews and setListener touch the views.
        init();
        findViews();
        setViews();
        setListener();
        initWebView();

        // Polling is held off for 10 * 1000 ms after creation. The start hops back to the UI
        // thread, and the null check covers paySucceed or onDestroy having already dropped the
        // timer.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(10 * 1000);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (mCountTimer != null) {
                                mCountTimer.start();
                            }
                        }
                    });
                } catch (InterruptedException e) {
                    if (mCountTimer == null) {
                        return;
                    }
                    mCountTimer.start();
                    e.printStackTrace();
                }
            }
        })
                .start();
    }

    private void init() {
        mMyOrderModel = new MyOrderModel(mActivity);
        mSubmitMotoInfoResultBean = (SubmitMotoInfoResultBean) getIntent().getSerializableExtra("object");
        SerializableMap serializableMap = (SerializableMap) getIntent().getSerializableExtra("param_map");
        if (serializableMap!= null) {
            mMapOrderInfo = serializableMap.getMap();
        }

        // Runs 300 * 1000 = 300000 ms with an 8000 ms interval, so each cycle polls roughly 37
        // times. The timer is only built here; the delayed thread in onCreate starts it.
        mCountTimer =
                new CountDownTimer(300 * 1000, 8 * 1000) {

                    @Override
                    public void onTick(long millisUntilFinished) {
                        queryPayStatus();
                    }

                    @Override
                    public void onFinish() {
                        // When a cycle ends without a paid status, the same timer restarts, so
                        // polling goes on until paySucceed or onDestroy cancels it.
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
        mLayoutShare.setVisibility(View.VISIBLE);
        mTvTitle.setText("");
    }

    private void setListener() {
        mLayoutBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mLayoutRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LogUtils.e("重载URL", "ok");
                // Loads the chosen pay URL afresh rather than reloading the current page, which
                // may be the failure page.
                webView.loadUrl(!TextUtils.isEmpty(mSubmitMotoInfoResultBean.getAmPayUrl())
                        ? mSubmitMotoInfoResultBean.getAmPayUrl()
                        : mSubmitMotoInfoResultBean.getZaPayUrl());
                // History is cleared one second later, after the new load has begun, so earlier
                // pages drop out of back navigation.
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
            public void onClick(View view) {
                // Shares the same pay URL that the WebView loads, with the owner's name from
                // mMapOrderInfo put in front of the message text.
                ShareDialogActivity.startActivity(mActivity, mMapOrderInfo.get("ownerName").toString() + "请您代付保费",
                        "摩托宝保费支付", !TextUtils.isEmpty(mSubmitMotoInfoResultBean.getAmPayUrl())
                                ? mSubmitMotoInfoResultBean.getAmPayUrl()
                                : mSubmitMotoInfoResultBean.getZaPayUrl());
            }
        });
    }

    private void queryPayStatus() {
        // The result arrives asynchronously in the listener. Any status other than 6 leaves
        // isQueryPayed unchanged, so polling continues.
        mMyOrderModel.getOrderDetail(mSubmitMotoInfoResultBean.getMotoOrderId(), new MyOrderModel.OnGetOrderDetailResultListener() {
            @Override
            public void onSuccess(MotoOrderDetial data) {
                if (data.getStatus() == 6) {
                    isQueryPayed = true;
                    paySucceed();
                }
            }

            @Override
            public void onError(String msg) {
                isQueryPayed = false;
            }
        });
    }

    /**
     * Holds the page's pending file-chooser callback from onShowFileChooser until
     * onActivityResult. Each branch there answers it once and then nulls it.
     */
    private ValueCallback<Uri[]> uploadMessageAboveL;

    private void initWebView() {
        AppChromeWebClient webClient = new AppChromeWebClient(mActivity, mTvTitle, myProgressBar, "");
        webView.setWebChromeClient(webClient);
        webView.setWebViewClient(mWebViewClient);
        // Cache, form data and history are wiped, so each visit starts the payment page fresh.
        webView.clearCache(true);
        webView.clearFormData();
        webView.clearHistory();

        webView.getSettings().setAllowContentAccess(true);
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        webView.getSettings().setGeolocationEnabled(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setGeolocationEnabled(true);
        // The mixed-content setting exists from API 21 on; older versions keep the WebView
        // default.
        if (Build.VERSION.SDK_INT >= 21) {
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        webView.requestFocus();  //此行代码是网页获取焦点（触发交互事件需要用户触屏的事件）
        // Exposes onShare and onToChat to page scripts under the name motobao. Such calls arrive
        // on a WebView background thread, not the UI thread.
        webView.addJavascriptInterface(this, "motobao");
        webView.loadUrl(!TextUtils.isEmpty(mSubmitMotoInfoResultBean.getAmPayUrl()) ? mSubmitMotoInfoResultBean.getAmPayUrl() : mSubmitMotoInfoResultBean.getZaPayUrl());
        // The hardware back key steps through page history first. Only when there is none does the
        // event fall through to onBackPressed.
        webView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int i, KeyEvent keyEvent) {
                if (keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                    if (i == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
                        webView.goBack();
                        return true;
                    }
                }
                return false;
            }
        });
    }

    private WebViewClient mWebViewClient = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            LogUtils.e("shouldOverrideUrl", url);
            // Only http and https URLs may load inside the WebView. The success and error pages
            // are intercepted by name, and any other page loads normally because false is
            // returned.
            if (url.startsWith("http:") || url.startsWith("https:")) {
                // The success page triggers an immediate status query instead of waiting for the
                // next timer tick, and the page itself is never loaded.
                if (url.contains("wx_succeed.aspx")) {
                    queryPayStatus();
                    return true;
                } else if (url.contains("wx_error.aspx")) {
                    LogUtils.e("微信支付", "失败");
                    // After a 3-second pause, the refresh button is clicked on the UI thread,
                    // which reloads the pay URL so the user can try again.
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
                    })
                            .start();
                    return true;
                } else {
                    return false;
                }
            } else {
                // URLs with other schemes go to any app that can view them. If none can, the
                // exception is swallowed, and true is returned either way, so the WebView never
                // loads them itself.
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

    /**
     * Input for SaveImage: a value containing a dot is downloaded as a URL, and anything else is
     * decoded as Base64 image data.
     */
    private String imgurl = "";

    /**
     * Keeps the progress bar and title bar in step with the page, and routes the page's
     * file-upload requests to the gallery or the camera.
     */
    private class AppChromeWebClient extends WebChromeClient {
        private TextView mTvTitle;
        private ProgressBar bar;
        private String mTitle;
        private Activity mActivity;

        public AppChromeWebClient(Activity mActivity, TextView mTvTitle, ProgressBar bar, String title) {
            this.bar = bar;
            this.mTvTitle = mTvTitle;
            this.mTitle = title;
            this.mActivity = mActivity;
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // At 100 the bar is hidden. Any lower value shows it again, so a new load after a
            // finished one makes it visible.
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
            // The page title is used only when no fixed title was given. initWebView passes an
            // empty string, so page titles are always shown here.
            if (android.text.TextUtils.isEmpty(mTitle)) {
                mTvTitle.setText(title);
            }
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            // The callback is stored first so onActivityResult can answer it. Returning true tells
            // the WebView that this activity will deliver the result.
            uploadMessageAboveL = filePathCallback;

            if (Build.VERSION.SDK_INT >= 21) {
                // When the page asks for direct capture, the camera opens at once. Otherwise a
                // two-item dialog picks the gallery (index 0) or the camera (any other index).
                if (fileChooserParams.isCaptureEnabled()) {
                    ImageUtils.toCamera(mActivity);
                } else {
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
            }
            return true;
        }
    }

    @JavascriptInterface
    public void onShare() {
        // The ternary splits differently here: the payFrom=sharePage suffix binds only to the
        // ZaPayUrl branch, so an AmPayUrl is shared unchanged.
        ShareDialogActivity.startActivity(mActivity, mMapOrderInfo.get("ownerName").toString() + "请您代付", "摩托宝费用支付",
                !TextUtils.isEmpty(mSubmitMotoInfoResultBean.getAmPayUrl()) ? mSubmitMotoInfoResultBean.getAmPayUrl()
                        : mSubmitMotoInfoResultBean.getZaPayUrl() + "&payFrom=sharePage");
    }

    @JavascriptInterface
    public void onToChat() {
        startChatActivity();
    }

    private void paySucceed() {
        // The finish event is posted before the success screen opens, so any subscriber to
        // event_bus_finish can react first.
        if (isAlreadyShowDialog == false) {
            EventBus.getDefault().post(new MessageEvent("event_bus_finish"));
            Bundle mBundle = new Bundle();
            mBundle.putString("order_id", String.valueOf(mSubmitMotoInfoResultBean.getMotoOrderId()));
            ActivityUtil.next(mActivity, BusinessPaySuccessOnLineActivity.class, mBundle, -1, true);
        }
        isAlreadyShowDialog = true;
        // Cancelling and nulling the timer stops further polls. The delayed start in onCreate
        // checks for null, so it cannot restart polling.
        if (mCountTimer != null) {
            mCountTimer.cancel();
        }
        mCountTimer = null;
    }

    @Override
    public void onBackPressed() {
        // Once there is no page history left, leaving this screen posts the finish event and opens
        // the order list with TYPE_ORDER_ALL instead of simply finishing.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            setResult(-1);
            EventBus.getDefault().post(new MessageEvent("event_bus_finish"));
            Bundle b = new Bundle();
            b.putInt("type", MyOrderListActivity.TYPE_ORDER_ALL);
            ActivityUtil.next(mActivity, MyOrderListActivity.class, b, -1, true);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1991: picked from the gallery, 2992: taken with the camera
        if (requestCode == 1991) {
            if (resultCode == RESULT_OK) {
                // A gallery pick is passed on only when the result carries a data URI. In any
                // other case, including cancel, the page receives Uri.EMPTY, so its chooser is not
                // left waiting.
                if (uploadMessageAboveL != null && data != null && data.getData() != null && data.getDataString() != null) {
                    uploadMessageAboveL.onReceiveValue(new Uri[]{Uri.parse(data.getDataString())});
                    uploadMessageAboveL = null;
                } else {
                    if (uploadMessageAboveL != null) {
                        uploadMessageAboveL.onReceiveValue(new Uri[]{Uri.EMPTY});
                        uploadMessageAboveL = null;
                    }
                    return;
                }
            } else {
                if (uploadMessageAboveL != null) {
                    uploadMessageAboveL.onReceiveValue(new Uri[]{Uri.EMPTY});
                    uploadMessageAboveL = null;
                }
            }
        } else if (requestCode == 2992) {
            if (resultCode == RESULT_OK) {
                // The camera result is read from a fixed path under the app's external files
                // directory, not from the intent. A missing file is reported to the page as
                // Uri.EMPTY.
                File file = new File(getExternalFilesDir(null) + "/camera/" + "fileImg.jpg");
                if (!file.exists()) {
                    if (uploadMessageAboveL != null) {
                        uploadMessageAboveL.onReceiveValue(new Uri[]{Uri.EMPTY});
                        uploadMessageAboveL = null;
                    }
                    return;
                } else {
                    // The file is exposed through the authority made of the package name plus
                    // .fileprovider, and read access is granted to the package named in the next
                    // call.
                    Uri uriForFile = FileProvider
                            .getUriForFile(this, getPackageName() + ".fileprovider", file);
                    grantUriPermission("com.android.chrome", uriForFile, Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    if (uploadMessageAboveL != null) {
                        uploadMessageAboveL.onReceiveValue(new Uri[]{uriForFile});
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
        // Stops polling so that no tick calls queryPayStatus after the activity is gone.
        if (mCountTimer != null) {
            mCountTimer.cancel();
            mCountTimer = null;
        }
        super.onDestroy();
    }


    /**
     * Saves imgurl off the UI thread in doInBackground, then shows the outcome as a toast in
     * onPostExecute.
     */
    private class SaveImage extends AsyncTask<String, Void, String> {


        @Override
        protected String doInBackground(String... params) {
            String result;
            String path;
            try {
                if (imgurl.contains(".")) {
                    // The file is named with a millisecond timestamp, is fetched with a 20-second
                    // connect timeout and is copied 4 KB at a time.
                    path = ImageUtils.getImageFolderPath(mActivity) + "/" + System.currentTimeMillis() + ".jpg";
                    File file = new File(path);
                    InputStream is = null;
                    byte[] data = new byte[1024 * 4];
                    URL url = new URL(imgurl);
                    HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                    conn.setRequestMethod("GET");
                    conn.setConnectTimeout(20 * 1000);
                    int code = conn.getResponseCode();
                    if (code == HttpURLConnection.HTTP_OK) {
                        is = conn.getInputStream();
                    }
                    FileOutputStream out = new FileOutputStream(file);
                    int len;
                    while ((len = is.read(data)) != -1) {
                        out.write(data, 0, len);
                    }
                    out.close();
                    result = "图片已保存至：" + file.getAbsolutePath();
                } else {
                    Bitmap drawable = ImageUtils.base64StrToBitmap(imgurl);
                    ImageUtils.saveBmp2Gallery(mActivity, drawable, "摩托宝年度个人报告");
                    // The decoded bitmap is recycled right after saving, since nothing uses it
                    // again.
                    drawable.recycle();
                    result = "图片保存成功";
                }
            } catch (Exception e) {
                // Any failure becomes a message carrying the exception's localized text, so the
                // toast always has something to show.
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
}
