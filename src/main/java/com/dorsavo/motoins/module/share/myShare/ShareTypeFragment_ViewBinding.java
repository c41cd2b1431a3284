/*
 * Connects a ShareTypeFragment to three views from its layout and later disconnects them. The
 * constructor must run once on the inflated root, and unbind releases the views so the fragment
 * holds no stale references once its layout is gone.
 */
package com.dorsavo.motoins.module.share.myShare;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.widget.DataLoadingLayout;
import com.dorsavo.motoins.widget.MyRecyclerView;

public class ShareTypeFragment_ViewBinding implements Unbinder {
  private ShareTypeFragment target;

  public ShareTypeFragment_ViewBinding(ShareTypeFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.m_recycler_view, "field 'mRecyclerView'", MyRecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.m_swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mDataLoadLayout = Utils.findRequiredViewAsType(source, R.id.m_data_load_layout, "field 'mDataLoadLayout'", DataLoadingLayout.class);
  }

  @Override
  public void unbind() {
    ShareTypeFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding object may be unbound
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
    target.mDataLoadLayout = null;
  }
}
