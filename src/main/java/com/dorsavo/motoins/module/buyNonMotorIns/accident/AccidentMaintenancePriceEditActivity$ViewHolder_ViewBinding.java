/*
 * Connects a ViewHolder to a row view. The constructor fills the name, price and delete fields
 * from the row, and unbind sets them back to null.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.accident;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;

public class AccidentMaintenancePriceEditActivity$ViewHolder_ViewBinding implements Unbinder {
  private AccidentMaintenancePriceEditActivity.ViewHolder target;

  public AccidentMaintenancePriceEditActivity$ViewHolder_ViewBinding(
      AccidentMaintenancePriceEditActivity.ViewHolder target, View source) {
    this.target = target;

    // Both the labour row layout and the other-fee row layout use this holder. Each must define
    // m_et_name, m_et_price and m_iv_delete, or construction throws.
    target.mEtName = Utils.findRequiredViewAsType(source, R.id.m_et_name, "field 'mEtName'", EditText.class);
    target.mEtPrice = Utils.findRequiredViewAsType(source, R.id.m_et_price, "field 'mEtPrice'", EditText.class);
    target.mIvDelete = Utils.findRequiredViewAsType(source, R.id.m_iv_delete, "field 'mIvDelete'", ImageView.class);
  }

  @Override
  public void unbind() {
    AccidentMaintenancePriceEditActivity.ViewHolder target = this.target;
    // A binding can be cleared only once. The cleared target makes any second call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtName = null;
    target.mEtPrice = null;
    target.mIvDelete = null;
  }
}
