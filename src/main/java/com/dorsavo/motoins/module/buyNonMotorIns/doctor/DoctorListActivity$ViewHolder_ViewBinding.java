/*
 * Connects the twelve view fields of a purchased-card row holder to views in the inflated row, and
 * releases them again. The constructor looks up each field's view in the source row by resource
 * id. unbind clears the stored target first and then nulls the same twelve fields, so the holder
 * stops referencing the row's views. Because the target is gone after the first unbind, a repeated
 * unbind throws IllegalStateException.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.doctor;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;

public class DoctorListActivity$ViewHolder_ViewBinding implements Unbinder {
  private DoctorListActivity.ViewHolder target;

  /**
   * Runs when the holder's constructor binds it to a freshly inflated row. Every field is filled
   * before initProductInfo reads them.
   */
  public DoctorListActivity$ViewHolder_ViewBinding(DoctorListActivity.ViewHolder target, View source) {
    this.target = target;

    // Each lookup is required, so a row layout lacking any of these ids fails here rather than
    // later in initProductInfo.
    target.tvProductTitle = Utils.findRequiredViewAsType(source, R.id.tv_product_title, "field 'tvProductTitle'", TextView.class);
    target.linProductNameContainer = Utils.findRequiredViewAsType(source, R.id.lin_product_name_container, "field 'linProductNameContainer'", LinearLayout.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    target.tvCardNo = Utils.findRequiredViewAsType(source, R.id.tv_card_no, "field 'tvCardNo'", TextView.class);
    target.linCardNoContainer = Utils.findRequiredViewAsType(source, R.id.lin_card_no_container, "field 'linCardNoContainer'", LinearLayout.class);
    target.tvCardPwd = Utils.findRequiredViewAsType(source, R.id.tv_card_pwd, "field 'tvCardPwd'", TextView.class);
    target.linCardPwdContainer = Utils.findRequiredViewAsType(source, R.id.lin_card_pwd_container, "field 'linCardPwdContainer'", LinearLayout.class);
    target.tvProductDate = Utils.findRequiredViewAsType(source, R.id.tv_product_date, "field 'tvProductDate'", TextView.class);
    target.linLeftContainer = Utils.findRequiredViewAsType(source, R.id.lin_left_container, "field 'linLeftContainer'", LinearLayout.class);
    target.linAppointmentHisContainer = Utils.findRequiredViewAsType(source, R.id.lin_appointment_his_container, "field 'linAppointmentHisContainer'", LinearLayout.class);
    target.tvAppointmentCount = Utils.findRequiredViewAsType(source, R.id.tv_appointment_count, "field 'tvAppointmentCount'", TextView.class);
    target.linRightContainer = Utils.findRequiredViewAsType(source, R.id.lin_right_container, "field 'linRightContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DoctorListActivity.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a failed or repeated call can never null the
    // fields twice.
    this.target = null;

    // Nulls exactly the fields set in the constructor; a field added there must be cleared here
    // too.
    target.tvProductTitle = null;
    target.linProductNameContainer = null;
    target.tvProductName = null;
    target.tvCardNo = null;
    target.linCardNoContainer = null;
    target.tvCardPwd = null;
    target.linCardPwdContainer = null;
    target.tvProductDate = null;
    target.linLeftContainer = null;
    target.linAppointmentHisContainer = null;
    target.tvAppointmentCount = null;
    target.linRightContainer = null;
  }
}
