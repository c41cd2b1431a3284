/*
 * Connects the result activity's views and its two bottom buttons to its fields and its
 * onViewClicked method, and undoes this in unbind. The one-argument constructor uses the window's
 * decor view as the search root, and each required lookup throws if its id is absent. unbind may
 * run only once: it nulls the fields and removes the click listeners, and a second call throws.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.electricfire;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.widget.TitleBar;

public class ElectricFirePaySuccessActivity_ViewBinding implements Unbinder {
  private ElectricFirePaySuccessActivity target;

  private View mTvToMainView;
  private View mTvToDetailView;

  public ElectricFirePaySuccessActivity_ViewBinding(ElectricFirePaySuccessActivity target) {
    // The decor view contains the whole layout set in onCreate, so every id below is searched
    // inside it.
    this(target, target.getWindow().getDecorView());
  }

  public ElectricFirePaySuccessActivity_ViewBinding(final ElectricFirePaySuccessActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", TitleBar.class);
    target.mTvTip = Utils.findRequiredViewAsType(source, R.id.m_tv_tip, "field 'mTvTip'", TextView.class);
    target.mLinProductContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_product_container, "field 'mLinProductContainer'", LinearLayout.class);
    target.mLinTipContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_tip_container, "field 'mLinTipContainer'", LinearLayout.class);
    target.mIvShareImg = Utils.findRequiredViewAsType(source, R.id.m_iv_share_img, "field 'mIvShareImg'", ImageView.class);
    target.mLinShareContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_share_container, "field 'mLinShareContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.m_tv_to_main, "method 'onViewClicked'");
    mTvToMainView = view;
    // DebouncingOnClickListener ignores a click that follows another too quickly and then passes
    // the view to onViewClicked, which tells the two buttons apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_tv_to_detail, "method 'onViewClicked'");
    mTvToDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ElectricFirePaySuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mTvTip = null;
    target.mLinProductContainer = null;
    target.mLinTipContainer = null;
    target.mIvShareImg = null;
    target.mLinShareContainer = null;

    // The two button views are kept as fields only so that their listeners can be removed here.
    mTvToMainView.setOnClickListener(null);
    mTvToMainView = null;
    mTvToDetailView.setOnClickListener(null);
    mTvToDetailView = null;
  }
}
