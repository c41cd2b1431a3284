/*
 * ButterKnife binding for one recommended-product row: the constructor looks up the row's image
 * and divider in the inflated view and stores them in the ViewHolder. unbind() nulls them again.
 * The target is cleared first, so a second unbind() call throws instead of silently doing nothing.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.ywhuan;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;

public class DriverYwPaySuccessHuaAnActivity$ViewHolder_ViewBinding implements Unbinder {
  private DriverYwPaySuccessHuaAnActivity.ViewHolder target;

  public DriverYwPaySuccessHuaAnActivity$ViewHolder_ViewBinding(
      DriverYwPaySuccessHuaAnActivity.ViewHolder target, View source) {
    this.target = target;

    target.mIvProduct = Utils.findRequiredViewAsType(source, R.id.m_iv_product, "field 'mIvProduct'", ImageView.class);
    target.mVLine = Utils.findRequiredView(source, R.id.m_v_line, "field 'mVLine'");
  }

  @Override
  public void unbind() {
    DriverYwPaySuccessHuaAnActivity.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvProduct = null;
    target.mVLine = null;
  }
}
