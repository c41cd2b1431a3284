/*
 * Binds the three views of one price option (price text, selected-check icon and background frame)
 * into a ViewHolderDoctorPrice by resource id, and clears those fields again on unbind.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.doctor;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;

public class DoctorProductInfoActivity$ViewHolderDoctorPrice_ViewBinding implements Unbinder {
  private DoctorProductInfoActivity.ViewHolderDoctorPrice target;

  public DoctorProductInfoActivity$ViewHolderDoctorPrice_ViewBinding(
      DoctorProductInfoActivity.ViewHolderDoctorPrice target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the field when the option layout lacks
    // a view with this id.
    target.tvInsurancePrice = Utils.findRequiredViewAsType(source, R.id.tv_insurance_price, "field 'tvInsurancePrice'", TextView.class);
    target.ivInsurancePriceSelected = Utils.findRequiredViewAsType(source, R.id.iv_insurance_price_selected, "field 'ivInsurancePriceSelected'", ImageView.class);
    target.flInsuranceContainer = Utils.findRequiredViewAsType(source, R.id.fl_insurance_container, "field 'flInsuranceContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    DoctorProductInfoActivity.ViewHolderDoctorPrice target = this.target;
    // Unbinding is allowed once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The holder reference is dropped before its fields are nulled, so this binding no longer
    // keeps the holder alive.
    this.target = null;

    target.tvInsurancePrice = null;
    target.ivInsurancePriceSelected = null;
    target.flInsuranceContainer = null;
  }
}
