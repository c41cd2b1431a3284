/*
 * Binds the picture and delete ImageViews of one picture item onto a
 * DoctorInputInfoActivity.ViewHolder when constructed, failing if either id is absent from the
 * source view, and clears both on unbind.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.doctor;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;

public class DoctorInputInfoActivity$ViewHolder_ViewBinding implements Unbinder {
  private DoctorInputInfoActivity.ViewHolder target;

  public DoctorInputInfoActivity$ViewHolder_ViewBinding(DoctorInputInfoActivity.ViewHolder target, View source) {
    this.target = target;

    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.ivDel = Utils.findRequiredViewAsType(source, R.id.iv_del, "field 'ivDel'", ImageView.class);
  }

  @Override
  public void unbind() {
    DoctorInputInfoActivity.ViewHolder target = this.target;
    // A second unbind finds target null and throws, so each binding may be cleared once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImg = null;
    target.ivDel = null;
  }
}
