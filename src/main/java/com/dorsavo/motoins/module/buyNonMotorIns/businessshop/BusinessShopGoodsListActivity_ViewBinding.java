/*
 * Binds the goods-list screen's title bar, tab titles, underline views and pager to the activity's
 * fields, and sends taps on the on-sale, awaiting and add containers to its onViewClicked. The
 * three containers are kept only here, so unbind can remove their listeners after clearing the
 * activity's fields; a second unbind throws.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.businessshop;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.widget.ScrollableViewPager;
import com.dorsavo.motoins.widget.TitleBar;

public class BusinessShopGoodsListActivity_ViewBinding implements Unbinder {
  private BusinessShopGoodsListActivity target;

  /**
   * Held only so that unbind can detach their listeners; the activity has no fields for these
   * containers.
   */
  private View mLinGoodsSaleContainerView;

  private View mLinGoodsWaitContainerView;

  private View mLinGoodsAddContainerView;

  @UiThread
  public BusinessShopGoodsListActivity_ViewBinding(BusinessShopGoodsListActivity target) {
    // Looks views up from the decor view, so setContentView must come first, as the activity's
    // onCreate does.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusinessShopGoodsListActivity_ViewBinding(final BusinessShopGoodsListActivity target,
      View source) {
    this.target = target;

    View view;
    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.m_action_bar, "field 'mActionBar'", TitleBar.class);
    target.mTvGoodsSale = Utils.findRequiredViewAsType(source, R.id.m_tv_goods_sale, "field 'mTvGoodsSale'", TextView.class);
    // Underline views are bound as plain View, so no cast is done.
    target.mVLinSale = Utils.findRequiredView(source, R.id.m_v_lin_sale, "field 'mVLinSale'");
    target.mTvGoodsWait = Utils.findRequiredViewAsType(source, R.id.m_tv_goods_wait, "field 'mTvGoodsWait'", TextView.class);
    target.mVLineWait = Utils.findRequiredView(source, R.id.m_v_line_wait, "field 'mVLineWait'");
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.m_view_pager, "field 'mViewPager'", ScrollableViewPager.class);
    view = Utils.findRequiredView(source, R.id.m_lin_goods_sale_container, "method 'onViewClicked'");
    mLinGoodsSaleContainerView = view;
    // Each container gets a debouncing listener that ignores rapid repeat taps and forwards the
    // tapped view, and onViewClicked switches on that view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_lin_goods_wait_container, "method 'onViewClicked'");
    mLinGoodsWaitContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_lin_goods_add_container, "method 'onViewClicked'");
    mLinGoodsAddContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessShopGoodsListActivity target = this.target;
    // target is nulled just below, so this check stops a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActionBar = null;
    target.mTvGoodsSale = null;
    target.mVLinSale = null;
    target.mTvGoodsWait = null;
    target.mVLineWait = null;
    target.mViewPager = null;

    // Each listener is removed before its reference is dropped, so the containers no longer call
    // into the released activity.
    mLinGoodsSaleContainerView.setOnClickListener(null);
    mLinGoodsSaleContainerView = null;
    mLinGoodsWaitContainerView.setOnClickListener(null);
    mLinGoodsWaitContainerView = null;
    mLinGoodsAddContainerView.setOnClickListener(null);
    mLinGoodsAddContainerView = null;
  }
}
