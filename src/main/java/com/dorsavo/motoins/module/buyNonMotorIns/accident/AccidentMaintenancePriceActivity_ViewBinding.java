/*
 * Looks up each view field of AccidentMaintenancePriceActivity by its layout ID and assigns it,
 * then clears those fields again on unbind. A binder holds its activity until unbind, which may be
 * called only once.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.accident;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.widget.MyRecyclerView;
import com.dorsavo.motoins.widget.RoundImageView;
import com.dorsavo.motoins.widget.TitleBar;

public class AccidentMaintenancePriceActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind; null marks a binder that is already
   * unbound.
   */
  private AccidentMaintenancePriceActivity target;

  public AccidentMaintenancePriceActivity_ViewBinding(
      AccidentMaintenancePriceActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set, as onCreate does before binding.
    this(target, target.getWindow().getDecorView());
  }

  public AccidentMaintenancePriceActivity_ViewBinding(AccidentMaintenancePriceActivity target,
      View source) {
    this.target = target;

    // Each lookup throws if the ID is missing from the layout or the view is not of the given
    // type, and the quoted field name goes into that error message.
    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.m_action_bar, "field 'mActionBar'", TitleBar.class);
    target.mIvUserHead = Utils.findRequiredViewAsType(source, R.id.m_iv_user_head, "field 'mIvUserHead'", RoundImageView.class);
    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.m_tv_user_name, "field 'mTvUserName'", TextView.class);
    target.mTvOrderTime = Utils.findRequiredViewAsType(source, R.id.m_tv_order_time, "field 'mTvOrderTime'", TextView.class);
    target.mTvBuildName = Utils.findRequiredViewAsType(source, R.id.m_tv_build_name, "field 'mTvBuildName'", TextView.class);
    target.mTvBuildAddress = Utils.findRequiredViewAsType(source, R.id.m_tv_build_address, "field 'mTvBuildAddress'", TextView.class);
    target.mTvBuildDistance = Utils.findRequiredViewAsType(source, R.id.m_tv_build_distance, "field 'mTvBuildDistance'", TextView.class);
    target.mTvCarNumber = Utils.findRequiredViewAsType(source, R.id.m_tv_car_number, "field 'mTvCarNumber'", TextView.class);
    target.mTvCarBrand = Utils.findRequiredViewAsType(source, R.id.m_tv_car_brand, "field 'mTvCarBrand'", TextView.class);
    target.mTvCarQuestionContent = Utils.findRequiredViewAsType(source, R.id.m_tv_car_question_content, "field 'mTvCarQuestionContent'", TextView.class);
    // The photo grid field maps to m_recycler_view, an ID that differs from the field name.
    target.mRecyclerViewImg = Utils.findRequiredViewAsType(source, R.id.m_recycler_view, "field 'mRecyclerViewImg'", RecyclerView.class);
    target.mTvCarRemark = Utils.findRequiredViewAsType(source, R.id.m_tv_car_remark, "field 'mTvCarRemark'", TextView.class);
    // The quote list must be the app's MyRecyclerView, because the activity calls its
    // setLoadMoreListener.
    target.mRecyclerViewPrice = Utils.findRequiredViewAsType(source, R.id.m_recycler_view_price, "field 'mRecyclerViewPrice'", MyRecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.m_swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mLinRemarkContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_remark_container, "field 'mLinRemarkContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AccidentMaintenancePriceActivity target = this.target;
    // A second unbind throws instead of quietly succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference lets the views be released, and any activity code that touches
    // these fields afterwards will find null.
    target.mActionBar = null;
    target.mIvUserHead = null;
    target.mTvUserName = null;
    target.mTvOrderTime = null;
    target.mTvBuildName = null;
    target.mTvBuildAddress = null;
    target.mTvBuildDistance = null;
    target.mTvCarNumber = null;
    target.mTvCarBrand = null;
    target.mTvCarQuestionContent = null;
    target.mRecyclerViewImg = null;
    target.mTvCarRemark = null;
    target.mRecyclerViewPrice = null;
    target.mSwipeRefreshLayout = null;
    target.mLinRemarkContainer = null;
  }
}
