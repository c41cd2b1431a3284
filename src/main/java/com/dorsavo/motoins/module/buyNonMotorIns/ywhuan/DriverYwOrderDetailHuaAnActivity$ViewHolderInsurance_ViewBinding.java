/*
 * Copies the three text views of one insurance-item row into a ViewHolderInsurance when
 * constructed, and clears them in unbind so the holder stops referencing the row's views.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.ywhuan;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;

public class DriverYwOrderDetailHuaAnActivity$ViewHolderInsurance_ViewBinding implements Unbinder {
  private DriverYwOrderDetailHuaAnActivity.ViewHolderInsurance target;

  public DriverYwOrderDetailHuaAnActivity$ViewHolderInsurance_ViewBinding(
      DriverYwOrderDetailHuaAnActivity.ViewHolderInsurance target, View source) {
    this.target = target;

    target.tvItemName = Utils.findRequiredViewAsType(source, R.id.tv_item_name, "field 'tvItemName'", TextView.class);
    target.tvItemStr = Utils.findRequiredViewAsType(source, R.id.tv_item_str, "field 'tvItemStr'", TextView.class);
    target.tvItemDes = Utils.findRequiredViewAsType(source, R.id.tv_item_des, "field 'tvItemDes'", TextView.class);
  }

  /**
   * The first call nulls target before clearing the holder's fields, so any later call throws
   * instead of touching the holder again.
   */
  @Override
  public void unbind() {
    DriverYwOrderDetailHuaAnActivity.ViewHolderInsurance target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItemName = null;
    target.tvItemStr = null;
    target.tvItemDes = null;
  }
}
