/*
 * Binds the name text and the underline view of one goods-type tab to its holder, and clears both
 * on unbind; a second unbind throws.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.businessshop;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;

public class BusinessShopDetailActivity$ViewHolder_ViewBinding implements Unbinder {
  private BusinessShopDetailActivity.ViewHolder target;

  public BusinessShopDetailActivity$ViewHolder_ViewBinding(BusinessShopDetailActivity.ViewHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // The underline is bound as a plain View with no type check; the activity reads its visibility
    // to tell which tab is selected.
    target.tvLine = Utils.findRequiredView(source, R.id.tv_line, "field 'tvLine'");
  }

  @Override
  public void unbind() {
    BusinessShopDetailActivity.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvLine = null;
  }
}
