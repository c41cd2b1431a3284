/*
 * Binds the one product image of a promoted-product row to the holder's mIvProduct field and
 * clears it again on unbind. Because unbind nulls the target first, a second unbind call throws
 * IllegalStateException.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.teamywnew;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;

public class RideYwPaySuccessActivity$ViewHolder_ViewBinding implements Unbinder {
  private RideYwPaySuccessActivity.ViewHolder target;

  public RideYwPaySuccessActivity$ViewHolder_ViewBinding(RideYwPaySuccessActivity.ViewHolder target,
      View source) {
    this.target = target;

    target.mIvProduct = Utils.findRequiredViewAsType(source, R.id.m_iv_product, "field 'mIvProduct'", ImageView.class);
  }

  @Override
  public void unbind() {
    RideYwPaySuccessActivity.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvProduct = null;
  }
}
