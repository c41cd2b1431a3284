/*
 * Finds the image tile and the delete button of a ViewHolderImg inside the given view and stores
 * them in its fields, and unbind sets them back to null. The constructor fails if either view is
 * missing from the layout. Unbind works only once: a second call finds the target already null and
 * throws.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.secondhandcar;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.widget.RoundImageView4;

public class SecondHandCarReportActivity$ViewHolderImg_ViewBinding implements Unbinder {
  private SecondHandCarReportActivity.ViewHolderImg target;

  public SecondHandCarReportActivity$ViewHolderImg_ViewBinding(SecondHandCarReportActivity.ViewHolderImg target,
      View source) {
    this.target = target;

    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", RoundImageView4.class);
    target.ivDel = Utils.findRequiredViewAsType(source, R.id.iv_del, "field 'ivDel'", ImageView.class);
  }

  @Override
  public void unbind() {
    SecondHandCarReportActivity.ViewHolderImg target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImg = null;
    target.ivDel = null;
  }
}
