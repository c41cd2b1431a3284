/*
 * Binds the two views of one filter chip holder from its inflated layout and clears them on
 * unbind. The target reference is nulled on the first unbind, so a second unbind throws
 * IllegalStateException.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.leasecar.customer;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;

public class LeaseCarCustomerCarListActivity$ViewHolderFilterItem_ViewBinding implements Unbinder {
  private LeaseCarCustomerCarListActivity.ViewHolderFilterItem target;

  public LeaseCarCustomerCarListActivity$ViewHolderFilterItem_ViewBinding(
      LeaseCarCustomerCarListActivity.ViewHolderFilterItem target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, and the quoted field
    // name goes into that error message.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDel = Utils.findRequiredViewAsType(source, R.id.tv_del, "field 'tvDel'", ImageView.class);
  }

  @Override
  public void unbind() {
    LeaseCarCustomerCarListActivity.ViewHolderFilterItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvDel = null;
  }
}
