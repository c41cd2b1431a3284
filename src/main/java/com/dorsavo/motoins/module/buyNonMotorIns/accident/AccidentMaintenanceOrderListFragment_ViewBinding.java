/*
 * Binds the four views used by AccidentMaintenanceOrderListFragment from the fragment's inflated
 * layout into its fields, and nulls them all on unbind. There is only the constructor that takes a
 * root view, because a fragment binds against the view it inflates rather than a window. Calling
 * unbind twice throws an IllegalStateException. The fragment's list callbacks check
 * mDataLoadLayout for null, and this unbind is what sets it to null.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.accident;

import android.view.View;
import android.widget.ImageView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.widget.DataLoadingLayout;
import com.dorsavo.motoins.widget.MyRecyclerView;

public class AccidentMaintenanceOrderListFragment_ViewBinding implements Unbinder {
  private AccidentMaintenanceOrderListFragment target;

  public AccidentMaintenanceOrderListFragment_ViewBinding(
      AccidentMaintenanceOrderListFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.m_recycler_view, "field 'mRecyclerView'", MyRecyclerView.class);
    target.mDataLoadLayout = Utils.findRequiredViewAsType(source, R.id.m_data_load_layout, "field 'mDataLoadLayout'", DataLoadingLayout.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.m_swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mIvBackToTop = Utils.findRequiredViewAsType(source, R.id.m_iv_back_to_top, "field 'mIvBackToTop'", ImageView.class);
  }

  @Override
  public void unbind() {
    AccidentMaintenanceOrderListFragment target = this.target;
    // Nulling target first makes any second unbind fail at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mDataLoadLayout = null;
    target.mSwipeRefreshLayout = null;
    target.mIvBackToTop = null;
  }
}
