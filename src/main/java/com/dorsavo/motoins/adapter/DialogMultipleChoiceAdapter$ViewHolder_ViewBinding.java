/*
 * Links the holder's check box field to the view with id cb_item in a row, and clears that link on
 * unbind.
 */
package com.dorsavo.motoins.adapter;

import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;

public class DialogMultipleChoiceAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DialogMultipleChoiceAdapter.ViewHolder target;

  public DialogMultipleChoiceAdapter$ViewHolder_ViewBinding(DialogMultipleChoiceAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if the view is missing or is not a CheckBox, naming the field in the message.
    target.cbItem = Utils.findRequiredViewAsType(source, R.id.cb_item, "field 'cbItem'", CheckBox.class);
  }

  @Override
  public void unbind() {
    DialogMultipleChoiceAdapter.ViewHolder target = this.target;
    // A second unbind throws, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbItem = null;
  }
}
