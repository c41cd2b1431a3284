/*
 * Fills the image and name fields of an image-item view holder from its item view, failing if
 * either id is missing or of the wrong type. unbind clears both fields and can run only once.
 */
package com.dorsavo.motoins.module.buymotoins.business;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;

public class BusinessUpLoadImgActivity$ViewHolderImg_ViewBinding implements Unbinder {
  private BusinessUpLoadImgActivity.ViewHolderImg target;

  public BusinessUpLoadImgActivity$ViewHolderImg_ViewBinding(
      BusinessUpLoadImgActivity.ViewHolderImg target, View source) {
    this.target = target;

    target.mIvImgItem = Utils.findRequiredViewAsType(source, R.id.m_iv_img_item, "field 'mIvImgItem'", ImageView.class);
    target.mTvImgName = Utils.findRequiredViewAsType(source, R.id.m_tv_img_name, "field 'mTvImgName'", TextView.class);
  }

  @Override
  public void unbind() {
    BusinessUpLoadImgActivity.ViewHolderImg target = this.target;
    // A second unbind finds target already null and throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvImgItem = null;
    target.mTvImgName = null;
  }
}
