/*
 * Fills the two @BindView fields of TiananInsPlanActivity with views found by id, failing if
 * either is missing, and clears them again on unbind.
 */
package com.dorsavo.motoins.module.buymotoins.tianan;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.widget.RoundRectLayout;

public class TiananInsPlanActivity_ViewBinding implements Unbinder {
  private TiananInsPlanActivity target;

  public TiananInsPlanActivity_ViewBinding(TiananInsPlanActivity target) {
    // Looks the views up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public TiananInsPlanActivity_ViewBinding(TiananInsPlanActivity target, View source) {
    this.target = target;

    target.mIvImgLogo = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'mIvImgLogo'", ImageView.class);
    target.mRoundRectLayout = Utils.findRequiredViewAsType(source, R.id.m_round_rect_layout, "field 'mRoundRectLayout'", RoundRectLayout.class);
  }

  @Override
  public void unbind() {
    TiananInsPlanActivity target = this.target;
    // A second unbind call throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvImgLogo = null;
    target.mRoundRectLayout = null;
  }
}
