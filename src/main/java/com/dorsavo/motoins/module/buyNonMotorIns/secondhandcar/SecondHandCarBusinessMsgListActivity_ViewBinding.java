/*
 * Looks up the activity's four views by id under a root view, which defaults to the window's decor
 * view, and assigns them to the activity's fields. unbind clears those fields and can run only
 * once per binding.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.secondhandcar;

import android.view.View;
import android.widget.ImageView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.widget.MyRecyclerView;
import com.dorsavo.motoins.widget.TitleBar;

public class SecondHandCarBusinessMsgListActivity_ViewBinding implements Unbinder {
  private SecondHandCarBusinessMsgListActivity target;

  public SecondHandCarBusinessMsgListActivity_ViewBinding(
      SecondHandCarBusinessMsgListActivity target) {
    // Searches from the decor view, so the activity's content view must already be set or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public SecondHandCarBusinessMsgListActivity_ViewBinding(
      SecondHandCarBusinessMsgListActivity target, View source) {
    this.target = target;

    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.m_action_bar, "field 'mActionBar'", TitleBar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.m_recycler_view, "field 'mRecyclerView'", MyRecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.m_swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mIvBackToTop = Utils.findRequiredViewAsType(source, R.id.m_iv_back_to_top, "field 'mIvBackToTop'", ImageView.class);
  }

  @Override
  public void unbind() {
    SecondHandCarBusinessMsgListActivity target = this.target;
    // The first unbind sets target to null, so any later call throws here instead of touching the
    // views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references means the activity no longer holds its views once unbinding is
    // done.
    target.mActionBar = null;
    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
    target.mIvBackToTop = null;
  }
}
