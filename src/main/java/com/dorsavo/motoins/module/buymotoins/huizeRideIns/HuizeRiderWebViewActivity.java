/*
 * Shows a rider insurance purchase page through AgentWeb and links it to native screens. init
 * builds the page address from the product in the Intent plus user, merchant, order and renewal
 * values. setViews then loads that address with a chrome client that syncs the title and a web
 * client that rejects certificate errors and treats a motobao:/ address as a finished purchase.
 * Page script reaches native code through an object named native, which can start a share or
 * report a free claim. File inputs are answered by storing the chooser callback in
 * uploadMessageAboveL, sending the user to the album or camera, and delivering the result in
 * onActivityResult.
 */
package com.dorsavo.motoins.module.buymotoins.huizeRideIns;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.just.agentweb.AgentWeb;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.bean.NonMotorInsDetailItem;
import com.dorsavo.motoins.constant.NetWorkConstant;
import com.dorsavo.motoins.module.order.MyOrderListActivity;
import com.dorsavo.motoins.module.share.ShareDialogActivity;
import com.dorsavo.motoins.module.share.ShareModel;
import com.dorsavo.motoins.util.ActivityUtil;
import com.dorsavo.motoins.util.Base64Util;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.DialogUtil;
import com.dorsavo.motoins.util.ImageUtils;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import de.greenrobot.event.EventBus;

import java.io.File;

/**
 * 惠泽骑手保险：购买页面
 */
public class HuizeRiderWebViewActivity extends SwipeBackActivity {
    private static final String TAG = "BrowserWebViewActivity";

    private String url = "";
    private int userId;
    private int merchantId;


    private FrameLayout web_view_container;
    private View mLayoutBack, mLayoutRefresh, mLayoutShare;
    private TextView mTvTitle;
    /**
     * Pending file-chooser callback, set in onShowFileChooser and answered in onActivityResult; it
     * is nulled after each answer so a later chooser starts clean.
     */
    private ValueCallback<Uri[]> uploadMessageAboveL;
    private String mTitle = "";
    private AgentWeb mAgentWeb;

