/*
 * Implements ButterKnife's Unbinder for the filter-chip view holder. The constructor finds the
 * name text and delete image under the source view by id and stores them in the holder, and unbind
 * clears them again.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.businessshop;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;

public class BusinessShopLeaseCarListBusinessFragment$ViewHolderFilterItem_ViewBinding implements Unbinder {
  private BusinessShopLeaseCarListBusinessFragment.ViewHolderFilterItem target;

  public BusinessShopLeaseCarListBusinessFragment$ViewHolderFilterItem_ViewBinding(BusinessShopLeaseCarListBusinessFragment.ViewHolderFilterItem target,
      View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDel = Utils.findRequiredViewAsType(source, R.id.tv_del, "field 'tvDel'", ImageView.class);
  }

  @Override
  public void unbind() {
    BusinessShopLeaseCarListBusinessFragment.ViewHolderFilterItem target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvDel = null;
  }
}
