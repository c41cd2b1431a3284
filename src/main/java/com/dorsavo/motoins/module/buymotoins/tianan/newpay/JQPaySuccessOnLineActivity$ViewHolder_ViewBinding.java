/*
 * Binds and clears the product image of one promoted-product row holder: the constructor finds the
 * required ImageView in the row view and stores it on the holder, and unbind drops both
 * references.
 */
package com.dorsavo.motoins.module.buymotoins.tianan.newpay;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;

public class JQPaySuccessOnLineActivity$ViewHolder_ViewBinding implements Unbinder {
  private JQPaySuccessOnLineActivity.ViewHolder target;

  public JQPaySuccessOnLineActivity$ViewHolder_ViewBinding(JQPaySuccessOnLineActivity.ViewHolder target,
      View source) {
    this.target = target;

    target.mIvProduct = Utils.findRequiredViewAsType(source, R.id.m_iv_product, "field 'mIvProduct'", ImageView.class);
  }

  @Override
  public void unbind() {
    JQPaySuccessOnLineActivity.ViewHolder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvProduct = null;
  }
}
