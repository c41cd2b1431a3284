/*
 * ButterKnife binding for LeaseCarOrderDetailActivity.ViewHolder: the constructor finds the name
 * and value TextViews in the row view by id and stores them on the holder, and unbind() clears
 * them again.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.leasecar.customer;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;

public class LeaseCarOrderDetailActivity$ViewHolder_ViewBinding implements Unbinder {
  private LeaseCarOrderDetailActivity.ViewHolder target;

  public LeaseCarOrderDetailActivity$ViewHolder_ViewBinding(LeaseCarOrderDetailActivity.ViewHolder target,
      View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'tvValue'", TextView.class);
  }

  @Override
  public void unbind() {
    LeaseCarOrderDetailActivity.ViewHolder target = this.target;
    // target is nulled just below, so a second unbind() call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvValue = null;
  }
}
