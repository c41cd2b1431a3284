/*
 * Fills the name text view and delete image view of a filter chip holder from a given view, and
 * clears both on unbind. Each lookup fails with an exception if the id is missing or the view has
 * another type.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.secondhandcar;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;

public class SecondHandCarListActivity$ViewHolderFilterItem_ViewBinding implements Unbinder {
  private SecondHandCarListActivity.ViewHolderFilterItem target;

  public SecondHandCarListActivity$ViewHolderFilterItem_ViewBinding(
      SecondHandCarListActivity.ViewHolderFilterItem target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDel = Utils.findRequiredViewAsType(source, R.id.tv_del, "field 'tvDel'", ImageView.class);
  }

  @Override
  public void unbind() {
    SecondHandCarListActivity.ViewHolderFilterItem target = this.target;
    // The first call nulls the target, so a second unbind throws instead of clearing a holder that
    // was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvDel = null;
  }
}
