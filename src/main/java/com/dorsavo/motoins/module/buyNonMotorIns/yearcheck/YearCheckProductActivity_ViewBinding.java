/*
 * Links the title bar and content container fields of the product activity to their layout views
 * by id. When unbound, it sets those fields back to null.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.yearcheck;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.widget.TitleBar;

public class YearCheckProductActivity_ViewBinding implements Unbinder {
  private YearCheckProductActivity target;

  public YearCheckProductActivity_ViewBinding(YearCheckProductActivity target) {
    // Uses the window's decor view as the root when searching for views.
    this(target, target.getWindow().getDecorView());
  }

  public YearCheckProductActivity_ViewBinding(YearCheckProductActivity target, View source) {
    this.target = target;

    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.m_action_bar, "field 'mActionBar'", TitleBar.class);
    target.mLinContentContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_content_container, "field 'mLinContentContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    YearCheckProductActivity target = this.target;
    // A repeated unbind throws, because the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActionBar = null;
    target.mLinContentContainer = null;
  }
}
