/*
 * Looks up the plan row holder's title, amount, description TextViews and inner LinearLayout by id
 * in the row view and stores them in the holder's fields. unbind nulls them again and can run only
 * once.
 */
package com.dorsavo.motoins.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;

public class BusinessInsPlanAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BusinessInsPlanAdapter.ViewHolder target;

  public BusinessInsPlanAdapter$ViewHolder_ViewBinding(BusinessInsPlanAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent or has the wrong type, naming the field in the
    // message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvInsuranceAmt = Utils.findRequiredViewAsType(source, R.id.tvInsuranceAmt, "field 'tvInsuranceAmt'", TextView.class);
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
    target.lineYwInner = Utils.findRequiredViewAsType(source, R.id.line_yw_inner, "field 'lineYwInner'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BusinessInsPlanAdapter.ViewHolder target = this.target;
    // The target is cleared first, so any later unbind call reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvInsuranceAmt = null;
    target.tvDes = null;
    target.lineYwInner = null;
  }
}
