package com.dorsavo.motoins.module.buyNonMotorIns.secondhandcar;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.widget.RoundImageView4;

/**
 * Fills the image and delete button of one picture tile from the inflated tile.
 */
public class SecondHandCarAddActivity$ViewHolderImg_ViewBinding implements Unbinder {
  private SecondHandCarAddActivity.ViewHolderImg target;

  public SecondHandCarAddActivity$ViewHolderImg_ViewBinding(SecondHandCarAddActivity.ViewHolderImg target,
      View source) {
    this.target = target;

    // Throws if the tile lacks either id or has another type there.
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", RoundImageView4.class);
    target.ivDel = Utils.findRequiredViewAsType(source, R.id.iv_del, "field 'ivDel'", ImageView.class);
  }

  @Override
  public void unbind() {
    SecondHandCarAddActivity.ViewHolderImg target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImg = null;
    target.ivDel = null;
  }
}
