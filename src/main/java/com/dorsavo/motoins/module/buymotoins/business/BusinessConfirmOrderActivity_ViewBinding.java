/*
 * Connects the confirm-order activity's total price text, title text and bottom button container
 * to views found by id under a root view, throwing if a view is absent or of another type; unbind
 * clears the same fields so the activity no longer holds those views.
 */
package com.dorsavo.motoins.module.buymotoins.business;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;

public class BusinessConfirmOrderActivity_ViewBinding implements Unbinder {
  private BusinessConfirmOrderActivity target;

  public BusinessConfirmOrderActivity_ViewBinding(BusinessConfirmOrderActivity target) {
    // With only the activity given, lookups start from its window's decor view, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public BusinessConfirmOrderActivity_ViewBinding(BusinessConfirmOrderActivity target,
      View source) {
    this.target = target;

    target.mTvTotalPrice = Utils.findRequiredViewAsType(source, R.id.mTvTotalPrice,
        "field 'mTvTotalPrice'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.m_lin_btn_bottom_container = Utils.findRequiredViewAsType(source, R.id.m_lin_btn_bottom_container, "field 'm_lin_btn_bottom_container'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BusinessConfirmOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTotalPrice = null;
    target.tv_title = null;
    target.m_lin_btn_bottom_container = null;
  }
}
