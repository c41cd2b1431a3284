/*
 * Puts the image view and the delete icon of one ViewHolderImg row into its fields by looking up
 * each id in the given row view. The lookup fails if an id is missing or the view has the wrong
 * type. unbind sets both fields back to null.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.businessshop;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.widget.RoundImageView4;

public class BusinessShopNoticeAddActivity$ViewHolderImg_ViewBinding implements Unbinder {
  private BusinessShopNoticeAddActivity.ViewHolderImg target;

  public BusinessShopNoticeAddActivity$ViewHolderImg_ViewBinding(BusinessShopNoticeAddActivity.ViewHolderImg target,
      View source) {
    this.target = target;

    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", RoundImageView4.class);
    target.ivDel = Utils.findRequiredViewAsType(source, R.id.iv_del, "field 'ivDel'", ImageView.class);
  }

  @Override
  public void unbind() {
    BusinessShopNoticeAddActivity.ViewHolderImg target = this.target;
    // unbind works once: the first call sets target to null, so any later call throws here instead
    // of touching a released holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImg = null;
    target.ivDel = null;
  }
}
