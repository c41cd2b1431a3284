/*
 * Binds the twelve views of a ViewHolderPrice from an inflated price-chip layout: one main price
 * box and three inner boxes, each with a text, a tick image and a frame. It nulls them again on
 * unbind. ButterKnife.bind finds this class from the holder's class name and runs the constructor
 * at once, so the fields can be used as soon as the ViewHolderPrice constructor returns.
 */
package com.dorsavo.motoins.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;

public class BusinessInsPlanListAdapter$ViewHolderPrice_ViewBinding implements Unbinder {
  private BusinessInsPlanListAdapter.ViewHolderPrice target;

  /**
   * Every lookup is required. If the layout lacks any of the twelve ids, or the view there has
   * another type, IllegalStateException is thrown naming the field. So all three inner boxes must
   * exist in the layout even when an option has fewer inner items.
   */
  public BusinessInsPlanListAdapter$ViewHolderPrice_ViewBinding(
      BusinessInsPlanListAdapter.ViewHolderPrice target, View source) {
    this.target = target;

    target.tvInsurancePrice = Utils.findRequiredViewAsType(source, R.id.tv_insurance_price, "field 'tvInsurancePrice'", TextView.class);
    target.ivInsurancePriceSelected = Utils.findRequiredViewAsType(source, R.id.iv_insurance_price_selected, "field 'ivInsurancePriceSelected'", ImageView.class);
    target.flInsuranceContainer = Utils.findRequiredViewAsType(source, R.id.fl_insurance_container, "field 'flInsuranceContainer'", FrameLayout.class);
    target.tvInnerPrice = Utils.findRequiredViewAsType(source, R.id.tv_inner_price, "field 'tvInnerPrice'", TextView.class);
    target.ivInnerSelected = Utils.findRequiredViewAsType(source, R.id.iv_inner_selected, "field 'ivInnerSelected'", ImageView.class);
    target.flInnerContainer = Utils.findRequiredViewAsType(source, R.id.fl_inner_container, "field 'flInnerContainer'", FrameLayout.class);
    target.tvInnerPrice1 = Utils.findRequiredViewAsType(source, R.id.tv_inner_price1, "field 'tvInnerPrice1'", TextView.class);
    target.ivInnerSelected1 = Utils.findRequiredViewAsType(source, R.id.iv_inner_selected1, "field 'ivInnerSelected1'", ImageView.class);
    target.flInnerContainer1 = Utils.findRequiredViewAsType(source, R.id.fl_inner_container1, "field 'flInnerContainer1'", FrameLayout.class);
    target.tvInnerPrice2 = Utils.findRequiredViewAsType(source, R.id.tv_inner_price2, "field 'tvInnerPrice2'", TextView.class);
    target.ivInnerSelected2 = Utils.findRequiredViewAsType(source, R.id.iv_inner_selected2, "field 'ivInnerSelected2'", ImageView.class);
    target.flInnerContainer2 = Utils.findRequiredViewAsType(source, R.id.fl_inner_container2, "field 'flInnerContainer2'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    BusinessInsPlanListAdapter.ViewHolderPrice target = this.target;
    // The null check makes a second unbind fail at once instead of clearing an already cleared
    // holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling drops the holder's references, so the row views are no longer reachable through it.
    target.tvInsurancePrice = null;
    target.ivInsurancePriceSelected = null;
    target.flInsuranceContainer = null;
    target.tvInnerPrice = null;
    target.ivInnerSelected = null;
    target.flInnerContainer = null;
    target.tvInnerPrice1 = null;
    target.ivInnerSelected1 = null;
    target.flInnerContainer1 = null;
    target.tvInnerPrice2 = null;
    target.ivInnerSelected2 = null;
    target.flInnerContainer2 = null;
  }
}
