/*
 * Finds a slot view's image and delete ImageViews by id and stores them in a ViewHolder, failing
 * if either is absent; unbind then clears both fields.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.businessshop;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;

public class BusinessShopGoodsEditActivity$ViewHolder_ViewBinding implements Unbinder {
  private BusinessShopGoodsEditActivity.ViewHolder target;

  public BusinessShopGoodsEditActivity$ViewHolder_ViewBinding(BusinessShopGoodsEditActivity.ViewHolder target,
      View source) {
    this.target = target;

    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.ivDel = Utils.findRequiredViewAsType(source, R.id.iv_del, "field 'ivDel'", ImageView.class);
  }

  @Override
  public void unbind() {
    BusinessShopGoodsEditActivity.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImg = null;
    target.ivDel = null;
  }
}
