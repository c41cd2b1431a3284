/*
 * Binds one product row's image view and divider into a ViewHolder from the row's view, and clears
 * both on unbind. Unbind may run only once, since a second call finds the target already cleared
 * and throws IllegalStateException.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.coffee;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;

public class MotoCoffeePaySuccessActivity$ViewHolder_ViewBinding implements Unbinder {
  private MotoCoffeePaySuccessActivity.ViewHolder target;

  public MotoCoffeePaySuccessActivity$ViewHolder_ViewBinding(MotoCoffeePaySuccessActivity.ViewHolder target,
      View source) {
    this.target = target;

    // Each required lookup throws if the id is missing from the row layout, and the message names
    // the field.
    target.mIvProduct = Utils.findRequiredViewAsType(source, R.id.m_iv_product, "field 'mIvProduct'", ImageView.class);
    target.mVLine = Utils.findRequiredView(source, R.id.m_v_line, "field 'mVLine'");
  }

  @Override
  public void unbind() {
    MotoCoffeePaySuccessActivity.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvProduct = null;
    target.mVLine = null;
  }
}
