/*
 * Binds and releases the radio button of a CityHotAdapter row holder: the constructor finds
 * rb_item in the row view and stores it in the holder, and unbind clears that field once.
 */
package com.dorsavo.motoins.adapter;

import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;

public class CityHotAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CityHotAdapter.ViewHolder target;

  @UiThread
  public CityHotAdapter$ViewHolder_ViewBinding(CityHotAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws with a message naming field 'rbItem' if the view has no rb_item or it is not a
    // RadioButton.
    target.rbItem = Utils.findRequiredViewAsType(source, R.id.rb_item, "field 'rbItem'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CityHotAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first one nulls the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbItem = null;
  }
}
