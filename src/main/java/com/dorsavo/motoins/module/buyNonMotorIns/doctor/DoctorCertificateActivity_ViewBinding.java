/*
 * Binds the title bar and certificate image of DoctorCertificateActivity into its fields by
 * resource id and sets them back to null on unbind.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.doctor;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.widget.TitleBar;

public class DoctorCertificateActivity_ViewBinding implements Unbinder {
  private DoctorCertificateActivity target;

  public DoctorCertificateActivity_ViewBinding(DoctorCertificateActivity target) {
    // Searches from the window's decor view, the root of the content view that onCreate set.
    this(target, target.getWindow().getDecorView());
  }

  public DoctorCertificateActivity_ViewBinding(DoctorCertificateActivity target, View source) {
    this.target = target;

    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.m_action_bar, "field 'mActionBar'", TitleBar.class);
    // Fails if the id is missing from the layout or is not an ImageView.
    target.mIvDoctorCertificate = Utils.findRequiredViewAsType(source, R.id.m_iv_doctor_certificate, "field 'mIvDoctorCertificate'", ImageView.class);
  }

  @Override
  public void unbind() {
    DoctorCertificateActivity target = this.target;
    // A second unbind throws because target is already null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActionBar = null;
    target.mIvDoctorCertificate = null;
  }
}
