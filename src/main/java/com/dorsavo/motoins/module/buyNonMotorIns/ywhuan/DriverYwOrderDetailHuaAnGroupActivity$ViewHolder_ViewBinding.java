/*
 * Fills the four text views of a card-row ViewHolder from its inflated layout and nulls them again
 * on unbind. Lookups go through the required-view helper, so a layout that lacks any of these ids
 * fails when the holder is built rather than later when text is set. unbind works once and throws
 * on a second call.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.ywhuan;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;

public class DriverYwOrderDetailHuaAnGroupActivity$ViewHolder_ViewBinding implements Unbinder
{
  private DriverYwOrderDetailHuaAnGroupActivity.ViewHolder target;

  public DriverYwOrderDetailHuaAnGroupActivity$ViewHolder_ViewBinding(DriverYwOrderDetailHuaAnGroupActivity.ViewHolder target, View source)
  {
    this.target = target;

    target.tvIndex = Utils.findRequiredViewAsType(source, R.id.tv_index, "field 'tvIndex'", TextView.class);
    target.tvCarNo = Utils.findRequiredViewAsType(source, R.id.tv_car_no, "field 'tvCarNo'", TextView.class);
    target.tvCardPwd = Utils.findRequiredViewAsType(source, R.id.tv_card_pwd, "field 'tvCardPwd'", TextView.class);
    target.tvCardStatus = Utils.findRequiredViewAsType(source, R.id.tv_card_status, "field 'tvCardStatus'", TextView.class);
  }

  @Override
  public void unbind() {
    DriverYwOrderDetailHuaAnGroupActivity.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first marks this binding as spent before its fields are released.
    this.target = null;

    target.tvIndex = null;
    target.tvCarNo = null;
    target.tvCardPwd = null;
    target.tvCardStatus = null;
  }
}
