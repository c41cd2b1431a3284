/*
 * Finds the reason text and the select icon of a ViewHolder row inside the given view and stores
 * them in its fields, and unbind sets them back to null. The constructor fails if either view is
 * missing. Unbind works only once: a second call finds the target already null and throws.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.secondhandcar;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;

public class SecondHandCarReportActivity$ViewHolder_ViewBinding implements Unbinder {
  private SecondHandCarReportActivity.ViewHolder target;

  public SecondHandCarReportActivity$ViewHolder_ViewBinding(SecondHandCarReportActivity.ViewHolder target,
      View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
  }

  @Override
  public void unbind() {
    SecondHandCarReportActivity.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.ivSelect = null;
  }
}
