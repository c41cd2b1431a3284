/*
 * Connects MotoCoffeeOrderConfirmActivity to its layout. The constructor finds each view by id
 * under the given root, casts it to the field's type and assigns it to the activity. It also sets
 * click listeners on the submit, add, remove and integral-container views, all forwarding to
 * onViewClicked. References to those clickable views are kept so unbind can remove their
 * listeners; unbind then clears the activity fields and can run only once.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.coffee;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.widget.TitleBar;

public class MotoCoffeeOrderConfirmActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; that null state is what lets unbind detect a second call.
   */
  private MotoCoffeeOrderConfirmActivity target;

  /**
   * Kept only so unbind can detach the click listener; the other three view fields serve the same
   * purpose for their buttons.
   */
  private View viewLinIntegralContainer;

  private View viewIvDel;

  private View viewIvAdd;

  private View viewBtnSubmit;

  public MotoCoffeeOrderConfirmActivity_ViewBinding(MotoCoffeeOrderConfirmActivity target) {
    // Uses the window's decor view as the root, so any view in the activity's content can be
    // found; the two-argument constructor does the work.
    this(target, target.getWindow().getDecorView());
  }

  public MotoCoffeeOrderConfirmActivity_ViewBinding(final MotoCoffeeOrderConfirmActivity target,
      View source) {
    this.target = target;

    View view;
    // ButterKnife's findRequiredViewAsType throws IllegalStateException naming the field when the
    // id is missing or the view has another type, so a layout mismatch fails at bind time rather
    // than later as a null field.
    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.m_action_bar, "field 'mActionBar'", TitleBar.class);
    target.mTvCouponName = Utils.findRequiredViewAsType(source, R.id.m_tv_coupon_name, "field 'mTvCouponName'", TextView.class);
    target.mTvCouponMoney = Utils.findRequiredViewAsType(source, R.id.m_tv_coupon_money, "field 'mTvCouponMoney'", TextView.class);
    target.mTvCouponDes = Utils.findRequiredViewAsType(source, R.id.m_tv_coupon_des, "field 'mTvCouponDes'", TextView.class);
    target.mTvCouponPrice = Utils.findRequiredViewAsType(source, R.id.m_tv_coupon_price, "field 'mTvCouponPrice'", TextView.class);
    target.mTvCouponBuy = Utils.findRequiredViewAsType(source, R.id.m_tv_coupon_buy, "field 'mTvCouponBuy'", TextView.class);
    target.mTvCouponDesDetail = Utils.findRequiredViewAsType(source, R.id.m_tv_coupon_des_detail, "field 'mTvCouponDesDetail'", TextView.class);
    target.mTvCouponCount = Utils.findRequiredViewAsType(source, R.id.m_tv_coupon_count, "field 'mTvCouponCount'", TextView.class);
    target.mTvCount = Utils.findRequiredViewAsType(source, R.id.m_tv_count, "field 'mTvCount'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.m_tv_price, "field 'mTvPrice'", TextView.class);
    target.mTvDiscountDes = Utils.findRequiredViewAsType(source, R.id.m_tv_discount_des, "field 'mTvDiscountDes'", TextView.class);
    target.mTvIntegral = Utils.findRequiredViewAsType(source, R.id.m_tv_integral, "field 'mTvIntegral'", TextView.class);
    target.mTvDiscountMoney = Utils.findRequiredViewAsType(source, R.id.m_tv_discount_money, "field 'mTvDiscountMoney'", TextView.class);
    target.mCbIntegral = Utils.findRequiredViewAsType(source, R.id.m_cb_integral, "field 'mCbIntegral'", CheckBox.class);
    // This view is both a bound field and a click target, so it is found once and then cast, and
    // the description names both uses.
    view = Utils.findRequiredView(source, R.id.m_lin_integral_container, "field 'mLinIntegralContainer' and method 'onViewClicked'");
    target.mLinIntegralContainer = Utils.castView(view, R.id.m_lin_integral_container, "field 'mLinIntegralContainer'", LinearLayout.class);
    viewLinIntegralContainer = view;
    // The debouncing listener ignores a click that follows another too quickly; the activity adds
    // its own double-click guard only for submit.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The remove, add and submit views have no field, only a listener, so this lookup just checks
    // that each one exists.
    view = Utils.findRequiredView(source, R.id.m_iv_del, "method 'onViewClicked'");
    viewIvDel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_iv_add, "method 'onViewClicked'");
    viewIvAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_btn_submit, "method 'onViewClicked'");
    viewBtnSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    MotoCoffeeOrderConfirmActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first keeps the check above effective even if a later step throws.
    this.target = null;

    target.mActionBar = null;
    target.mTvCouponName = null;
    target.mTvCouponMoney = null;
    target.mTvCouponDes = null;
    target.mTvCouponPrice = null;
    target.mTvCouponBuy = null;
    target.mTvCouponDesDetail = null;
    target.mTvCouponCount = null;
    target.mTvCount = null;
    target.mTvPrice = null;
    target.mTvDiscountDes = null;
    target.mTvIntegral = null;
    target.mTvDiscountMoney = null;
    target.mCbIntegral = null;
    target.mLinIntegralContainer = null;

    // Detaching the listeners stops clicks from reaching onViewClicked on an activity whose view
    // fields are now null.
    viewLinIntegralContainer.setOnClickListener(null);
    viewLinIntegralContainer = null;
    viewIvDel.setOnClickListener(null);
    viewIvDel = null;
    viewIvAdd.setOnClickListener(null);
    viewIvAdd = null;
    viewBtnSubmit.setOnClickListener(null);
    viewBtnSubmit = null;
  }
}
