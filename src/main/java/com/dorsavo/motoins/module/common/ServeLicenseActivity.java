/*
 * Shows the service agreement by loading a fixed URL in a JavaScript-enabled WebView under a title
 * bar whose left button closes the screen.
 */
package com.dorsavo.motoins.module.common;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.constant.ConstantKey;
import com.dorsavo.motoins.widget.TitleBar;

/**
 * description: 服务协议
 */

public class ServeLicenseActivity extends FragmentActivity {

    private TitleBar mTitleBar;

    private WebView mWebView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_serve_license);
        init();

        // Lets a touch outside the window finish the activity.
        setFinishOnTouchOutside(true);
    }

    private void init() {
        mTitleBar = (TitleBar) findViewById(R.id.mTitleBar);
        mWebView = (WebView) findViewById(R.id.mWebView);

        // Only the left arrow acts, since the right-button callback below does nothing.
        mTitleBar.initTitleBarInfo("服务协议", R.drawable.arrow_left, -1, "", "");
        mTitleBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClick(View view) {
                finish();
            }

            @Override
            public void onRightButtonClick(View view) {

            }
        });

        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.loadUrl(ConstantKey.USER_AGREEMENT_URL);
    }

    /**
     * Public, with the single View parameter that a layout's onClick attribute requires; it closes
     * the screen like the left button.
     */
    public void back(View view) {
        finish();
    }

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, ServeLicenseActivity.class));
    }
}
