package com.dorsavo.motoins.module.buymotoins.tianan;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;

/**
 * Fills the image and caption of one extra upload slot from the inflated slot.
 */
public class JqConfirmOrderActivity$ViewHolderImg_ViewBinding implements Unbinder {
  private JqConfirmOrderActivity.ViewHolderImg target;

  public JqConfirmOrderActivity$ViewHolderImg_ViewBinding(JqConfirmOrderActivity.ViewHolderImg target,
      View source) {
    this.target = target;

    // Throws if the view lacks the id or has another type there.
    target.mIvImgItem = Utils.findRequiredViewAsType(source, R.id.m_iv_img_item, "field 'mIvImgItem'", ImageView.class);
    target.mTvImgName = Utils.findRequiredViewAsType(source, R.id.m_tv_img_name, "field 'mTvImgName'", TextView.class);
  }

  @Override
  public void unbind() {
    JqConfirmOrderActivity.ViewHolderImg target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvImgItem = null;
    target.mTvImgName = null;
  }
}
