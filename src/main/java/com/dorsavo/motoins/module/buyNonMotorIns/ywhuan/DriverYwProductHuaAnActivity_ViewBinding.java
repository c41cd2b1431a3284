/*
 * Connects the product activity's annotated fields and click targets to real views as a
 * ButterKnife Unbinder. The constructor looks up each field's view by id and type, failing if one
 * is missing. It attaches a debouncing click listener to seven views, and each listener forwards
 * to the activity's onViewClicked. It keeps those seven views so unbind can later null the
 * activity's fields and detach the listeners, after which the binding cannot be used again.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.ywhuan;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.widget.RoundRectLayout;
import com.dorsavo.motoins.widget.TitleBar;

public class DriverYwProductHuaAnActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind clears it, and the null value then marks the binding as
   * already cleared.
   */
  private DriverYwProductHuaAnActivity target;

  /**
   * viewSource through viewSource6 hold the seven click targets in binding order, so unbind can
   * remove their listeners.
   */
  private View viewSource;

  private View viewSource1;

  private View viewSource2;

  private View viewSource3;

  private View viewSource4;

  private View viewSource5;

  private View viewSource6;

  public DriverYwProductHuaAnActivity_ViewBinding(DriverYwProductHuaAnActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public DriverYwProductHuaAnActivity_ViewBinding(final DriverYwProductHuaAnActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup fails if the id is absent under source or the view is not of the given class.
    // The description string names the field in that error.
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
    target.mLinBottomBtnContainerBusiness = Utils.findRequiredViewAsType(source, R.id.m_lin_bottom_btn_container_business, "field 'mLinBottomBtnContainerBusiness'", LinearLayout.class);
    target.mLinBottomBtnContainerCustomer = Utils.findRequiredViewAsType(source, R.id.m_lin_bottom_btn_container_customer, "field 'mLinBottomBtnContainerCustomer'", LinearLayout.class);
    // The local view is reused for each click target. All seven forward to the same onViewClicked,
    // which tells them apart by id.
    view = Utils.findRequiredView(source, R.id.m_iv_customer_service, "method 'onViewClicked'");
    viewSource = view;
    // Each listener is a ButterKnife DebouncingOnClickListener, which debounces repeated clicks
    // before doClick forwards the view to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_iv_customer_service1, "method 'onViewClicked'");
    viewSource1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_tv_share, "method 'onViewClicked'");
    viewSource2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_tv_share1, "method 'onViewClicked'");
    viewSource3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_tv_group_buying, "method 'onViewClicked'");
    viewSource4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_tv_order, "method 'onViewClicked'");
    viewSource5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_tv_order1, "method 'onViewClicked'");
    viewSource6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DriverYwProductHuaAnActivity target = this.target;
    // Reading the target and then nulling it means a second unbind throws instead of clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to every bound view, in the same set of fields the
    // constructor filled.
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
    target.mLinBottomBtnContainerBusiness = null;
    target.mLinBottomBtnContainerCustomer = null;

    // Detaching removes the anonymous listeners, which hold the activity, from views that may
    // outlive this binding.
    viewSource.setOnClickListener(null);
    viewSource = null;
    viewSource1.setOnClickListener(null);
    viewSource1 = null;
    viewSource2.setOnClickListener(null);
    viewSource2 = null;
    viewSource3.setOnClickListener(null);
    viewSource3 = null;
    viewSource4.setOnClickListener(null);
    viewSource4 = null;
    viewSource5.setOnClickListener(null);
    viewSource5 = null;
    viewSource6.setOnClickListener(null);
    viewSource6 = null;
  }
}
