/*
 * Looks up each view of one insured-person row by its resource id and stores it into the matching
 * field of the holder, then nulls those fields again on unbind. The constructor must run before
 * any field is read, and unbind works once only.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.ywhuan;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;

public class DriverYwConfirmHuaAnActivity$ViewHolder_ViewBinding implements Unbinder {

  /**
   * Holder being filled; it is null after unbind, which is how a repeated unbind is detected.
   */
  private DriverYwConfirmHuaAnActivity.ViewHolder target;

  public DriverYwConfirmHuaAnActivity$ViewHolder_ViewBinding(
      DriverYwConfirmHuaAnActivity.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing under source or the view is not of the
    // given class, and the quoted text names the field in that error.
    target.cbSameTb =
        Utils.findRequiredViewAsType(source, R.id.cb_same_tb, "field 'cbSameTb'", CheckBox.class);
    target.ivBbDel = Utils.findRequiredViewAsType(source, R.id.iv_bb_del, "field 'ivBbDel'", ImageView.class);
    target.mEtBbName =
        Utils.findRequiredViewAsType(source, R.id.m_et_bb_name, "field 'mEtBbName'", EditText.class);
    target.mTvOcrBb =
        Utils.findRequiredViewAsType(source, R.id.m_tv_ocr_bb, "field 'mTvOcrBb'", TextView.class);
    target.mEtBbIdcard =
        Utils.findRequiredViewAsType(source, R.id.m_et_bb_idcard, "field 'mEtBbIdcard'", EditText.class);
    target.mEtBbPhone =
        Utils.findRequiredViewAsType(source, R.id.m_et_bb_phone, "field 'mEtBbPhone'", EditText.class);
    target.mEtBbEmail =
        Utils.findRequiredViewAsType(source, R.id.m_et_bb_email, "field 'mEtBbEmail'", EditText.class);
    target.mEtBbRemark =
        Utils.findRequiredViewAsType(source, R.id.m_et_bb_remark, "field 'mEtBbRemark'", EditText.class);
    target.mLinBbAddContainer = Utils
        .findRequiredViewAsType(source, R.id.m_lin_bb_add_container, "field 'mLinBbAddContainer'",
            LinearLayout.class);
  }

  @Override
  public void unbind() {
    DriverYwConfirmHuaAnActivity.ViewHolder target = this.target;
    // A second unbind finds target already null and throws here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so any later unbind is caught by the
    // check above.
    this.target = null;

    target.cbSameTb = null;
    target.ivBbDel = null;
    target.mEtBbName = null;
    target.mTvOcrBb = null;
    target.mEtBbIdcard = null;
    target.mEtBbPhone = null;
    target.mEtBbEmail = null;
    target.mEtBbRemark = null;
    target.mLinBbAddContainer = null;
  }
}
