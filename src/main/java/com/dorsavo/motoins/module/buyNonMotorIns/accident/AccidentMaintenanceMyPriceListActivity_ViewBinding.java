/*
 * Binds the three views that AccidentMaintenanceMyPriceListActivity uses into its fields, and
 * clears them again on unbind. Each view is looked up by id under a root view and cast to its
 * declared widget type. Calling unbind a second time throws an IllegalStateException.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.accident;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.widget.MyRecyclerView;
import com.dorsavo.motoins.widget.TitleBar;

public class AccidentMaintenanceMyPriceListActivity_ViewBinding implements Unbinder {
  private AccidentMaintenanceMyPriceListActivity target;

  public AccidentMaintenanceMyPriceListActivity_ViewBinding(
      AccidentMaintenanceMyPriceListActivity target) {
    // The single-argument form uses the activity window's decor view as the root, so every id is
    // searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public AccidentMaintenanceMyPriceListActivity_ViewBinding(
      AccidentMaintenanceMyPriceListActivity target, View source) {
    this.target = target;

    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.m_action_bar, "field 'mActionBar'", TitleBar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.m_recycler_view, "field 'mRecyclerView'", MyRecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.m_swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    AccidentMaintenanceMyPriceListActivity target = this.target;
    // Nulling target first makes any second unbind fail at this check instead of clearing fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActionBar = null;
    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
  }
}
