/*
 * Shows a web page in a WebView under a title bar, loading the address held in
 * ConstantKey.USER_PRIVACY once onCreate has bound the views. Back navigation goes first through
 * the WebView's history, whether it comes from the title bar's left button or the system back key,
 * and only finishes the activity when there is no earlier page. A nested WebChromeClient drives
 * the progress bar from load progress. finish is overridden so that every close path exits without
 * a transition animation.
 */
package com.dorsavo.motoins.module.privacy;

import android.app.Activity;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.constant.ConstantKey;
import com.dorsavo.motoins.widget.TitleBar;

public class PrivacyActivity extends Activity {
    private WebView mWebView;
    private TitleBar mTitleBar;
    private ProgressBar myProgressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy);
        init();
        // A touch outside the window's bounds finishes the activity, which only matters when the
        // window does not fill the screen.
        setFinishOnTouchOutside(true);
    }

    private void init() {
        mTitleBar = (TitleBar) findViewById(R.id.mTitleBar);
        myProgressBar = (ProgressBar) this.findViewById(R.id.myProgressBar);
        mWebView = (WebView) this.findViewById(R.id.mWebView);
        // Each opening starts with an empty cache, form data and history, so leftovers from an
        // earlier visit are gone. Passing true also deletes the disk cache files.
        mWebView.clearCache(true);
        mWebView.clearFormData();
        mWebView.clearHistory();
        mTitleBar.initTitleBarInfo("隐私政策", R.drawable.arrow_left,
                -1, "", "");
        mTitleBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                if (mWebView.canGoBack()) {
                    mWebView.goBack();
                } else {
                    finish();
                }
            }

            @Override
            public void onRightButtonClick(View v) {

            }
        });

        mWebView.setWebViewClient(mWebViewClient);
        mWebView.setWebChromeClient(new AppChromeWebClient(myProgressBar));
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setDomStorageEnabled(true);
        settings.setPluginState(WebSettings.PluginState.ON);
        settings.setGeolocationEnabled(true);
        settings.setAllowContentAccess(true);
        settings.setAllowFileAccess(true);
        // setMixedContentMode exists only from API 21, so older devices keep the WebView default.
        // Here HTTP subresources are refused on HTTPS pages.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        mWebView.requestFocus();
        mWebView.loadUrl(ConstantKey.USER_PRIVACY);
    }


    private WebViewClient mWebViewClient = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return false;
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
        }
    };

    public class AppChromeWebClient extends WebChromeClient {
        private ProgressBar bar;

        public AppChromeWebClient(ProgressBar bar) {
            this.bar = bar;
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);

        }

        @Override
        public void onProgressChanged(WebView view, int progress) {
            // Any value below 100 shows the bar again if it was hidden, so a later page load
            // brings it back. For example, 40 shows the bar set to 40, and 100 then hides it.
            if (progress == 100) {
                bar.setVisibility(View.INVISIBLE);
            } else {
                if (View.INVISIBLE == bar.getVisibility()) {
                    bar.setVisibility(View.VISIBLE);
                }
                bar.setProgress(progress);
            }
            super.onProgressChanged(view, progress);
        }


        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            return true;
        }
    }

    @Override
    public void onBackPressed() {
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            finish();
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish with 0 for both resources, so no exit animation plays whether
        // the close comes from the title bar or the back key.
        overridePendingTransition(0, 0);
    }

}
