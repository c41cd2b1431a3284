/*
 * Binds the six view fields of WebViewDialogActivity by resource id and clears them again in
 * unbind. The one-argument constructor searches the window's decor view, while the two-argument
 * form searches whatever root it is given. Utils.findRequiredViewAsType fails when a view is
 * missing or has the wrong type, so the layout must contain all six ids with matching view
 * classes.
 */
package com.dorsavo.motoins.module.common;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;

public class WebViewDialogActivity_ViewBinding implements Unbinder {
  private WebViewDialogActivity target;

  public WebViewDialogActivity_ViewBinding(WebViewDialogActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WebViewDialogActivity_ViewBinding(WebViewDialogActivity target, View source) {
    this.target = target;

    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.m_tv_time, "field 'mTvTime'", TextView.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.mWebView, "field 'mWebView'", WebView.class);
    target.mIvClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'mIvClose'", ImageView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.m_tv_content, "field 'mTvContent'", TextView.class);
    target.mScrollViewTextContainer = Utils.findRequiredViewAsType(source, R.id.m_scroll_view, "field 'mScrollViewTextContainer'", ScrollView.class);
    target.mBtnSubmit = Utils.findRequiredViewAsType(source, R.id.m_btn_submit, "field 'mBtnSubmit'", Button.class);
  }

  @Override
  public void unbind() {
    WebViewDialogActivity target = this.target;
    // target is nulled on the first unbind, so a second call throws instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTime = null;
    target.mWebView = null;
    target.mIvClose = null;
    target.mTvContent = null;
    target.mScrollViewTextContainer = null;
    target.mBtnSubmit = null;
  }
}
