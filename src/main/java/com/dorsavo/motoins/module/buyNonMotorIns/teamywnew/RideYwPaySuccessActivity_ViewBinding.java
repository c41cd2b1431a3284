/*
 * Connects the activity's annotated fields to views found in its layout by id and routes clicks on
 * the two buttons to onViewClicked. The one-argument constructor searches the window's decor view.
 * Every lookup is required, so a missing or wrongly typed view fails during binding rather than at
 * first use. unbind nulls the target first, so a second call throws. It then clears every bound
 * field and detaches both click listeners, so the views no longer reach the activity.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.teamywnew;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.widget.TitleBar;

public class RideYwPaySuccessActivity_ViewBinding implements Unbinder {
  private RideYwPaySuccessActivity target;

  /**
   * The two clickable views are kept here because unbind must remove their listeners. The detail
   * button has no field on the activity, so this is its only reference.
   */
  private View mTvToMainView;

  private View mTvToDetailView;

  public RideYwPaySuccessActivity_ViewBinding(RideYwPaySuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RideYwPaySuccessActivity_ViewBinding(final RideYwPaySuccessActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", TitleBar.class);
    target.mTvTip = Utils.findRequiredViewAsType(source, R.id.m_tv_tip, "field 'mTvTip'", TextView.class);
    target.mLinProductContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_product_container, "field 'mLinProductContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.m_tv_to_main, "field 'mTvToMain' and method 'onViewClicked'");
    target.mTvToMain = Utils.castView(view, R.id.m_tv_to_main, "field 'mTvToMain'", TextView.class);
    mTvToMainView = view;
    // Clicks pass through DebouncingOnClickListener before reaching onViewClicked, which also
    // keeps its own fast-click guard.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.m_lin_des_container = Utils.findRequiredViewAsType(source, R.id.m_lin_des_container, "field 'm_lin_des_container'", LinearLayout.class);
    target.m_lin_btn_container = Utils.findRequiredViewAsType(source, R.id.m_lin_btn_container, "field 'm_lin_btn_container'", LinearLayout.class);
    target.m_lin_product_parent_container = Utils.findRequiredViewAsType(source, R.id.m_lin_product_parent_container, "field 'm_lin_product_parent_container'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.m_tv_to_detail, "method 'onViewClicked'");
    mTvToDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RideYwPaySuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mTvTip = null;
    target.mLinProductContainer = null;
    target.mTvToMain = null;
    target.m_lin_des_container = null;
    target.m_lin_btn_container = null;
    target.m_lin_product_parent_container = null;

    // Listeners are removed after the fields are cleared, and the view references are dropped
    // last, so nothing held here still points at the activity.
    mTvToMainView.setOnClickListener(null);
    mTvToMainView = null;
    mTvToDetailView.setOnClickListener(null);
    mTvToDetailView = null;
  }
}
