/*
 * Connects a ViewHolder to the title text and the child container of one inflated plan group, and
 * releases them again on unbind. The lookups are required ones, so a layout without either id
 * throws IllegalStateException. Unbinding nulls both fields, and unbinding a second time throws.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.electricfire;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;

public class ElectricFireOrderDetailActivity$ViewHolder_ViewBinding implements Unbinder {
  private ElectricFireOrderDetailActivity.ViewHolder target;

  public ElectricFireOrderDetailActivity$ViewHolder_ViewBinding(
      ElectricFireOrderDetailActivity.ViewHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.linItemContainer = Utils.findRequiredViewAsType(source, R.id.lin_item_container, "field 'linItemContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ElectricFireOrderDetailActivity.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.linItemContainer = null;
  }
}
