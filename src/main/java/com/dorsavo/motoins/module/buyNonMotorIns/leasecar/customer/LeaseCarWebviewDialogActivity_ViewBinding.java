/*
 * Connects a LeaseCarWebviewDialogActivity to its layout. The constructor looks up the web view
 * and the submit button under a root view, stores the web view in the activity and sends submit
 * clicks to onViewClicked. unbind() undoes all of this once.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.leasecar.customer;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;

public class LeaseCarWebviewDialogActivity_ViewBinding implements Unbinder {
  private LeaseCarWebviewDialogActivity target;

  private View view7f0804ea;

  /**
   * Uses the activity window's decor view as the search root, so the content view must already be
   * set or the required lookups fail.
   */
  public LeaseCarWebviewDialogActivity_ViewBinding(LeaseCarWebviewDialogActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LeaseCarWebviewDialogActivity_ViewBinding(final LeaseCarWebviewDialogActivity target,
      View source) {
    this.target = target;

    View view;
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.m_web_view, "field 'mWebView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.m_btn_submit, "method 'onViewClicked'");
    view7f0804ea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    LeaseCarWebviewDialogActivity target = this.target;
    // A second unbind call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;

    // Removing the listener drops the anonymous listener's reference to the activity, so the view
    // no longer keeps it alive.
    view7f0804ea.setOnClickListener(null);
    view7f0804ea = null;
  }
}
