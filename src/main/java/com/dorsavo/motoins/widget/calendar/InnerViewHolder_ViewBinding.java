/*
 * Binds an InnerViewHolder's views by id when constructed and clears those same six fields on
 * unbind; unlike InnerViewHolder1_ViewBinding, the date text lands in a field named date.
 */
package com.dorsavo.motoins.widget.calendar;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;

public class InnerViewHolder_ViewBinding implements Unbinder {
  private InnerViewHolder target;

  public InnerViewHolder_ViewBinding(InnerViewHolder target, View source) {
    this.target = target;

    target.leftView = Utils.findRequiredView(source, R.id.left_view, "field 'leftView'");
    target.rightView = Utils.findRequiredView(source, R.id.right_view, "field 'rightView'");
    // The AsType lookups also cast to TextView, so a layout whose date, date_des or tv_return_car
    // id is another view type fails here.
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.mTvDateDes = Utils.findRequiredViewAsType(source, R.id.date_des, "field 'mTvDateDes'", TextView.class);
    target.mTvReturnCar = Utils.findRequiredViewAsType(source, R.id.tv_return_car, "field 'mTvReturnCar'", TextView.class);
    target.dot = Utils.findRequiredView(source, R.id.dot, "field 'dot'");
  }

  @Override
  public void unbind() {
    InnerViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call throw.
    this.target = null;

    target.leftView = null;
    target.rightView = null;
    target.date = null;
    target.mTvDateDes = null;
    target.mTvReturnCar = null;
    target.dot = null;
  }
}
