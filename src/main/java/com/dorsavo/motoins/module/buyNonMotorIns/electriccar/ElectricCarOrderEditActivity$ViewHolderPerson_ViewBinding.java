/*
 * Finds each of the twelve views of one insured-person card inside a root view and stores them
 * into the matching fields of ElectricCarOrderEditActivity.ViewHolderPerson. unbind later sets
 * those fields and this binding's own reference to null. The constructor has to run before the
 * holder's fields are read, and unbind can succeed only once.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.electriccar;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;

public class ElectricCarOrderEditActivity$ViewHolderPerson_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills; it stays non-null from construction until the first
   * unbind.
   */
  private ElectricCarOrderEditActivity.ViewHolderPerson target;

  /**
   * Each lookup goes through Utils.findRequiredViewAsType, which throws with the quoted field
   * description if source has no view with that id or the view has another type. A card layout
   * missing any of these ids therefore fails here, at bind time, not at first use of the field.
   */
  public ElectricCarOrderEditActivity$ViewHolderPerson_ViewBinding(ElectricCarOrderEditActivity.ViewHolderPerson target,
      View source) {
    this.target = target;

    target.mIvDel = Utils.findRequiredViewAsType(source, R.id.m_iv_del, "field 'mIvDel'", ImageView.class);
    target.mLinInsuranceTypeContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_insurance_type_container, "field 'mLinInsuranceTypeContainer'", LinearLayout.class);
    target.mTvServiceTime = Utils.findRequiredViewAsType(source, R.id.m_tv_service_time, "field 'mTvServiceTime'", TextView.class);
    target.mLinServiceTimeContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_service_time_container, "field 'mLinServiceTimeContainer'", LinearLayout.class);
    target.mEtInsurancePersonName = Utils.findRequiredViewAsType(source, R.id.m_et_insurance_person_name, "field 'mEtInsurancePersonName'", EditText.class);
    target.mEtInsuranceIdcard = Utils.findRequiredViewAsType(source, R.id.m_et_insurance_idcard, "field 'mEtInsuranceIdcard'", EditText.class);
    target.mIvScan = Utils.findRequiredViewAsType(source, R.id.m_iv_scan, "field 'mIvScan'", ImageView.class);
    target.mEtInsurancePhone = Utils.findRequiredViewAsType(source, R.id.m_et_insurance_phone, "field 'mEtInsurancePhone'", EditText.class);
    target.mEtInsuranceEmail = Utils.findRequiredViewAsType(source, R.id.m_et_insurance_email, "field 'mEtInsuranceEmail'", EditText.class);
    target.mEtInsuranceCarNo = Utils.findRequiredViewAsType(source, R.id.m_et_insurance_car_no, "field 'mEtInsuranceCarNo'", EditText.class);
    target.mLinVisitCodeContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_visit_code_container, "field 'mLinVisitCodeContainer'", LinearLayout.class);
    target.mEtVisitCode = Utils.findRequiredViewAsType(source, R.id.m_et_visit_code, "field 'mEtVisitCode'", EditText.class);
  }

  @Override
  public void unbind() {
    // The holder is copied to a local before the field is nulled, so the rest of the method can
    // still clear the holder's view fields.
    ElectricCarOrderEditActivity.ViewHolderPerson target = this.target;
    // A second call throws, because the first call left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvDel = null;
    target.mLinInsuranceTypeContainer = null;
    target.mTvServiceTime = null;
    target.mLinServiceTimeContainer = null;
    target.mEtInsurancePersonName = null;
    target.mEtInsuranceIdcard = null;
    target.mIvScan = null;
    target.mEtInsurancePhone = null;
    target.mEtInsuranceEmail = null;
    target.mEtInsuranceCarNo = null;
    target.mLinVisitCodeContainer = null;
    target.mEtVisitCode = null;
  }
}
