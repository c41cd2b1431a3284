/*
 * Binds the coupon-settings screen's widgets to fields of a BusinessShopCouponSettingActivity and
 * wires five views' clicks to that activity's single onViewClicked method. The constructor looks
 * up every view by id, assigns it into the activity's fields, and keeps its own reference to each
 * clickable view. unbind reverses this: it clears the activity's fields and detaches the click
 * listeners, and it may run only once per binding.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.businessshop;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.widget.TitleBar;

public class BusinessShopCouponSettingActivity_ViewBinding implements Unbinder {
  private BusinessShopCouponSettingActivity target;

  /**
   * Clickable views are also held here, not just on the activity, because unbind needs them to
   * remove listeners after the activity's fields are already nulled.
   */
  private View mCouponTimeView;

  private View mCouponTimeStartView;

  private View mCouponTimeEndView;

  private View mCouponTypeView;

  private View mReleaseView;

  /**
   * Uses the window's decor view as the lookup root, so any view in the activity's whole layout
   * can be found; the window's content must be set before this runs.
   */
  public BusinessShopCouponSettingActivity_ViewBinding(BusinessShopCouponSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup below fails with an exception if the id is absent from source or the view is not
   * the expected class. The quoted text names the field and method in that failure message.
   */
  public BusinessShopCouponSettingActivity_ViewBinding(final BusinessShopCouponSettingActivity target,
                                                       View source) {
    this.target = target;

    // The action bar is only bound to a field here and gets no click listener.
    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.m_action_bar, "field 'mActionBar'", TitleBar.class);
    target.mEtCouponMoney = Utils.findRequiredViewAsType(source, R.id.m_et_coupon_money, "field 'mEtCouponMoney'", EditText.class);
    target.mEtCouponSalePrice = Utils.findRequiredViewAsType(source, R.id.m_et_coupon_sale_price, "field 'mEtCouponSalePrice'", EditText.class);
    target.mEtCouponName = Utils.findRequiredViewAsType(source, R.id.m_et_coupon_name, "field 'mEtCouponName'", EditText.class);
    View view;
    // Clickable fields use a separate find-then-cast because the same View is needed three ways:
    // cast into the typed field, stored for unbind, and given a listener.
    view = Utils.findRequiredView(source, R.id.m_tv_coupon_time, "field 'mTvCouponTime' and method 'onViewClicked'");
    target.mTvCouponTime = Utils.castView(view, R.id.m_tv_coupon_time, "field 'mTvCouponTime'", TextView.class);
    mCouponTimeView = view;
    // The debouncing listener drops further clicks until it re-enables itself on a later
    // main-thread pass, so a rapid double tap reaches the activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five click targets call the same method with the tapped view, so the activity must
        // tell them apart by the view's id.
        target.onViewClicked(p0);
      }
    });
    target.mRbNoLimit = Utils.findRequiredViewAsType(source, R.id.rb_no_limit, "field 'mRbNoLimit'", RadioButton.class);
    target.mRbLimit = Utils.findRequiredViewAsType(source, R.id.rb_limit, "field 'mRbLimit'", RadioButton.class);
    target.mEtLimitMoney = Utils.findRequiredViewAsType(source, R.id.m_et_limit_money, "field 'mEtLimitMoney'", EditText.class);
    target.mRbDate1 = Utils.findRequiredViewAsType(source, R.id.rb_date1, "field 'mRbDate1'", RadioButton.class);
    // The start and end time views follow the same find, cast, store and listen pattern as the
    // coupon time view above.
    view = Utils.findRequiredView(source, R.id.m_tv_coupon_time_start, "field 'mTvCouponTimeStart' and method 'onViewClicked'");
    target.mTvCouponTimeStart = Utils.castView(view, R.id.m_tv_coupon_time_start, "field 'mTvCouponTimeStart'", TextView.class);
    mCouponTimeStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_tv_coupon_time_end, "field 'mTvCouponTimeEnd' and method 'onViewClicked'");
    target.mTvCouponTimeEnd = Utils.castView(view, R.id.m_tv_coupon_time_end, "field 'mTvCouponTimeEnd'", TextView.class);
    mCouponTimeEndView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRbDate2 = Utils.findRequiredViewAsType(source, R.id.rb_date2, "field 'mRbDate2'", RadioButton.class);
    target.mEtDays = Utils.findRequiredViewAsType(source, R.id.m_et_days, "field 'mEtDays'", EditText.class);
    target.mEtCouponPhone = Utils.findRequiredViewAsType(source, R.id.m_et_coupon_phone, "field 'mEtCouponPhone'", EditText.class);
    target.mRbCouponCountNoLimit = Utils.findRequiredViewAsType(source, R.id.rb_coupon_count_no_limit, "field 'mRbCouponCountNoLimit'", RadioButton.class);
    target.mRbCouponCountLimit = Utils.findRequiredViewAsType(source, R.id.rb_coupon_count_limit, "field 'mRbCouponCountLimit'", RadioButton.class);
    target.mEtCouponCount = Utils.findRequiredViewAsType(source, R.id.m_et_coupon_count, "field 'mEtCouponCount'", EditText.class);
    view = Utils.findRequiredView(source, R.id.m_tv_coupon_type, "field 'mTvCouponType' and method 'onViewClicked'");
    target.mTvCouponType = Utils.castView(view, R.id.m_tv_coupon_type, "field 'mTvCouponType'", TextView.class);
    mCouponTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRbBuyCountNoLimit = Utils.findRequiredViewAsType(source, R.id.rb_buy_count_no_limit, "field 'mRbBuyCountNoLimit'", RadioButton.class);
    target.mRbBuyCountLimit = Utils.findRequiredViewAsType(source, R.id.rb_buy_count_limit, "field 'mRbBuyCountLimit'", RadioButton.class);
    target.mEtBuyCount = Utils.findRequiredViewAsType(source, R.id.m_et_buy_count, "field 'mEtBuyCount'", EditText.class);
    target.mRbBuyCountTotalNoLimit = Utils.findRequiredViewAsType(source, R.id.rb_buy_count_total_no_limit, "field 'mRbBuyCountTotalNoLimit'", RadioButton.class);
    target.mRbBuyCountTotalLimit = Utils.findRequiredViewAsType(source, R.id.rb_buy_count_total_limit, "field 'mRbBuyCountTotalLimit'", RadioButton.class);
    target.mEtBuyCountTotal = Utils.findRequiredViewAsType(source, R.id.m_et_buy_count_total, "field 'mEtBuyCountTotal'", EditText.class);
    // The release button gets a listener but no activity field, so only this class holds a
    // reference to it.
    view = Utils.findRequiredView(source, R.id.m_btn_release, "method 'onViewClicked'");
    mReleaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies the target into a local before clearing the field, so the activity's fields can still
    // be nulled after this.target is reset.
    BusinessShopCouponSettingActivity target = this.target;
    // A second call to unbind fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the activity drop its view references once unbound; any later use of
    // these fields by the activity will hit null.
    target.mActionBar = null;
    target.mEtCouponMoney = null;
    target.mEtCouponSalePrice = null;
    target.mEtCouponName = null;
    target.mTvCouponTime = null;
    target.mRbNoLimit = null;
    target.mRbLimit = null;
    target.mEtLimitMoney = null;
    target.mRbDate1 = null;
    target.mTvCouponTimeStart = null;
    target.mTvCouponTimeEnd = null;
    target.mRbDate2 = null;
    target.mEtDays = null;
    target.mEtCouponPhone = null;
    target.mRbCouponCountNoLimit = null;
    target.mRbCouponCountLimit = null;
    target.mEtCouponCount = null;
    target.mTvCouponType = null;
    target.mRbBuyCountNoLimit = null;
    target.mRbBuyCountLimit = null;
    target.mEtBuyCount = null;
    target.mRbBuyCountTotalNoLimit = null;
    target.mRbBuyCountTotalLimit = null;
    target.mEtBuyCountTotal = null;

    // Removing each listener breaks the link from the view back to the anonymous listener, which
    // captures the activity, so the view can no longer call into it.
    mCouponTimeView.setOnClickListener(null);
    mCouponTimeView = null;
    mCouponTimeStartView.setOnClickListener(null);
    mCouponTimeStartView = null;
    mCouponTimeEndView.setOnClickListener(null);
    mCouponTimeEndView = null;
    mCouponTypeView.setOnClickListener(null);
    mCouponTypeView = null;
    mReleaseView.setOnClickListener(null);
    mReleaseView = null;
  }
}
