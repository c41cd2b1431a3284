/*
 * Shows a dialog-sized window that renders its "content" extra either as a web page or as
 * scrolling text, depending on whether the content contains "http". onCreate sizes the window and
 * reads the extras. initView then sets up the WebView or the text view, the close and submit
 * buttons, an optional countdown and the "motobao" script bridge. With a positive "time_end", the
 * close icon stays hidden and the submit button counts down the seconds left. "is_cancel" decides
 * whether an outside touch or Back may dismiss the dialog. Page scripts call the
 * @JavascriptInterface methods to share, chat, add a diary entry, close, or open other pages.
 */
package com.dorsavo.motoins.module.common;

import android.content.Context;
import android.content.Intent;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.module.buyNonMotorIns.myq.RideDiaryMeEditActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.myq.RideDiarySelectTypeActivity;
import com.dorsavo.motoins.module.share.ShareDialogActivity;
import com.dorsavo.motoins.module.share.ShareFriendsActivity;
import com.dorsavo.motoins.module.webview.BrowserWebViewActivity;
import com.dorsavo.motoins.util.ActivityUtil;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.DensityUtil;
import com.dorsavo.motoins.util.LogUtils;
import com.dorsavo.motoins.util.Util;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import de.greenrobot.event.EventBus;

public class WebViewDialogActivity extends SwipeBackActivity {
    @BindView(R.id.m_tv_time)
    TextView mTvTime;
    @BindView(R.id.mWebView)
    WebView mWebView;
    @BindView(R.id.iv_close)
    ImageView mIvClose;
    @BindView(R.id.m_tv_content)
    TextView mTvContent;
    @BindView(R.id.m_scroll_view)
    ScrollView mScrollViewTextContainer;

    @BindView(R.id.m_btn_submit)
    Button mBtnSubmit;

