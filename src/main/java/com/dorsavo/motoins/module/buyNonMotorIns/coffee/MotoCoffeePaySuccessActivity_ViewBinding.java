/*
 * Wires MotoCoffeePaySuccessActivity to its layout by looking up the title bar, tip text, product
 * container and tip container. Clicks on the home and order-detail buttons go to onViewClicked
 * through debouncing listeners. The one-argument constructor searches the window's decor view.
 * unbind clears the fields and detaches both listeners, and it throws if called a second time.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.coffee;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.widget.TitleBar;

public class MotoCoffeePaySuccessActivity_ViewBinding implements Unbinder {
  private MotoCoffeePaySuccessActivity target;

  private View mTvToMainView;
  private View mTvToDetailView;

  public MotoCoffeePaySuccessActivity_ViewBinding(MotoCoffeePaySuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MotoCoffeePaySuccessActivity_ViewBinding(final MotoCoffeePaySuccessActivity target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type, and the message
    // names the field.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", TitleBar.class);
    target.mTvTip = Utils.findRequiredViewAsType(source, R.id.m_tv_tip, "field 'mTvTip'", TextView.class);
    target.mLinProductContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_product_container, "field 'mLinProductContainer'", LinearLayout.class);
    target.mLinTipContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_tip_container, "field 'mLinTipContainer'", LinearLayout.class);
    View view;
    // The button views are kept so unbind can remove their listeners later.
    view = Utils.findRequiredView(source, R.id.m_tv_to_main, "method 'onViewClicked'");
    mTvToMainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    MotoCoffeePaySuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mTvTip = null;
    target.mLinProductContainer = null;
    target.mLinTipContainer = null;

    mTvToMainView.setOnClickListener(null);
    mTvToMainView = null;
    mTvToDetailView.setOnClickListener(null);
    mTvToDetailView = null;
  }
}
