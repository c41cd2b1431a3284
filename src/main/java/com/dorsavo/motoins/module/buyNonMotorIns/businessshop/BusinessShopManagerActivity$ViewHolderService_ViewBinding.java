/*
 * Binds the two views of one service-range cell, its text label and its check mark, into a
 * ViewHolderService by id, and clears them on unbind.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.businessshop;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;

public class BusinessShopManagerActivity$ViewHolderService_ViewBinding implements Unbinder {
  private BusinessShopManagerActivity.ViewHolderService target;

  public BusinessShopManagerActivity$ViewHolderService_ViewBinding(
      BusinessShopManagerActivity.ViewHolderService target, View source) {
    this.target = target;

    // Each lookup throws if the cell lacks that id or holds another view type.
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
    target.ivSelected = Utils.findRequiredViewAsType(source, R.id.iv_selected, "field 'ivSelected'", ImageView.class);
  }

  @Override
  public void unbind() {
    BusinessShopManagerActivity.ViewHolderService target = this.target;
    // A second unbind throws, because the first one nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvText = null;
    target.ivSelected = null;
  }
}
