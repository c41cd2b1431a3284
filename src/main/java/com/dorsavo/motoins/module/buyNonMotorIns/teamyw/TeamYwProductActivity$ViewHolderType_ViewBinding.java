/*
 * Binds TeamYwProductActivity.ViewHolderType to a version row by finding its RadioButton in
 * source. The activity creates a fresh binding each time it walks the rows, and unbind nulls
 * rbItem once, throwing on a repeat call.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.teamyw;

import android.view.View;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;

public class TeamYwProductActivity$ViewHolderType_ViewBinding implements Unbinder {
  private TeamYwProductActivity.ViewHolderType target;

  public TeamYwProductActivity$ViewHolderType_ViewBinding(TeamYwProductActivity.ViewHolderType target, View source) {
    this.target = target;

    target.rbItem = Utils.findRequiredViewAsType(source, R.id.rb_item, "field 'rbItem'", RadioButton.class);
  }

  @Override
  public void unbind() {
    TeamYwProductActivity.ViewHolderType target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbItem = null;
  }
}
