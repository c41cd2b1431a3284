/*
 * Wires a section holder to its title widget and to its wrapping item container, both found under
 * the given root view, and releases both on unbind. The holder must not read either field before
 * the constructor runs. Each lookup throws, naming the field, if its id is absent, and a second
 * unbind throws rather than silently succeeding.
 */
package com.dorsavo.motoins.module.buymotoins.buyCustomProduct;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.widget.CustomTitle3;
import com.dorsavo.motoins.widget.LinearLineWrapLayout;

public class UpLoadCustomProductPicActivity$ViewHolderParent_ViewBinding implements Unbinder {
  private UpLoadCustomProductPicActivity.ViewHolderParent target;

  public UpLoadCustomProductPicActivity$ViewHolderParent_ViewBinding(
      UpLoadCustomProductPicActivity.ViewHolderParent target, View source) {
    this.target = target;

    target.mCtTitle = Utils.findRequiredViewAsType(source, R.id.m_ct_title, "field 'mCtTitle'",
        CustomTitle3.class);
    target.mLinImgItemContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_img_item_container, "field 'mLinImgItemContainer'",
        LinearLineWrapLayout.class);
  }

  @Override
  public void unbind() {
    UpLoadCustomProductPicActivity.ViewHolderParent target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCtTitle = null;
    target.mLinImgItemContainer = null;
  }
}
