/*
 * Loads an agreement page in a WebView and returns the user's decision to the caller as the
 * activity result. Callers start it through one of the two startActivity helpers with request code
 * 5; an empty or missing url falls back to LICENSE_URL. A non-null title selects a single confirm
 * button; otherwise an agree/disagree row is shown. The isAgree checkbox gates both the confirm
 * and agree buttons. Back navigation walks the WebView history before closing, and pull-to-refresh
 * reloads the page.
 */
package com.dorsavo.motoins.module.buymotoins;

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

public class ConfirmOrderLicenseActivity extends SwipeBackActivity {

    TitleBar titleBar;
    SwipeRefreshLayout swipeLayout;
    WebView webView;
    ProgressBar progressBar;
    LinearLayout layoutRule;
    TextView tv_agree;
    TextView tv_un_agree;
    TextView tv_rule;
    private TextView tv_confirm;
    private View layout_agreement;

    private String url;
    private String title;
    private String tipsText;
    /**
     * Starts true, and the initial checkbox image and text colour set in init must match it. The
     * toggle flips the flag and the visuals together.
     */
    private boolean isAgree = true;

    private static final String LICENSE_URL = ConstantKey.CONFIRM_ORDER_LICENSE_URL;

    /**
     * Finishing without setResult also yields 0 (RESULT_CANCELED), so a caller sees the same code
     * for an explicit disagree and for leaving via back.
     */
    public static final int UN_AGREE_LICENSE = 0;
    public static final int AGREE_LICENSE = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_confirm_order_license);

        init();
    }

    /**
     * Passes no title or tips, so the page opens in agree/disagree mode. The caller's
     * onActivityResult must match request code 5.
     */
    public static void startActivity(Activity activity, String url) {
        Intent intent = new Intent(activity, ConfirmOrderLicenseActivity.class);
        intent.putExtra("url", url);
        activity.startActivityForResult(intent, 5);
    }

    /**
     * A non-null title switches to the single confirm-button mode. A null title behaves like the
     * one-argument overload.
     */
    public static void startActivity(Activity activity, String url, String title, String tips) {
        Intent intent = new Intent(activity, ConfirmOrderLicenseActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        intent.putExtra("tipsText", tips);
        activity.startActivityForResult(intent, 5);
    }

    private void init() {
        url = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");
        tipsText = getIntent().getStringExtra("tipsText");

        // TextUtils.isEmpty covers both a missing extra (null) and an empty string.
        if (TextUtils.isEmpty(url)){
            url = LICENSE_URL;
        }
        tv_confirm = findViewById(R.id.tv_confirm);
        layout_agreement = findViewById(R.id.layout_agreement);
        titleBar = findViewById(R.id.title_bar);
        swipeLayout = findViewById(R.id.swipe_layout);
        webView = findViewById(R.id.webView);
        progressBar = findViewById(R.id.progress_bar);
        layoutRule = findViewById(R.id.layout_rule);
        tv_agree = findViewById(R.id.tv_agree);
        tv_un_agree = findViewById(R.id.tv_un_agree);
        tv_rule = findViewById(R.id.tv_rule);

        AppChromeWebClient appChromeWebClient = new AppChromeWebClient(titleBar,progressBar,swipeLayout);
        webView.setWebChromeClient(appChromeWebClient);
        webView.setWebViewClient(new AppWebClient());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(url);
        // Consumes only the ACTION_DOWN back press, and only when history exists. Returning false
        // otherwise lets the activity handle back and close.
        webView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        if (webView.canGoBack()) {
                            webView.goBack();
                            return true;
                        }
                    }
                }
                return false;
            }
        });

        // When tips are absent, the rule text from the layout stays as is.
        if (tipsText != null) {
            tv_rule.setText(tipsText);
        }
        // A title marks the single-confirm mode; without one, the agreement row is shown instead
        // of the confirm button.
        if (title != null) {
            tv_confirm.setVisibility(View.VISIBLE);
            layout_agreement.setVisibility(View.GONE);

        } else {
            tv_confirm.setVisibility(View.GONE);
            layout_agreement.setVisibility(View.VISIBLE);
        }

        // A null title falls back to a fixed default heading.
        titleBar.initTitleBarInfo(title == null ? "重要告知" : title, R.drawable.arrow_left, -1, "", "");
        titleBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClick(View leftButton) {
                // Goes back in page history first, and only closes once there is nothing to go
                // back to.
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    finish();
                }
            }

            @Override
            public void onRightButtonClick(View rightButton) {

            }
        });

        UIUtils.initSwipeRefreshLayout(swipeLayout);
        // The spinner started here is stopped by AppChromeWebClient once loading reaches 100.
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                webView.reload();
            }
        });

        // Shows the checked state up front, to match isAgree starting as true.
        ImageView iv_choose = findViewById(R.id.iv_choose);
        iv_choose.setImageResource(R.drawable.icon_choose_selected);
        tv_agree.setTextColor(getResources().getColor(R.color.base_color));

        layoutRule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isAgree) {
                    isAgree = false;
                    // v is layoutRule itself, so the lookup finds the checkbox image inside that
                    // row.
                    ImageView iv_choose = v.findViewById(R.id.iv_choose);
                    iv_choose.setImageResource(R.drawable.icon_choose);
                    tv_agree.setTextColor(getResources().getColor(R.color.dark_gray));
                } else {
                    isAgree = true;
                    ImageView iv_choose = v.findViewById(R.id.iv_choose);
                    iv_choose.setImageResource(R.drawable.icon_choose_selected);
                    tv_agree.setTextColor(getResources().getColor(R.color.base_color));
                }

            }
        });

        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With the box unchecked, confirming shows a toast and leaves the result unset.
                if (isAgree) {
                    setResult(AGREE_LICENSE);
                    finish();
                } else {
                    ToastUtil.showToast(ConfirmOrderLicenseActivity.this, "请先仔细阅读协议并同意", Toast.LENGTH_SHORT);
                }
            }
        });

        tv_agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same rule as the confirm button: agreeing finishes only while the box is
                // checked.
                if (isAgree) {
                    setResult(AGREE_LICENSE);
                    finish();
                } else {
                    ToastUtil.showToast(ConfirmOrderLicenseActivity.this, "请先仔细阅读协议并同意", Toast.LENGTH_SHORT);
                }
            }
        });

        tv_un_agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Disagree always returns UN_AGREE_LICENSE, whatever the checkbox state.
                setResult(UN_AGREE_LICENSE);
                finish();
            }
        });
    }

    /**
     * Static, so it holds no reference to the activity; it reaches the views only through the
     * constructor arguments.
     */
    private static final class AppChromeWebClient extends WebChromeClient {
        private ProgressBar bar;
        private TitleBar titleBar;
        private SwipeRefreshLayout swipeRefreshLayout;

        public AppChromeWebClient(TitleBar titleBar, ProgressBar bar, SwipeRefreshLayout swipeRefreshLayout) {
            this.bar = bar;
            this.swipeRefreshLayout = swipeRefreshLayout;
            this.titleBar = titleBar;
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            // At full progress the bar is hidden and the refresh spinner stopped. Nothing here
            // makes the bar visible again, so later loads show no bar.
            if(newProgress >= 100) {
                if (bar.getVisibility() == View.VISIBLE) {
                    bar.setVisibility(View.GONE);
                }
                swipeRefreshLayout.setRefreshing(false);
            }

        }


        @Override
        public void onReceivedTitle(WebView view, String titleStr) {
            super.onReceivedTitle(view, titleStr);

        }

    }

    /**
     * Even with no overrides, setting a WebViewClient makes links open inside this WebView instead
     * of being handed to an external browser.
     */
    private static final class AppWebClient extends WebViewClient {
    }

}
