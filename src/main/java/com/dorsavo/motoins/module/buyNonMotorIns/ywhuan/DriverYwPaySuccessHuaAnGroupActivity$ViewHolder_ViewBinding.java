/*
 * Attaches the product image and divider line of one inflated promoted-product row to a
 * ViewHolder's fields, and clears those fields again when unbind is called.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.ywhuan;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;

public class DriverYwPaySuccessHuaAnGroupActivity$ViewHolder_ViewBinding implements Unbinder {
  private DriverYwPaySuccessHuaAnGroupActivity.ViewHolder target;

  public DriverYwPaySuccessHuaAnGroupActivity$ViewHolder_ViewBinding(
      DriverYwPaySuccessHuaAnGroupActivity.ViewHolder target, View source) {
    this.target = target;

    target.mIvProduct = Utils.findRequiredViewAsType(source, R.id.m_iv_product, "field 'mIvProduct'", ImageView.class);
    target.mVLine = Utils.findRequiredView(source, R.id.m_v_line, "field 'mVLine'");
  }

  @Override
  public void unbind() {
    DriverYwPaySuccessHuaAnGroupActivity.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvProduct = null;
    target.mVLine = null;
  }
}
