/*
 * Binds and releases the two text views of a ViewHolderItem2 guarantee row. The constructor finds
 * tv_name and tv_value in the inflated row and stores them in the holder. unbind nulls both
 * references, and it may run only once.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.teamyw;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;

public class TeamYwConfirmOrderActivity$ViewHolderItem2_ViewBinding implements Unbinder {
  private TeamYwConfirmOrderActivity.ViewHolderItem2 target;

  public TeamYwConfirmOrderActivity$ViewHolderItem2_ViewBinding(TeamYwConfirmOrderActivity.ViewHolderItem2 target,
      View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'tvValue'", TextView.class);
  }

  @Override
  public void unbind() {
    TeamYwConfirmOrderActivity.ViewHolderItem2 target = this.target;
    // Nulling the stored target first makes any repeated call fail fast here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvValue = null;
  }
}
