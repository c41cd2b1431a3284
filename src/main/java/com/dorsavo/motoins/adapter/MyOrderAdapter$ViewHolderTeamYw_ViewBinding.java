/*
 * Fills the six view fields of MyOrderAdapter.ViewHolderTeamYw from one row view, and later clears
 * them. ButterKnife.bind in that holder's constructor reaches this constructor by class name, and
 * unbind releases the view references.
 */
package com.dorsavo.motoins.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;

public class MyOrderAdapter$ViewHolderTeamYw_ViewBinding implements Unbinder {
  private MyOrderAdapter.ViewHolderTeamYw target;

  /**
   * Each lookup throws if the row view has no view with that id, or has one of another type. The
   * quoted field name goes into that error message.
   */
  public MyOrderAdapter$ViewHolderTeamYw_ViewBinding(MyOrderAdapter.ViewHolderTeamYw target, View source) {
    this.target = target;

    target.tvInsuranceName = Utils.findRequiredViewAsType(source, R.id.tv_insurance_name, "field 'tvInsuranceName'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvInsurancePersonName = Utils.findRequiredViewAsType(source, R.id.tv_insurance_person_name, "field 'tvInsurancePersonName'", TextView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.tvInsuranceTime = Utils.findRequiredViewAsType(source, R.id.tv_insurance_time, "field 'tvInsuranceTime'", TextView.class);
    target.mLayoutItem = Utils.findRequiredViewAsType(source, R.id.mLayoutItem, "field 'mLayoutItem'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The holder is kept in a local before the field is nulled, so its views can still be cleared.
    // A second unbind call finds the field null and throws.
    MyOrderAdapter.ViewHolderTeamYw target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvInsuranceName = null;
    target.tvStatus = null;
    target.tvInsurancePersonName = null;
    target.tvCompanyName = null;
    target.tvInsuranceTime = null;
    target.mLayoutItem = null;
  }
}
