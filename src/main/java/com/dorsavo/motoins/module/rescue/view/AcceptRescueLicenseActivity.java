/*
 * Shows the rescue acceptance agreement in a WebView and reports to the caller whether the user
 * agreed. startActivity launches it for a result with request code 58. It loads the passed url or,
 * when that is null or empty, the fixed license URL. The user must tick the rule row before the
 * agree button returns RESULT_OK; the disagree button and back navigation finish without setting a
 * result, so the caller sees the default cancelled result. Page progress and title flow from the
 * WebChromeClient into the progress bar, the swipe layout and the title bar.
 */
package com.dorsavo.motoins.module.rescue.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.constant.ConstantKey;
import com.dorsavo.motoins.util.ToastUtil;
import com.dorsavo.motoins.util.UIUtils;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

/**
 * 一键救援接单协议
 */

public class AcceptRescueLicenseActivity extends SwipeBackActivity {
    public static final int AGREE_LICENSE = 1;
    public static final int UN_AGREE_LICENSE = 0;
    private SwipeRefreshLayout swipeLayout;
    private ProgressBar progressBar;
    private WebView webView;
    private TitleBar titleBar;
    private String url;
    private static final String LICENSE_URL = ConstantKey.CONFIRM_ORDER_LICENSE_URL;
    private TextView tv_confirm;
    private LinearLayout layoutRule;
    /**
     * Only this flag decides whether the agree button can return RESULT_OK; it starts false on
     * each launch and is toggled by the rule row.
     */
    private boolean isAgree = false;
    private TextView tv_un_agree;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rescue_accpet_license);
        init();
    }

    public static void startActivity(Activity activity, String url) {
        Intent intent = new Intent(activity, AcceptRescueLicenseActivity.class);
        intent.putExtra("url", url);
        // Request code 58 is what the calling activity sees in onActivityResult, and the extra key
        // "url" must match the one read in init.
        activity.startActivityForResult(intent, 58);
    }

    private void init() {
        url = getIntent().getStringExtra("url");
        // TextUtils.isEmpty covers both a missing extra, which reads as null, and an empty string.
        if (TextUtils.isEmpty(url)) {
            url = LICENSE_URL;
        }
        titleBar = (TitleBar) findViewById(R.id.title_bar);
        swipeLayout = (SwipeRefreshLayout) findViewById(R.id.swipe_layout);
        webView = (WebView) findViewById(R.id.webView);
        progressBar = (ProgressBar) findViewById(R.id.progress_bar);
        layoutRule = (LinearLayout) findViewById(R.id.layout_rule);
        tv_confirm = (TextView) findViewById(R.id.tv_agree);
        tv_un_agree = (TextView) findViewById(R.id.tv_un_agree);

        AppChromeWebClient mWebChromeClient = new AppChromeWebClient(titleBar, progressBar, swipeLayout);
        webView.setWebChromeClient(mWebChromeClient);
        // Setting any WebViewClient, even this empty one, makes links open inside the WebView
        // instead of being handed to another app.
        webView.setWebViewClient(new AppWebClient());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(url);
        webView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Acting only on ACTION_DOWN keeps one back press from navigating twice, once for
                // down and once for up. Returning false when there is no history lets the activity
                // handle back normally.
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
                        webView.goBack();
                        return true;
                    }
                }
                return false;
            }
        });
        titleBar.initTitleBarInfo("重要告知", R.drawable.arrow_left, -1, "", "");
        titleBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClick(View view) {
                // The left arrow mirrors the back key: it walks the web history first and closes
                // the screen only from the first page.
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    finish();
                }
            }

            @Override
            public void onRightButtonClick(View view) {
            }
        });
        UIUtils.initSwipeRefreshLayout(swipeLayout);
        // Pull-to-refresh only reloads the page; AppChromeWebClient turns the refreshing indicator
        // off when progress reaches 100.
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                webView.reload();
            }
        });
        layoutRule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap flips the agreement, and the icon and the agree button's text colour
                // follow: grey when not agreed, the base colour when agreed. The icon is looked up
                // inside the clicked row, so iv_choose must be a child of layout_rule.
                if (isAgree) {
                    // 已同意，点击后取消同意，图标恢复为未选中
                    isAgree = false;
                    // 设置图标
                    ImageView iv = (ImageView) view.findViewById(R.id.iv_choose);
                    iv.setImageResource(R.drawable.icon_choose);
                    // 设置文字颜色
                    tv_confirm.setTextColor(getResources().getColor(R.color.dark_gray));
                } else {
                    // 未同意，点击后同意，图标变为选中
                    isAgree = true;
                    // 设置图标
                    ImageView iv = (ImageView) view.findViewById(R.id.iv_choose);
                    iv.setImageResource(R.drawable.icon_choose_selected);
                    // 设置文字颜色
                    tv_confirm.setTextColor(getResources().getColor(R.color.base_color));
                }
            }
        });
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isAgree) {
                    // RESULT_OK is set only here; closing by any other path, including the
                    // disagree button below, leaves the default cancelled result.
                    setResult(RESULT_OK);
                    finish();
                } else {
                    ToastUtil.showToast(AcceptRescueLicenseActivity.this, "请先仔细阅读协议并同意", Toast.LENGTH_SHORT);
                }
            }
        });
        tv_un_agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    /**
     * Adds nothing to WebViewClient; setting it keeps navigation inside this WebView.
     */
    private static final class AppWebClient extends WebViewClient {
    }

    private static final class AppChromeWebClient extends WebChromeClient {
        private TitleBar titleBar;
        private ProgressBar bar;
        private SwipeRefreshLayout swipeRefreshLayout;

        public AppChromeWebClient(TitleBar titleBar, ProgressBar progressBar, SwipeRefreshLayout swipeRefreshLayout) {
            bar = progressBar;
            this.swipeRefreshLayout = swipeRefreshLayout;
            this.titleBar = titleBar;
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            // Progress runs from 0 to 100. At 100 the bar is hidden if still visible and the swipe
            // indicator is cleared, whether the load came from the first load or a
            // pull-to-refresh.
            if (newProgress >= 100) {
                if (bar.getVisibility() == View.VISIBLE) {
                    bar.setVisibility(View.GONE);
                }
                swipeRefreshLayout.setRefreshing(false);
            }

        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            // The title set in init is replaced by the page's own title once it arrives.
            titleBar.updateTitle(title);
        }

    }
}
