/*
 * Binds the order-detail activity's views by looking each one up under a root view and storing it
 * in the activity's fields, and wires three clickable views to the activity's handlers. Every
 * lookup is required, so the constructor must run after the activity's layout is set. unbind
 * reverses the work: it nulls the fields and detaches the listeners so the views no longer call
 * into the activity.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.electricfire;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.widget.TitleBar;

public class ElectricFireOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind call is detected.
   */
  private ElectricFireOrderDetailActivity target;

  /**
   * The three views below are kept only so unbind can remove their click listeners; the last two
   * have no matching activity field.
   */
  private View lookPolicyView;

  private View companyPhoneView;

  private View kfView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set or every required lookup fails.
   */
  public ElectricFireOrderDetailActivity_ViewBinding(ElectricFireOrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ElectricFireOrderDetailActivity_ViewBinding(final ElectricFireOrderDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws an IllegalStateException naming the quoted field when the id is
    // absent or the view is not of the stated type. A layout change that removes or retypes one of
    // these views therefore fails here at bind time, not later as a null.
    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.m_action_bar, "field 'mActionBar'", TitleBar.class);
    target.mTvCustomerSource = Utils.findRequiredViewAsType(source, R.id.m_tv_customer_source, "field 'mTvCustomerSource'", TextView.class);
    target.mTvShareInfo = Utils.findRequiredViewAsType(source, R.id.m_tv_share_info, "field 'mTvShareInfo'", TextView.class);
    target.mTvOrderSubmitType = Utils.findRequiredViewAsType(source, R.id.m_tv_order_submit_type, "field 'mTvOrderSubmitType'", TextView.class);
    target.mTvOrderSubmitPhone = Utils.findRequiredViewAsType(source, R.id.m_tv_order_submit_phone, "field 'mTvOrderSubmitPhone'", TextView.class);
    target.mLinTransactionInfoContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_transaction_info_container, "field 'mLinTransactionInfoContainer'", LinearLayout.class);
    target.mTvBusinessAccount = Utils.findRequiredViewAsType(source, R.id.m_tv_business_account, "field 'mTvBusinessAccount'", TextView.class);
    target.mTvBusinessManagerName = Utils.findRequiredViewAsType(source, R.id.m_tv_business_manager_name, "field 'mTvBusinessManagerName'", TextView.class);
    target.mTvBusinessManagerPhone = Utils.findRequiredViewAsType(source, R.id.m_tv_business_manager_phone, "field 'mTvBusinessManagerPhone'", TextView.class);
    target.mTvBusinessMaintenanceName = Utils.findRequiredViewAsType(source, R.id.m_tv_business_maintenance_name, "field 'mTvBusinessMaintenanceName'", TextView.class);
    target.mLinBusinessInfoContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_business_info_container, "field 'mLinBusinessInfoContainer'", LinearLayout.class);
    // This view is both a field and a click target, so it is found untyped first and then cast,
    // letting the same instance be stored for unbinding.
    view = Utils.findRequiredView(source, R.id.m_tv_look_insurance_policy, "field 'mTvLookInsurancePolicy' and method 'onViewClickedPolicy'");
    target.mTvLookInsurancePolicy = Utils.castView(view, R.id.m_tv_look_insurance_policy, "field 'mTvLookInsurancePolicy'", TextView.class);
    this.lookPolicyView = view;
    // The debouncing listener drops a further click that arrives before the previous one has been
    // handled, so a quick double tap calls the policy handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickedPolicy();
      }
    });
    target.mTvInsurancePersonName = Utils.findRequiredViewAsType(source, R.id.m_tv_insurance_person_name, "field 'mTvInsurancePersonName'", TextView.class);
    target.mTvInsurancePersonIdcard = Utils.findRequiredViewAsType(source, R.id.m_tv_insurance_person_idcard, "field 'mTvInsurancePersonIdcard'", TextView.class);
    target.mTvInsurancePersonPhone = Utils.findRequiredViewAsType(source, R.id.m_tv_insurance_person_phone, "field 'mTvInsurancePersonPhone'", TextView.class);
    target.mTvInsurancePersonEmail = Utils.findRequiredViewAsType(source, R.id.m_tv_insurance_person_email, "field 'mTvInsurancePersonEmail'", TextView.class);
    target.mLinEmailContainer = Utils.findRequiredViewAsType(source, R.id.lin_email_container, "field 'mLinEmailContainer'", LinearLayout.class);
    target.mTvCarModelName = Utils.findRequiredViewAsType(source, R.id.m_tv_car_model_name, "field 'mTvCarModelName'", TextView.class);
    target.mTvCarLicensePlate = Utils.findRequiredViewAsType(source, R.id.m_tv_car_license_plate, "field 'mTvCarLicensePlate'", TextView.class);
    target.mTvCarFrameNo = Utils.findRequiredViewAsType(source, R.id.m_tv_car_frame_no, "field 'mTvCarFrameNo'", TextView.class);
    target.mLinCarFrameNoContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_car_frame_no_container, "field 'mLinCarFrameNoContainer'", LinearLayout.class);
    target.mTvInsuranceCompany = Utils.findRequiredViewAsType(source, R.id.m_tv_insurance_company, "field 'mTvInsuranceCompany'", TextView.class);
    target.mTvInsuranceNo = Utils.findRequiredViewAsType(source, R.id.m_tv_insurance_no, "field 'mTvInsuranceNo'", TextView.class);
    target.mTvInsuranceTime = Utils.findRequiredViewAsType(source, R.id.m_tv_insurance_time, "field 'mTvInsuranceTime'", TextView.class);
    target.mTvInsurancePhone = Utils.findRequiredViewAsType(source, R.id.m_tv_insurance_phone, "field 'mTvInsurancePhone'", TextView.class);
    target.mLinInsuranceItemContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_insurance_item_container, "field 'mLinInsuranceItemContainer'", LinearLayout.class);
    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.m_tv_money, "field 'mTvMoney'", TextView.class);
    target.mTvIssuePerson = Utils.findRequiredViewAsType(source, R.id.m_tv_issue_person, "field 'mTvIssuePerson'", TextView.class);
    target.mTvTip = Utils.findRequiredViewAsType(source, R.id.m_tv_tip, "field 'mTvTip'", TextView.class);
    // Bound for clicks only: the insurance phone container has no field in the activity, just the
    // handler.
    view = Utils.findRequiredView(source, R.id.m_lin_insurance_phone_container, "method 'onViewClickedCompanyPhone'");
    this.companyPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickedCompanyPhone();
      }
    });
    // The customer-service view likewise exists here only as a click target that calls
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_kf, "method 'onViewClicked'");
    this.kfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // Reads and clears the target first, so a second call throws instead of touching a released
    // activity.
    ElectricFireOrderDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActionBar = null;
    target.mTvCustomerSource = null;
    target.mTvShareInfo = null;
    target.mTvOrderSubmitType = null;
    target.mTvOrderSubmitPhone = null;
    target.mLinTransactionInfoContainer = null;
    target.mTvBusinessAccount = null;
    target.mTvBusinessManagerName = null;
    target.mTvBusinessManagerPhone = null;
    target.mTvBusinessMaintenanceName = null;
    target.mLinBusinessInfoContainer = null;
    target.mTvLookInsurancePolicy = null;
    target.mTvInsurancePersonName = null;
    target.mTvInsurancePersonIdcard = null;
    target.mTvInsurancePersonPhone = null;
    target.mTvInsurancePersonEmail = null;
    target.mLinEmailContainer = null;
    target.mTvCarModelName = null;
    target.mTvCarLicensePlate = null;
    target.mTvCarFrameNo = null;
    target.mLinCarFrameNoContainer = null;
    target.mTvInsuranceCompany = null;
    target.mTvInsuranceNo = null;
    target.mTvInsuranceTime = null;
    target.mTvInsurancePhone = null;
    target.mLinInsuranceItemContainer = null;
    target.mTvMoney = null;
    target.mTvIssuePerson = null;
    target.mTvTip = null;

    // The views may outlive this binding, so without clearing their listeners they would still
    // hold the anonymous listeners and, through them, the activity.
    lookPolicyView.setOnClickListener(null);
    lookPolicyView = null;
    companyPhoneView.setOnClickListener(null);
    companyPhoneView = null;
    kfView.setOnClickListener(null);
    kfView = null;
  }
}
