/*
 * Fills a ViewHolderPerson from one insured-person row: ten text views and two LinearLayouts are
 * looked up in the row root by id and stored on the holder. Each lookup is required, so a row
 * layout that lacks an id or has a view of another type fails at bind time, not later when the
 * activity sets text or listeners. Each field's quoted name is what a failed lookup reports.
 * unbind reverses the work once.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.ywhuan;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;

public class DriverYwOrderDetailHuaAnActivity$ViewHolderPerson_ViewBinding implements Unbinder {
  private DriverYwOrderDetailHuaAnActivity.ViewHolderPerson target;

  /**
   * The constructor is reached through ButterKnife.bind in ViewHolderPerson. Source is the
   * inflated row, not the activity.
   */
  public DriverYwOrderDetailHuaAnActivity$ViewHolderPerson_ViewBinding(
      DriverYwOrderDetailHuaAnActivity.ViewHolderPerson target, View source) {
    this.target = target;

    target.mTvIndex = Utils.findRequiredViewAsType(source, R.id.m_tv_index, "field 'mTvIndex'", TextView.class);
    target.mTvLookInsurancePolicy = Utils.findRequiredViewAsType(source, R.id.m_tv_look_insurance_policy, "field 'mTvLookInsurancePolicy'", TextView.class);
    target.mTvInsurancePersonName = Utils.findRequiredViewAsType(source, R.id.m_tv_insurance_person_name, "field 'mTvInsurancePersonName'", TextView.class);
    target.mTvInsurancePersonIdcard = Utils.findRequiredViewAsType(source, R.id.m_tv_insurance_person_idcard, "field 'mTvInsurancePersonIdcard'", TextView.class);
    target.mTvInsurancePersonPhone = Utils.findRequiredViewAsType(source, R.id.m_tv_insurance_person_phone, "field 'mTvInsurancePersonPhone'", TextView.class);
    // linEmailContainer is the row that the activity shows or hides by whether the person has an
    // email. mTvInsurancePersonEmail is the text inside it.
    target.linEmailContainer = Utils.findRequiredViewAsType(source, R.id.lin_email_container, "field 'linEmailContainer'", LinearLayout.class);
    target.mTvInsurancePersonEmail = Utils.findRequiredViewAsType(source, R.id.m_tv_insurance_person_email, "field 'mTvInsurancePersonEmail'", TextView.class);
    target.mTvInsuranceCompany = Utils.findRequiredViewAsType(source, R.id.m_tv_insurance_company, "field 'mTvInsuranceCompany'", TextView.class);
    target.mTvInsuranceNo = Utils.findRequiredViewAsType(source, R.id.m_tv_insurance_no, "field 'mTvInsuranceNo'", TextView.class);
    target.mTvInsuranceTime = Utils.findRequiredViewAsType(source, R.id.m_tv_insurance_time, "field 'mTvInsuranceTime'", TextView.class);
    target.mTvInsurancePhone = Utils.findRequiredViewAsType(source, R.id.m_tv_insurance_phone, "field 'mTvInsurancePhone'", TextView.class);
    // The activity puts its hotline click listener on this container rather than on the phone
    // text, so the whole row reacts to a tap.
    target.mLinInsurancePhoneContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_insurance_phone_container, "field 'mLinInsurancePhoneContainer'", LinearLayout.class);
  }

  /**
   * Each of the twelve fields set in the constructor is nulled here. A field added there must also
   * be cleared here.
   */
  @Override
  public void unbind() {
    DriverYwOrderDetailHuaAnActivity.ViewHolderPerson target = this.target;
    // target doubles as the "still bound" flag. Clearing it first makes a second unbind fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvIndex = null;
    target.mTvLookInsurancePolicy = null;
    target.mTvInsurancePersonName = null;
    target.mTvInsurancePersonIdcard = null;
    target.mTvInsurancePersonPhone = null;
    target.linEmailContainer = null;
    target.mTvInsurancePersonEmail = null;
    target.mTvInsuranceCompany = null;
    target.mTvInsuranceNo = null;
    target.mTvInsuranceTime = null;
    target.mTvInsurancePhone = null;
    target.mLinInsurancePhoneContainer = null;
  }
}
