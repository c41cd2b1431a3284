/*
 * Connects the activity's annotated view fields to views looked up in the layout and installs the
 * click handler for the address container; unbind reverses both. The one-argument constructor
 * searches from the window's decor view. Each lookup uses the required variant, which fails with
 * the quoted field or method description when the id is missing or has the wrong type.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.leasecar.customer;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.widget.MyRecyclerView1;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.pulltorefresh.PullToRefreshScrollView;

public class LeaseCarBusinessDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind, which is how a second unbind call is detected.
   */
  private LeaseCarBusinessDetailActivity target;

  /**
   * Kept so that unbind can detach the click listener from this view.
   */
  private View view843a;

  public LeaseCarBusinessDetailActivity_ViewBinding(LeaseCarBusinessDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LeaseCarBusinessDetailActivity_ViewBinding(final LeaseCarBusinessDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.m_action_bar, "field 'mActionBar'", TitleBar.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.m_pull_scroll_view, "field 'mScrollView'", PullToRefreshScrollView.class);
    target.mTvBusinessName = Utils.findRequiredViewAsType(source, R.id.m_tv_business_name, "field 'mTvBusinessName'", TextView.class);
    target.mRbBusinessScore = Utils.findRequiredViewAsType(source, R.id.m_rb_business_score, "field 'mRbBusinessScore'", RatingBar.class);
    target.mTvBusinessScore = Utils.findRequiredViewAsType(source, R.id.m_tv_business_score, "field 'mTvBusinessScore'", TextView.class);
    target.mLinImgsContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_imgs_container, "field 'mLinImgsContainer'", LinearLayout.class);
    target.mTvCarService = Utils.findRequiredViewAsType(source, R.id.m_tv_car_service, "field 'mTvCarService'", TextView.class);
    target.mTvBusinessAddress = Utils.findRequiredViewAsType(source, R.id.m_tv_business_address, "field 'mTvBusinessAddress'", TextView.class);
    target.mTvBusinessCarCount = Utils.findRequiredViewAsType(source, R.id.m_tv_business_car_count, "field 'mTvBusinessCarCount'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.m_recycler_view, "field 'mRecyclerView'", MyRecyclerView1.class);
    view = Utils.findRequiredView(source, R.id.m_lin_business_address_container, "method 'onViewClicked'");
    view843a = view;
    // DebouncingOnClickListener filters out repeated clicks in quick succession, and the activity
    // also checks isFastDoubleClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    LeaseCarBusinessDetailActivity target = this.target;
    // Calling unbind a second time throws instead of failing on null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that the check above catches any later call.
    this.target = null;

    target.mActionBar = null;
    target.mScrollView = null;
    target.mTvBusinessName = null;
    target.mRbBusinessScore = null;
    target.mTvBusinessScore = null;
    target.mLinImgsContainer = null;
    target.mTvCarService = null;
    target.mTvBusinessAddress = null;
    target.mTvBusinessCarCount = null;
    target.mRecyclerView = null;

    // Removing the listener stops the view from keeping the activity reachable through the
    // anonymous handler.
    view843a.setOnClickListener(null);
    view843a = null;
  }
}
