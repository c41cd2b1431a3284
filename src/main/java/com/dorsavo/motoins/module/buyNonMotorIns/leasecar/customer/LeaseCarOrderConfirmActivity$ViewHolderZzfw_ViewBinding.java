package com.dorsavo.motoins.module.buyNonMotorIns.leasecar.customer;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;

/**
 * Fills one value-added service row (text, help icon and option container) from the inflated row.
 */
public class LeaseCarOrderConfirmActivity$ViewHolderZzfw_ViewBinding implements Unbinder {
  private LeaseCarOrderConfirmActivity.ViewHolderZzfw target;

  public LeaseCarOrderConfirmActivity$ViewHolderZzfw_ViewBinding(LeaseCarOrderConfirmActivity.ViewHolderZzfw target,
      View source) {
    this.target = target;

    // Throws if the view lacks one of these ids or has another type there.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.linOptionContainer = Utils.findRequiredViewAsType(source, R.id.lin_option_container, "field 'linOptionContainer'", LinearLayout.class);
    target.ivHelp = Utils.findRequiredViewAsType(source, R.id.iv_help, "field 'ivHelp'", ImageView.class);
  }

  @Override
  public void unbind() {
    LeaseCarOrderConfirmActivity.ViewHolderZzfw target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
    target.linOptionContainer = null;
    target.ivHelp = null;
  }
}
