/*
 * Binds the activity's mRoundRectLayout to the view with id m_round_rect_layout, found under the
 * decor view or a given root. unbind clears the field and throws if it is called a second time.
 */
package com.dorsavo.motoins.module.buymotoins;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.widget.RoundRectLayout;

public class ChooseInsPlanActivity_ViewBinding implements Unbinder {
  private ChooseInsPlanActivity target;

  public ChooseInsPlanActivity_ViewBinding(ChooseInsPlanActivity target) {
    // Uses the window's decor view as the search root.
    this(target, target.getWindow().getDecorView());
  }

  public ChooseInsPlanActivity_ViewBinding(ChooseInsPlanActivity target, View source) {
    this.target = target;

    target.mRoundRectLayout = Utils.findRequiredViewAsType(source, R.id.m_round_rect_layout, "field 'mRoundRectLayout'", RoundRectLayout.class);
  }

  @Override
  public void unbind() {
    ChooseInsPlanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRoundRectLayout = null;
  }
}
