/*
 * Connects PayDesActivity's annotated fields to views found by id, attaches the coupon container's
 * click to onViewClicked, and undoes both in unbind. The one-argument constructor searches the
 * window's decor view, while the two-argument one takes any root that already holds the inflated
 * layout, so binding must follow setContentView. Every lookup is required, so a missing id or a
 * wrong view type throws during binding, with the field name in the message. After one unbind,
 * target is null and a second call throws IllegalStateException.
 */
package com.dorsavo.motoins.module.buymotoins;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.widget.TitleBar;

public class PayDesActivity_ViewBinding implements Unbinder {
  private PayDesActivity target;

  /**
   * Kept apart from target's fields so unbind can still remove the click listener after those
   * fields are nulled.
   */
  private View mLinCouponContainerView;

  @UiThread
  public PayDesActivity_ViewBinding(PayDesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayDesActivity_ViewBinding(PayDesActivity target, View source) {
    this.target = target;

    target.mTvGoodsName = Utils.findRequiredViewAsType(source, R.id.m_tv_goods_name, "field 'mTvGoodsName'", TextView.class);
    target.mTvOrderNo = Utils.findRequiredViewAsType(source, R.id.m_tv_order_no, "field 'mTvOrderNo'", TextView.class);
    target.mTvOrderPayMoney = Utils.findRequiredViewAsType(source, R.id.m_tv_order_pay_money, "field 'mTvOrderPayMoney'", TextView.class);
    target.mTvOrderMoney = Utils.findRequiredViewAsType(source, R.id.m_tv_order_money, "field 'mTvOrderMoney'", TextView.class);
    target.mTvOrderNextMoney = Utils.findRequiredViewAsType(source, R.id.m_tv_order_next_money, "field 'mTvOrderNextMoney'", TextView.class);
    target.mTvPayDes = Utils.findRequiredViewAsType(source, R.id.m_tv_pay_des, "field 'mTvPayDes'", TextView.class);
    target.mLinNextMoneyContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_next_money_container, "field 'mLinNextMoneyContainer'", LinearLayout.class);
    target.mLinPayDesContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_pay_des_container, "field 'mLinPayDesContainer'", LinearLayout.class);
    target.mTvCouponCount = Utils.findRequiredViewAsType(source, R.id.m_tv_coupon_count, "field 'mTvCouponCount'", TextView.class);
    target.mTvCouponCountDes = Utils.findRequiredViewAsType(source, R.id.m_tv_coupon_count_des, "field 'mTvCouponCountDes'", TextView.class);
    View view;
    // The found view is both stored in a field and given a listener, so its description names the
    // field and the method for error messages.
    view = Utils.findRequiredView(source, R.id.m_lin_coupon_container, "field 'mLinCouponContainer' and method 'onViewClicked'");
    target.mLinCouponContainer = Utils.castView(view, R.id.m_lin_coupon_container, "field 'mLinCouponContainer'", LinearLayout.class);
    mLinCouponContainerView = view;
    // DebouncingOnClickListener ignores a repeat click that arrives before its posted re-enable
    // runs on the main thread. Quick double taps therefore reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mTvOrderCouponMoney = Utils.findRequiredViewAsType(source, R.id.m_tv_order_coupon_money, "field 'mTvOrderCouponMoney'", TextView.class);
    target.mLinOrderCouponContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_order_coupon_container, "field 'mLinOrderCouponContainer'", LinearLayout.class);
    target.mTvOrderRealMoney = Utils.findRequiredViewAsType(source, R.id.m_tv_order_real_money, "field 'mTvOrderRealMoney'", TextView.class);
    target.mLinOrderRealMoneyContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_order_real_money_container, "field 'mLinOrderRealMoneyContainer'", LinearLayout.class);
    target.mTvConfirm = Utils.findRequiredViewAsType(source, R.id.mTvConfirm, "field 'mTvConfirm'", TextView.class);
    target.activityPayWayChoose = Utils.findRequiredViewAsType(source, R.id.activity_pay_way_choose, "field 'activityPayWayChoose'", LinearLayout.class);
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.mTitleBar, "field 'mTitleBar'", TitleBar.class);
  }

  @Override
  public void unbind() {
    PayDesActivity target = this.target;
    // target is cleared first so a repeated unbind fails immediately instead of nulling the fields
    // twice.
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
    target.mTvCouponCount = null;
    target.mTvCouponCountDes = null;
    target.mLinCouponContainer = null;
    target.mTvOrderCouponMoney = null;
    target.mLinOrderCouponContainer = null;
    target.mTvOrderRealMoney = null;
    target.mLinOrderRealMoneyContainer = null;
    target.mTvConfirm = null;
    target.activityPayWayChoose = null;
    target.mTitleBar = null;

    // Removing the listener drops the anonymous class's captured reference to target, so a view
    // that outlives the activity no longer holds it.
    mLinCouponContainerView.setOnClickListener(null);
    mLinCouponContainerView = null;
  }
}
