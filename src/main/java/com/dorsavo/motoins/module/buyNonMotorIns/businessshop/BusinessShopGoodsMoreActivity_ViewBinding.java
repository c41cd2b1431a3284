/*
 * Finds the title bar, tab strip and pager in the activity's layout and assigns them to the
 * activity's fields, then nulls them on unbind.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.businessshop;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.widget.PagerSlidingTabStrip;
import com.dorsavo.motoins.widget.ScrollableViewPager;
import com.dorsavo.motoins.widget.TitleBar;

public class BusinessShopGoodsMoreActivity_ViewBinding implements Unbinder {
  private BusinessShopGoodsMoreActivity target;

  public BusinessShopGoodsMoreActivity_ViewBinding(BusinessShopGoodsMoreActivity target) {
    // Uses the window's decor view as the root, so setContentView must run before binding, as
    // onCreate does.
    this(target, target.getWindow().getDecorView());
  }

  public BusinessShopGoodsMoreActivity_ViewBinding(BusinessShopGoodsMoreActivity target,
      View source) {
    this.target = target;

    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.m_action_bar, "field 'mActionBar'", TitleBar.class);
    target.mPagerTab = Utils.findRequiredViewAsType(source, R.id.m_pager_tab, "field 'mPagerTab'", PagerSlidingTabStrip.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.m_view_pager, "field 'mViewPager'", ScrollableViewPager.class);
  }

  @Override
  public void unbind() {
    BusinessShopGoodsMoreActivity target = this.target;
    // Unbinding twice throws, because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActionBar = null;
    target.mPagerTab = null;
    target.mViewPager = null;
  }
}
