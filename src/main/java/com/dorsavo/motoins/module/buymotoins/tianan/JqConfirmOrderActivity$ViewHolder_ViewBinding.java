package com.dorsavo.motoins.module.buymotoins.tianan;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;

/**
 * Fills the name, description and value of one insurance row from the inflated row.
 */
public class JqConfirmOrderActivity$ViewHolder_ViewBinding implements Unbinder {
  private JqConfirmOrderActivity.ViewHolder target;

  public JqConfirmOrderActivity$ViewHolder_ViewBinding(JqConfirmOrderActivity.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if the view lacks the id or has another type there.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
    target.tvValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'tvValue'", TextView.class);
  }

  @Override
  public void unbind() {
    JqConfirmOrderActivity.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvDes = null;
    target.tvValue = null;
  }
}
