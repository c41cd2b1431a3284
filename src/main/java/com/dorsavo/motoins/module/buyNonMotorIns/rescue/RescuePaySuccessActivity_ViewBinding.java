/*
 * Wires the pay-success screen's views into the activity's fields and routes clicks on the home
 * and order-detail buttons to onViewClicked; unbind undoes both. The one-argument constructor
 * searches the window's decor view, so it only works after setContentView, which onCreate calls
 * before ButterKnife.bind. Each lookup throws with the quoted field or method name if the layout
 * lacks that id.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.rescue;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.widget.TitleBar;

public class RescuePaySuccessActivity_ViewBinding implements Unbinder {
  private RescuePaySuccessActivity target;

  private View mTvToMainView;
  private View mTvToDetailView;

  public RescuePaySuccessActivity_ViewBinding(RescuePaySuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RescuePaySuccessActivity_ViewBinding(final RescuePaySuccessActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", TitleBar.class);
    target.mTvTip = Utils.findRequiredViewAsType(source, R.id.m_tv_tip, "field 'mTvTip'", TextView.class);
    target.mLinProductContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_product_container, "field 'mLinProductContainer'", LinearLayout.class);
    target.mLinTipContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_tip_container, "field 'mLinTipContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.m_tv_to_main, "method 'onViewClicked'");
    mTvToMainView = view;
    // DebouncingOnClickListener ignores further clicks on its views until the first one has been
    // handled. The activity's own fast-double-click check runs after that.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_tv_to_detail, "method 'onViewClicked'");
    mTvToDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    RescuePaySuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mTvTip = null;
    target.mLinProductContainer = null;
    target.mLinTipContainer = null;

    // The listeners are removed so the kept button views no longer call into the released
    // activity.
    mTvToMainView.setOnClickListener(null);
    mTvToMainView = null;
    mTvToDetailView.setOnClickListener(null);
    mTvToDetailView = null;
  }
}