    private CountDownTimer mCountTimer;
    /**
     * Holds either a URL to load or plain text to show. It is null when the extra is missing, and
     * null takes the text branch.
     */
    private String mContent;
    private int mTimeEnd = 0;//单位秒
    /**
     * Comes from "is_cancel". When false, it blocks both dismissal by an outside touch and
     * dismissal by Back.
     */
    private boolean mIsCancel = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dialog_webview);
        ButterKnife.bind(this);

        // The window is 80% of the screen width, with its height wrapping the content; on a 1080
        // px wide screen that gives 864 px.
        getWindow().setLayout((int) (DensityUtil.getScreenWidth(this) * 0.8), ViewGroup.LayoutParams.WRAP_CONTENT);
        getIntentData();
        initView();
    }

    private void getIntentData() {
        // When the dialog is launched through startActivity, only "content" is set, so these reads
        // fall back to time_end 0 (no countdown) and is_cancel true.
        mContent = getIntent().getStringExtra("content");
        mTimeEnd = getIntent().getIntExtra("time_end", 0);
        mIsCancel = getIntent().getBooleanExtra("is_cancel", true);
    }

    private void initView() {
        setFinishOnTouchOutside(mIsCancel);
        if (!TextUtils.isEmpty(mContent) && mContent.toLowerCase().contains("http")) {
            mWebView.setVisibility(View.VISIBLE);
            mScrollViewTextContainer.setVisibility(View.GONE);
            mWebView.setBackgroundColor(0); // 设置背景色
            mWebView.getBackground().setAlpha(0); // 设置填充透明度 范围：0-255
            // The WebView is fixed at 0.8 by 0.83 of the screen width; on a 1080 px screen that is
            // 864 by 896 px.
            mWebView.setLayoutParams(new LinearLayout.LayoutParams((int) (DensityUtil.getScreenWidth(this) * 0.8), (int) (DensityUtil.getScreenWidth(this) * 0.83)));
            mWebView.setWebChromeClient(new WebChromeClient());
            mWebView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    LogUtils.e("url:", url);
                    if (Util.isFastDoubleClick())
                        return true;
                    Bundle b = new Bundle();
                    b.putString("url", url);
                    ActivityUtil.next(WebViewDialogActivity.this, BrowserWebViewActivity.class, b, -1, true);
                    return true;
                }

                @Override
                public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                    super.onReceivedError(view, request, error);
                }

                @Override
                public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                    handler.cancel();// 证书无效时不加载
                }
            });
            // Cache, form data and history are cleared before the load, so the dialog does not
            // start from state left by earlier pages.
            mWebView.clearCache(true);
            mWebView.clearFormData();
            mWebView.clearHistory();
            mWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true); // JS弹出框加载
            mWebView.getSettings().setSupportZoom(true);
            mWebView.getSettings().setDomStorageEnabled(true);
            mWebView.getSettings().setPluginState(WebSettings.PluginState.ON);
            mWebView.getSettings().setGeolocationEnabled(true);
            mWebView.getSettings().setAllowContentAccess(true);
            mWebView.getSettings().setAllowFileAccess(true);
            mWebView.getSettings().setUseWideViewPort(true);
            mWebView.getSettings().setLoadWithOverviewMode(true);
            mWebView.getSettings().setJavaScriptEnabled(true);
            mWebView.requestFocus();
            mWebView.loadUrl(mContent);
        } else {
            mWebView.setVisibility(View.GONE);
            mScrollViewTextContainer.setVisibility(View.VISIBLE);
            mTvContent.setText(mContent);
        }


        // The close icon and the submit button both finish the activity and post the dismiss
        // event, so EventBus subscribers learn that the dialog is gone. The onClose call from
        // script finishes without posting it.
        mIvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                EventBus.getDefault().post(new MessageEvent("event_bus_dialog_dismiss"));
            }
        });

        mBtnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                EventBus.getDefault().post(new MessageEvent("event_bus_dialog_dismiss"));
            }
        });

        // A countdown hides the close icon. The seconds are shown in mTvTime only for URL content,
        // while the submit button shows them in both branches.
        if (mTimeEnd > 0) {
            mIvClose.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(mContent) && mContent.toLowerCase().contains("http")) {
                mTvTime.setVisibility(View.VISIBLE);
            }
            // The timer ticks once a second for mTimeEnd seconds; for example, time_end 5 gives a
            // 5000 ms timer.
            mCountTimer = new CountDownTimer(mTimeEnd * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Integer division rounds down, so adding 1 makes the display run down to 1
                    // rather than 0. For example, 4300 ms left gives 4 + 1 = 5.
                    long secondsLeft = (millisUntilFinished / 1000) + 1;
                    if (secondsLeft > 0) {
                        mTvTime.setText(String.valueOf(secondsLeft));
                        mBtnSubmit.setText("剩余" + secondsLeft + "秒可点");
                    }
                }

                @Override
                public void onFinish() {
                    mCountTimer.cancel();
                    if (!TextUtils.isEmpty(mContent) && mContent.toLowerCase().contains("http")) {
                        mIvClose.setVisibility(View.VISIBLE);
                    }
                    mTvTime.setVisibility(View.GONE);
                    mBtnSubmit.setText("我知道啦");
                    mBtnSubmit.setEnabled(true);
                }
            };
            mCountTimer.start();
        } else {
            // Without a countdown, the close icon is available at once and the seconds label is
            // hidden.
            mIvClose.setVisibility(View.VISIBLE);
            mTvTime.setVisibility(View.GONE);
        }
        // Exposes this activity's @JavascriptInterface methods to page script under the name
        // motobao. The interface is registered in both branches, but only the WebView branch loads
        // a page.
        mWebView.addJavascriptInterface(this, "motobao");
    }

    @JavascriptInterface
    public void onShare(final String thumb_imgurl, final String shareUrl, final String title) {
        ShareDialogActivity.startActivity(mActivity, shareUrl, title, thumb_imgurl);
    }

    @JavascriptInterface
    public void onToChat() {
        startChatActivity();
    }

    @JavascriptInterface
    public void onAddDiary() {
        if (com.dorsavo.motoins.util.TextUtils.isEmpty(CommonUtils.getUserInfo().getFuserId())) {
            ActivityUtil.next(mActivity, RideDiaryMeEditActivity.class, null, -1);
        } else {
            ActivityUtil.next(mActivity, RideDiarySelectTypeActivity.class, null, -1, -1, R.anim.actionsheet_dialog_in, R.anim.actionsheet_dialog_out, true);
        }
    }

    @JavascriptInterface
    public void onClose() {
        finish();

    }

    /**
     * 打开h5页面
     *
     * @param href_url   网站连接
     * @param link_title 标题
     */
    @JavascriptInterface
    public void onToWebView(String href_url, String link_title) {
        Bundle b = new Bundle();
        b.putString("url", href_url);
        b.putString("title", link_title);
        ActivityUtil.next(mActivity, BrowserWebViewActivity.class, b, -1, true);
    }

    /**
     * 打开分享好友页面（类型JQ）
     */
    @JavascriptInterface
    public void onShareJq() {
        Bundle b = new Bundle();
        b.putString("type", "JQ");
        // Opens ShareFriendsActivity with type "JQ" in its bundle.
        ActivityUtil.next(mActivity, ShareFriendsActivity.class, b, true);
    }

    @Override
    public void onBackPressed() {
        if (mIsCancel) {
            super.onBackPressed();
        }
    }

    /**
     * Sets only "content", so dialogs started this way have no countdown and remain cancelable.
     */
    public static void startActivity(Context context, String content) {
        Intent intent = new Intent(context, WebViewDialogActivity.class);
        intent.putExtra("content", content);
        context.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops any pending ticks from updating the views of a destroyed activity.
        if (mCountTimer != null) {
            mCountTimer.cancel();
            mCountTimer = null;
        }
        super.onDestroy();
    }
}
