/*
 * Binds nine views of the pay-way choice screen to fields of its activity and clears them again on
 * unbind. The one-argument constructor searches from the window's decor view and passes it to the
 * two-argument constructor. Each lookup is required and typed, so a missing id or a view of the
 * wrong class fails while binding. unbind drops the activity and nulls every bound field, and it
 * may run only once.
 */
package com.dorsavo.motoins.module.buymotoins;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;

public class MotoInsPayWayChooseActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value afterwards marks the bindings as already cleared.
   */
  private MotoInsPayWayChooseActivity target;

  public MotoInsPayWayChooseActivity_ViewBinding(MotoInsPayWayChooseActivity target) {
    // The decor view is the root of the whole window, so every view of the activity's layout can
    // be found from it.
    this(target, target.getWindow().getDecorView());
  }

  public MotoInsPayWayChooseActivity_ViewBinding(MotoInsPayWayChooseActivity target,
      View source) {
    this.target = target;

    target.mTvGoodsName = Utils.findRequiredViewAsType(source, R.id.m_tv_goods_name, "field 'mTvGoodsName'", TextView.class);
    target.mTvOrderNo = Utils.findRequiredViewAsType(source, R.id.m_tv_order_no, "field 'mTvOrderNo'", TextView.class);
    target.mTvOrderPayMoney = Utils.findRequiredViewAsType(source, R.id.m_tv_order_pay_money, "field 'mTvOrderPayMoney'", TextView.class);
    target.mTvOrderMoney = Utils.findRequiredViewAsType(source, R.id.m_tv_order_money, "field 'mTvOrderMoney'", TextView.class);
    target.mTvOrderNextMoney = Utils.findRequiredViewAsType(source, R.id.m_tv_order_next_money, "field 'mTvOrderNextMoney'", TextView.class);
    target.mTvPayDes = Utils.findRequiredViewAsType(source, R.id.m_tv_pay_des, "field 'mTvPayDes'", TextView.class);
    target.mLinNextMoneyContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_next_money_container, "field 'mLinNextMoneyContainer'", LinearLayout.class);
    target.mLinPayDesContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_pay_des_container, "field 'mLinPayDesContainer'", LinearLayout.class);
    target.mTvProductName = Utils.findRequiredViewAsType(source, R.id.m_tv_product_name, "field 'mTvProductName'", TextView.class);
  }

  @Override
  public void unbind() {
    MotoInsPayWayChooseActivity target = this.target;
    // A second call to unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvGoodsName = null;
    target.mTvOrderNo = null;
    target.mTvOrderPayMoney = null;
    target.mTvOrderMoney = null;
    target.mTvOrderNextMoney = null;
    target.mTvPayDes = null;
    target.mLinNextMoneyContainer = null;
    target.mLinPayDesContainer = null;
    target.mTvProductName = null;
  }
}
