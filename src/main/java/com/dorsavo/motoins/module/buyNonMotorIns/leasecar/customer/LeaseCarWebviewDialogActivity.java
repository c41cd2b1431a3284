/*
 * Shows a web page in a dialog-style window sized to part of the screen width, and closes when the
 * button is pressed.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.leasecar.customer;

import android.os.Bundle;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.util.DensityUtil;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

/**
 * 险种说明弹窗：在对话框样式的窗口里显示 extra "web_url" 的网页，按钮关闭。
 */
public class LeaseCarWebviewDialogActivity extends SwipeBackActivity {
    @BindView(R.id.m_web_view)
    WebView mWebView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lease_car_webview_dialog);
        // Binding must follow setContentView so that mWebView and the button's click handler exist
        // before they are used.
        ButterKnife.bind(this);
        // The width is 85% of the screen width, truncated to int, so a 1080 px screen gives 918
        // px; the height wraps the content.
        getWindow().setLayout((int) (DensityUtil.getScreenWidth(this) * 0.85), ViewGroup.LayoutParams.WRAP_CONTENT);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setDomStorageEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.loadUrl(getIntent().getStringExtra("web_url"));
    }

    @OnClick(R.id.m_btn_submit)
    public void onViewClicked() {
        finish();
    }
}
