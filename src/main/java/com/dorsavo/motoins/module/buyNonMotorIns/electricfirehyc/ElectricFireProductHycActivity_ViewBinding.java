/*
 * Connects the product-introduction activity to its layout. The constructor assigns fourteen views
 * to the activity's fields, then attaches a debounced click listener to the share view and the
 * order view, and both call the activity's onViewClicked(View). Those two views are kept only so
 * unbind can remove their listeners. A second unbind throws.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.electricfirehyc;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.widget.RoundRectLayout;
import com.dorsavo.motoins.widget.TitleBar;

public class ElectricFireProductHycActivity_ViewBinding implements Unbinder {
  /**
   * Bound activity. It is cleared on unbind, and that is how a repeated call is detected.
   */
  private ElectricFireProductHycActivity target;

  /**
   * Kept only so unbind can remove this view's listener. The field below serves the same purpose.
   */
  private View view2131233519;

  private View view2131233396;

  public ElectricFireProductHycActivity_ViewBinding(
      ElectricFireProductHycActivity target) {
    // Uses the window decor view as the search root, so each id has to exist in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  public ElectricFireProductHycActivity_ViewBinding(
      final ElectricFireProductHycActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has a different type, and the quoted
    // description names the field in the error.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", TitleBar.class);
    target.mIvImg1 = Utils.findRequiredViewAsType(source, R.id.m_iv_img1, "field 'mIvImg1'", ImageView.class);
    target.mIvImg2 = Utils.findRequiredViewAsType(source, R.id.m_iv_img2, "field 'mIvImg2'", ImageView.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
    target.mTvTab1 = Utils.findRequiredViewAsType(source, R.id.m_tv_tab1, "field 'mTvTab1'", TextView.class);
    target.mIvImg3 = Utils.findRequiredViewAsType(source, R.id.m_iv_img3, "field 'mIvImg3'", ImageView.class);
    target.mRlTabLayout = Utils.findRequiredViewAsType(source, R.id.rl_tab_layout, "field 'mRlTabLayout'", RoundRectLayout.class);
    target.mTvTab3 = Utils.findRequiredViewAsType(source, R.id.m_tv_tab3, "field 'mTvTab3'", TextView.class);
    target.mIvImg5 = Utils.findRequiredViewAsType(source, R.id.m_iv_img5, "field 'mIvImg5'", ImageView.class);
    target.mRoundLayoutImg5 = Utils.findRequiredViewAsType(source, R.id.m_round_layout_img5, "field 'mRoundLayoutImg5'", RoundRectLayout.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", ScrollView.class);
    target.mTabLayoutHover = Utils.findRequiredViewAsType(source, R.id.tab_layout_hover, "field 'mTabLayoutHover'", TabLayout.class);
    target.mHoverLayout = Utils.findRequiredViewAsType(source, R.id.hover_layout, "field 'mHoverLayout'", FrameLayout.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.m_tv_price, "field 'mTvPrice'", TextView.class);
    // Both listeners call the same onViewClicked, which tells the share and order views apart by
    // id. Rapid repeat clicks are dropped before they reach it.
    view = Utils.findRequiredView(source, R.id.m_tv_share, "method 'onViewClicked'");
    view2131233519 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_tv_order, "method 'onViewClicked'");
    view2131233396 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ElectricFireProductHycActivity target = this.target;
    // The first call clears target, so a repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this block the activity holds no bound view, and later reads of these fields return
    // null.
    target.mTitleBar = null;
    target.mIvImg1 = null;
    target.mIvImg2 = null;
    target.mTabLayout = null;
    target.mTvTab1 = null;
    target.mIvImg3 = null;
    target.mRlTabLayout = null;
    target.mTvTab3 = null;
    target.mIvImg5 = null;
    target.mRoundLayoutImg5 = null;
    target.mScrollView = null;
    target.mTabLayoutHover = null;
    target.mHoverLayout = null;
    target.mTvPrice = null;

    // Removes each listener before dropping the reference, so the views no longer keep listeners
    // that point back to the activity.
    view2131233519.setOnClickListener(null);
    view2131233519 = null;
    view2131233396.setOnClickListener(null);
    view2131233396 = null;
  }
}
