/*
 * Finds the title text and the tile container of one doctor picker section in the source view and
 * stores them in the holder; unbind clears them once.
 */
package com.dorsavo.motoins.module.buymotoins.tianan.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;

public class TiananInsPlanListAdapter$ViewHolderDoctor_ViewBinding implements Unbinder {
  private TiananInsPlanListAdapter.ViewHolderDoctor target;

  public TiananInsPlanListAdapter$ViewHolderDoctor_ViewBinding(
      TiananInsPlanListAdapter.ViewHolderDoctor target, View source) {
    this.target = target;

    // A lookup throws when its id is missing or the view found has another type.
    target.tvInsuranceName = Utils.findRequiredViewAsType(source, R.id.tv_insurance_name, "field 'tvInsuranceName'", TextView.class);
    target.linInsurancePriceContainer = Utils.findRequiredViewAsType(source, R.id.lin_insurance_price_container, "field 'linInsurancePriceContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TiananInsPlanListAdapter.ViewHolderDoctor target = this.target;
    // A second unbind finds the stored holder already cleared and throws, so each binding is
    // released at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvInsuranceName = null;
    target.linInsurancePriceContainer = null;
  }
}
