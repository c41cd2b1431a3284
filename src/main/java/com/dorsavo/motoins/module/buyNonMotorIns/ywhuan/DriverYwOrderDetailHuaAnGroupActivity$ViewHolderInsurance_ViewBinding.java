/*
 * Binds the three text views of a ViewHolderInsurance from a row view and later clears them. The
 * constructor looks up each view by id and casts it to TextView. unbind may run only once, since a
 * second call finds the target already cleared and throws.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.ywhuan;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;

public class DriverYwOrderDetailHuaAnGroupActivity$ViewHolderInsurance_ViewBinding implements Unbinder
{
  private DriverYwOrderDetailHuaAnGroupActivity.ViewHolderInsurance target;

  public DriverYwOrderDetailHuaAnGroupActivity$ViewHolderInsurance_ViewBinding(DriverYwOrderDetailHuaAnGroupActivity.ViewHolderInsurance target, View source)
  {
    this.target = target;

    target.tvItemName = Utils.findRequiredViewAsType(source, R.id.tv_item_name, "field 'tvItemName'", TextView.class);
    target.tvItemStr = Utils.findRequiredViewAsType(source, R.id.tv_item_str, "field 'tvItemStr'", TextView.class);
    target.tvItemDes = Utils.findRequiredViewAsType(source, R.id.tv_item_des, "field 'tvItemDes'", TextView.class);
  }

  @Override
  public void unbind() {
    DriverYwOrderDetailHuaAnGroupActivity.ViewHolderInsurance target = this.target;
    // Nulling the saved target before the fields makes a repeated unbind fail at once instead of
    // clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItemName = null;
    target.tvItemStr = null;
    target.tvItemDes = null;
  }
}
