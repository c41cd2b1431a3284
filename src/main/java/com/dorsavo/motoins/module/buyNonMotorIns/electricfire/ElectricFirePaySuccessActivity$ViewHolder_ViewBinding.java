/*
 * Binds the image and divider of one promoted-product row onto a ViewHolder, and clears them again
 * in unbind.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.electricfire;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;

public class ElectricFirePaySuccessActivity$ViewHolder_ViewBinding implements Unbinder {
  private ElectricFirePaySuccessActivity.ViewHolder target;

  public ElectricFirePaySuccessActivity$ViewHolder_ViewBinding(
      ElectricFirePaySuccessActivity.ViewHolder target, View source) {
    this.target = target;

    target.mIvProduct = Utils.findRequiredViewAsType(source, R.id.m_iv_product, "field 'mIvProduct'", ImageView.class);
    target.mVLine = Utils.findRequiredView(source, R.id.m_v_line, "field 'mVLine'");
  }

  @Override
  public void unbind() {
    ElectricFirePaySuccessActivity.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvProduct = null;
    target.mVLine = null;
  }
}
