/*
 * Looks up the name and amount TextViews of a ViewHolderChild row by id and assigns them to its
 * fields, throwing if either view is missing; unbind later nulls those fields.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.electricfire;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;

public class ElectricFireConfirmActivity$ViewHolderChild_ViewBinding implements Unbinder {
  private ElectricFireConfirmActivity.ViewHolderChild target;

  public ElectricFireConfirmActivity$ViewHolderChild_ViewBinding(ElectricFireConfirmActivity.ViewHolderChild target,
      View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvMoneyStr = Utils.findRequiredViewAsType(source, R.id.tv_money_str, "field 'tvMoneyStr'", TextView.class);
  }

  @Override
  public void unbind() {
    ElectricFireConfirmActivity.ViewHolderChild target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the binding as released, so any later unbind call hits the check
    // above and throws.
    this.target = null;

    target.tvName = null;
    target.tvMoneyStr = null;
  }
}
