/*
 * Looks up the three views of ScrollViewContentActivity by id, assigns them to its fields, and
 * clears those fields again in unbind. Each lookup throws if the view is absent or has another
 * type.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.leasecar;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.widget.TitleBar;

public class ScrollViewContentActivity_ViewBinding implements Unbinder {
  private ScrollViewContentActivity target;

  public ScrollViewContentActivity_ViewBinding(ScrollViewContentActivity target) {
    // When only the activity is given, the search starts at the window's decor view, so every view
    // in the window can be found.
    this(target, target.getWindow().getDecorView());
  }

  public ScrollViewContentActivity_ViewBinding(ScrollViewContentActivity target, View source) {
    this.target = target;

    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.m_action_bar, "field 'mActionBar'", TitleBar.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.m_tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.m_tv_content, "field 'mTvContent'", TextView.class);
  }

  @Override
  public void unbind() {
    ScrollViewContentActivity target = this.target;
    // A second call to unbind fails loudly instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActionBar = null;
    target.mTvTitle = null;
    target.mTvContent = null;
  }
}
