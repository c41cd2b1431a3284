/*
 * Binds one image tile's views for ViewHolderImg: the constructor finds the picture and delete
 * views inside the given tile view and stores them on the holder, and unbind clears them again.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.myq;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.widget.RoundImageView4;

public class RideDiaryCommentReportActivity$ViewHolderImg_ViewBinding implements Unbinder {
  private RideDiaryCommentReportActivity.ViewHolderImg target;

  public RideDiaryCommentReportActivity$ViewHolderImg_ViewBinding(
      RideDiaryCommentReportActivity.ViewHolderImg target, View source) {
    this.target = target;

    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", RoundImageView4.class);
    target.ivDel = Utils.findRequiredViewAsType(source, R.id.iv_del, "field 'ivDel'", ImageView.class);
  }

  @Override
  public void unbind() {
    RideDiaryCommentReportActivity.ViewHolderImg target = this.target;
    // A second unbind call fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImg = null;
    target.ivDel = null;
  }
}
