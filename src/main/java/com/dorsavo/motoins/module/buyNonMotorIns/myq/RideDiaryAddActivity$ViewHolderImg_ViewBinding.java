/*
 * Binds one image slot's two views, the thumbnail and the delete button, onto a
 * RideDiaryAddActivity.ViewHolderImg, throwing if either id is missing from the source view;
 * unbind() clears both fields again.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.myq;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.widget.RoundImageView4;

public class RideDiaryAddActivity$ViewHolderImg_ViewBinding implements Unbinder {
  private RideDiaryAddActivity.ViewHolderImg target;

  public RideDiaryAddActivity$ViewHolderImg_ViewBinding(RideDiaryAddActivity.ViewHolderImg target,
      View source) {
    this.target = target;

    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", RoundImageView4.class);
    target.ivDel = Utils.findRequiredViewAsType(source, R.id.iv_del, "field 'ivDel'", ImageView.class);
  }

  @Override
  public void unbind() {
    RideDiaryAddActivity.ViewHolderImg target = this.target;
    // A second unbind() throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImg = null;
    target.ivDel = null;
  }
}
