/*
 * Wires the activity's upload text view to its field and click handler, and undoes both on unbind.
 * The constructor finds the view under the given root, stores it on the activity and here, and
 * attaches a debouncing click listener; unbind nulls the stored activity first, so a second call
 * throws.
 */
package com.dorsavo.motoins.module.webview;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;

public class BrowserWebViewActivity_ViewBinding implements Unbinder {
  private BrowserWebViewActivity target;

  private View mTvUploadView;

  public BrowserWebViewActivity_ViewBinding(BrowserWebViewActivity target) {
    // Uses the window's decor view as root, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public BrowserWebViewActivity_ViewBinding(final BrowserWebViewActivity target, View source) {
    this.target = target;

    View view;
      view = Utils.findRequiredView(source, R.id.m_tv_upload, "field 'mTvUpload' and method 'onViewClickedUpload'");
      target.mTvUpload = Utils.castView(view, R.id.m_tv_upload, "field 'mTvUpload'", TextView.class);
      mTvUploadView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
        public void doClick(View clickedView) {
          target.onViewClickedUpload();
        }
      });
  }

  @Override
  public void unbind() {
    BrowserWebViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvUpload = null;

    // Removing the listener drops the anonymous listener's hold on the activity.
    mTvUploadView.setOnClickListener(null);
    mTvUploadView = null;
  }
}
