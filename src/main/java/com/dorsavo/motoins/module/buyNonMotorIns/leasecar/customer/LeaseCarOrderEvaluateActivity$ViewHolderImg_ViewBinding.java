/*
 * Looks up the image and delete views inside one photo slot and assigns them to a ViewHolderImg,
 * failing if either view is missing or has another type; unbind clears both fields and throws if
 * it is called again.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.leasecar.customer;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;

public class LeaseCarOrderEvaluateActivity$ViewHolderImg_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which is how a repeated call is detected.
   */
  private LeaseCarOrderEvaluateActivity.ViewHolderImg target;

  public LeaseCarOrderEvaluateActivity$ViewHolderImg_ViewBinding(LeaseCarOrderEvaluateActivity.ViewHolderImg target,
      View source) {
    this.target = target;

    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.ivDel = Utils.findRequiredViewAsType(source, R.id.iv_del, "field 'ivDel'", ImageView.class);
  }

  @Override
  public void unbind() {
    LeaseCarOrderEvaluateActivity.ViewHolderImg target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImg = null;
    target.ivDel = null;
  }
}
