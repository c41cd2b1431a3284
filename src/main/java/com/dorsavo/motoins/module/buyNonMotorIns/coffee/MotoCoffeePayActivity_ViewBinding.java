/*
 * Fills the activity's three bound view fields by looking up required views by id in a given root,
 * which defaults to the window's decor view, and sets the fields back to null on unbind.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.coffee;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.widget.TitleBar;

public class MotoCoffeePayActivity_ViewBinding implements Unbinder {
  private MotoCoffeePayActivity target;

  public MotoCoffeePayActivity_ViewBinding(MotoCoffeePayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MotoCoffeePayActivity_ViewBinding(MotoCoffeePayActivity target, View source) {
    this.target = target;

    // Each lookup requires the view to exist with the named type; the quoted field name identifies
    // it when that check fails.
    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.m_action_bar, "field 'mActionBar'", TitleBar.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.m_progress_bar, "field 'mProgressBar'", ProgressBar.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", WebView.class);
  }

  @Override
  public void unbind() {
    MotoCoffeePayActivity target = this.target;
    // The target is set to null after the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActionBar = null;
    target.mProgressBar = null;
    target.mWebView = null;
  }
}
