/*
 * Binds an option row's title text and the container that holds its price options into a
 * ViewHolderDoctor, and nulls them on unbind; a second unbind throws because the target reference
 * is already cleared.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.doctor;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;

public class DoctorProductInfoActivity$ViewHolderDoctor_ViewBinding implements Unbinder {
  private DoctorProductInfoActivity.ViewHolderDoctor target;

  public DoctorProductInfoActivity$ViewHolderDoctor_ViewBinding(
      DoctorProductInfoActivity.ViewHolderDoctor target, View source) {
    this.target = target;

    // A missing view id here fails the bind at once, naming the field in the error message.
    target.tvInsuranceName = Utils.findRequiredViewAsType(source, R.id.tv_insurance_name, "field 'tvInsuranceName'", TextView.class);
    target.linInsurancePriceContainer = Utils.findRequiredViewAsType(source, R.id.lin_insurance_price_container, "field 'linInsurancePriceContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DoctorProductInfoActivity.ViewHolderDoctor target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvInsuranceName = null;
    target.linInsurancePriceContainer = null;
  }
}
