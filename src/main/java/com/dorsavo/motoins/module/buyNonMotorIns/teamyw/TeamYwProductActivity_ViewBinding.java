/*
 * Looks up four required views in a TeamYwProductActivity's layout and writes them into the
 * activity's fields. It also wires clicks on R.id.m_tv_kf, through a ButterKnife debouncing
 * listener, to the activity's no-argument onViewClicked. The binding keeps only that clickable
 * view, so that unbind can detach its listener. unbind then clears the activity's fields and can
 * succeed only once.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.teamyw;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.widget.TitleBar;

public class TeamYwProductActivity_ViewBinding implements Unbinder {
  private TeamYwProductActivity target;

  private View mTvKf;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set, or the required lookups below throw.
   */
  public TeamYwProductActivity_ViewBinding(TeamYwProductActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TeamYwProductActivity_ViewBinding(final TeamYwProductActivity target, View source) {
    this.target = target;

    View view;
    target.mLinTypeContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_type_container, "field 'mLinTypeContainer'", LinearLayout.class);
    target.mLinContentChildContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_content_child_container, "field 'mLinContentChildContainer'", LinearLayout.class);
    target.mLinContentContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_content_container, "field 'mLinContentContainer'", LinearLayout.class);
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", TitleBar.class);
    view = Utils.findRequiredView(source, R.id.m_tv_kf, "method 'onViewClicked'");
    mTvKf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    TeamYwProductActivity target = this.target;
    // A second unbind call fails here instead of silently clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLinTypeContainer = null;
    target.mLinContentChildContainer = null;
    target.mLinContentContainer = null;
    target.mTitleBar = null;

    mTvKf.setOnClickListener(null);
    mTvKf = null;
  }
}
