/*
 * Connects RescueProductActivity to its layout. The constructor looks up each annotated view by
 * id, stores it in the activity's matching field, and attaches click handlers that forward the
 * three button views to onViewClicked. References to those button views are kept so that unbind
 * can detach their listeners later. unbind clears every field the constructor set and may run only
 * once; a second call throws.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.rescue;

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

public class RescueProductActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. A null value here marks the bindings as already
   * released.
   */
  private RescueProductActivity target;

  /**
   * The three click views are held only so that unbind can remove their listeners.
   */
  private View viewCustomerService;

  private View viewShare;

  private View viewOrder;

  public RescueProductActivity_ViewBinding(RescueProductActivity target) {
    // Activity form of the binding: the window's decor view is the root searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  public RescueProductActivity_ViewBinding(final RescueProductActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup raises an error naming the quoted field if the id is missing or the view has
    // another type, so a layout change fails at bind time rather than later.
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
    target.mIvImg6 = Utils.findRequiredViewAsType(source, R.id.m_iv_img6, "field 'mIvImg6'", ImageView.class);
    target.mIvImg7 = Utils.findRequiredViewAsType(source, R.id.m_iv_img7, "field 'mIvImg7'", ImageView.class);
    target.mIvImg8 = Utils.findRequiredViewAsType(source, R.id.m_iv_img8, "field 'mIvImg8'", ImageView.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", ScrollView.class);
    target.mTabLayoutHover = Utils.findRequiredViewAsType(source, R.id.tab_layout_hover, "field 'mTabLayoutHover'", TabLayout.class);
    target.mHoverLayout = Utils.findRequiredViewAsType(source, R.id.hover_layout, "field 'mHoverLayout'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.m_iv_customer_service, "method 'onViewClicked'");
    viewCustomerService = view;
    // DebouncingOnClickListener filters repeated clicks before forwarding, adding to the tap guard
    // inside onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_tv_share, "method 'onViewClicked'");
    viewShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_tv_order, "method 'onViewClicked'");
    viewOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    RescueProductActivity target = this.target;
    // Copying target into a local and nulling the field first makes a second call fail here
    // instead of touching fields that are already cleared.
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
    target.mIvImg6 = null;
    target.mIvImg7 = null;
    target.mIvImg8 = null;
    target.mScrollView = null;
    target.mTabLayoutHover = null;
    target.mHoverLayout = null;

    // Listeners are removed so the button views no longer hold a reference back to the activity.
    viewCustomerService.setOnClickListener(null);
    viewCustomerService = null;
    viewShare.setOnClickListener(null);
    viewShare = null;
    viewOrder.setOnClickListener(null);
    viewOrder = null;
  }
}
