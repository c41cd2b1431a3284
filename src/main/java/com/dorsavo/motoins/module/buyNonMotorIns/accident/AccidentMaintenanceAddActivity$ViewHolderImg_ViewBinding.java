/*
 * Binds a photo item's holder to its two views in the item's root view, and clears them again on
 * unbind. The constructor looks up each id and fails if the view is missing or of the wrong type.
 * Unbind may run only once per binding.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.accident;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.widget.RoundImageView4;

public class AccidentMaintenanceAddActivity$ViewHolderImg_ViewBinding implements Unbinder {
  private AccidentMaintenanceAddActivity.ViewHolderImg target;

  public AccidentMaintenanceAddActivity$ViewHolderImg_ViewBinding(
      AccidentMaintenanceAddActivity.ViewHolderImg target, View source) {
    this.target = target;

    // Each quoted string names the field in the error raised when its view cannot be bound.
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", RoundImageView4.class);
    target.ivDel = Utils.findRequiredViewAsType(source, R.id.iv_del, "field 'ivDel'", ImageView.class);
  }

  @Override
  public void unbind() {
    AccidentMaintenanceAddActivity.ViewHolderImg target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImg = null;
    target.ivDel = null;
  }
}
