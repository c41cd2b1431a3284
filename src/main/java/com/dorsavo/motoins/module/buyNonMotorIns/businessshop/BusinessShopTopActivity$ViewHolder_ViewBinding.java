/*
 * Binds one seat card's ViewHolder fields to the views inside that card's inflated layout, and
 * clears them again on unbind.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.businessshop;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;

public class BusinessShopTopActivity$ViewHolder_ViewBinding implements Unbinder {
  private BusinessShopTopActivity.ViewHolder target;

  /**
   * Every lookup is required: if the card layout lacks one of these ids, or the view has a
   * different type, Utils.findRequiredViewAsType throws and names the field in the message.
   */
  public BusinessShopTopActivity$ViewHolder_ViewBinding(BusinessShopTopActivity.ViewHolder target,
      View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", TextView.class);
    target.ivChecked = Utils.findRequiredViewAsType(source, R.id.iv_checked, "field 'ivChecked'", ImageView.class);
    target.viewParent = Utils.findRequiredViewAsType(source, R.id.view_parent, "field 'viewParent'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    // Unbinding works only once: target is set to null first, so a second call throws
    // IllegalStateException instead of clearing the fields again.
    BusinessShopTopActivity.ViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tvName = null;
    target.tvPrice = null;
    target.tvDay = null;
    target.ivChecked = null;
    target.viewParent = null;
  }
}
