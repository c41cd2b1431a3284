/*
 * Finds the tab strip and pager by id in the inflated view and assigns them to the fragment's
 * fields; this fails if either view is missing or has another type. unbind nulls both fields and
 * drops the target.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.businessshop;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.widget.PagerSlidingTabStrip;
import com.dorsavo.motoins.widget.ScrollableViewPager;

public class BusinessShopGoodsSaleWaitFragment_ViewBinding implements Unbinder {
  private BusinessShopGoodsSaleWaitFragment target;

  public BusinessShopGoodsSaleWaitFragment_ViewBinding(
      BusinessShopGoodsSaleWaitFragment target, View source) {
    this.target = target;

    target.mPagerTab = Utils.findRequiredViewAsType(source, R.id.m_pager_tab, "field 'mPagerTab'", PagerSlidingTabStrip.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.m_view_pager, "field 'mViewPager'", ScrollableViewPager.class);
  }

  @Override
  public void unbind() {
    BusinessShopGoodsSaleWaitFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPagerTab = null;
    target.mViewPager = null;
  }
}
