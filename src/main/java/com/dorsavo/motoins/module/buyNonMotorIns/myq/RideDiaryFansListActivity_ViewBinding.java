/*
 * Connects a RideDiaryFansListActivity to its layout by looking up the title bar, refresh layout
 * and list by id and assigning them to the activity's fields; unbind clears those fields and may
 * be called only once.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.myq;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.widget.MyRecyclerView;
import com.dorsavo.motoins.widget.TitleBar;

public class RideDiaryFansListActivity_ViewBinding implements Unbinder {
  private RideDiaryFansListActivity target;

  public RideDiaryFansListActivity_ViewBinding(RideDiaryFansListActivity target) {
    // Searches the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public RideDiaryFansListActivity_ViewBinding(RideDiaryFansListActivity target, View source) {
    this.target = target;

    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.m_action_bar, "field 'mActionBar'", TitleBar.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.m_swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.m_recycler_view, "field 'mRecyclerView'", MyRecyclerView.class);
  }

  @Override
  public void unbind() {
    RideDiaryFansListActivity target = this.target;
    // A null target means unbind already ran; this.target is cleared before the fields so a repeat
    // call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActionBar = null;
    target.mSwipeRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
