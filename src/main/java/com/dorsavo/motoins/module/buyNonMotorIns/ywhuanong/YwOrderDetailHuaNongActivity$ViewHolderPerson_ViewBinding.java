/*
 * Connects one insured-person card's views to a ViewHolderPerson. Nine TextViews and the hotline
 * row container are found under the card's root when the binding is built, and unbind sets the
 * same ten fields to null. The binding holds its target only until unbind runs. After that, target
 * is null and any further unbind call throws IllegalStateException instead of clearing twice.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.ywhuanong;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;

public class YwOrderDetailHuaNongActivity$ViewHolderPerson_ViewBinding implements Unbinder {
  private YwOrderDetailHuaNongActivity.ViewHolderPerson target;

  public YwOrderDetailHuaNongActivity$ViewHolderPerson_ViewBinding(
      YwOrderDetailHuaNongActivity.ViewHolderPerson target, View source) {
    this.target = target;

    // Lookups run in field order and stop at the first id that is absent or of the wrong type, so
    // a layout missing any one of these views fails the whole binding.
    target.mTvLookInsurancePolicy = Utils.findRequiredViewAsType(source, R.id.m_tv_look_insurance_policy, "field 'mTvLookInsurancePolicy'", TextView.class);
    target.mTvInsurancePersonName = Utils.findRequiredViewAsType(source, R.id.m_tv_insurance_person_name, "field 'mTvInsurancePersonName'", TextView.class);
    target.mTvInsurancePersonIdcard = Utils.findRequiredViewAsType(source, R.id.m_tv_insurance_person_idcard, "field 'mTvInsurancePersonIdcard'", TextView.class);
    target.mTvInsurancePersonPhone = Utils.findRequiredViewAsType(source, R.id.m_tv_insurance_person_phone, "field 'mTvInsurancePersonPhone'", TextView.class);
    target.mTvInsuranceCompany = Utils.findRequiredViewAsType(source, R.id.m_tv_insurance_company, "field 'mTvInsuranceCompany'", TextView.class);
    target.mTvInsuranceProductName = Utils.findRequiredViewAsType(source, R.id.m_tv_insurance_product_name, "field 'mTvInsuranceProductName'", TextView.class);
    target.mTvInsuranceNo = Utils.findRequiredViewAsType(source, R.id.m_tv_insurance_no, "field 'mTvInsuranceNo'", TextView.class);
    target.mTvInsuranceTime = Utils.findRequiredViewAsType(source, R.id.m_tv_insurance_time, "field 'mTvInsuranceTime'", TextView.class);
    target.mTvInsurancePhone = Utils.findRequiredViewAsType(source, R.id.m_tv_insurance_phone, "field 'mTvInsurancePhone'", TextView.class);
    // The container is typed as LinearLayout, not TextView, because it is the tappable row that
    // the activity wires to the hotline call.
    target.mLinInsurancePhoneContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_insurance_phone_container, "field 'mLinInsurancePhoneContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    YwOrderDetailHuaNongActivity.ViewHolderPerson target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a repeat call fail at the check above.
    this.target = null;

    target.mTvLookInsurancePolicy = null;
    target.mTvInsurancePersonName = null;
    target.mTvInsurancePersonIdcard = null;
    target.mTvInsurancePersonPhone = null;
    target.mTvInsuranceCompany = null;
    target.mTvInsuranceProductName = null;
    target.mTvInsuranceNo = null;
    target.mTvInsuranceTime = null;
    target.mTvInsurancePhone = null;
    target.mLinInsurancePhoneContainer = null;
  }
}
