/*
 * Finds the recycler view, loading layout, swipe layout and back-to-top image by id and assigns
 * them to the list fragment's fields, failing if any is missing or has another type. unbind nulls
 * all four fields; the list fragment's callbacks check for a null mDataLoadLayout to ignore
 * replies that arrive after the view is destroyed.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.businessshop;

import android.view.View;
import android.widget.ImageView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.widget.DataLoadingLayout;
import com.dorsavo.motoins.widget.MyRecyclerView;

public class BusinessShopGoodsSaleWaitListFragment_ViewBinding implements Unbinder {
  private BusinessShopGoodsSaleWaitListFragment target;

  public BusinessShopGoodsSaleWaitListFragment_ViewBinding(
      BusinessShopGoodsSaleWaitListFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.m_recycler_view, "field 'mRecyclerView'", MyRecyclerView.class);
    target.mDataLoadLayout = Utils.findRequiredViewAsType(source, R.id.m_data_load_layout, "field 'mDataLoadLayout'", DataLoadingLayout.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.m_swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mIvBackToTop = Utils.findRequiredViewAsType(source, R.id.m_iv_back_to_top, "field 'mIvBackToTop'", ImageView.class);
  }

  @Override
  public void unbind() {
    BusinessShopGoodsSaleWaitListFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mDataLoadLayout = null;
    target.mSwipeRefreshLayout = null;
    target.mIvBackToTop = null;
  }
}
