/*
 * Connects a ViewHolderItem2 to a coverage row by finding the TextViews tv_name and tv_value under
 * the source view, and throws if either is missing. unbind drops the target and then nulls both
 * fields, so it can run only once.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.electriccar;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;

public class ElectricCarProductActivity$ViewHolderItem2_ViewBinding implements Unbinder {
  private ElectricCarProductActivity.ViewHolderItem2 target;

  public ElectricCarProductActivity$ViewHolderItem2_ViewBinding(
      ElectricCarProductActivity.ViewHolderItem2 target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'tvValue'", TextView.class);
  }

  @Override
  public void unbind() {
    ElectricCarProductActivity.ViewHolderItem2 target = this.target;
    // After the first unbind the target is null, so a second call ends here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvValue = null;
  }
}
