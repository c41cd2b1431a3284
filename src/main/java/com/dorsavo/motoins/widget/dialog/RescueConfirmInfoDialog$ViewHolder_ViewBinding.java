/*
 * Binds the eleven views of RescueConfirmInfoDialog.ViewHolder. The constructor looks each one up
 * by id in the source view and stores it in the holder's package-private field, and unbind() drops
 * them all. Each lookup is required, so a layout missing an id, or holding a view of another type,
 * fails at construction rather than later. The binding can be unbound only once.
 */
package com.dorsavo.motoins.widget.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;

public class RescueConfirmInfoDialog$ViewHolder_ViewBinding implements Unbinder {
  private RescueConfirmInfoDialog.ViewHolder target;

  public RescueConfirmInfoDialog$ViewHolder_ViewBinding(RescueConfirmInfoDialog.ViewHolder target,
      View source) {
    this.target = target;

    // The quoted field name is used only in the exception message when the id is missing or the
    // view has the wrong type.
    target.mTvInsurancePersonName = Utils.findRequiredViewAsType(source, R.id.m_tv_insurance_person_name, "field 'mTvInsurancePersonName'", TextView.class);
    target.mTvInsurancePersonPhone = Utils.findRequiredViewAsType(source, R.id.m_tv_insurance_person_phone, "field 'mTvInsurancePersonPhone'", TextView.class);
    target.mTvInsurancePersonIdcardType = Utils.findRequiredViewAsType(source, R.id.m_tv_insurance_person_idcard_type, "field 'mTvInsurancePersonIdcardType'", TextView.class);
    target.mTvInsurancePersonIdcard = Utils.findRequiredViewAsType(source, R.id.m_tv_insurance_person_idcard, "field 'mTvInsurancePersonIdcard'", TextView.class);
    target.mTvCarNoValue = Utils.findRequiredViewAsType(source, R.id.m_tv_car_no_value, "field 'mTvCarNoValue'", TextView.class);
    target.mTvCarFrameNoValue = Utils.findRequiredViewAsType(source, R.id.m_tv_car_frame_no_value, "field 'mTvCarFrameNoValue'", TextView.class);
    target.mTvInsuranceTime = Utils.findRequiredViewAsType(source, R.id.m_tv_insurance_time, "field 'mTvInsuranceTime'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.m_tv_price, "field 'mTvPrice'", TextView.class);
    target.mTvPriceOld = Utils.findRequiredViewAsType(source, R.id.m_tv_price_old, "field 'mTvPriceOld'", TextView.class);
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", Button.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", Button.class);
  }

  @Override
  public void unbind() {
    RescueConfirmInfoDialog.ViewHolder target = this.target;
    // A second unbind() call finds target already null and throws, so double unbinding is reported
    // rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The holder reference is dropped so this binding no longer keeps the holder reachable.
    this.target = null;

    // Nulling each view field lets the holder outlive the dialog's views without keeping them
    // referenced.
    target.mTvInsurancePersonName = null;
    target.mTvInsurancePersonPhone = null;
    target.mTvInsurancePersonIdcardType = null;
    target.mTvInsurancePersonIdcard = null;
    target.mTvCarNoValue = null;
    target.mTvCarFrameNoValue = null;
    target.mTvInsuranceTime = null;
    target.mTvPrice = null;
    target.mTvPriceOld = null;
    target.btnBack = null;
    target.btnSubmit = null;
  }
}
