/*
 * Binds the three text views of a cover-item row to a ViewHolderInsurance, and releases them
 * again. The constructor finds each view under the given root, and unbind clears the fields.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.ywhuanong;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;

public class YwOrderDetailHuaNongActivity$ViewHolderInsurance_ViewBinding implements Unbinder {
  private YwOrderDetailHuaNongActivity.ViewHolderInsurance target;

  public YwOrderDetailHuaNongActivity$ViewHolderInsurance_ViewBinding(
      YwOrderDetailHuaNongActivity.ViewHolderInsurance target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not a TextView; the
    // quoted string names the field in that error.
    target.tvItemName = Utils.findRequiredViewAsType(source, R.id.tv_item_name, "field 'tvItemName'", TextView.class);
    target.tvItemStr = Utils.findRequiredViewAsType(source, R.id.tv_item_str, "field 'tvItemStr'", TextView.class);
    target.tvItemDes = Utils.findRequiredViewAsType(source, R.id.tv_item_des, "field 'tvItemDes'", TextView.class);
  }

  @Override
  public void unbind() {
    YwOrderDetailHuaNongActivity.ViewHolderInsurance target = this.target;
    // Unbind works only once: a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItemName = null;
    target.tvItemStr = null;
    target.tvItemDes = null;
  }
}
