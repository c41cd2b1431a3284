package com.dorsavo.motoins.module.buymotoins.tianan;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.widget.LinearLineWrapLayout;

/**
 * Finds the slot container of one extra upload group in the inflated group.
 */
public class JqConfirmOrderActivity$ViewHolderParent_ViewBinding implements Unbinder {
  private JqConfirmOrderActivity.ViewHolderParent target;

  public JqConfirmOrderActivity$ViewHolderParent_ViewBinding(JqConfirmOrderActivity.ViewHolderParent target,
      View source) {
    this.target = target;

    // Throws if the view lacks the id or has another type there.
    target.mLinImgItemContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_img_item_container, "field 'mLinImgItemContainer'", LinearLineWrapLayout.class);
  }

  @Override
  public void unbind() {
    JqConfirmOrderActivity.ViewHolderParent target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLinImgItemContainer = null;
  }
}
