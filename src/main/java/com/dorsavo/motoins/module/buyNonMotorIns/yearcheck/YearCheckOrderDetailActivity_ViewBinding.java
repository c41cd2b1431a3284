/*
 * Connects YearCheckOrderDetailActivity's fields to views in its layout by id, routes clicks on
 * the sign view to onViewClicked, and reverses both on unbind. Every lookup is required, so
 * construction fails if the layout lacks any of these ids or holds a view of another type, and the
 * message names the field. The binding keeps the sign view separately so unbind can remove its
 * click listener after clearing the activity field. Construct it on the UI thread after the
 * content view is set, and call unbind only once.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.yearcheck;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.widget.TitleBar;

public class YearCheckOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, which also marks the binding as
   * released.
   */
  private YearCheckOrderDetailActivity target;

  /**
   * Kept apart from target.mTvLookNjbz so the listener can still be detached after unbind has
   * cleared that field.
   */
  private View lookNjbzView;

  @UiThread
  public YearCheckOrderDetailActivity_ViewBinding(YearCheckOrderDetailActivity target) {
    // Searches the whole window from its decor view, which includes the content view set in
    // onCreate.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YearCheckOrderDetailActivity_ViewBinding(final YearCheckOrderDetailActivity target,
      View source) {
    this.target = target;

    // Each findRequiredViewAsType both finds and casts the view. The quoted text names the field
    // in the error if either the lookup or the cast fails.
    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.m_action_bar, "field 'mActionBar'", TitleBar.class);
    target.mTvStatusStr = Utils.findRequiredViewAsType(source, R.id.m_tv_status_str, "field 'mTvStatusStr'", TextView.class);
    target.mTvStatusDes = Utils.findRequiredViewAsType(source, R.id.m_tv_status_des, "field 'mTvStatusDes'", TextView.class);
    target.mIvStatus = Utils.findRequiredViewAsType(source, R.id.m_iv_status, "field 'mIvStatus'", ImageView.class);
    target.mLinTipContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_tip_container, "field 'mLinTipContainer'", LinearLayout.class);
    target.mTvTip = Utils.findRequiredViewAsType(source, R.id.m_tv_tip, "field 'mTvTip'", TextView.class);
    target.mTvCarType = Utils.findRequiredViewAsType(source, R.id.m_tv_car_type, "field 'mTvCarType'", TextView.class);
    target.mTvRs = Utils.findRequiredViewAsType(source, R.id.m_tv_rs, "field 'mTvRs'", TextView.class);
    target.mLinRsContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_rs_container, "field 'mLinRsContainer'", LinearLayout.class);
    target.mTvDl = Utils.findRequiredViewAsType(source, R.id.m_tv_dl, "field 'mTvDl'", TextView.class);
    target.mLinDlContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_dl_container, "field 'mLinDlContainer'", LinearLayout.class);
    target.mLinNjbzContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_njbz_container, "field 'mLinNjbzContainer'", LinearLayout.class);
    target.mTvCarNo = Utils.findRequiredViewAsType(source, R.id.m_tv_car_no, "field 'mTvCarNo'", TextView.class);
    target.mTvCarPersonName = Utils.findRequiredViewAsType(source, R.id.m_tv_car_person_name, "field 'mTvCarPersonName'", TextView.class);
    target.mTvCarTime = Utils.findRequiredViewAsType(source, R.id.m_tv_car_time, "field 'mTvCarTime'", TextView.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.m_tv_phone, "field 'mTvPhone'", TextView.class);
    target.mLinEmailContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_email_container, "field 'mLinEmailContainer'", LinearLayout.class);
    target.mTvEmail = Utils.findRequiredViewAsType(source, R.id.m_tv_email, "field 'mTvEmail'", TextView.class);
    target.mTvPayMoney = Utils.findRequiredViewAsType(source, R.id.m_tv_pay_money, "field 'mTvPayMoney'", TextView.class);
    target.mLinPayMoneyContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_pay_money_container, "field 'mLinPayMoneyContainer'", LinearLayout.class);
    target.mTvReturnMoney = Utils.findRequiredViewAsType(source, R.id.m_tv_return_money, "field 'mTvReturnMoney'", TextView.class);
    target.mLinReturnMoneyContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_return_money_container, "field 'mLinReturnMoneyContainer'", LinearLayout.class);
    target.mTvReturnTime = Utils.findRequiredViewAsType(source, R.id.m_tv_return_time, "field 'mTvReturnTime'", TextView.class);
    target.mLinReturnTimeContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_return_time_container, "field 'mLinReturnTimeContainer'", LinearLayout.class);
    target.mTvAddressName = Utils.findRequiredViewAsType(source, R.id.m_tv_address_name, "field 'mTvAddressName'", TextView.class);
    target.mTvAddressPhone = Utils.findRequiredViewAsType(source, R.id.m_tv_address_phone, "field 'mTvAddressPhone'", TextView.class);
    target.mTvAddressDetail = Utils.findRequiredViewAsType(source, R.id.m_tv_address_detail, "field 'mTvAddressDetail'", TextView.class);
    target.mLinDistributionInfoContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_distribution_info_container, "field 'mLinDistributionInfoContainer'", LinearLayout.class);
    View view;
    // The view is looked up untyped first so it can both be cast into the field and receive the
    // click listener, and the message mentions both uses.
    view = Utils.findRequiredView(source, R.id.m_tv_look_njbz, "field 'mTvLookNjbz' and method 'onViewClicked'");
    target.mTvLookNjbz = Utils.castView(view, R.id.m_tv_look_njbz, "field 'mTvLookNjbz'", TextView.class);
    lookNjbzView = view;
    // DebouncingOnClickListener ignores repeat clicks until it re-enables itself on the main
    // thread, on top of the activity's own double-click check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Forwards to the activity's handler. The listener stays attached until unbind removes it.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    YearCheckOrderDetailActivity target = this.target;
    // A second call throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so any later unbind call hits the check above.
    this.target = null;

    // Nulls every bound field so the activity stops referring to the views after unbinding.
    target.mActionBar = null;
    target.mTvStatusStr = null;
    target.mTvStatusDes = null;
    target.mIvStatus = null;
    target.mLinTipContainer = null;
    target.mTvTip = null;
    target.mTvCarType = null;
    target.mTvRs = null;
    target.mLinRsContainer = null;
    target.mTvDl = null;
    target.mLinDlContainer = null;
    target.mLinNjbzContainer = null;
    target.mTvCarNo = null;
    target.mTvCarPersonName = null;
    target.mTvCarTime = null;
    target.mTvPhone = null;
    target.mLinEmailContainer = null;
    target.mTvEmail = null;
    target.mTvPayMoney = null;
    target.mLinPayMoneyContainer = null;
    target.mTvReturnMoney = null;
    target.mLinReturnMoneyContainer = null;
    target.mTvReturnTime = null;
    target.mLinReturnTimeContainer = null;
    target.mTvAddressName = null;
    target.mTvAddressPhone = null;
    target.mTvAddressDetail = null;
    target.mLinDistributionInfoContainer = null;
    target.mTvLookNjbz = null;

    // Removes the click listener so the view no longer holds the listener that captures the
    // activity.
    lookNjbzView.setOnClickListener(null);
    lookNjbzView = null;
  }
}
