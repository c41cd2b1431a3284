/*
 * Binds the rb_item radio button into LeaseCarBusinessBrandAdapter.ViewHolder when
 * ButterKnife.bind runs in that holder; unbind sets the field back to null.
 */
package com.dorsavo.motoins.adapter;

import android.view.View;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;

public class LeaseCarBusinessBrandAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LeaseCarBusinessBrandAdapter.ViewHolder target;

  public LeaseCarBusinessBrandAdapter$ViewHolder_ViewBinding(
      LeaseCarBusinessBrandAdapter.ViewHolder target, View source) {
    this.target = target;

    target.rbItem = Utils.findRequiredViewAsType(source, R.id.rb_item, "field 'rbItem'", RadioButton.class);
  }

  @Override
  public void unbind() {
    LeaseCarBusinessBrandAdapter.ViewHolder target = this.target;
    // Clearing target first makes a second unbind throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbItem = null;
  }
}
