/*
 * Wires the message-list activity's views to its fields by looking each one up by id under a
 * source view and casting it to the declared type. It also gives the system-message container a
 * debounced click handler that calls the activity's onViewClickedMsgSys. The constructor must run
 * after the activity's layout is set, because each required lookup throws when its id is missing.
 * unbind reverses the work by nulling every field and detaching the listener, and it may be called
 * only once.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.myq;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.widget.MyRecyclerView;
import com.dorsavo.motoins.widget.RoundImageView;
import com.dorsavo.motoins.widget.TitleBar;

public class RideDiaryMsgListActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value afterwards marks the bindings as cleared.
   */
  private RideDiaryMsgListActivity target;

  /**
   * Kept apart from the activity's field so that unbind can still remove the click listener after
   * that field has been nulled.
   */
  private View mLinMsgSysContainerView;

  public RideDiaryMsgListActivity_ViewBinding(RideDiaryMsgListActivity target) {
    // Uses the window's decor view as the lookup root, so any id in the activity's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public RideDiaryMsgListActivity_ViewBinding(final RideDiaryMsgListActivity target, View source) {
    this.target = target;

    View view;
    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.m_action_bar, "field 'mActionBar'", TitleBar.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.m_swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.m_recycler_view, "field 'mRecyclerView'", MyRecyclerView.class);
    target.mIvImg = Utils.findRequiredViewAsType(source, R.id.m_iv_img, "field 'mIvImg'", RoundImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.m_tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvMsgTipCount = Utils.findRequiredViewAsType(source, R.id.m_tv_msg_tip_count, "field 'mTvMsgTipCount'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.m_tv_time, "field 'mTvTime'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.m_tv_content, "field 'mTvContent'", TextView.class);
    // The description names both the field and the method, so an exception for a missing id says
    // what depended on it.
    view = Utils.findRequiredView(source, R.id.m_lin_msg_sys_container, "field 'mLinMsgSysContainer' and method 'onViewClickedMsgSys'");
    target.mLinMsgSysContainer = Utils.castView(view, R.id.m_lin_msg_sys_container, "field 'mLinMsgSysContainer'", LinearLayout.class);
    mLinMsgSysContainerView = view;
    // The debouncing listener suppresses repeated taps in quick succession, so one tap triggers
    // onViewClickedMsgSys once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickedMsgSys();
      }
    });
  }

  @Override
  public void unbind() {
    RideDiaryMsgListActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActionBar = null;
    target.mSwipeRefreshLayout = null;
    target.mRecyclerView = null;
    target.mIvImg = null;
    target.mTvTitle = null;
    target.mTvMsgTipCount = null;
    target.mTvTime = null;
    target.mTvContent = null;
    target.mLinMsgSysContainer = null;

    // Removing the listener drops the anonymous class's reference to the activity that was bound.
    mLinMsgSysContainerView.setOnClickListener(null);
    mLinMsgSysContainerView = null;
  }
}
