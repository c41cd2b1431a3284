/*
 * Binds the filter chip's holder fields, a name label and a delete icon, from an inflated view,
 * and clears both references on unbind. Unbind may run only once: a second call finds the target
 * already cleared and throws IllegalStateException.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.leasecar.business;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;

public class LeaseCarBusinessCarListActivity$ViewHolderFilterItem_ViewBinding implements Unbinder {
  private LeaseCarBusinessCarListActivity.ViewHolderFilterItem target;

  public LeaseCarBusinessCarListActivity$ViewHolderFilterItem_ViewBinding(LeaseCarBusinessCarListActivity.ViewHolderFilterItem target,
      View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the id is missing or the view is not of
    // the requested type.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDel = Utils.findRequiredViewAsType(source, R.id.tv_del, "field 'tvDel'", ImageView.class);
  }

  @Override
  public void unbind() {
    LeaseCarBusinessCarListActivity.ViewHolderFilterItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvDel = null;
  }
}
