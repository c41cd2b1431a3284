/*
 * Connects one accessory row's view tree to a ViewHolderAccessory. The constructor looks up the
 * row's six child views by id and stores each in the holder's fields, and unbind sets those fields
 * back to null. A lookup fails if its id is missing or the view has a different type, so the
 * accessory row layout must contain all six views with these exact types.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.accident;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;

public class AccidentMaintenancePriceEditActivity$ViewHolderAccessory_ViewBinding implements Unbinder {
  /**
   * The holder being filled in. It is non-null from construction until the first unbind.
   */
  private AccidentMaintenancePriceEditActivity.ViewHolderAccessory target;

  public AccidentMaintenancePriceEditActivity$ViewHolderAccessory_ViewBinding(
      AccidentMaintenancePriceEditActivity.ViewHolderAccessory target, View source) {
    this.target = target;

    target.mEtName = Utils.findRequiredViewAsType(source, R.id.m_et_name, "field 'mEtName'", EditText.class);
    target.mIvJian = Utils.findRequiredViewAsType(source, R.id.m_iv_jian, "field 'mIvJian'", ImageView.class);
    target.mTvCount = Utils.findRequiredViewAsType(source, R.id.m_tv_count, "field 'mTvCount'", TextView.class);
    target.mIvJia = Utils.findRequiredViewAsType(source, R.id.m_iv_jia, "field 'mIvJia'", ImageView.class);
    target.mEtPrice = Utils.findRequiredViewAsType(source, R.id.m_et_price, "field 'mEtPrice'", EditText.class);
    target.mIvDelete = Utils.findRequiredViewAsType(source, R.id.m_iv_delete, "field 'mIvDelete'", ImageView.class);
  }

  @Override
  public void unbind() {
    AccidentMaintenancePriceEditActivity.ViewHolderAccessory target = this.target;
    // Clearing the target on the first call makes every later unbind throw instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtName = null;
    target.mIvJian = null;
    target.mTvCount = null;
    target.mIvJia = null;
    target.mEtPrice = null;
    target.mIvDelete = null;
  }
}
