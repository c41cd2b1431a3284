/*
 * Looks up the required title bar by id and stores it in the activity's field, searching the decor
 * view when no source is given, and nulls the field again on unbind.
 */
package com.dorsavo.motoins.module.buymotoins;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.widget.TitleBar;

public class AddNewMotoDesActivity_ViewBinding implements Unbinder {
  private AddNewMotoDesActivity target;

  public AddNewMotoDesActivity_ViewBinding(AddNewMotoDesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddNewMotoDesActivity_ViewBinding(AddNewMotoDesActivity target, View source) {
    this.target = target;

    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.mTitleBar, "field 'mTitleBar'", TitleBar.class);
  }

  @Override
  public void unbind() {
    AddNewMotoDesActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding is torn down once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
  }
}
