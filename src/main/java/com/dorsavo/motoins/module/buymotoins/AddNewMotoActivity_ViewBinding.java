/*
 * Looks up three required radio buttons by id in a source view and stores them in the activity's
 * fields, then clears those fields on unbind. The one-argument constructor searches the window's
 * decor view, so the activity's layout must already be set. unbind may run only once.
 */
package com.dorsavo.motoins.module.buymotoins;

import android.view.View;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;

public class AddNewMotoActivity_ViewBinding implements Unbinder {
  private AddNewMotoActivity target;

  public AddNewMotoActivity_ViewBinding(AddNewMotoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddNewMotoActivity_ViewBinding(AddNewMotoActivity target, View source) {
    this.target = target;

    target.mRbSeat1 = Utils.findRequiredViewAsType(source, R.id.m_rb_seat_1, "field 'mRbSeat1'", RadioButton.class);
    target.mRbSeat2 = Utils.findRequiredViewAsType(source, R.id.m_rb_seat_2, "field 'mRbSeat2'", RadioButton.class);
    target.mRbSeat3 = Utils.findRequiredViewAsType(source, R.id.m_rb_seat_3, "field 'mRbSeat3'", RadioButton.class);
  }

  @Override
  public void unbind() {
    AddNewMotoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind call throw instead of clearing twice.
    this.target = null;

    target.mRbSeat1 = null;
    target.mRbSeat2 = null;
    target.mRbSeat3 = null;
  }
}
