/*
 * Hosts a payment page in a WebView and turns some of its navigations into app actions. The
 * launcher passes the payment URL, an order id and a free flag through the Intent. onCreate reads
 * them, loads the URL and installs a WebViewClient that keeps web links inside the WebView, hands
 * other schemes to the system, and treats any motobao:/ address as a completed purchase. A
 * completed purchase shows a one-time success dialog. Back presses walk the web history before
 * asking to leave. An "event_bus_finish" message on EventBus closes this screen, and its own
 * success path posts that same message before opening the order screen.
 */
package com.dorsavo.motoins.module.buymotoins.huizeRideIns;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.module.me.myOrder.MyOrderActivity;
import com.dorsavo.motoins.module.share.ShareDialogActivity;
import com.dorsavo.motoins.util.DialogUtil;
import com.dorsavo.motoins.util.IntentUtil;
import com.dorsavo.motoins.util.LogUtils;
import com.dorsavo.motoins.util.PopWindowUtil;
import com.dorsavo.motoins.util.UIUtils;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 惠泽骑手保险：保费支付页面
 */
public class HuizeRiderPayActivity extends SwipeBackActivity {

    private WebView mWebView;
    private PopWindowUtil mPopWindow;
    private TitleBar mTitleBar;

    /**
     * Set on the first motobao:/ navigation, so the success dialog is shown at most once even if
     * the page reaches that address again.
     */
    private boolean isAlreadyShowSuccessDialog = false;
    private boolean isQueryPayed = false;
    private long orderId;
    private String payUrl;
    private boolean isFree = false;
    private CountDownTimer mCountTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comm_pay);
        // Order matters: init reads payUrl and the flags before setViews loads the page, and
        // findViews fills the view fields before setViews and setListener use them.
        init();
        findViews();
        setViews();
        setListener();
    }

    private void init() {
        // Absent extras leave isFree false, orderId 0 and payUrl null.
        isFree = getIntent().getBooleanExtra("isFree", false);
        orderId = getIntent().getLongExtra("orderId", 0);
        payUrl = getIntent().getStringExtra("payUrl");

        mPopWindow = new PopWindowUtil(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void findViews() {
        mTitleBar = (TitleBar) findViewById(R.id.mTitleBar);
        mWebView = (WebView) findViewById(R.id.mWebView);
    }

    private void setViews() {
        mTitleBar.initTitleBarInfo("保费支付", R.drawable.arrow_left,
                R.drawable.icon_more_white_padding, "", "");
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setSupportZoom(true);
        mWebView.getSettings().setDomStorageEnabled(true);
        mWebView.getSettings().setPluginState(WebSettings.PluginState.ON);
        mWebView.requestFocus();
        // Exposes this activity to page script under the name motobao, so the page can call
        // onShare and onToChat; only methods marked @JavascriptInterface are reachable from
        // script.
        mWebView.addJavascriptInterface(this, "motobao");
        // Clears the WebView cache before the first load so the payment page is fetched fresh.
        mWebView.clearCache(true);
        mWebView.getSettings().setUseWideViewPort(true);
        mWebView.getSettings().setLoadWithOverviewMode(true);//缩放至屏幕大小
        mWebView.getSettings().setSupportZoom(true);//支持缩放
        mWebView.getSettings().setBuiltInZoomControls(true);//支持手势放大
        mWebView.loadUrl(payUrl);
        mWebView.setWebViewClient(mWebViewClient);
    }


    /**
     * Called from page script. The share link is appended with '&', so payUrl is expected to carry
     * a query string already: a payUrl ending in ?id=5 becomes ...?id=5&payFrom=sharePage.
     */
    @JavascriptInterface
    public void onShare() {
        ShareDialogActivity.startActivity(mActivity,
                "请您代付", "摩托宝费用支付", payUrl + "&payFrom=sharePage");
    }

    /**
     * Page script entry that opens the chat screen through startChatActivity, which this class
     * inherits.
     */
    @JavascriptInterface
    public void onToChat() {
        startChatActivity();
    }


    private void setListener() {
        mTitleBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                // Same rule as onBackPressed: step back through web history first, and only ask to
                // leave once there is none.
                if (mWebView.canGoBack()) {
                    mWebView.goBack();//返回上个页面
                } else {
                    finishPayActivity();
                }
            }

            @Override
            public void onRightButtonClick(View v) {
                if (mPopWindow.isShowing()) {
                    mPopWindow.dismiss();
                } else {
                    // The switch below matches on the label text, so each label added here must
                    // equal its case string exactly.
                    final List<String> strings = new ArrayList<>();
                    strings.add("回到首页");
                    mPopWindow.initPopWindow(v, strings, new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            if (mPopWindow.isShowing()) {
                                mPopWindow.dismiss();
                            }
                            switch (strings.get(position)) {
                                case "回到首页":
                                    if (UIUtils.isFastClick()) {
                                        return;
                                    }
                                    // Reloading payUrl returns the WebView to the payment page the
                                    // screen started on, whatever page it has moved to since.
                                    mWebView.loadUrl(payUrl);
                                    break;
                                case "系统浏览器打开":
                                    if (UIUtils.isFastClick()) {
                                        return;
                                    }
                                    IntentUtil.startOutSideWebBrowser(mActivity, payUrl);
                                    break;
                                case "找人代付":
                                    ShareDialogActivity.startActivity(mActivity,
                                            "请您代付", "摩托宝费用支付", payUrl + "&payFrom=sharePage");
                                    break;
                            }
                        }
                    });
                }
            }
        });
    }

    private void finishPayActivity() {
        // Asks before leaving, so a back press on the first page cannot drop the payment by
        // accident; finish runs only in the listener passed here.
        DialogUtil.showOkOrCancelDialog(mActivity, "提示",
                "您确定要退出支付吗？", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        finish();
                    }
                });
    }

    private WebViewClient mWebViewClient = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            LogUtils.e("惠泽shouldOverrideUrl", url);

            if (url.toLowerCase().contains("motobao:/")) {
                isQueryPayed = true;
                onJumpToMotobaoUrl();
                return true;
            }

            // Web links return false so the WebView loads them itself; this prefix test is
            // case-sensitive.
            if (url.startsWith("http:") || url.startsWith("https:")) {
                return false;
            }
            // 处理非http,https开头的URL
            try {
                // Any other scheme is handed to the system as a browsable VIEW intent with no
                // fixed component, so whichever installed app matches can open it.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri
                        .parse(url));
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.setComponent(null);
                startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // True in both outcomes, so the WebView never tries to render a non-web scheme itself.
            return true;
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
        }
    };


    private void onJumpToMotobaoUrl() {
        if (isAlreadyShowSuccessDialog)
            return;
        else
            isAlreadyShowSuccessDialog = true;

        // For a free order the flag is still set, but no dialog appears and the screen stays open.
        if (!isFree) {
            DialogUtil.showSimpleDialog(mActivity, "付款状态", "保单购买成功", "我知道了",
                    false, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            //支付成功，结束购买界面并打开我的订单
                            EventBus.getDefault().post(new MessageEvent("event_bus_finish"));
                            MyOrderActivity.startActivity(mActivity, true, 1);
                            finish();
                        }
                    });
        }
    }

    /**
     * The extra keys written here must stay in step with the ones init reads.
     */
    public static void startActivity(Context mActivity, long orderId, String payUrl, boolean isFree) {
        Intent intent = new Intent(mActivity, HuizeRiderPayActivity.class);
        intent.putExtra("orderId", orderId);
        intent.putExtra("payUrl", payUrl);
        intent.putExtra("isFree", isFree);
        mActivity.startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        if (mWebView.canGoBack()) {
            mWebView.goBack();//返回上个页面
        } else {
            finishPayActivity();
        }
    }

    @Override
    public void onEventMainThread(MessageEvent event) {
        super.onEventMainThread(event);
        // Finishes only on the exact text event_bus_finish; other events go to the base class
        // alone.
        if (event.getMessage().equals("event_bus_finish")) finish();
    }

}
