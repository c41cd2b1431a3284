/*
 * Looks up the picture and the delete button of one indoor-photo cell by id, stores both in a
 * ViewHolder, and drops them again on unbind.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.businessshop;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;

public class BusinessShopManagerActivity$ViewHolder_ViewBinding implements Unbinder {
  private BusinessShopManagerActivity.ViewHolder target;

  public BusinessShopManagerActivity$ViewHolder_ViewBinding(BusinessShopManagerActivity.ViewHolder target,
      View source) {
    this.target = target;

    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.ivDel = Utils.findRequiredViewAsType(source, R.id.iv_del, "field 'ivDel'", ImageView.class);
  }

  @Override
  public void unbind() {
    BusinessShopManagerActivity.ViewHolder target = this.target;
    // A second unbind throws, because the first call nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImg = null;
    target.ivDel = null;
  }
}
