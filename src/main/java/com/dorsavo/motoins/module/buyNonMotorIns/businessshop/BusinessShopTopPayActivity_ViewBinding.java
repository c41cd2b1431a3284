/*
 * Connects the payment activity's title bar, progress bar and WebView fields to views found by id
 * under the given root, which is the window's decor view by default; a missing or wrongly typed
 * view throws during lookup. unbind clears the three fields and may run only once, because the
 * first call sets target to null.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.businessshop;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.widget.TitleBar;

public class BusinessShopTopPayActivity_ViewBinding implements Unbinder {
  private BusinessShopTopPayActivity target;

  @UiThread
  public BusinessShopTopPayActivity_ViewBinding(BusinessShopTopPayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusinessShopTopPayActivity_ViewBinding(BusinessShopTopPayActivity target, View source) {
    this.target = target;

    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.m_action_bar, "field 'mActionBar'", TitleBar.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.m_progress_bar, "field 'mProgressBar'", ProgressBar.class);
    // mWebView must be bound before initViews configures it and loads the page.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessShopTopPayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActionBar = null;
    target.mProgressBar = null;
    target.mWebView = null;
  }
}
