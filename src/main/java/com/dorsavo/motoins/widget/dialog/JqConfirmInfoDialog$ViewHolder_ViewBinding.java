/*
 * Connects JqConfirmInfoDialog.ViewHolder to a layout. The constructor looks up each view by id in
 * the source view, casts it to the declared widget type and stores it in the holder's matching
 * field. unbind() later sets those fields back to null. ButterKnife.bind in the holder constructor
 * creates this object, so the holder's fields are filled before the dialog writes any data into
 * them. The ids and field names here must stay in step with the @BindView annotations on the
 * holder.
 */
package com.dorsavo.motoins.widget.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;

public class JqConfirmInfoDialog$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled. unbind() sets this to null, which also marks the binding as
   * cleared.
   */
  private JqConfirmInfoDialog.ViewHolder target;

  /**
   * Binds all twenty-one views in one pass. source must be the inflated dialog layout, because
   * every lookup is required.
   */
  public JqConfirmInfoDialog$ViewHolder_ViewBinding(JqConfirmInfoDialog.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is absent from source or the
    // view is not of the given class. The quoted field name only appears in that error message, so
    // a layout missing any one of these ids fails here rather than later on a null field.
    target.mTvCarNoTitle = Utils.findRequiredViewAsType(source, R.id.m_tv_car_no_title, "field 'mTvCarNoTitle'", TextView.class);
    target.mTvCarNoValue = Utils.findRequiredViewAsType(source, R.id.m_tv_car_no_value, "field 'mTvCarNoValue'", TextView.class);
    target.mTvInsurancePersonName = Utils.findRequiredViewAsType(source, R.id.m_tv_insurance_person_name, "field 'mTvInsurancePersonName'", TextView.class);
    target.mTvInsurancePersonIdcard = Utils.findRequiredViewAsType(source, R.id.m_tv_insurance_person_idcard, "field 'mTvInsurancePersonIdcard'", TextView.class);
    target.mTvInsurancePersonPhone = Utils.findRequiredViewAsType(source, R.id.m_tv_insurance_person_phone, "field 'mTvInsurancePersonPhone'", TextView.class);
    target.linAddressContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_address_container, "field 'linAddressContainer'", LinearLayout.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.m_tv_address, "field 'mTvAddress'", TextView.class);
    target.mTvInsurancePersonEmail = Utils.findRequiredViewAsType(source, R.id.m_tv_insurance_person_email, "field 'mTvInsurancePersonEmail'", TextView.class);
    target.linEmailContainer = Utils.findRequiredViewAsType(source, R.id.lin_email_container, "field 'linEmailContainer'", LinearLayout.class);
    target.mTvInsuranceTime = Utils.findRequiredViewAsType(source, R.id.m_tv_insurance_time, "field 'mTvInsuranceTime'", TextView.class);
    target.mLinInsuranceTimeSyContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_insurance_time_sy_container, "field 'mLinInsuranceTimeSyContainer'", LinearLayout.class);
    target.mTvInsuranceTimeSy = Utils.findRequiredViewAsType(source, R.id.m_tv_insurance_time_sy, "field 'mTvInsuranceTimeSy'", TextView.class);
    target.mTvInsuranceRemark = Utils.findRequiredViewAsType(source, R.id.m_tv_insurance_remark, "field 'mTvInsuranceRemark'", TextView.class);
    target.linRemarkContainer = Utils.findRequiredViewAsType(source, R.id.lin_remark_container, "field 'linRemarkContainer'", LinearLayout.class);
    target.mTvOnLineCarModel = Utils.findRequiredViewAsType(source, R.id.m_tv_on_line_car_model, "field 'mTvOnLineCarModel'", TextView.class);
    target.mTvOnLineCarEngine = Utils.findRequiredViewAsType(source, R.id.m_tv_on_line_car_engine, "field 'mTvOnLineCarEngine'", TextView.class);
    target.mTvOnLineCarFrameNumber = Utils.findRequiredViewAsType(source, R.id.m_tv_on_line_car_frame_number, "field 'mTvOnLineCarFrameNumber'", TextView.class);
    target.mTvOnLineCarRegTime = Utils.findRequiredViewAsType(source, R.id.m_tv_on_line_car_reg_time, "field 'mTvOnLineCarRegTime'", TextView.class);
    target.mLinOnLineInfoContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_on_line_info_container, "field 'mLinOnLineInfoContainer'", LinearLayout.class);
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", Button.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", Button.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field is nulled before any views are cleared. A
    // second unbind() call therefore hits the null check and throws instead of silently repeating.
    JqConfirmInfoDialog.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops every view reference so the holder no longer keeps the dialog's view tree reachable
    // after unbinding.
    target.mTvCarNoTitle = null;
    target.mTvCarNoValue = null;
    target.mTvInsurancePersonName = null;
    target.mTvInsurancePersonIdcard = null;
    target.mTvInsurancePersonPhone = null;
    target.linAddressContainer = null;
    target.mTvAddress = null;
    target.mTvInsurancePersonEmail = null;
    target.linEmailContainer = null;
    target.mTvInsuranceTime = null;
    target.mLinInsuranceTimeSyContainer = null;
    target.mTvInsuranceTimeSy = null;
    target.mTvInsuranceRemark = null;
    target.linRemarkContainer = null;
    target.mTvOnLineCarModel = null;
    target.mTvOnLineCarEngine = null;
    target.mTvOnLineCarFrameNumber = null;
    target.mTvOnLineCarRegTime = null;
    target.mLinOnLineInfoContainer = null;
    target.btnBack = null;
    target.btnSubmit = null;
  }
}
