/*
 * Shows a title bar whose left button closes the screen, and a WebView filled from a small HTML
 * page built in code with the app name and the version from CommonUtils.getVersion. A progress bar
 * follows the WebView's loading.
 */
package com.dorsavo.motoins.module.me.aboutus;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.databinding.DataBindingUtil;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.databinding.ActivityAboutUsBinding;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

/**
 * 关于我们：应用名称与版本号。
 */
public class AboutUsActivity extends SwipeBackActivity {
    private ActivityAboutUsBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(mActivity, R.layout.activity_about_us);
        mBinding.titleBar.initTitleBarInfo("关于我们", R.drawable.arrow_left, -1, "", "");
        mBinding.titleBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                finish();
            }

            @Override
            public void onRightButtonClick(View v) {
            }
        });
        mBinding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The bar is visible while loading and hidden at 100, for example 60 shows a
                // partly filled bar.
                mBinding.myProgressBar.setVisibility(newProgress == 100 ? View.GONE : View.VISIBLE);
                mBinding.myProgressBar.setProgress(newProgress);
                // The progress is passed on to the default WebChromeClient handling after the bar
                // is updated.
                super.onProgressChanged(view, newProgress);
            }
        });
        String html = "<html><body style=\"text-align:center;padding-top:40px\"><h3>"
                + getString(R.string.app_name) + "</h3><p>版本号:" + CommonUtils.getVersion(mActivity)
                + "</p></body></html>";
        // The page is a string loaded with no base URL and no history URL; UTF-8 is needed for the
        // Chinese text.
        mBinding.webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
    }

    public static void startActivity(Activity activity) {
        activity.startActivity(new Intent(activity, AboutUsActivity.class));
    }
}
