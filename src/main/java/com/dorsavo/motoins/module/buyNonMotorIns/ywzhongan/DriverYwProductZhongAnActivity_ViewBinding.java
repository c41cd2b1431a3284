/*
 * Binds the activity's layout views to its fields and routes eight clickable views to its one
 * onViewClicked handler, then undoes both in unbind. The one-argument constructor searches from
 * the window's decor view, and the two-argument constructor does every lookup against the given
 * root. Each required lookup throws if the id is absent or the view is of the wrong class, so the
 * layout must contain every listed id. After unbind the target's bound fields are null, and a
 * second unbind throws.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.ywzhongan;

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

public class DriverYwProductZhongAnActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null and uses that null as the already-unbound marker.
   */
  private DriverYwProductZhongAnActivity target;

  /**
   * The eight click-only views are kept here, not on the target, so unbind can detach their
   * listeners later.
   */
  private View mIvCustomerService;
  private View mIvCustomerService1;
  private View mTvShare;
  private View mTvShare1;
  private View mTvShareFriends;
  private View mTvGroupBuying;
  private View mTvOrder;
  private View mTvOrder1;

  public DriverYwProductZhongAnActivity_ViewBinding(DriverYwProductZhongAnActivity target) {
    // Uses the decor view as the search root, so this must run after the activity has called
    // setContentView, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public DriverYwProductZhongAnActivity_ViewBinding(final DriverYwProductZhongAnActivity target,
      View source) {
    this.target = target;

    View view;
    // The quoted text only names the field in the exception thrown when the id is missing or the
    // view is not a TitleBar.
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
    // This and the seven views below get no field on the target; they are looked up only to attach
    // the click listener.
    view = Utils.findRequiredView(source, R.id.m_iv_customer_service, "method 'onViewClicked'");
    mIvCustomerService = view;
    // DebouncingOnClickListener drops a click that arrives before the main thread has re-enabled
    // clicking after the previous one, so a double tap calls doClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eight views call the same handler, so the activity must tell them apart by the id of
        // the view passed in.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_iv_customer_service1, "method 'onViewClicked'");
    mIvCustomerService1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_tv_share, "method 'onViewClicked'");
    mTvShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_tv_share1, "method 'onViewClicked'");
    mTvShare1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_tv_share_friends, "method 'onViewClicked'");
    mTvShareFriends = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_tv_group_buying, "method 'onViewClicked'");
    mTvGroupBuying = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_tv_order, "method 'onViewClicked'");
    mTvOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_tv_order1, "method 'onViewClicked'");
    mTvOrder1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads target into a local first so the field can be cleared before the views are released.
    DriverYwProductZhongAnActivity target = this.target;
    // Guards against double unbinding; only the first call does any work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound view field so the activity holds no references to the old view tree.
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

    // Removes each listener before dropping the view, because the anonymous listeners hold a
    // reference to target.
    mIvCustomerService.setOnClickListener(null);
    mIvCustomerService = null;
    mIvCustomerService1.setOnClickListener(null);
    mIvCustomerService1 = null;
    mTvShare.setOnClickListener(null);
    mTvShare = null;
    mTvShare1.setOnClickListener(null);
    mTvShare1 = null;
    mTvShareFriends.setOnClickListener(null);
    mTvShareFriends = null;
    mTvGroupBuying.setOnClickListener(null);
    mTvGroupBuying = null;
    mTvOrder.setOnClickListener(null);
    mTvOrder = null;
    mTvOrder1.setOnClickListener(null);
    mTvOrder1 = null;
  }
}
