/*
 * Binds TeamYwProductActivity.ViewHolderItem2 to a coverage row by filling tvName and tvValue from
 * source in the constructor, and nulls both in unbind, which works once because a repeat call
 * finds target null and throws.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.teamyw;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;

public class TeamYwProductActivity$ViewHolderItem2_ViewBinding implements Unbinder {
  private TeamYwProductActivity.ViewHolderItem2 target;

  public TeamYwProductActivity$ViewHolderItem2_ViewBinding(TeamYwProductActivity.ViewHolderItem2 target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source, so the row layout must
    // contain both views.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'tvValue'", TextView.class);
  }

  @Override
  public void unbind() {
    TeamYwProductActivity.ViewHolderItem2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvValue = null;
  }
}
