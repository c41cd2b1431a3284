/*
 * Connects RideYwOrderDetailNowActivity to its layout. The constructor assigns sixteen view fields
 * on the activity, from the title bar through the status, insurance and activity-business text
 * views, and sends clicks on the company-phone container to the activity's onClick. unbind clears
 * the same fields and that listener, and it can succeed only once per binder.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.teamywnew;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.widget.TitleBar;

public class RideYwOrderDetailNowActivity_ViewBinding implements Unbinder {
  private RideYwOrderDetailNowActivity target;

  private View viewCompanyPhoneContainer;

  public RideYwOrderDetailNowActivity_ViewBinding(RideYwOrderDetailNowActivity target) {
    // Views are looked up in the window's decor view, so the content view has to be set first.
    this(target, target.getWindow().getDecorView());
  }

  public RideYwOrderDetailNowActivity_ViewBinding(final RideYwOrderDetailNowActivity target,
      View source) {
    // The activity is kept so unbind can reach its fields later.
    this.target = target;

    View view;
    // Each lookup throws when the id is absent or the view has another type, so the layout must
    // contain every one of these ids.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", TitleBar.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.m_tv_status, "field 'mTvStatus'", TextView.class);
    target.mTvStatusDes = Utils.findRequiredViewAsType(source, R.id.m_tv_status_des, "field 'mTvStatusDes'", TextView.class);
    target.mIvStatus = Utils.findRequiredViewAsType(source, R.id.m_iv_status, "field 'mIvStatus'", ImageView.class);
    target.mTvDayCount = Utils.findRequiredViewAsType(source, R.id.m_tv_day_count, "field 'mTvDayCount'", TextView.class);
    target.mLinInsuranceItemContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_insurance_item_container, "field 'mLinInsuranceItemContainer'", LinearLayout.class);
    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.m_tv_money, "field 'mTvMoney'", TextView.class);
    target.mTvInsuranceCompany = Utils.findRequiredViewAsType(source, R.id.m_tv_insurance_company, "field 'mTvInsuranceCompany'", TextView.class);
    target.mTvInsuranceCompanyPhone = Utils.findRequiredViewAsType(source, R.id.m_tv_insurance_company_phone, "field 'mTvInsuranceCompanyPhone'", TextView.class);
    target.mTvInsuranceTime = Utils.findRequiredViewAsType(source, R.id.m_tv_insurance_time, "field 'mTvInsuranceTime'", TextView.class);
    target.mLinInsurancePersonContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_insurance_person_container, "field 'mLinInsurancePersonContainer'", LinearLayout.class);
    target.mTvActivityName = Utils.findRequiredViewAsType(source, R.id.m_tv_activity_name, "field 'mTvActivityName'", TextView.class);
    target.mTvActivityType = Utils.findRequiredViewAsType(source, R.id.m_tv_activity_type, "field 'mTvActivityType'", TextView.class);
    target.mTvActivityBusinessName = Utils.findRequiredViewAsType(source, R.id.m_tv_activity_business_name, "field 'mTvActivityBusinessName'", TextView.class);
    target.mTvActivityBusinessNumber = Utils.findRequiredViewAsType(source, R.id.m_tv_activity_business_number, "field 'mTvActivityBusinessNumber'", TextView.class);
    target.mTvActivityBusinessPhone = Utils.findRequiredViewAsType(source, R.id.m_tv_activity_business_phone, "field 'mTvActivityBusinessPhone'", TextView.class);
    // The click target is the container rather than the phone text view; it is kept in a field so
    // unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.m_lin_insurance_company_phone_container, "method 'onClick'");
    viewCompanyPhoneContainer = view;
    // The debouncing listener drops a click that arrives while an earlier click's reset is still
    // pending.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is not passed on, because the activity's onClick takes no arguments.
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    RideYwOrderDetailNowActivity target = this.target;
    // Calling unbind twice throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is nulled so the activity keeps no views after unbinding.
    target.mTitleBar = null;
    target.mTvStatus = null;
    target.mTvStatusDes = null;
    target.mIvStatus = null;
    target.mTvDayCount = null;
    target.mLinInsuranceItemContainer = null;
    target.mTvMoney = null;
    target.mTvInsuranceCompany = null;
    target.mTvInsuranceCompanyPhone = null;
    target.mTvInsuranceTime = null;
    target.mLinInsurancePersonContainer = null;
    target.mTvActivityName = null;
    target.mTvActivityType = null;
    target.mTvActivityBusinessName = null;
    target.mTvActivityBusinessNumber = null;
    target.mTvActivityBusinessPhone = null;

    // The listener is removed before the reference is dropped, so the container no longer calls
    // into the activity.
    viewCompanyPhoneContainer.setOnClickListener(null);
    viewCompanyPhoneContainer = null;
  }
}
