/*
 * Binds TeamYwProductActivity.ViewHolderItem1 to an inflated row: the constructor finds the title
 * TextView in source and stores it in tvTitle, and unbind clears it again.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.teamyw;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;

public class TeamYwProductActivity$ViewHolderItem1_ViewBinding implements Unbinder {
  private TeamYwProductActivity.ViewHolderItem1 target;

  public TeamYwProductActivity$ViewHolderItem1_ViewBinding(TeamYwProductActivity.ViewHolderItem1 target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    TeamYwProductActivity.ViewHolderItem1 target = this.target;
    // A second unbind call throws here, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
  }
}
