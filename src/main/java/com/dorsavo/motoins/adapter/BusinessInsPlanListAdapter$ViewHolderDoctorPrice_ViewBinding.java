/*
 * Copies the three views of a doctor price chip out of an inflated layout into a
 * ViewHolderDoctorPrice, and clears them again on unbind. ButterKnife.bind finds this class from
 * the holder's class name.
 */
package com.dorsavo.motoins.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;

public class BusinessInsPlanListAdapter$ViewHolderDoctorPrice_ViewBinding implements Unbinder {
  private BusinessInsPlanListAdapter.ViewHolderDoctorPrice target;

  /**
   * Each lookup throws IllegalStateException naming the field when source has no view with that id
   * or the view has another type, so the layout must hold all three.
   */
  public BusinessInsPlanListAdapter$ViewHolderDoctorPrice_ViewBinding(
      BusinessInsPlanListAdapter.ViewHolderDoctorPrice target, View source) {
    this.target = target;

    target.tvInsurancePrice = Utils.findRequiredViewAsType(source, R.id.tv_insurance_price, "field 'tvInsurancePrice'", TextView.class);
    target.ivInsurancePriceSelected = Utils.findRequiredViewAsType(source, R.id.iv_insurance_price_selected, "field 'ivInsurancePriceSelected'", ImageView.class);
    target.flInsuranceContainer = Utils.findRequiredViewAsType(source, R.id.fl_insurance_container, "field 'flInsuranceContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    BusinessInsPlanListAdapter.ViewHolderDoctorPrice target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvInsurancePrice = null;
    target.ivInsurancePriceSelected = null;
    target.flInsuranceContainer = null;
  }
}
