/*
 * Binds the image and divider views of one promoted-product row into a ViewHolder, and clears them
 * again. ButterKnife.bind(holder, view) finds this class by the holder's class name plus
 * _ViewBinding.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.rescue;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;

public class RescuePaySuccessActivity$ViewHolder_ViewBinding implements Unbinder {
  private RescuePaySuccessActivity.ViewHolder target;

  public RescuePaySuccessActivity$ViewHolder_ViewBinding(RescuePaySuccessActivity.ViewHolder target,
      View source) {
    this.target = target;

    target.mIvProduct = Utils.findRequiredViewAsType(source, R.id.m_iv_product, "field 'mIvProduct'", ImageView.class);
    target.mVLine = Utils.findRequiredView(source, R.id.m_v_line, "field 'mVLine'");
  }

  @Override
  public void unbind() {
    RescuePaySuccessActivity.ViewHolder target = this.target;
    // A second unbind call fails here instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvProduct = null;
    target.mVLine = null;
  }
}
