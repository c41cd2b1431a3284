/*
 * Binds and releases the single image view of a promoted-product row holder: the constructor looks
 * up the required image in the row view and stores it on the holder, and unbind clears it.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.doctor;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;

public class DoctorPaySuccessActivity$ViewHolder_ViewBinding implements Unbinder {
  private DoctorPaySuccessActivity.ViewHolder target;

  public DoctorPaySuccessActivity$ViewHolder_ViewBinding(DoctorPaySuccessActivity.ViewHolder target,
      View source) {
    this.target = target;

    target.mIvProduct = Utils.findRequiredViewAsType(source, R.id.m_iv_product, "field 'mIvProduct'", ImageView.class);
  }

  @Override
  public void unbind() {
    DoctorPaySuccessActivity.ViewHolder target = this.target;
    // A second unbind call throws, because the first call has already nulled the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvProduct = null;
  }
}
