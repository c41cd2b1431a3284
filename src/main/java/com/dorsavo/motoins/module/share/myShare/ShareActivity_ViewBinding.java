package com.dorsavo.motoins.module.share.myShare;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;

/**
 * Binds the container of the share buttons; unbind clears it.
 */
public class ShareActivity_ViewBinding implements Unbinder {
  private ShareActivity target;

  public ShareActivity_ViewBinding(ShareActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShareActivity_ViewBinding(ShareActivity target, View source) {
    this.target = target;

    // The lookup is required, so activity_share must hold the id as a LinearLayout.
    target.mLinTwoContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_two_container, "field 'mLinTwoContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ShareActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLinTwoContainer = null;
  }
}
