/*
 * Puts the activity's title bar, swipe-refresh layout and recycler view into its fields by id. The
 * one-argument constructor searches the activity window's decor view, and the two-argument form
 * searches a given view. A missing id or a wrong view type makes the lookup fail. unbind sets all
 * three fields back to null.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.businessshop;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.widget.MyRecyclerView;
import com.dorsavo.motoins.widget.TitleBar;

public class BusinessShopPerformanceListActivity_ViewBinding implements Unbinder {
  private BusinessShopPerformanceListActivity target;

  public BusinessShopPerformanceListActivity_ViewBinding(
      BusinessShopPerformanceListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BusinessShopPerformanceListActivity_ViewBinding(
      BusinessShopPerformanceListActivity target, View source) {
    this.target = target;

    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.m_action_bar, "field 'mActionBar'", TitleBar.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.m_swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.m_recycler_view, "field 'mRecyclerView'", MyRecyclerView.class);
  }

  @Override
  public void unbind() {
    BusinessShopPerformanceListActivity target = this.target;
    // A second unbind finds target already null and throws rather than clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActionBar = null;
    target.mSwipeRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
