/*
 * Binds and unbinds the two views of one promoted-product row for
 * TeamYwPaySucessActivity.ViewHolder. The constructor looks up the image and the divider by id
 * inside the given row view and assigns them to the holder, and unbind sets them back to null.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.teamyw;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;

public class TeamYwPaySucessActivity$ViewHolder_ViewBinding implements Unbinder {
  private TeamYwPaySucessActivity.ViewHolder target;

  public TeamYwPaySucessActivity$ViewHolder_ViewBinding(TeamYwPaySucessActivity.ViewHolder target, View source) {
    this.target = target;

    target.mIvProduct = Utils.findRequiredViewAsType(source, R.id.m_iv_product, "field 'mIvProduct'", ImageView.class);
    target.mVLine = Utils.findRequiredView(source, R.id.m_v_line, "field 'mVLine'");
  }

  @Override
  public void unbind() {
    TeamYwPaySucessActivity.ViewHolder target = this.target;
    // A second unbind call fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvProduct = null;
    target.mVLine = null;
  }
}
