/*
 * Binds a ViewHolder's title text, and the LinearLayout that holds its option rows, from one
 * programme row view, and releases them in unbind. Lookups are by id with a cast and fail if a
 * view is absent; the holder reference is cleared first, so a second unbind throws.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.rescue;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;

public class RescueProgrammeActivity$ViewHolder_ViewBinding implements Unbinder {
  private RescueProgrammeActivity.ViewHolder target;

  public RescueProgrammeActivity$ViewHolder_ViewBinding(RescueProgrammeActivity.ViewHolder target,
      View source) {
    this.target = target;

    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.linItemChildContainer = Utils.findRequiredViewAsType(source, R.id.lin_item_child_container, "field 'linItemChildContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RescueProgrammeActivity.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
    target.linItemChildContainer = null;
  }
}
