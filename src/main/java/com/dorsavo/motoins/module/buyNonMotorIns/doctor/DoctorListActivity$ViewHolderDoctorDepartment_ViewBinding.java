/*
 * Binds a department row's image, name and divider views to the holder's fields by resource id,
 * and clears them in unbind. The first unbind nulls the target before clearing the fields. A
 * second call therefore finds no target and throws IllegalStateException instead of clearing
 * again.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.doctor;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;

public class DoctorListActivity$ViewHolderDoctorDepartment_ViewBinding implements Unbinder {
  private DoctorListActivity.ViewHolderDoctorDepartment target;

  public DoctorListActivity$ViewHolderDoctorDepartment_ViewBinding(
      DoctorListActivity.ViewHolderDoctorDepartment target, View source) {
    this.target = target;

    // The typed lookups check the found view's class as well as its presence; vLine stays a plain
    // View, so only its presence is required.
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.vLine = Utils.findRequiredView(source, R.id.v_line, "field 'vLine'");
  }

  @Override
  public void unbind() {
    DoctorListActivity.ViewHolderDoctorDepartment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImg = null;
    target.tvName = null;
    target.vLine = null;
  }
}
