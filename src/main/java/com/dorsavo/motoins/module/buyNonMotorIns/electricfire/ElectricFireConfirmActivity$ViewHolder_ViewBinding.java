/*
 * Looks up the title TextView and the item container LinearLayout of a ViewHolder group row by id
 * and assigns them to its fields, throwing if either is missing; unbind later nulls them.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.electricfire;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;

public class ElectricFireConfirmActivity$ViewHolder_ViewBinding implements Unbinder {
  private ElectricFireConfirmActivity.ViewHolder target;

  public ElectricFireConfirmActivity$ViewHolder_ViewBinding(ElectricFireConfirmActivity.ViewHolder target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.linItemContainer = Utils.findRequiredViewAsType(source, R.id.lin_item_container, "field 'linItemContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ElectricFireConfirmActivity.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target here is what makes a repeated unbind throw, and it also drops the reference
    // to the holder.
    this.target = null;

    target.tvTitle = null;
    target.linItemContainer = null;
  }
}
