/*
 * Connects TeamYwOrderDetailActivity's annotated fields and click handler to the views in its
 * layout. The constructor looks up each id under a root view, assigns the result to the target's
 * field, and attaches a debouncing listener that forwards to onViewClicked to each of three
 * clickable views. References to those three views are kept so that unbind can detach their
 * listeners and clear every target field. unbind may run only once, and a second call throws
 * IllegalStateException.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.teamyw;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.widget.TitleBar;

public class TeamYwOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null exactly while the bindings are in place; unbind uses it as the guard against being
   * called twice.
   */
  private TeamYwOrderDetailActivity target;

  /**
   * These are kept only so unbind can remove the listeners; the customer-service and
   * click-to-computer views have no field on the target.
   */
  private View viewLookPolicy;
  private View viewKf;
  private View viewClickToComputer;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set, as onCreate does before ButterKnife.bind.
   */
  public TeamYwOrderDetailActivity_ViewBinding(TeamYwOrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TeamYwOrderDetailActivity_ViewBinding(final TeamYwOrderDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup is required, so a layout without one of these ids, or with a view of the wrong
    // class under that id, fails here instead of leaving a null field.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", TitleBar.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.m_tv_status, "field 'mTvStatus'", TextView.class);
    target.mTvStatusDes = Utils.findRequiredViewAsType(source, R.id.m_tv_status_des, "field 'mTvStatusDes'", TextView.class);
    target.mIvStatus = Utils.findRequiredViewAsType(source, R.id.m_iv_status, "field 'mIvStatus'", ImageView.class);
    target.mTvActivityName = Utils.findRequiredViewAsType(source, R.id.m_tv_activity_name, "field 'mTvActivityName'", TextView.class);
    target.mTvPersonCount = Utils.findRequiredViewAsType(source, R.id.m_tv_person_count, "field 'mTvPersonCount'", TextView.class);
    target.mTvSchemeType = Utils.findRequiredViewAsType(source, R.id.m_tv_scheme_type, "field 'mTvSchemeType'", TextView.class);
    target.mTvDayCount = Utils.findRequiredViewAsType(source, R.id.m_tv_day_count, "field 'mTvDayCount'", TextView.class);
    target.mTvActivityProject = Utils.findRequiredViewAsType(source, R.id.m_tv_activity_project, "field 'mTvActivityProject'", TextView.class);
    target.mTvInsuranceDate = Utils.findRequiredViewAsType(source, R.id.m_tv_insurance_date, "field 'mTvInsuranceDate'", TextView.class);
    target.mTvInsuranceCompany = Utils.findRequiredViewAsType(source, R.id.m_tv_insurance_company, "field 'mTvInsuranceCompany'", TextView.class);
    target.mTvInsuranceNo = Utils.findRequiredViewAsType(source, R.id.m_tv_insurance_no, "field 'mTvInsuranceNo'", TextView.class);
    target.mTvBusinessName = Utils.findRequiredViewAsType(source, R.id.m_tv_business_name, "field 'mTvBusinessName'", TextView.class);
    target.mTvBusinessPhone = Utils.findRequiredViewAsType(source, R.id.m_tv_business_phone, "field 'mTvBusinessPhone'", TextView.class);
    target.mTvOrderFromSource = Utils.findRequiredViewAsType(source, R.id.m_tv_order_from_source, "field 'mTvOrderFromSource'", TextView.class);
    target.mTvMaintainName = Utils.findRequiredViewAsType(source, R.id.m_tv_maintain_name, "field 'mTvMaintainName'", TextView.class);
    target.mLinBusinessInfoContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_business_info_container, "field 'mLinBusinessInfoContainer'", LinearLayout.class);
    // The view-policy entry is both a field and a click target, so it is found once, cast for the
    // field, and then given the listener.
    view = Utils.findRequiredView(source, R.id.m_tv_look_policy, "field 'mTvLookPolicy' and method 'onViewClicked'");
    target.mTvLookPolicy = Utils.castView(view, R.id.m_tv_look_policy, "field 'mTvLookPolicy'", TextView.class);
    viewLookPolicy = view;
    // DebouncingOnClickListener filters rapid repeat clicks before doClick runs; the activity
    // applies its own fast-double-click check on top of this.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvInsuranceName = Utils.findRequiredViewAsType(source, R.id.m_tv_insurance_name, "field 'mTvInsuranceName'", TextView.class);
    target.mTvLicenseNo = Utils.findRequiredViewAsType(source, R.id.m_tv_license_no, "field 'mTvLicenseNo'", TextView.class);
    target.mTvInsurancePhone = Utils.findRequiredViewAsType(source, R.id.m_tv_insurance_phone, "field 'mTvInsurancePhone'", TextView.class);
    target.mTvInsuranceEmail = Utils.findRequiredViewAsType(source, R.id.m_tv_insurance_email, "field 'mTvInsuranceEmail'", TextView.class);
    target.mLinInsuranceSchemeContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_insurance_scheme_container, "field 'mLinInsuranceSchemeContainer'", LinearLayout.class);
    target.mTvTotalMoney = Utils.findRequiredViewAsType(source, R.id.m_tv_total_money, "field 'mTvTotalMoney'", TextView.class);
    target.mLinTotalMoneyContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_total_money_container, "field 'mLinTotalMoneyContainer'", LinearLayout.class);
    target.mLinBottomBtnContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_bottom_btn_container, "field 'mLinBottomBtnContainer'", LinearLayout.class);
    target.mLinInsuranceCompanyInfo = Utils.findRequiredViewAsType(source, R.id.m_lin_insurance_company_info, "field 'mLinInsuranceCompanyInfo'", LinearLayout.class);
    target.mTvContactsName = Utils.findRequiredViewAsType(source, R.id.m_tv_contacts_name, "field 'mTvContactsName'", TextView.class);
    // The customer-service view is bound only for its click, so it is looked up without a cast and
    // never assigned to the target.
    view = Utils.findRequiredView(source, R.id.m_tv_kf, "method 'onViewClicked'");
    viewKf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The click-to-computer view is bound the same way, and the handler reaches the share dialog
    // through the shared onViewClicked switch.
    view = Utils.findRequiredView(source, R.id.m_tv_click_to_computer, "method 'onViewClicked'");
    viewClickToComputer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TeamYwOrderDetailActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing everything again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the views so the bound state ends even if a later step fails.
    this.target = null;

    // Nulling the fields drops the activity's references to its views; any use of them after this
    // point sees null.
    target.mTitleBar = null;
    target.mTvStatus = null;
    target.mTvStatusDes = null;
    target.mIvStatus = null;
    target.mTvActivityName = null;
    target.mTvPersonCount = null;
    target.mTvSchemeType = null;
    target.mTvDayCount = null;
    target.mTvActivityProject = null;
    target.mTvInsuranceDate = null;
    target.mTvInsuranceCompany = null;
    target.mTvInsuranceNo = null;
    target.mTvBusinessName = null;
    target.mTvBusinessPhone = null;
    target.mTvOrderFromSource = null;
    target.mTvMaintainName = null;
    target.mLinBusinessInfoContainer = null;
    target.mTvLookPolicy = null;
    target.mTvInsuranceName = null;
    target.mTvLicenseNo = null;
    target.mTvInsurancePhone = null;
    target.mTvInsuranceEmail = null;
    target.mLinInsuranceSchemeContainer = null;
    target.mTvTotalMoney = null;
    target.mLinTotalMoneyContainer = null;
    target.mLinBottomBtnContainer = null;
    target.mLinInsuranceCompanyInfo = null;
    target.mTvContactsName = null;

    // The listeners are removed because each one captures the target activity; afterwards the view
    // references are dropped too.
    viewLookPolicy.setOnClickListener(null);
    viewLookPolicy = null;
    viewKf.setOnClickListener(null);
    viewKf = null;
    viewClickToComputer.setOnClickListener(null);
    viewClickToComputer = null;
  }
}
