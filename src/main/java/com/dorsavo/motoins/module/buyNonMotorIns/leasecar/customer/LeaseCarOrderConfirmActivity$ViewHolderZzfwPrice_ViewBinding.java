package com.dorsavo.motoins.module.buyNonMotorIns.leasecar.customer;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;

/**
 * Fills one selectable value-added service option from the inflated view.
 */
public class LeaseCarOrderConfirmActivity$ViewHolderZzfwPrice_ViewBinding implements Unbinder {
  private LeaseCarOrderConfirmActivity.ViewHolderZzfwPrice target;

  public LeaseCarOrderConfirmActivity$ViewHolderZzfwPrice_ViewBinding(LeaseCarOrderConfirmActivity.ViewHolderZzfwPrice target,
      View source) {
    this.target = target;

    // Throws if the view lacks one of these ids or has another type there.
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
    target.ivSelected = Utils.findRequiredViewAsType(source, R.id.iv_selected, "field 'ivSelected'", ImageView.class);
  }

  @Override
  public void unbind() {
    LeaseCarOrderConfirmActivity.ViewHolderZzfwPrice target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvText = null;
    target.ivSelected = null;
  }
}
