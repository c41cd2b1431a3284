/*
 * Connects the activity's annotated fields and its click handler to the views in its layout. The
 * constructor finds each required view by id, casts it to the field's type and stores it in the
 * activity. It also sends the clicks of four views to onViewClicked through debouncing listeners
 * and keeps those views so the listeners can be removed later. unbind clears the activity's fields
 * and those listeners, and throws if it is called a second time.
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

public class MotoCoffeeCouponConfirmActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value is what makes a second unbind throw.
   */
  private MotoCoffeeCouponConfirmActivity target;

  /**
   * These clickable views are kept only so unbind can detach their listeners.
   */
  private View mLinIntegralContainerView;
  private View mDelView;
  private View mAddView;
  private View mSubmitView;

  public MotoCoffeeCouponConfirmActivity_ViewBinding(MotoCoffeeCouponConfirmActivity target) {
    // The window's decor view is the search root, so lookups cover the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public MotoCoffeeCouponConfirmActivity_ViewBinding(final MotoCoffeeCouponConfirmActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has the wrong type, and the
    // quoted text names the field in that error.
    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.m_action_bar, "field 'mActionBar'", TitleBar.class);
    target.mTvCouponName = Utils.findRequiredViewAsType(source, R.id.m_tv_coupon_name, "field 'mTvCouponName'", TextView.class);
    target.mTvCouponMoney = Utils.findRequiredViewAsType(source, R.id.m_tv_coupon_money, "field 'mTvCouponMoney'", TextView.class);
    target.mTvCouponDes = Utils.findRequiredViewAsType(source, R.id.m_tv_coupon_des, "field 'mTvCouponDes'", TextView.class);
    target.mTvCouponPrice = Utils.findRequiredViewAsType(source, R.id.m_tv_coupon_price, "field 'mTvCouponPrice'", TextView.class);
    target.mTvCouponBuy = Utils.findRequiredViewAsType(source, R.id.m_tv_coupon_buy, "field 'mTvCouponBuy'", TextView.class);
    target.mTvCouponDesDetail = Utils.findRequiredViewAsType(source, R.id.m_tv_coupon_des_detail, "field 'mTvCouponDesDetail'", TextView.class);
    target.mTvCount = Utils.findRequiredViewAsType(source, R.id.m_tv_count, "field 'mTvCount'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.m_tv_price, "field 'mTvPrice'", TextView.class);
    target.mTvDiscountDes = Utils.findRequiredViewAsType(source, R.id.m_tv_discount_des, "field 'mTvDiscountDes'", TextView.class);
    target.mTvCouponCount = Utils.findRequiredViewAsType(source, R.id.m_tv_coupon_count, "field 'mTvCouponCount'", TextView.class);
    target.mTvIntegral = Utils.findRequiredViewAsType(source, R.id.m_tv_integral, "field 'mTvIntegral'", TextView.class);
    target.mTvDiscountMoney = Utils.findRequiredViewAsType(source, R.id.m_tv_discount_money, "field 'mTvDiscountMoney'", TextView.class);
    target.mCbIntegral = Utils.findRequiredViewAsType(source, R.id.m_cb_integral, "field 'mCbIntegral'", CheckBox.class);
    // This view is both a field and a click target, so it is found once, then cast for the field
    // and reused for the listener.
    view = Utils.findRequiredView(source, R.id.m_lin_integral_container, "field 'mLinIntegralContainer' and method 'onViewClicked'");
    target.mLinIntegralContainer = Utils.castView(view, R.id.m_lin_integral_container, "field 'mLinIntegralContainer'", LinearLayout.class);
    mLinIntegralContainerView = view;
    // DebouncingOnClickListener ignores clicks that follow too quickly after a previous click, so
    // a rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_iv_del, "method 'onViewClicked'");
    mDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_iv_add, "method 'onViewClicked'");
    mAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_btn_submit, "method 'onViewClicked'");
    mSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MotoCoffeeCouponConfirmActivity target = this.target;
    // Reading target into a local and nulling the field first makes later calls fail fast instead
    // of clearing things twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActionBar = null;
    target.mTvCouponName = null;
    target.mTvCouponMoney = null;
    target.mTvCouponDes = null;
    target.mTvCouponPrice = null;
    target.mTvCouponBuy = null;
    target.mTvCouponDesDetail = null;
    target.mTvCount = null;
    target.mTvPrice = null;
    target.mTvDiscountDes = null;
    target.mTvCouponCount = null;
    target.mTvIntegral = null;
    target.mTvDiscountMoney = null;
    target.mCbIntegral = null;
    target.mLinIntegralContainer = null;

    // Detaching the listeners stops the views from holding the activity through their anonymous
    // classes.
    mLinIntegralContainerView.setOnClickListener(null);
    mLinIntegralContainerView = null;
    mDelView.setOnClickListener(null);
    mDelView = null;
    mAddView.setOnClickListener(null);
    mAddView = null;
    mSubmitView.setOnClickListener(null);
    mSubmitView = null;
  }
}
