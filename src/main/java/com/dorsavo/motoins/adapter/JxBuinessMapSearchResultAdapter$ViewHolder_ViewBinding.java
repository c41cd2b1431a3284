/*
 * Binds and releases the two text views of JxBuinessMapSearchResultAdapter.ViewHolder.
 * ButterKnife.bind in that holder reaches this class by the holder's class name plus
 * "_ViewBinding". The constructor fills tvBusinessName and tvBusinessAddress from the row view and
 * fails with a message naming the field if either id is absent.
 */
package com.dorsavo.motoins.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;

public class JxBuinessMapSearchResultAdapter$ViewHolder_ViewBinding implements Unbinder {
  private JxBuinessMapSearchResultAdapter.ViewHolder target;

  public JxBuinessMapSearchResultAdapter$ViewHolder_ViewBinding(
      JxBuinessMapSearchResultAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvBusinessName = Utils.findRequiredViewAsType(source, R.id.tv_business_name, "field 'tvBusinessName'", TextView.class);
    target.tvBusinessAddress = Utils.findRequiredViewAsType(source, R.id.tv_business_address, "field 'tvBusinessAddress'", TextView.class);
  }

  @Override
  public void unbind() {
    JxBuinessMapSearchResultAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBusinessName = null;
    target.tvBusinessAddress = null;
  }
}
