/*
 * Connects a ViewHolderItem1 to its row by finding the TextView tv_title under the source view,
 * and throws if that view is missing or of another type. unbind then clears the field.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.electriccar;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;

public class ElectricCarProductActivity$ViewHolderItem1_ViewBinding implements Unbinder {
  private ElectricCarProductActivity.ViewHolderItem1 target;

  public ElectricCarProductActivity$ViewHolderItem1_ViewBinding(
      ElectricCarProductActivity.ViewHolderItem1 target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    ElectricCarProductActivity.ViewHolderItem1 target = this.target;
    // The target is cleared first, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
  }
}
