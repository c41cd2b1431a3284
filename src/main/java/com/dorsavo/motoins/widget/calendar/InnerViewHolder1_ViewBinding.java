/*
 * Wires an InnerViewHolder1's six view fields to children of a source view, looked up by id on
 * construction, and nulls them all again in unbind so the holder stops referencing those views.
 */
package com.dorsavo.motoins.widget.calendar;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;

public class InnerViewHolder1_ViewBinding implements Unbinder {
  private InnerViewHolder1 target;

  public InnerViewHolder1_ViewBinding(InnerViewHolder1 target, View source) {
    this.target = target;

    // Required lookups throw if the id is absent from source, and the quoted field name goes into
    // that error message.
    target.leftView = Utils.findRequiredView(source, R.id.left_view, "field 'leftView'");
    target.rightView = Utils.findRequiredView(source, R.id.right_view, "field 'rightView'");
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.date, "field 'mTvDate'", TextView.class);
    target.mTvDateDes = Utils.findRequiredViewAsType(source, R.id.date_des, "field 'mTvDateDes'", TextView.class);
    target.mTvReturnCar = Utils.findRequiredViewAsType(source, R.id.tv_return_car, "field 'mTvReturnCar'", TextView.class);
    target.dot = Utils.findRequiredView(source, R.id.dot, "field 'dot'");
  }

  @Override
  public void unbind() {
    InnerViewHolder1 target = this.target;
    // A second unbind throws instead of silently passing, because target is cleared before the
    // fields are.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftView = null;
    target.rightView = null;
    target.mTvDate = null;
    target.mTvDateDes = null;
    target.mTvReturnCar = null;
    target.dot = null;
  }
}
