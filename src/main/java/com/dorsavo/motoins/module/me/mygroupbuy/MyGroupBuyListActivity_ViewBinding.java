/*
 * Binds the four view fields of MyGroupBuyListActivity by resource id, and throws if any of them
 * is missing or has the wrong type. unbind sets those fields to null again, and it may run only
 * once.
 */
package com.dorsavo.motoins.module.me.mygroupbuy;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.widget.DataLoadingLayout;
import com.dorsavo.motoins.widget.MyRecyclerView;
import com.dorsavo.motoins.widget.TitleBar;

public class MyGroupBuyListActivity_ViewBinding implements Unbinder {
  private MyGroupBuyListActivity target;

  public MyGroupBuyListActivity_ViewBinding(MyGroupBuyListActivity target) {
    // Uses the window's decor view as the root when looking up the ids.
    this(target, target.getWindow().getDecorView());
  }

  public MyGroupBuyListActivity_ViewBinding(MyGroupBuyListActivity target, View source) {
    this.target = target;

    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.m_action_bar, "field 'mActionBar'", TitleBar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.m_recycler_view, "field 'mRecyclerView'", MyRecyclerView.class);
    target.mDataLoadLayout = Utils.findRequiredViewAsType(source, R.id.m_data_load_layout, "field 'mDataLoadLayout'", DataLoadingLayout.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.m_swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MyGroupBuyListActivity target = this.target;
    // A second unbind throws, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActionBar = null;
    target.mRecyclerView = null;
    target.mDataLoadLayout = null;
    target.mSwipeRefreshLayout = null;
  }
}
