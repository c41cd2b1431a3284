/*
 * Binds a detail-row holder to its two text views. The constructor looks up the name and value
 * views inside the given row and stores them on the holder, and unbind clears them again.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.teamywnew;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;

public class RideYwConfirmNow2Activity$ViewHolderDetailItem_ViewBinding implements Unbinder {
  private RideYwConfirmNow2Activity.ViewHolderDetailItem target;

  public RideYwConfirmNow2Activity$ViewHolderDetailItem_ViewBinding(
      RideYwConfirmNow2Activity.ViewHolderDetailItem target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'tvValue'", TextView.class);
  }

  @Override
  public void unbind() {
    RideYwConfirmNow2Activity.ViewHolderDetailItem target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvValue = null;
  }
}
