/*
 * Connects the history list activity's title bar, swipe refresh layout and recycler view fields to
 * views found by id under the given root, which is the window's decor view by default. Each lookup
 * throws if its view is missing or has another type. unbind sets the fields to null and throws if
 * called a second time, since the first call clears target.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.businessshop;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.widget.MyRecyclerView;
import com.dorsavo.motoins.widget.TitleBar;

public class BusinessShopTopHisListActivity_ViewBinding implements Unbinder {
  private BusinessShopTopHisListActivity target;

  @UiThread
  public BusinessShopTopHisListActivity_ViewBinding(BusinessShopTopHisListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusinessShopTopHisListActivity_ViewBinding(BusinessShopTopHisListActivity target,
      View source) {
    this.target = target;

    // The activity's initViews uses these fields, so binding must happen right after
    // setContentView.
    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.m_action_bar, "field 'mActionBar'", TitleBar.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.m_swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.m_recycler_view, "field 'mRecyclerView'", MyRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessShopTopHisListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActionBar = null;
    target.mSwipeRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