    private boolean isShowShareButton = false;
    private long orderId;
    private int mIsRenewal;
    private ShareModel shareModel;
    private NonMotorInsDetailItem nonMotorInsDetailItem;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_huize_ride_browser);
        init();
        findViews();
        setViews();
        setListener();
    }


    private void init() {
        shareModel = new ShareModel(mActivity);
        nonMotorInsDetailItem = (NonMotorInsDetailItem) getIntent().getSerializableExtra("insItem");
        orderId = getIntent().getLongExtra("orderId", -1);
        mIsRenewal = getIntent().getIntExtra("is_renewal", 0);
        userId = CommonUtils.getUserId(mActivity);
        merchantId = CommonUtils.getMerchantId(mActivity);

        // Without a product, a toast is shown and init stops before building the address, so url
        // keeps its initial value.
        if (null == nonMotorInsDetailItem) {
            showToast("系统服务异常，请稍后重试");
            return;
        }

        //商品ID=item.getOid(),出单人ID=operatorId,服务商ID=fourServiceId
        String param = "productId=" + nonMotorInsDetailItem.getOid()
                + "&selectItemIds=&detailCode=&operaterId=" + userId
                + "&fourServiceId=" + merchantId
                + "&orderId=" + orderId
                + "&isRenewal=" + mIsRenewal;
        // The query text is passed through Base64Util.encode and sent as the single param value.
        // For product 7, user 12, merchant 3, no order id and no renewal flag, the text encoded is
        // productId=7&selectItemIds=&detailCode=&operaterId=12&fourServiceId=3&orderId=-1&isRenewal=0.
        // getBytes uses the platform default charset.
        url = NetWorkConstant.getDomainName() + "insurance/nonci/101/shareNonAuto?param=" + Base64Util.encode(param.getBytes());
        Log.e(TAG, "init: url=" + url);
    }

    private void findViews() {
        web_view_container = (FrameLayout) findViewById(R.id.web_view_container);
        mTvTitle = (TextView) findViewById(R.id.mTvTitle);
        mLayoutBack = findViewById(R.id.mLayoutBack);
        mLayoutRefresh = findViewById(R.id.mLayoutRefresh);
        mLayoutShare = findViewById(R.id.mLayoutShare);
    }

    private void setViews() {

        // mTitle is still empty here, so the chrome client copies each page title into the header.
        AppChromeWebClient webChromeClient = new AppChromeWebClient(mActivity, mTvTitle, mTitle);
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(web_view_container, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator()
                .setWebChromeClient(webChromeClient)
                .setWebViewClient(new WebViewClient() {
                    @Override
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                        super.onPageStarted(view, url, favicon);
                        Log.e(TAG, "onPageStarted: " + url);
                        // The start of any page whose address contains motobao:/, compared in
                        // lower case, counts as a completed purchase and opens the success dialog.
                        if (url.toLowerCase().contains("motobao:/")) {
                            onJumpToMotobaoUrl();
                        }
                    }

                    @Override
                    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                        super.onReceivedError(view, request, error);
                    }

                    @Override
                    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                        handler.cancel();//证书校验失败时不继续加载
                    }
                })
                .createAgentWeb()
                .ready()
                .go(url);
        // Page script reaches AndroidInterface under the name native, for example native.share().
        mAgentWeb.getJsInterfaceHolder().addJavaObject("native", new AndroidInterface(mAgentWeb, this));

        setShowServiceIcon(false);
    }

    private void setListener() {
        mLayoutBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //有返回,执行
                if (!mAgentWeb.back()) {
                    finish();
                }
            }
        });
        mLayoutRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the cache before reload makes the current page load again from the
                // network rather than from cache.
                mAgentWeb.clearWebCache();
                mAgentWeb.getWebCreator().getWebView().reload();
            }
        });
        mLayoutShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isShowShareButton) {
                }
            }
        });

    }

    /**
     * Builds its own link rather than reusing url: selectItemIds and detailCode are -1, and no
     * orderId or isRenewal is sent, so the shared page depends only on product, user and merchant.
     * It needs nonMotorInsDetailItem to be non-null.
     */
    public void showShare() {
        String param = "productId=" + nonMotorInsDetailItem.getOid()
                + "&selectItemIds=-1&detailCode=-1&operaterId=" + userId
                + "&fourServiceId=" + merchantId;
        String currentUrl = NetWorkConstant.getDomainName() + "insurance/nonci/101/shareNonAuto?param=" + Base64Util.encode(param.getBytes());
        ShareDialogActivity.startActivity(this,
                nonMotorInsDetailItem.getShareTitle(),
                nonMotorInsDetailItem.getShareContent(), currentUrl);
    }

    private void onJumpToMotobaoUrl() {
        DialogUtil.showSimpleDialog(mActivity, "付款状态", "保单购买成功", "我知道了",
                false, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        //支付成功，结束购买界面并打开订单列表
                        EventBus.getDefault().post(new MessageEvent("event_bus_finish"));
                        Bundle bundle = new Bundle();
                        bundle.putInt("type", MyOrderListActivity.TYPE_ORDER_ALL);
                        ActivityUtil.next(mActivity, MyOrderListActivity.class, bundle, -1, true);
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case 2992: {//拍照
                if (resultCode == RESULT_OK) {
                    // On success the photo is expected at camera/fileImg.jpg under
                    // getExternalFilesDir; if it is missing, the page gets the empty answer
                    // instead of a file.
                    File file = new File(getExternalFilesDir(null) + "/camera/fileImg.jpg");
                    if (!file.exists() || uploadMessageAboveL == null) {
                        if (uploadMessageAboveL != null) {
                            uploadMessageAboveL.onReceiveValue(new Uri[]{Uri.EMPTY}); //回传空结果，避免下次进入无反应
                            uploadMessageAboveL = null;
                        }
                        return;
                    }
                    // FileProvider turns the file into a content Uri under the authority
                    // packageName + ".fileprovider", which must match the provider the app
                    // declares; read access on that Uri is then granted to the com.android.chrome
                    // package.
                    Uri photoUri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", file);
                    grantUriPermission("com.android.chrome", photoUri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    uploadMessageAboveL.onReceiveValue(new Uri[]{photoUri});
                    uploadMessageAboveL = null;
                } else {
                    if (uploadMessageAboveL != null) {
                        uploadMessageAboveL.onReceiveValue(new Uri[]{Uri.EMPTY}); //回传空结果，避免下次进入无反应
                        uploadMessageAboveL = null;
                    }

                }
                break;
            }
            case 1991: {//相册
                if (resultCode == RESULT_OK) {
                    // Each check guards a later dereference: the callback, the result Intent, its
                    // data Uri and its string form must all be present before a Uri is passed on.
                    if (uploadMessageAboveL == null
                            || data == null
                            || data.getData() == null
                            || data.getDataString() == null) {
                        if (uploadMessageAboveL != null) {
                            uploadMessageAboveL.onReceiveValue(new Uri[]{Uri.EMPTY}); //回传空结果，避免下次进入无反应
                            uploadMessageAboveL = null;
                        }
                        return;
                    }
                    // The picked item goes back as a one-element array parsed from the data
                    // string.
                    uploadMessageAboveL.onReceiveValue(new Uri[]{Uri.parse(data.getDataString())});
                    uploadMessageAboveL = null;
                } else {
                    if (uploadMessageAboveL != null) {
                        uploadMessageAboveL.onReceiveValue(new Uri[]{Uri.EMPTY}); //回传空结果，避免下次进入无反应
                        uploadMessageAboveL = null;
                    }
                }
            }
            break;
            default:
                break;
        }
    }

    /**
     * Neither overload writes is_renewal, so init reads 0; this overload also leaves orderId at
     * its default of -1.
     */
    public static void startActivity(Context mActivity,
                                     NonMotorInsDetailItem item) {
        Intent intent = new Intent(mActivity, HuizeRiderWebViewActivity.class);
        intent.putExtra("insItem", item);
        mActivity.startActivity(intent);
    }

    public static void startActivity(Context mActivity,
                                     NonMotorInsDetailItem item, long orderId) {
        Intent intent = new Intent(mActivity, HuizeRiderWebViewActivity.class);
        intent.putExtra("insItem", item);
        intent.putExtra("orderId", orderId);
        mActivity.startActivity(intent);
    }

    @Override
    protected void onPause() {
        // AgentWeb's WebView is paused before the activity's own pause and resumed before its
        // resume, while on destroy it is torn down after super.onDestroy.
        mAgentWeb.getWebLifeCycle().onPause();
        super.onPause();

    }

    @Override
    protected void onResume() {
        mAgentWeb.getWebLifeCycle().onResume();
        super.onResume();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mAgentWeb.getWebLifeCycle().onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // When AgentWeb consumes the key, for instance back while page history remains, it stops
        // here; otherwise default handling applies.
        if (mAgentWeb.handleKeyEvent(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * As an inner class it writes the outer uploadMessageAboveL directly; its own mActivity field
     * shadows the outer one.
     */
    public class AppChromeWebClient extends WebChromeClient {

        private Activity mActivity;
        private String mTitle;
        private TextView mTvTitle;

        public AppChromeWebClient(Activity activity, TextView tvTitle, String title) {
            super();
            mTvTitle = tvTitle;
            mTitle = title;
            mActivity = activity;
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            // The page title replaces the header text only while the title given at construction
            // is empty.
            if (TextUtils.isEmpty(mTitle)) {
                mTvTitle.setText(title);
            }
        }

        // For Android >= 5.0
        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            // Stored before any UI shows so onActivityResult can answer it. Returning true tells
            // the WebView that the app owns the chooser and will call the callback itself.
            uploadMessageAboveL = filePathCallback;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // A capture-mode input goes straight to the camera; otherwise the user chooses,
                // where item 0 is the album and any other item the camera.
                if (fileChooserParams.isCaptureEnabled()) {
                    ImageUtils.toCamera(mActivity);
                } else {
                    DialogUtil.showSimpleMulitDialog(mActivity, new String[]{"相册", "拍照"}, false, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            if (which == 0) ImageUtils.toPicture(mActivity);
                            else ImageUtils.toCamera(mActivity);
                        }
                    });
                }
                return true;
            }
            return true;
        }
    }

    /**
     * Its methods are reached from page script as native.share() and native.drawFreeSuccess(), and
     * WebView calls them on its own script thread rather than the main thread.
     */
    private class AndroidInterface {

        public AndroidInterface(AgentWeb agent, HuizeRiderWebViewActivity activity) {
            Log.e(TAG, "AndroidInterface: ");
        }

        @JavascriptInterface
        public void share() {
            Log.e(TAG, "share: ");
            showShare();
        }

        @JavascriptInterface
        public void drawFreeSuccess() {
            Log.e(TAG, "drawFreeSuccess: ");
            //免费领取成功后结束购买界面并打开订单列表
            EventBus.getDefault().post(new MessageEvent("event_bus_finish"));
            Bundle bundle = new Bundle();
            bundle.putInt("type", MyOrderListActivity.TYPE_ORDER_ALL);
            ActivityUtil.next(mActivity, MyOrderListActivity.class, bundle, -1, true);
        }
    }
}
