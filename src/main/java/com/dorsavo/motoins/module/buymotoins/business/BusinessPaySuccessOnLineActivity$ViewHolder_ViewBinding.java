/*
 * Binds the product image of one promoted-product row holder. The constructor looks the image up
 * in the inflated row and stores it on the holder, and unbind clears it once.
 */
package com.dorsavo.motoins.module.buymotoins.business;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;

public class BusinessPaySuccessOnLineActivity$ViewHolder_ViewBinding implements Unbinder {
  private BusinessPaySuccessOnLineActivity.ViewHolder target;

  public BusinessPaySuccessOnLineActivity$ViewHolder_ViewBinding(
      BusinessPaySuccessOnLineActivity.ViewHolder target, View source) {
    this.target = target;

    target.mIvProduct = Utils.findRequiredViewAsType(source, R.id.m_iv_product, "field 'mIvProduct'", ImageView.class);
  }

  @Override
  public void unbind() {
    BusinessPaySuccessOnLineActivity.ViewHolder target = this.target;
    // A second unbind call fails here, because the first call already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvProduct = null;
  }
}
