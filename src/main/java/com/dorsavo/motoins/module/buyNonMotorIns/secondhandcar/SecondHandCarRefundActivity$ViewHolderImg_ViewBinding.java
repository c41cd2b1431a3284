/*
 * Binds the two ImageViews of one image cell onto a ViewHolderImg by looking up iv_img and iv_del
 * in the given cell view; unbind releases both fields again.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.secondhandcar;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;

public class SecondHandCarRefundActivity$ViewHolderImg_ViewBinding implements Unbinder {
  private SecondHandCarRefundActivity.ViewHolderImg target;

  public SecondHandCarRefundActivity$ViewHolderImg_ViewBinding(SecondHandCarRefundActivity.ViewHolderImg target,
      View source) {
    this.target = target;

    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.ivDel = Utils.findRequiredViewAsType(source, R.id.iv_del, "field 'ivDel'", ImageView.class);
  }

  @Override
  public void unbind() {
    SecondHandCarRefundActivity.ViewHolderImg target = this.target;
    // The target is cleared right after this check, so a second unbind call on the same binding
    // fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImg = null;
    target.ivDel = null;
  }
}
