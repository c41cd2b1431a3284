/*
 * Fills the seven view fields of a BKDQInputInfoActivity.ViewHolder from one price-item row view
 * and later clears them again, so a holder can be rebuilt over any inflated row.
 */
package com.dorsavo.motoins.module.buymotoins.newbkdq;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;

public class BKDQInputInfoActivity$ViewHolder_ViewBinding implements Unbinder {
  private BKDQInputInfoActivity.ViewHolder target;

  /**
   * Looks up each view by id inside source and casts it to the field's type; a missing id or a
   * view of the wrong type fails here instead of at first use.
   */
  public BKDQInputInfoActivity$ViewHolder_ViewBinding(BKDQInputInfoActivity.ViewHolder target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'tvValue'", TextView.class);
    target.mIvJt = Utils.findRequiredViewAsType(source, R.id.m_iv_jt, "field 'mIvJt'", ImageView.class);
    target.mLinMoneyContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_money_container, "field 'mLinMoneyContainer'", LinearLayout.class);
    target.tvInnerName = Utils.findRequiredViewAsType(source, R.id.tv_inner_name, "field 'tvInnerName'", TextView.class);
    target.tvInnerValue = Utils.findRequiredViewAsType(source, R.id.tv_inner_value, "field 'tvInnerValue'", TextView.class);
    target.linInnerContainer = Utils.findRequiredViewAsType(source, R.id.lin_inner_container, "field 'linInnerContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BKDQInputInfoActivity.ViewHolder target = this.target;
    // target doubles as the bound flag: once unbind has nulled it, a second call throws instead of
    // clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvValue = null;
    target.mIvJt = null;
    target.mLinMoneyContainer = null;
    target.tvInnerName = null;
    target.tvInnerValue = null;
    target.linInnerContainer = null;
  }
}
