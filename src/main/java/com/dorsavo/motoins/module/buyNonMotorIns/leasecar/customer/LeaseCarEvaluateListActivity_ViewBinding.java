/*
 * Connects the evaluate-list activity's three annotated view fields to views found by id, and
 * clears them again. The one-argument constructor searches the activity window's decor view. The
 * two-argument constructor searches any given root. unbind nulls the fields and may run once.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.leasecar.customer;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.widget.MyRecyclerView;
import com.dorsavo.motoins.widget.TitleBar;

public class LeaseCarEvaluateListActivity_ViewBinding implements Unbinder {
  private LeaseCarEvaluateListActivity target;

  public LeaseCarEvaluateListActivity_ViewBinding(LeaseCarEvaluateListActivity target) {
    // The window's decor view is the root of the whole activity layout, so any id in it can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public LeaseCarEvaluateListActivity_ViewBinding(LeaseCarEvaluateListActivity target, View source) {
    this.target = target;

    // Each lookup requires a view with that id and of that type, and fails naming the field
    // otherwise.
    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.m_action_bar, "field 'mActionBar'", TitleBar.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.m_swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.m_recycler_view, "field 'mRecyclerView'", MyRecyclerView.class);
  }

  @Override
  public void unbind() {
    LeaseCarEvaluateListActivity target = this.target;
    // Clearing the target first makes a second unbind call throw instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActionBar = null;
    target.mSwipeRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
