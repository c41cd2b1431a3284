/*
 * Binds six views of one insurance price option onto the holder's fields and clears them again.
 * The constructor must run on the option's inflated view before the holder's fields are read.
 * unbind undoes it exactly once, and a second call throws.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.leasecar.customer;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;

/**
 * Fills one insurance price option (plain and inner price, each with its mark) from its view.
 */
public class LeaseCarOrderConfirmActivity$ViewHolderInsuranceItemPrice_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets it to null, which marks the binding as spent.
   */
  private LeaseCarOrderConfirmActivity.ViewHolderInsuranceItemPrice target;

  /**
   * source is the option's inflated view, and every id is looked up inside it. The six views form
   * two parallel groups, price and inner price, each with a text, a selected mark and a frame
   * container.
   */
  public LeaseCarOrderConfirmActivity$ViewHolderInsuranceItemPrice_ViewBinding(LeaseCarOrderConfirmActivity.ViewHolderInsuranceItemPrice target,
      View source) {
    this.target = target;

    // Throws if the view lacks one of these ids or has another type there.
    target.tvInsurancePrice = Utils.findRequiredViewAsType(source, R.id.tv_insurance_price, "field 'tvInsurancePrice'", TextView.class);
    target.ivInsurancePriceSelected = Utils.findRequiredViewAsType(source, R.id.iv_insurance_price_selected, "field 'ivInsurancePriceSelected'", ImageView.class);
    target.flInsuranceContainer = Utils.findRequiredViewAsType(source, R.id.fl_insurance_container, "field 'flInsuranceContainer'", FrameLayout.class);
    target.tvInnerPrice = Utils.findRequiredViewAsType(source, R.id.tv_inner_price, "field 'tvInnerPrice'", TextView.class);
    target.ivInnerSelected = Utils.findRequiredViewAsType(source, R.id.iv_inner_selected, "field 'ivInnerSelected'", ImageView.class);
    target.flInnerContainer = Utils.findRequiredViewAsType(source, R.id.fl_inner_container, "field 'flInnerContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    LeaseCarOrderConfirmActivity.ViewHolderInsuranceItemPrice target = this.target;
    // The holder is read once into a local so the field can be cleared first; a repeated unbind
    // finds null here and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields means the holder no longer references the option's views after
    // unbind.
    target.tvInsurancePrice = null;
    target.ivInsurancePriceSelected = null;
    target.flInsuranceContainer = null;
    target.tvInnerPrice = null;
    target.ivInnerSelected = null;
    target.flInnerContainer = null;
  }
}
