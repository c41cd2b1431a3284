/*
 * Fills the title and wrapping image-container fields of a parent view holder from its view,
 * failing if either id is missing or of the wrong type. unbind clears them and may run only once.
 */
package com.dorsavo.motoins.module.buymotoins.business;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.widget.CustomTitle3;
import com.dorsavo.motoins.widget.LinearLineWrapLayout;

public class BusinessUpLoadImgActivity$ViewHolderParent_ViewBinding implements Unbinder {
  private BusinessUpLoadImgActivity.ViewHolderParent target;

  public BusinessUpLoadImgActivity$ViewHolderParent_ViewBinding(
      BusinessUpLoadImgActivity.ViewHolderParent target, View source) {
    this.target = target;

    target.mCtTitle = Utils.findRequiredViewAsType(source, R.id.m_ct_title, "field 'mCtTitle'", CustomTitle3.class);
    target.mLinImgItemContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_img_item_container, "field 'mLinImgItemContainer'", LinearLineWrapLayout.class);
  }

  @Override
  public void unbind() {
    BusinessUpLoadImgActivity.ViewHolderParent target = this.target;
    // Because target is nulled right after this check, any later unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCtTitle = null;
    target.mLinImgItemContainer = null;
  }
}
