/*
 * Binds two date-section LinearLayouts of the quote-price activity to its fields. The one-argument
 * constructor uses the window's decor view as the search root, so it needs the content view to be
 * set first. unbind nulls both fields and throws on a second call.
 */
package com.dorsavo.motoins.module.buymotoins.tianan;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;

public class TiananQuotaPriceActivity_ViewBinding implements Unbinder {
  private TiananQuotaPriceActivity target;

  @UiThread
  public TiananQuotaPriceActivity_ViewBinding(TiananQuotaPriceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TiananQuotaPriceActivity_ViewBinding(TiananQuotaPriceActivity target, View source) {
    this.target = target;

    // A missing id makes this lookup throw IllegalStateException instead of leaving the field
    // null.
    target.mLinDateZz = Utils.findRequiredViewAsType(source, R.id.m_lin_date_zz, "field 'mLinDateZz'", LinearLayout.class);
    target.mLinDateFz = Utils.findRequiredViewAsType(source, R.id.m_lin_date_fz, "field 'mLinDateFz'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TiananQuotaPriceActivity target = this.target;
    // Clearing target first means any later unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLinDateZz = null;
    target.mLinDateFz = null;
  }
}
