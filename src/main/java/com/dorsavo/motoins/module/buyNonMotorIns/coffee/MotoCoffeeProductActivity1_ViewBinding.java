/*
 * Connects MotoCoffeeProductActivity1 to its layout: the constructor looks up each view id under
 * the given root and stores it in the matching activity field, then attaches click listeners for
 * the customer-service, share and order views. All three listeners forward to the activity's
 * onViewClicked. The click views are kept in fields so unbind can detach their listeners and clear
 * every activity field.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.coffee;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.widget.RoundRectLayout;
import com.dorsavo.motoins.widget.TitleBar;

public class MotoCoffeeProductActivity1_ViewBinding implements Unbinder {
  private MotoCoffeeProductActivity1 target;

  /**
   * Held only so unbind can remove the listeners attached in the constructor.
   */
  private View viewCustomerService;
  private View viewShare;
  private View viewOrder;

  @UiThread
  public MotoCoffeeProductActivity1_ViewBinding(MotoCoffeeProductActivity1 target) {
    // Uses the window's decor view as the lookup root, so it needs to run after setContentView has
    // inflated the layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MotoCoffeeProductActivity1_ViewBinding(final MotoCoffeeProductActivity1 target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent from the layout or the view has a
    // different type, so a layout change fails here and not later in the activity.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", TitleBar.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.m_scroll_view, "field 'mScrollView'", NestedScrollView.class);
    target.mIvProductDes = Utils.findRequiredViewAsType(source, R.id.m_iv_product_des, "field 'mIvProductDes'", ImageView.class);
    target.mIvUseDes = Utils.findRequiredViewAsType(source, R.id.m_iv_use_des, "field 'mIvUseDes'", ImageView.class);
    target.mRoundLayoutUseDes = Utils.findRequiredViewAsType(source, R.id.m_round_layout_use_des, "field 'mRoundLayoutUseDes'", RoundRectLayout.class);
    target.mRlTabLayout = Utils.findRequiredViewAsType(source, R.id.m_rl_tab_layout, "field 'mRlTabLayout'", RoundRectLayout.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.m_tab_layout, "field 'mTabLayout'", TabLayout.class);
    target.mHoverLayout = Utils.findRequiredViewAsType(source, R.id.m_hover_layout, "field 'mHoverLayout'", FrameLayout.class);
    target.mTabLayoutHover = Utils.findRequiredViewAsType(source, R.id.m_tab_layout_hover, "field 'mTabLayoutHover'", TabLayout.class);
    // mSpace is declared as a plain View, so it is looked up without a type check.
    target.mSpace = Utils.findRequiredView(source, R.id.m_space, "field 'mSpace'");
    target.mTvProductDes = Utils.findRequiredViewAsType(source, R.id.m_tv_product_des, "field 'mTvProductDes'", TextView.class);
    target.mTvUseDes = Utils.findRequiredViewAsType(source, R.id.m_tv_use_des, "field 'mTvUseDes'", TextView.class);
    view = Utils.findRequiredView(source, R.id.m_iv_customer_service, "method 'onViewClicked'");
    viewCustomerService = view;
    // Through DebouncingOnClickListener, a click that arrives before the previous click has been
    // reset is dropped before it reaches onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_tv_share, "method 'onViewClicked'");
    viewShare = view;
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

  /**
   * Clears target first, so a second call finds null and throws IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    MotoCoffeeProductActivity1 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mScrollView = null;
    target.mIvProductDes = null;
    target.mIvUseDes = null;
    target.mRoundLayoutUseDes = null;
    target.mRlTabLayout = null;
    target.mTabLayout = null;
    target.mHoverLayout = null;
    target.mTabLayoutHover = null;
    target.mSpace = null;
    target.mTvProductDes = null;
    target.mTvUseDes = null;

    // Removing the listeners drops their reference to the activity held through target.
    viewCustomerService.setOnClickListener(null);
    viewCustomerService = null;
    viewShare.setOnClickListener(null);
    viewShare = null;
    viewOrder.setOnClickListener(null);
    viewOrder = null;
  }
}
