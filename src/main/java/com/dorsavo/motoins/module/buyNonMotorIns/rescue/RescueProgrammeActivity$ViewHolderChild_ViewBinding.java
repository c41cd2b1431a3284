/*
 * Binds the four views of one selectable rescue option row (its name, price text, description and
 * selection icon) onto a ViewHolderChild, and clears them again. The constructor finds each view
 * in the given row by id and casts it, and fails when one is missing. unbind nulls the same fields
 * and can run only once.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.rescue;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;

public class RescueProgrammeActivity$ViewHolderChild_ViewBinding implements Unbinder {
  private RescueProgrammeActivity.ViewHolderChild target;

  public RescueProgrammeActivity$ViewHolderChild_ViewBinding(RescueProgrammeActivity.ViewHolderChild target,
      View source) {
    this.target = target;

    target.tvChildContent = Utils.findRequiredViewAsType(source, R.id.tv_child_content, "field 'tvChildContent'", TextView.class);
    target.tvPriceNow = Utils.findRequiredViewAsType(source, R.id.tv_price_now, "field 'tvPriceNow'", TextView.class);
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
  }

  @Override
  public void unbind() {
    RescueProgrammeActivity.ViewHolderChild target = this.target;
    // Clearing the target before nulling the fields is what makes a second unbind throw instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvChildContent = null;
    target.tvPriceNow = null;
    target.tvDes = null;
    target.ivSelect = null;
  }
}
