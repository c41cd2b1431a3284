/*
 * Attaches a coverage-row holder to the name and value text views found under a given root view,
 * and later detaches them. The constructor fills both holder fields; unbind clears them and may
 * run only once per binding.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.teamywnew;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;

public class RideYwConfirmNow1Activity$ViewHolderDetailItem_ViewBinding implements Unbinder {
  private RideYwConfirmNow1Activity.ViewHolderDetailItem target;

  public RideYwConfirmNow1Activity$ViewHolderDetailItem_ViewBinding(RideYwConfirmNow1Activity.ViewHolderDetailItem target,
      View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'tvValue'", TextView.class);
  }

  @Override
  public void unbind() {
    RideYwConfirmNow1Activity.ViewHolderDetailItem target = this.target;
    // A second unbind finds target already null and throws, so callers must unbind at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvValue = null;
  }
}
