/*
 * Fills the two views of a ViewHolderDoctor from an inflated doctor-group layout and releases them
 * on unbind. ButterKnife.bind finds this class from the holder's class name.
 */
package com.dorsavo.motoins.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;

public class BusinessInsPlanListAdapter$ViewHolderDoctor_ViewBinding implements Unbinder {
  private BusinessInsPlanListAdapter.ViewHolderDoctor target;

  /**
   * Both lookups are required: a missing id or a view of the wrong type throws
   * IllegalStateException naming the field.
   */
  public BusinessInsPlanListAdapter$ViewHolderDoctor_ViewBinding(
      BusinessInsPlanListAdapter.ViewHolderDoctor target, View source) {
    this.target = target;

    target.tvInsuranceName = Utils.findRequiredViewAsType(source, R.id.tv_insurance_name, "field 'tvInsuranceName'", TextView.class);
    target.linInsurancePriceContainer = Utils.findRequiredViewAsType(source, R.id.lin_insurance_price_container, "field 'linInsurancePriceContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BusinessInsPlanListAdapter.ViewHolderDoctor target = this.target;
    // Unbinding twice throws, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvInsuranceName = null;
    target.linInsurancePriceContainer = null;
  }
}
