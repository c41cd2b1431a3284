/*
 * Binds the views of BusinessShopLeaseCarListBusinessFragment's layout to its fields and wires its
 * click handling. The constructor looks up 18 views by id and stores them in the fragment. It also
 * registers listeners on eight views, and every listener forwards to the single target.onClick.
 * Seven of those click views have no fragment field and are held only in this binding so that
 * unbind can detach them. unbind must be called at most once: it nulls every field it set and
 * removes every listener it added.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.businessshop;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.widget.DataLoadingLayout;
import com.dorsavo.motoins.widget.LinearLineWrapLayout;
import com.dorsavo.motoins.widget.MyRecyclerView;

public class BusinessShopLeaseCarListBusinessFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. Finding it null is what makes a second unbind
   * throw.
   */
  private BusinessShopLeaseCarListBusinessFragment target;

  /**
   * Kept only so unbind can detach the listener. The fragment also receives this same view as
   * mTvFilterValueClear.
   */
  private View filterValueClearView;

  /**
   * This view, the five below it and shareView have no matching fragment field. They are reachable
   * here only so their click listeners can be removed in unbind.
   */
  private View selectAllView;

  private View filterCarNoContainerView;

  private View filterBrandContainerView;

  private View filterTypeContainerView;

  private View filterStatusContainerView;

  private View carAddContainerView;

  private View shareView;

  public BusinessShopLeaseCarListBusinessFragment_ViewBinding(
      final BusinessShopLeaseCarListBusinessFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent from source or the view is not of the given class,
    // and the quoted text names the field in that error. A layout change that drops or retypes one
    // of these ids therefore fails at bind time, not later as a null.
    target.mTvFilterCarNo = Utils.findRequiredViewAsType(source, R.id.m_tv_filter_car_no, "field 'mTvFilterCarNo'", TextView.class);
    target.mTvFilterCarNoFh = Utils.findRequiredViewAsType(source, R.id.m_tv_filter_car_no_fh, "field 'mTvFilterCarNoFh'", TextView.class);
    target.mTvFilterBrand = Utils.findRequiredViewAsType(source, R.id.m_tv_filter_brand, "field 'mTvFilterBrand'", TextView.class);
    target.mTvFilterBrandFh = Utils.findRequiredViewAsType(source, R.id.m_tv_filter_brand_fh, "field 'mTvFilterBrandFh'", TextView.class);
    target.mTvFilterType = Utils.findRequiredViewAsType(source, R.id.m_tv_filter_type, "field 'mTvFilterType'", TextView.class);
    target.mTvFilterTypeFh = Utils.findRequiredViewAsType(source, R.id.m_tv_filter_type_fh, "field 'mTvFilterTypeFh'", TextView.class);
    target.mTvFilterStatus = Utils.findRequiredViewAsType(source, R.id.m_tv_filter_status, "field 'mTvFilterStatus'", TextView.class);
    target.mTvFilterStatusFh = Utils.findRequiredViewAsType(source, R.id.m_tv_filter_status_fh, "field 'mTvFilterStatusFh'", TextView.class);
    target.mLinFilterValueContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_filter_value_container, "field 'mLinFilterValueContainer'", LinearLineWrapLayout.class);
    // The clear button is both a field and a click target. It is first found untyped, then cast
    // for the field, and the same View object is kept for listener removal.
    view = Utils.findRequiredView(source, R.id.m_tv_filter_value_clear, "field 'mTvFilterValueClear' and method 'onClick'");
    target.mTvFilterValueClear = Utils.castView(view, R.id.m_tv_filter_value_clear, "field 'mTvFilterValueClear'", TextView.class);
    filterValueClearView = view;
    // Every listener in this constructor calls the same target.onClick, so that method must tell
    // the eight sources apart by view id. The debouncing base class ignores taps that arrive in
    // quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.m_recycler_view, "field 'mRecyclerView'", MyRecyclerView.class);
    target.mLinEmptyContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_empty_container, "field 'mLinEmptyContainer'", LinearLayout.class);
    target.mDataLoadLayout = Utils.findRequiredViewAsType(source, R.id.m_data_load_layout, "field 'mDataLoadLayout'", DataLoadingLayout.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.m_swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mCbAll = Utils.findRequiredViewAsType(source, R.id.m_cb_all, "field 'mCbAll'", CheckBox.class);
    target.mLinShareContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_share_container, "field 'mLinShareContainer'", LinearLayout.class);
    target.mRecyclerViewFilter = Utils.findRequiredViewAsType(source, R.id.m_recycler_view_filter, "field 'mRecyclerViewFilter'", RecyclerView.class);
    target.mFlFilterContainer = Utils.findRequiredViewAsType(source, R.id.m_fl_filter_container, "field 'mFlFilterContainer'", FrameLayout.class);
    // From here on, views are bound for clicks only, so their descriptions mention just the
    // method.
    view = Utils.findRequiredView(source, R.id.m_tv_select_all, "method 'onClick'");
    selectAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_lin_filter_car_no_container, "method 'onClick'");
    filterCarNoContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_lin_filter_brand_container, "method 'onClick'");
    filterBrandContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_lin_filter_type_container, "method 'onClick'");
    filterTypeContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_lin_filter_status_container, "method 'onClick'");
    filterStatusContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_lin_car_add_container, "method 'onClick'");
    carAddContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_tv_share, "method 'onClick'");
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying target to a local lets this.target be cleared first while the fields are still
    // nulled through the copy. A second call finds null and throws.
    BusinessShopLeaseCarListBusinessFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's references lets the destroyed view hierarchy be collected while the
    // fragment instance itself lives on.
    target.mTvFilterCarNo = null;
    target.mTvFilterCarNoFh = null;
    target.mTvFilterBrand = null;
    target.mTvFilterBrandFh = null;
    target.mTvFilterType = null;
    target.mTvFilterTypeFh = null;
    target.mTvFilterStatus = null;
    target.mTvFilterStatusFh = null;
    target.mLinFilterValueContainer = null;
    target.mTvFilterValueClear = null;
    target.mRecyclerView = null;
    target.mLinEmptyContainer = null;
    target.mDataLoadLayout = null;
    target.mSwipeRefreshLayout = null;
    target.mCbAll = null;
    target.mLinShareContainer = null;
    target.mRecyclerViewFilter = null;
    target.mFlFilterContainer = null;

    // Each anonymous listener captures target, so removing the listeners stops the views from
    // keeping the fragment reachable.
    filterValueClearView.setOnClickListener(null);
    filterValueClearView = null;
    selectAllView.setOnClickListener(null);
    selectAllView = null;
    filterCarNoContainerView.setOnClickListener(null);
    filterCarNoContainerView = null;
    filterBrandContainerView.setOnClickListener(null);
    filterBrandContainerView = null;
    filterTypeContainerView.setOnClickListener(null);
    filterTypeContainerView = null;
    filterStatusContainerView.setOnClickListener(null);
    filterStatusContainerView = null;
    carAddContainerView.setOnClickListener(null);
    carAddContainerView = null;
    shareView.setOnClickListener(null);
    shareView = null;
  }
}
