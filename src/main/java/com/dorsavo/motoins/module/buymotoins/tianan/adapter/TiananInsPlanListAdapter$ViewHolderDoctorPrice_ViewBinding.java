/*
 * Finds the price text, selection tick and container frame of one doctor picker tile inside the
 * source view and stores them in the holder's fields; unbind later clears those fields and the
 * stored holder.
 */
package com.dorsavo.motoins.module.buymotoins.tianan.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;

public class TiananInsPlanListAdapter$ViewHolderDoctorPrice_ViewBinding implements Unbinder {
  private TiananInsPlanListAdapter.ViewHolderDoctorPrice target;

  public TiananInsPlanListAdapter$ViewHolderDoctorPrice_ViewBinding(
      TiananInsPlanListAdapter.ViewHolderDoctorPrice target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, and the quoted field
    // name goes into that error.
    target.tvInsurancePrice = Utils.findRequiredViewAsType(source, R.id.tv_insurance_price, "field 'tvInsurancePrice'", TextView.class);
    target.ivInsurancePriceSelected = Utils.findRequiredViewAsType(source, R.id.iv_insurance_price_selected, "field 'ivInsurancePriceSelected'", ImageView.class);
    target.flInsuranceContainer = Utils.findRequiredViewAsType(source, R.id.fl_insurance_container, "field 'flInsuranceContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    TiananInsPlanListAdapter.ViewHolderDoctorPrice target = this.target;
    // Clearing target first means a second unbind call throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvInsurancePrice = null;
    target.ivInsurancePriceSelected = null;
    target.flInsuranceContainer = null;
  }
}
