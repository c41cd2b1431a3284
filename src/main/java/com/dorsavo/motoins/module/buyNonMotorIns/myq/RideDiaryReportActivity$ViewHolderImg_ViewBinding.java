/*
 * Connects one image slot's views to a ViewHolderImg. The constructor finds the required image
 * view and delete view by id inside the slot view and stores them in the holder's fields. It fails
 * if either view is missing or has the wrong type. unbind clears both fields and refuses a second
 * call.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.myq;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.widget.RoundImageView4;

public class RideDiaryReportActivity$ViewHolderImg_ViewBinding implements Unbinder {
  private RideDiaryReportActivity.ViewHolderImg target;

  public RideDiaryReportActivity$ViewHolderImg_ViewBinding(RideDiaryReportActivity.ViewHolderImg target, View source) {
    this.target = target;

    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", RoundImageView4.class);
    target.ivDel = Utils.findRequiredViewAsType(source, R.id.iv_del, "field 'ivDel'", ImageView.class);
  }

  @Override
  public void unbind() {
    RideDiaryReportActivity.ViewHolderImg target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImg = null;
    target.ivDel = null;
  }
}
