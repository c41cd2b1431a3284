/*
 * Finds the order-list fragment's recycler view, loading layout, refresh layout, back-to-top icon
 * and search box in the given view and stores them in its fields. It also sends taps on the search
 * button to onViewClicked. unbind nulls those fields and removes the button's listener, and it may
 * run only once.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.electriccar;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.widget.DataLoadingLayout;
import com.dorsavo.motoins.widget.MyRecyclerView;

public class ElectricCarOrderListFragment_ViewBinding implements Unbinder {

  private ElectricCarOrderListFragment target;

  private View viewTvSearchBtn;

  /**
   * source is the fragment's inflated layout. Every id looked up here must be in it, or the lookup
   * throws.
   */
  public ElectricCarOrderListFragment_ViewBinding(ElectricCarOrderListFragment target,
                                                  View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.m_recycler_view, "field 'mRecyclerView'", MyRecyclerView.class);
    target.mDataLoadLayout = Utils.findRequiredViewAsType(source, R.id.m_data_load_layout, "field 'mDataLoadLayout'", DataLoadingLayout.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.m_swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mIvBackToTop = Utils.findRequiredViewAsType(source, R.id.m_iv_back_to_top, "field 'mIvBackToTop'", ImageView.class);
    target.mEtSearchContent = Utils.findRequiredViewAsType(source, R.id.m_et_search_content, "field 'mEtSearchContent'", EditText.class);
    View view = Utils.findRequiredView(source, R.id.m_tv_search_btn, "method 'onViewClicked'");
    viewTvSearchBtn = view;
    // The debouncing listener drops rapid repeat taps before they reach onViewClicked, which
    // starts a fresh page-1 search.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ElectricCarOrderListFragment target = this.target;
    // Throws on a second call, because the first call clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mDataLoadLayout = null;
    target.mSwipeRefreshLayout = null;
    target.mIvBackToTop = null;
    target.mEtSearchContent = null;

    viewTvSearchBtn.setOnClickListener(null);
    viewTvSearchBtn = null;
  }
}
