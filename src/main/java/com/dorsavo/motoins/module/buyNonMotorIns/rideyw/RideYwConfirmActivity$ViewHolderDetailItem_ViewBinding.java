/*
 * Fills the row's name and value text views into a ViewHolderDetailItem when ButterKnife.bind runs
 * on that holder, and unbind nulls them again.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.rideyw;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;

public class RideYwConfirmActivity$ViewHolderDetailItem_ViewBinding implements Unbinder {
  private RideYwConfirmActivity.ViewHolderDetailItem target;

  public RideYwConfirmActivity$ViewHolderDetailItem_ViewBinding(
      RideYwConfirmActivity.ViewHolderDetailItem target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is missing under source or
    // the view has another type.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'tvValue'", TextView.class);
  }

  @Override
  public void unbind() {
    RideYwConfirmActivity.ViewHolderDetailItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a second unbind call fails at the check above.
    this.target = null;

    target.tvName = null;
    target.tvValue = null;
  }
}
