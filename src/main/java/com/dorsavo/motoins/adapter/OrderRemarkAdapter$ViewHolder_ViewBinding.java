/*
 * Binds and releases the three text views of an order-remark row holder through ButterKnife. The
 * constructor fills the holder's fields from the row view, and unbind sets them back to null. A
 * second unbind fails.
 */
package com.dorsavo.motoins.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;

public class OrderRemarkAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OrderRemarkAdapter.ViewHolder target;

  public OrderRemarkAdapter$ViewHolder_ViewBinding(OrderRemarkAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type. The quoted
    // field name is used in that error message.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderRemarkAdapter.ViewHolder target = this.target;
    // Clearing target first makes any further unbind call throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.tvUserName = null;
    target.tvRemark = null;
  }
}
