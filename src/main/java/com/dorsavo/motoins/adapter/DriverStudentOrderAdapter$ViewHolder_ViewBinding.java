/*
 * Connects the fields of DriverStudentOrderAdapter.ViewHolder to the views in one inflated row and
 * later releases them. ButterKnife.bind in that holder's constructor finds this class by its name
 * and calls the constructor with the row view. unbind clears every field the constructor set.
 */
package com.dorsavo.motoins.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;

public class DriverStudentOrderAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled; unbind sets it to null, which is how a second unbind is detected.
   */
  private DriverStudentOrderAdapter.ViewHolder target;

  public DriverStudentOrderAdapter$ViewHolder_ViewBinding(DriverStudentOrderAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup finds the view by id under source and casts it. If a view is absent or of
    // another type, the lookup throws with the field named in the message, so the row layout must
    // contain all fifteen ids.
    target.linItemContentContainer = Utils.findRequiredViewAsType(source, R.id.lin_item_content_container, "field 'linItemContentContainer'", LinearLayout.class);
    target.cbTime = Utils.findRequiredViewAsType(source, R.id.cb_time, "field 'cbTime'", CheckBox.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    target.tvStudentName = Utils.findRequiredViewAsType(source, R.id.tv_student_name, "field 'tvStudentName'", TextView.class);
    target.tvStudentIdcard = Utils.findRequiredViewAsType(source, R.id.tv_student_idcard, "field 'tvStudentIdcard'", TextView.class);
    target.tvStudentIdcardCopy = Utils.findRequiredViewAsType(source, R.id.tv_student_idcard_copy, "field 'tvStudentIdcardCopy'", TextView.class);
    target.tvStudentPhone = Utils.findRequiredViewAsType(source, R.id.tv_student_phone, "field 'tvStudentPhone'", TextView.class);
    target.ivCall = Utils.findRequiredViewAsType(source, R.id.iv_call, "field 'ivCall'", ImageView.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvLookDriverLicence = Utils.findRequiredViewAsType(source, R.id.tv_look_driver_licence, "field 'tvLookDriverLicence'", TextView.class);
    target.tvComplete = Utils.findRequiredViewAsType(source, R.id.tv_complete, "field 'tvComplete'", TextView.class);
    target.linBtnContainer = Utils.findRequiredViewAsType(source, R.id.lin_btn_container, "field 'linBtnContainer'", LinearLayout.class);
    target.ivComplete = Utils.findRequiredViewAsType(source, R.id.iv_complete, "field 'ivComplete'", ImageView.class);
  }

  @Override
  public void unbind() {
    DriverStudentOrderAdapter.ViewHolder target = this.target;
    // Unbinding twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its holder first, then the holder's view fields are nulled so it no longer
    // references the row's views.
    this.target = null;

    target.linItemContentContainer = null;
    target.cbTime = null;
    target.tvTime = null;
    target.tvEdit = null;
    target.tvStudentName = null;
    target.tvStudentIdcard = null;
    target.tvStudentIdcardCopy = null;
    target.tvStudentPhone = null;
    target.ivCall = null;
    target.tvCity = null;
    target.tvType = null;
    target.tvLookDriverLicence = null;
    target.tvComplete = null;
    target.linBtnContainer = null;
    target.ivComplete = null;
  }
}
