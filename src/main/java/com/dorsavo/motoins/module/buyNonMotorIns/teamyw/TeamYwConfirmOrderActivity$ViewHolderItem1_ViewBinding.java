/*
 * Binds and releases the title text view of a ViewHolderItem1 guarantee row. The constructor finds
 * tv_title in the inflated row and stores it in the holder. unbind clears that reference, and it
 * may run only once per binding.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.teamyw;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;

public class TeamYwConfirmOrderActivity$ViewHolderItem1_ViewBinding implements Unbinder {
  private TeamYwConfirmOrderActivity.ViewHolderItem1 target;

  public TeamYwConfirmOrderActivity$ViewHolderItem1_ViewBinding(TeamYwConfirmOrderActivity.ViewHolderItem1 target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    TeamYwConfirmOrderActivity.ViewHolderItem1 target = this.target;
    // A second unbind finds target already null and throws instead of clearing anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
  }
}
