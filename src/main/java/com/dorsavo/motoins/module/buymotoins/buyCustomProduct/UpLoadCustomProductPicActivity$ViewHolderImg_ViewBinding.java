/*
 * Binds the two child views of an image item holder through ButterKnife. The constructor looks
 * them up under the given root view and stores them on the holder, and unbind later clears them.
 * Unbind can succeed only once, because the stored holder reference is the only record that a
 * binding is active.
 */
package com.dorsavo.motoins.module.buymotoins.buyCustomProduct;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;

public class UpLoadCustomProductPicActivity$ViewHolderImg_ViewBinding implements Unbinder {
  private UpLoadCustomProductPicActivity.ViewHolderImg target;

  public UpLoadCustomProductPicActivity$ViewHolderImg_ViewBinding(
      UpLoadCustomProductPicActivity.ViewHolderImg target, View source) {
    this.target = target;

    target.mIvImgItem = Utils.findRequiredViewAsType(source, R.id.m_iv_img_item, "field 'mIvImgItem'",
        ImageView.class);
    target.mTvImgName = Utils.findRequiredViewAsType(source, R.id.m_tv_img_name, "field 'mTvImgName'",
        TextView.class);
  }

  @Override
  public void unbind() {
    UpLoadCustomProductPicActivity.ViewHolderImg target = this.target;
    // A second call finds the target already nulled and throws, instead of silently clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvImgItem = null;
    target.mTvImgName = null;
  }
}
