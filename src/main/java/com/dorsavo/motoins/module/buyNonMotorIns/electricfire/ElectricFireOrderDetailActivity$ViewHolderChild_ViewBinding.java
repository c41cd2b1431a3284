/*
 * Connects a ViewHolderChild to the name and amount text views inside one inflated child row, and
 * releases them again on unbind. Each required view is looked up by id and cast to TextView, and
 * ButterKnife throws IllegalStateException if either one is missing.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.electricfire;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;

public class ElectricFireOrderDetailActivity$ViewHolderChild_ViewBinding implements Unbinder {
  private ElectricFireOrderDetailActivity.ViewHolderChild target;

  public ElectricFireOrderDetailActivity$ViewHolderChild_ViewBinding(
      ElectricFireOrderDetailActivity.ViewHolderChild target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvMoneyStr = Utils.findRequiredViewAsType(source, R.id.tv_money_str, "field 'tvMoneyStr'", TextView.class);
  }

  @Override
  public void unbind() {
    ElectricFireOrderDetailActivity.ViewHolderChild target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a second unbind hits the check above and throws
    // instead of running twice.
    this.target = null;

    target.tvName = null;
    target.tvMoneyStr = null;
  }
}
