/*
 * Fills the two image views of a ViewHolderImg from one tile view and later clears them.
 * ButterKnife.bind(this, view) in the holder's constructor reaches this class, so the inflated
 * tile must contain both iv_img and iv_del.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.leasecar.business;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;

public class LeaseCarBusinessRegisterRzActivity$ViewHolderImg_ViewBinding implements Unbinder {
  private LeaseCarBusinessRegisterRzActivity.ViewHolderImg target;

  public LeaseCarBusinessRegisterRzActivity$ViewHolderImg_ViewBinding(LeaseCarBusinessRegisterRzActivity.ViewHolderImg target,
      View source) {
    this.target = target;

    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.ivDel = Utils.findRequiredViewAsType(source, R.id.iv_del, "field 'ivDel'", ImageView.class);
  }

  @Override
  public void unbind() {
    LeaseCarBusinessRegisterRzActivity.ViewHolderImg target = this.target;
    // Target is nulled on the first call, so a second unbind throws instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImg = null;
    target.ivDel = null;
  }
}
