/*
 * Binds the data download screen's title bar to the activity and routes clicks on the share and
 * pay views to onViewClicked through debounced listeners. unbind clears the field and detaches
 * both listeners, and may run only once.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.teamyw;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.widget.TitleBar;

public class TeamYwDataTipActivity_ViewBinding implements Unbinder {
  private TeamYwDataTipActivity target;

  /**
   * Kept only so unbind can detach the share view's listener.
   */
  private View tvClickToShareView;

  private View tvToPayView;

  public TeamYwDataTipActivity_ViewBinding(TeamYwDataTipActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TeamYwDataTipActivity_ViewBinding(final TeamYwDataTipActivity target, View source) {
    this.target = target;

    View view;
    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.m_action_bar, "field 'mActionBar'", TitleBar.class);
    view = Utils.findRequiredView(source, R.id.m_tv_click_to_share, "method 'onViewClicked'");
    tvClickToShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_tv_to_pay, "method 'onViewClicked'");
    tvToPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    TeamYwDataTipActivity target = this.target;
    // A null target marks the bindings as already cleared; a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActionBar = null;

    // Removing the listeners drops their hold on the target activity before the view references
    // are cleared.
    tvClickToShareView.setOnClickListener(null);
    tvClickToShareView = null;
    tvToPayView.setOnClickListener(null);
    tvToPayView = null;
  }
}
