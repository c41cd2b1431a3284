/*
 * Binds eight views of one insurance row onto its holder and releases them in unbind. Lookups are
 * scoped to the row view passed in, so an id that other layouts also use, such as iv_selected,
 * resolves inside this row only. The binding is single use: after unbind the target is null and a
 * second unbind throws.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.leasecar.customer;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;

/**
 * Fills one insurance row (name, selection mark and its price options) from the inflated row.
 */
public class LeaseCarOrderConfirmActivity$ViewHolderInsuranceItem_ViewBinding implements Unbinder {
  /**
   * Holder whose view fields this binding fills; null once unbound.
   */
  private LeaseCarOrderConfirmActivity.ViewHolderInsuranceItem target;

  public LeaseCarOrderConfirmActivity$ViewHolderInsuranceItem_ViewBinding(LeaseCarOrderConfirmActivity.ViewHolderInsuranceItem target,
      View source) {
    this.target = target;

    // Throws if the view lacks one of these ids or has another type there.
    target.linSelectContainer = Utils.findRequiredViewAsType(source, R.id.lin_select_container, "field 'linSelectContainer'", LinearLayout.class);
    target.tvInsuranceName = Utils.findRequiredViewAsType(source, R.id.tv_insurance_name, "field 'tvInsuranceName'", TextView.class);
    target.tvInsuranceInnerName = Utils.findRequiredViewAsType(source, R.id.tv_insurance_inner_name, "field 'tvInsuranceInnerName'", TextView.class);
    target.ivSelected = Utils.findRequiredViewAsType(source, R.id.iv_selected, "field 'ivSelected'", ImageView.class);
    target.linInsurancePriceContainer = Utils.findRequiredViewAsType(source, R.id.lin_insurance_price_container, "field 'linInsurancePriceContainer'", LinearLayout.class);
    // The lookups do not depend on each other, so the order of these assignments does not matter;
    // only the ids and widget classes must match the row layout.
    target.tvInsuranceTypeName = Utils.findRequiredViewAsType(source, R.id.tv_insurance_type_name, "field 'tvInsuranceTypeName'", TextView.class);
    target.ivInsuranceTypeHelp = Utils.findRequiredViewAsType(source, R.id.iv_insurance_type_help, "field 'ivInsuranceTypeHelp'", ImageView.class);
    target.tvInsuranceTypePrice = Utils.findRequiredViewAsType(source, R.id.tv_insurance_type_price, "field 'tvInsuranceTypePrice'", TextView.class);
  }

  @Override
  public void unbind() {
    LeaseCarOrderConfirmActivity.ViewHolderInsuranceItem target = this.target;
    // Guards against a second unbind, because the first call already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field is set to null so the holder no longer keeps the row's views once the binding is
    // released.
    target.linSelectContainer = null;
    target.tvInsuranceName = null;
    target.tvInsuranceInnerName = null;
    target.ivSelected = null;
    target.linInsurancePriceContainer = null;
    target.tvInsuranceTypeName = null;
    target.ivInsuranceTypeHelp = null;
    target.tvInsuranceTypePrice = null;
  }
}
