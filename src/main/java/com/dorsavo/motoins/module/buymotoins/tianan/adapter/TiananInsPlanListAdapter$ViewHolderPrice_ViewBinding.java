/*
 * Wires up one option tile: the main amount with its tick and frame, and two inner amount slots
 * each with text, tick and frame, nine fields in all, found by id in the source view and stored on
 * the holder. unbind drops every one of them and the stored holder, and may run only once.
 */
package com.dorsavo.motoins.module.buymotoins.tianan.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;

public class TiananInsPlanListAdapter$ViewHolderPrice_ViewBinding implements Unbinder {
  private TiananInsPlanListAdapter.ViewHolderPrice target;

  public TiananInsPlanListAdapter$ViewHolderPrice_ViewBinding(
      TiananInsPlanListAdapter.ViewHolderPrice target, View source) {
    this.target = target;

    // Every lookup is required: a missing id or a view of another type throws, naming the field,
    // so the tile layout must hold all nine ids even when the inner slots stay hidden.
    target.tvInsurancePrice = Utils.findRequiredViewAsType(source, R.id.tv_insurance_price, "field 'tvInsurancePrice'", TextView.class);
    target.ivInsurancePriceSelected = Utils.findRequiredViewAsType(source, R.id.iv_insurance_price_selected, "field 'ivInsurancePriceSelected'", ImageView.class);
    target.flInsuranceContainer = Utils.findRequiredViewAsType(source, R.id.fl_insurance_container, "field 'flInsuranceContainer'", FrameLayout.class);
    target.tvInnerPrice = Utils.findRequiredViewAsType(source, R.id.tv_inner_price, "field 'tvInnerPrice'", TextView.class);
    target.ivInnerSelected = Utils.findRequiredViewAsType(source, R.id.iv_inner_selected, "field 'ivInnerSelected'", ImageView.class);
    target.flInnerContainer = Utils.findRequiredViewAsType(source, R.id.fl_inner_container, "field 'flInnerContainer'", FrameLayout.class);
    target.tvInnerPrice1 = Utils.findRequiredViewAsType(source, R.id.tv_inner_price1, "field 'tvInnerPrice1'", TextView.class);
    target.ivInnerSelected1 = Utils.findRequiredViewAsType(source, R.id.iv_inner_selected1, "field 'ivInnerSelected1'", ImageView.class);
    target.flInnerContainer1 = Utils.findRequiredViewAsType(source, R.id.fl_inner_container1, "field 'flInnerContainer1'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    TiananInsPlanListAdapter.ViewHolderPrice target = this.target;
    // target is read and nulled before the fields are cleared, so a repeat call throws rather than
    // clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvInsurancePrice = null;
    target.ivInsurancePriceSelected = null;
    target.flInsuranceContainer = null;
    target.tvInnerPrice = null;
    target.ivInnerSelected = null;
    target.flInnerContainer = null;
    target.tvInnerPrice1 = null;
    target.ivInnerSelected1 = null;
    target.flInnerContainer1 = null;
  }
}
