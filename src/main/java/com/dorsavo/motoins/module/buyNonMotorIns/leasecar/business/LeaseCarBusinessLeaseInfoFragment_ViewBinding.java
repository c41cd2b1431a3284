/*
 * Binds a lease-info fragment's layout to its fields and click handling through ButterKnife. The
 * constructor looks up each required view inside the given source view, casts it, and stores it on
 * the target fragment. It also attaches debounced click listeners to eight views, and every one of
 * them forwards to the fragment's single onViewClicked method. unbind reverses this: it clears the
 * fragment's view fields, detaches the eight listeners and drops the reference to the fragment,
 * and it may run only once per binding.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.leasecar.business;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.TextureMapView;
import com.dorsavo.motoins.R;

public class LeaseCarBusinessLeaseInfoFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, and unbind uses that null to reject a second call.
   */
  private LeaseCarBusinessLeaseInfoFragment target;

  /**
   * This and the next seven view fields keep each clickable view so unbind can later remove its
   * listener; none of them is exposed to the fragment.
   */
  private View view7f090441;

  private View view7f0902d9;

  private View view7f0902dd;

  private View view7f0902de;

  private View view7f0902df;

  private View view7f0905b9;

  private View view7f0911fc;

  private View view7f091462;

  /**
   * source must already hold the inflated layout: if an id is absent or the view has the wrong
   * type, Utils throws, using the quoted description to name the field or method that failed.
   */
  public LeaseCarBusinessLeaseInfoFragment_ViewBinding(final LeaseCarBusinessLeaseInfoFragment target, View source) {
    this.target = target;

    View view;
    target.mEtDayMoney = Utils.findRequiredViewAsType(source, R.id.m_et_day_money, "field 'mEtDayMoney'", EditText.class);
    target.mTvLeaseLongTime = Utils.findRequiredViewAsType(source, R.id.m_tv_lease_long_time, "field 'mTvLeaseLongTime'", TextView.class);
    target.mLinDayDiscountMoneyContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_day_discount_money_container, "field 'mLinDayDiscountMoneyContainer'", LinearLayout.class);
    target.mEtDayDiscountMoney = Utils.findRequiredViewAsType(source, R.id.m_et_day_discount_money, "field 'mEtDayDiscountMoney'", EditText.class);
    target.mEtDepositMoney = Utils.findRequiredViewAsType(source, R.id.m_et_deposit_money, "field 'mEtDepositMoney'", EditText.class);
    target.mTvReturnMoneyTime = Utils.findRequiredViewAsType(source, R.id.m_tv_return_money_time, "field 'mTvReturnMoneyTime'", TextView.class);
    target.mTvCarService = Utils.findRequiredViewAsType(source, R.id.m_tv_car_service, "field 'mTvCarService'", TextView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.m_tv_address, "field 'mTvAddress'", TextView.class);
    // Found untyped first and cast afterwards because this one view serves both as a fragment
    // field and as a click target, so the same reference is kept for unbind.
    view = Utils.findRequiredView(source, R.id.m_tv_use_template, "field 'mTvUseTemplate' and method 'onViewClicked'");
    target.mTvUseTemplate = Utils.castView(view, R.id.m_tv_use_template, "field 'mTvUseTemplate'", TextView.class);
    view7f090441 = view;
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // handled, so a quick double tap triggers onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener passes the clicked view through, so onViewClicked has to tell the eight
        // sources apart by the view itself, for example by its id.
        target.onViewClicked(p0);
      }
    });
    target.mEtReturnCarTemplate = Utils.findRequiredViewAsType(source, R.id.m_et_return_car_template, "field 'mEtReturnCarTemplate'", EditText.class);
    target.mEtRemark = Utils.findRequiredViewAsType(source, R.id.m_et_remark, "field 'mEtRemark'", EditText.class);
    target.mTvRemarkLength = Utils.findRequiredViewAsType(source, R.id.m_tv_remark_length, "field 'mTvRemarkLength'", TextView.class);
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.m_map_view, "field 'mMapView'", TextureMapView.class);
    target.mCbAgreement = Utils.findRequiredViewAsType(source, R.id.m_cb_agreement, "field 'mCbAgreement'", CheckBox.class);
    // From here on the views are bound only for clicks: the fragment gets no field for them, and
    // the binding's own field is their only reference here.
    view = Utils.findRequiredView(source, R.id.m_lin_lease_long_time_container, "method 'onViewClicked'");
    view7f0902d9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_lin_address_container, "method 'onViewClicked'");
    view7f0902dd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_lin_return_money_time_container, "method 'onViewClicked'");
    view7f0902df = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_lin_car_service_container, "method 'onViewClicked'");
    view7f0902de = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_tv_agreement_service, "method 'onViewClicked'");
    view7f0911fc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_tv_lease_car_rule, "method 'onViewClicked'");
    view7f091462 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last click binding; its stored view is the one cleared last in unbind.
    view = Utils.findRequiredView(source, R.id.m_tv_confirm, "method 'onViewClicked'");
    view7f0905b9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The reference is copied before the field is nulled so the fragment's fields can still be
    // cleared below.
    LeaseCarBusinessLeaseInfoFragment target = this.target;
    // Reached when unbind is called a second time, because the first call already set the field to
    // null.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Clearing the fragment's fields lets the views be released once the fragment outlives its
    // layout.
    target.mEtDayMoney = null;
    target.mTvLeaseLongTime = null;
    target.mLinDayDiscountMoneyContainer = null;
    target.mEtDayDiscountMoney = null;
    target.mEtDepositMoney = null;
    target.mTvReturnMoneyTime = null;
    target.mTvCarService = null;
    target.mTvAddress = null;
    target.mTvUseTemplate = null;
    target.mEtReturnCarTemplate = null;
    target.mEtRemark = null;
    target.mTvRemarkLength = null;
    target.mMapView = null;
    target.mCbAgreement = null;

    // The anonymous listeners capture the fragment, so removing them breaks the path from the
    // views back to it.
    view7f090441.setOnClickListener(null);
    view7f090441 = null;
    view7f0902d9.setOnClickListener(null);
    view7f0902d9 = null;
    view7f0902dd.setOnClickListener(null);
    view7f0902dd = null;
    view7f0902df.setOnClickListener(null);
    view7f0902df = null;
    view7f0902de.setOnClickListener(null);
    view7f0902de = null;
    view7f0911fc.setOnClickListener(null);
    view7f0911fc = null;
    view7f091462.setOnClickListener(null);
    view7f091462 = null;
    view7f0905b9.setOnClickListener(null);
    view7f0905b9 = null;
  }
}
