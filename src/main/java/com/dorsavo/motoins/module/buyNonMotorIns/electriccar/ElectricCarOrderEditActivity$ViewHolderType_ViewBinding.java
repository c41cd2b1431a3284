/*
 * Finds the three views of one insurance-type tile (its container, name text and price text)
 * inside a root view and stores them into ElectricCarOrderEditActivity.ViewHolderType. unbind sets
 * them back to null and detaches the holder. A missing id fails at construction, and calling
 * unbind twice throws.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.electriccar;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;

public class ElectricCarOrderEditActivity$ViewHolderType_ViewBinding implements Unbinder {
  private ElectricCarOrderEditActivity.ViewHolderType target;

  public ElectricCarOrderEditActivity$ViewHolderType_ViewBinding(ElectricCarOrderEditActivity.ViewHolderType target,
      View source) {
    this.target = target;

    target.mLinItemContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_item_container, "field 'mLinItemContainer'", LinearLayout.class);
    target.mTvInsuranceTypeName = Utils.findRequiredViewAsType(source, R.id.m_tv_insurance_type_name, "field 'mTvInsuranceTypeName'", TextView.class);
    target.mTvInsuranceTypeMoney = Utils.findRequiredViewAsType(source, R.id.m_tv_insurance_type_money, "field 'mTvInsuranceTypeMoney'", TextView.class);
  }

  @Override
  public void unbind() {
    ElectricCarOrderEditActivity.ViewHolderType target = this.target;
    // target is null only after an earlier unbind, so this check rejects a repeated call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLinItemContainer = null;
    target.mTvInsuranceTypeName = null;
    target.mTvInsuranceTypeMoney = null;
  }
}
