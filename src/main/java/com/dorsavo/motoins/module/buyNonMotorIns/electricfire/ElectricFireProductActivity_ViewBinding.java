/*
 * Wires the activity's annotated view fields and its click handler to views in the layout. The
 * constructor looks up each required view by id and assigns it to the matching field. Clicks on
 * the share, customer service and order views are routed through debouncing listeners to
 * onViewClicked. unbind reverses this by nulling every field and detaching the three listeners,
 * and it may run only once.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.electricfire;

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

public class ElectricFireProductActivity_ViewBinding implements Unbinder {
  private ElectricFireProductActivity target;

  private View viewShare;
  private View viewCustomerService;
  private View viewOrder;

  public ElectricFireProductActivity_ViewBinding(ElectricFireProductActivity target) {
  // With no root view given, the search starts at the window's decor view, which holds the content
  // from setContentView, so this has to run after the layout is set.
  this(target, target.getWindow().getDecorView());
}

  public ElectricFireProductActivity_ViewBinding(final ElectricFireProductActivity target,
                                                 View source) {
    this.target = target;

    // The lookup fails if the id is missing or the view has another type; the quoted text names
    // the field in that error.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", TitleBar.class);
    target.mIvImg1 = Utils.findRequiredViewAsType(source, R.id.m_iv_img1, "field 'mIvImg1'", ImageView.class);
    target.mIvImg2 = Utils.findRequiredViewAsType(source, R.id.m_iv_img2, "field 'mIvImg2'", ImageView.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
    target.mTvTab1 = Utils.findRequiredViewAsType(source, R.id.m_tv_tab1, "field 'mTvTab1'", TextView.class);
    target.mIvImg3 = Utils.findRequiredViewAsType(source, R.id.m_iv_img3, "field 'mIvImg3'", ImageView.class);
    target.mRlTabLayout = Utils.findRequiredViewAsType(source, R.id.rl_tab_layout, "field 'mRlTabLayout'", RoundRectLayout.class);
    target.mTvTab2 = Utils.findRequiredViewAsType(source, R.id.m_tv_tab2, "field 'mTvTab2'", TextView.class);
    target.mIvImg4 = Utils.findRequiredViewAsType(source, R.id.m_iv_img4, "field 'mIvImg4'", ImageView.class);
    target.mRoundLayoutImg4 = Utils.findRequiredViewAsType(source, R.id.m_round_layout_img4, "field 'mRoundLayoutImg4'", RoundRectLayout.class);
    target.mTvTab3 = Utils.findRequiredViewAsType(source, R.id.m_tv_tab3, "field 'mTvTab3'", TextView.class);
    target.mIvImg5 = Utils.findRequiredViewAsType(source, R.id.m_iv_img5, "field 'mIvImg5'", ImageView.class);
    target.mRoundLayoutImg5 = Utils.findRequiredViewAsType(source, R.id.m_round_layout_img5, "field 'mRoundLayoutImg5'", RoundRectLayout.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", ScrollView.class);
    target.mTabLayoutHover = Utils.findRequiredViewAsType(source, R.id.tab_layout_hover, "field 'mTabLayoutHover'", TabLayout.class);
    target.mHoverLayout = Utils.findRequiredViewAsType(source, R.id.hover_layout, "field 'mHoverLayout'", FrameLayout.class);
    // The share view is both a field and a click target, so it is looked up once, cast for the
    // field, and kept in viewShare so unbind can detach it.
    View view = Utils.findRequiredView(source, R.id.m_tv_share, "field 'mTvShare' and method 'onViewClicked'");
    target.mTvShare = Utils.castView(view, R.id.m_tv_share, "field 'mTvShare'", TextView.class);
    viewShare = view;
    // Clicks go through ButterKnife's debouncing listener before reaching onViewClicked, which
    // applies its own double-click check as well.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The customer service and order views have no field; they are kept here only so unbind can
    // remove their listeners.
    view = Utils.findRequiredView(source, R.id.m_iv_customer_service, "method 'onViewClicked'");
    viewCustomerService = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_tv_order, "method 'onViewClicked'");
    viewOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ElectricFireProductActivity target = this.target;
    // Because target is cleared first, a second call fails at once with this exception instead of
    // running the teardown again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mIvImg1 = null;
    target.mIvImg2 = null;
    target.mTabLayout = null;
    target.mTvTab1 = null;
    target.mIvImg3 = null;
    target.mRlTabLayout = null;
    target.mTvTab2 = null;
    target.mIvImg4 = null;
    target.mRoundLayoutImg4 = null;
    target.mTvTab3 = null;
    target.mIvImg5 = null;
    target.mRoundLayoutImg5 = null;
    target.mScrollView = null;
    target.mTabLayoutHover = null;
    target.mHoverLayout = null;
    target.mTvShare = null;

    // Detaching the listeners drops their reference to the activity, which the anonymous classes
    // hold through the captured target.
    viewShare.setOnClickListener(null);
    viewShare = null;
    viewCustomerService.setOnClickListener(null);
    viewCustomerService = null;
    viewOrder.setOnClickListener(null);
    viewOrder = null;
  }
}
