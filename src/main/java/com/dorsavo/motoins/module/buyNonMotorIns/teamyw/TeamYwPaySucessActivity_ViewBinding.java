/*
 * Wires TeamYwPaySucessActivity's views to its fields and its click handler. The one-argument
 * constructor searches the window's decor view, while the other looks up each id in the given root
 * and fails when a required view is missing. Taps on both bottom buttons are routed to
 * onViewClicked. unbind clears the fields and click listeners and may run only once, because it
 * throws if the target is already null.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.teamyw;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.widget.TitleBar;

public class TeamYwPaySucessActivity_ViewBinding implements Unbinder {
  private TeamYwPaySucessActivity target;

  /**
   * Kept so that unbind can remove the click listener from the upload-data button.
   */
  private View view2131233608;
  /**
   * Kept so that unbind can remove the click listener from the order-detail button.
   */
  private View view2131233599;

  public TeamYwPaySucessActivity_ViewBinding(TeamYwPaySucessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TeamYwPaySucessActivity_ViewBinding(final TeamYwPaySucessActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", TitleBar.class);
    target.mLinProductContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_product_container, "field 'mLinProductContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.m_tv_to_upload_data, "field 'mTvToUploadData' and method 'onViewClicked'");
    target.mTvToUploadData = Utils.castView(view, R.id.m_tv_to_upload_data, "field 'mTvToUploadData'", TextView.class);
    view2131233608 = view;
    // DebouncingOnClickListener suppresses repeated clicks before they reach onViewClicked, which
    // also applies its own fast double-click check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The detail button has no field on the activity; only its click is bound.
    view = Utils.findRequiredView(source, R.id.m_tv_to_detail, "method 'onViewClicked'");
    view2131233599 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TeamYwPaySucessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mLinProductContainer = null;
    target.mTvToUploadData = null;

    // The click listeners are removed so that the buttons no longer point back at the activity
    // once bindings are cleared.
    view2131233608.setOnClickListener(null);
    view2131233608 = null;
    view2131233599.setOnClickListener(null);
    view2131233599 = null;
  }
}
