/*
 * Binds the system-message list activity's title bar, swipe-refresh layout and recycler view by
 * looking each one up by id under a source view. A lookup fails if the view is missing or of the
 * wrong type. No listeners are attached here; the activity sets its own after binding. unbind
 * nulls the three fields and may be called only once.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.myq;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.widget.MyRecyclerView;
import com.dorsavo.motoins.widget.TitleBar;

public class RideDiaryMsgSysListActivity_ViewBinding implements Unbinder {
  private RideDiaryMsgSysListActivity target;

  public RideDiaryMsgSysListActivity_ViewBinding(RideDiaryMsgSysListActivity target) {
    // Uses the window's decor view as the root for the id lookups.
    this(target, target.getWindow().getDecorView());
  }

  public RideDiaryMsgSysListActivity_ViewBinding(RideDiaryMsgSysListActivity target, View source) {
    this.target = target;

    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.m_action_bar, "field 'mActionBar'", TitleBar.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.m_swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.m_recycler_view, "field 'mRecyclerView'", MyRecyclerView.class);
  }

  @Override
  public void unbind() {
    RideDiaryMsgSysListActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActionBar = null;
    target.mSwipeRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
