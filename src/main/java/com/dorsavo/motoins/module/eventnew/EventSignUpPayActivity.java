/*
 * Hosts the sign-up payment page in a WebView. Each navigation passes through
 * shouldOverrideUrlLoading. An http or https address whose path contains "success" ends the
 * activity with RESULT_OK, other web addresses load normally, and any other scheme is handed to an
 * outside app. Back, from either the key or the title bar, walks the web history before leaving.
 */
package com.dorsavo.motoins.module.eventnew;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

/**
 * 活动报名支付：在网页里支付 extra "web_url"（"order_id" 为报名 id，"id" 为活动 id）。
 * 支付页跳到路径含 "success" 的地址即支付成功，以 RESULT_OK 返回报名页。
 */
public class EventSignUpPayActivity extends SwipeBackActivity {
    private WebView mWebView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_electric_car_order_pay);
        TitleBar titleBar = findViewById(R.id.m_action_bar);
        final ProgressBar progressBar = findViewById(R.id.m_progress_bar);
        mWebView = findViewById(R.id.web_view);
        titleBar.initTitleBarInfo("报名支付", R.drawable.arrow_left, -1, "", "");
        titleBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                // Goes through onBackPressed, so the title arrow also steps back through the web
                // history.
                onBackPressed();
            }

            @Override
            public void onRightButtonClick(View v) {
            }
        });
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setDomStorageEnabled(true);
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar.setVisibility(newProgress == 100 ? View.GONE : View.VISIBLE);
                progressBar.setProgress(newProgress);
                super.onProgressChanged(view, newProgress);
            }
        });
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.startsWith("http:") || url.startsWith("https:")) {
                    if (Uri.parse(url).getPath().toLowerCase().contains("success")) {
                        setResult(RESULT_OK);
                        finish();
                        return true;
                    }
                    return false;
                }
                // weixin:// and alipays:// links are handed to the app that pays.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Returns true whether the hand-off worked or not, so the WebView never tries to
                // load the scheme itself. A missing app only logs the exception.
                return true;
            }
        });
        // The first page comes from loadUrl, which doesn't pass through shouldOverrideUrlLoading,
        // so only later navigations are checked for "success".
        mWebView.loadUrl(getIntent().getStringExtra("web_url"));
    }

    @Override
    public void onBackPressed() {
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
