/*
 * Looks up the activity's title bar, swipe layout and recycler view in a source view and stores
 * them in its fields. Each lookup is by id and type and must succeed. unbind clears the fields and
 * can run only once.
 */
package com.dorsavo.motoins.module.me.coupon;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.widget.MyRecyclerView;
import com.dorsavo.motoins.widget.TitleBar;

public class MyCouponSelectListActivity_ViewBinding implements Unbinder {
  private MyCouponSelectListActivity target;

  public MyCouponSelectListActivity_ViewBinding(MyCouponSelectListActivity target) {
    // The decor view is used as the source, so this must run after setContentView has inflated the
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public MyCouponSelectListActivity_ViewBinding(MyCouponSelectListActivity target, View source) {
    this.target = target;

    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.m_action_bar, "field 'mActionBar'", TitleBar.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.m_swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.m_recycler_view, "field 'mRecyclerView'", MyRecyclerView.class);
  }

  @Override
  public void unbind() {
    MyCouponSelectListActivity target = this.target;
    // A second unbind call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActionBar = null;
    target.mSwipeRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
