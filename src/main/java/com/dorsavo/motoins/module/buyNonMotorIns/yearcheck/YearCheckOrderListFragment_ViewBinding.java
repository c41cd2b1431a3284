/*
 * Binds the order list fragment's five views to its fields and sends debounced clicks on the
 * search button to the fragment's no-argument onViewClicked. unbind nulls those fields, removes
 * the listener and throws if called twice.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.yearcheck;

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

public class YearCheckOrderListFragment_ViewBinding implements Unbinder {
  private YearCheckOrderListFragment target;

  private View viewSearchBtn;

  /**
   * Takes the fragment's inflated layout as the root, so each id is searched only inside that
   * view, and each lookup fails with the quoted description when its id is absent.
   */
  public YearCheckOrderListFragment_ViewBinding(final YearCheckOrderListFragment target,
      View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.m_recycler_view, "field 'mRecyclerView'", MyRecyclerView.class);
    target.mDataLoadLayout = Utils.findRequiredViewAsType(source, R.id.m_data_load_layout, "field 'mDataLoadLayout'", DataLoadingLayout.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.m_swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mIvBackToTop = Utils.findRequiredViewAsType(source, R.id.m_iv_back_to_top, "field 'mIvBackToTop'", ImageView.class);
    target.mEtSearchContent = Utils.findRequiredViewAsType(source, R.id.m_et_search_content, "field 'mEtSearchContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.m_tv_search_btn, "method 'onViewClicked'");
    // Kept here because the fragment has no field for the search button, and unbind needs it to
    // remove the listener.
    viewSearchBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    YearCheckOrderListFragment target = this.target;
    // A second unbind throws instead of dereferencing the already-nulled button reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mDataLoadLayout = null;
    target.mSwipeRefreshLayout = null;
    target.mIvBackToTop = null;
    target.mEtSearchContent = null;

    // Clearing the listener drops the anonymous class that captures the fragment.
    viewSearchBtn.setOnClickListener(null);
    viewSearchBtn = null;
  }
}
