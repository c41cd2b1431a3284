/*
 * Connects LeaseCarCustomerCarListActivity to its list, refresh and filter views, and sends clicks
 * on the clear button and the four filter headers to the activity's onClick. The constructor fills
 * the activity's fields from one root view and keeps each clickable view so that unbind can take
 * its listener off again. Unbind clears the activity's fields, and it can run only once.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.leasecar.customer;

import android.view.View;
import android.widget.FrameLayout;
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
import com.dorsavo.motoins.widget.TitleBar;

public class LeaseCarCustomerCarListActivity_ViewBinding implements Unbinder {
  /**
   * Bound activity; null after unbind, which is how a repeated unbind is detected.
   */
  private LeaseCarCustomerCarListActivity target;

  /**
   * This and the next four fields hold the five click sources, retained only for listener removal
   * in unbind.
   */
  private View tvFilterValueClearClick;

  private View linFilterCityContainerClick;

  private View linFilterBrandContainerClick;

  private View linFilterTypeContainerClick;

  private View linFilterDisplacementContainerClick;

  /**
   * Searches the decor view, so the layout must already be inflated into the window before
   * construction.
   */
  public LeaseCarCustomerCarListActivity_ViewBinding(LeaseCarCustomerCarListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing id or wrong view type makes the matching lookup throw IllegalStateException, naming
   * the field or method in the message.
   */
  public LeaseCarCustomerCarListActivity_ViewBinding(final LeaseCarCustomerCarListActivity target,
      View source) {
    this.target = target;

    View view;
    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.m_action_bar, "field 'mActionBar'", TitleBar.class);
    target.mLinFilterValueContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_filter_value_container, "field 'mLinFilterValueContainer'", LinearLineWrapLayout.class);
    // The clear button is the only view here that is both an activity field and a click source.
    view = Utils.findRequiredView(source, R.id.m_tv_filter_value_clear, "field 'mTvFilterValueClear' and method 'onClick'");
    target.mTvFilterValueClear = Utils.castView(view, R.id.m_tv_filter_value_clear, "field 'mTvFilterValueClear'", TextView.class);
    tvFilterValueClearClick = view;
    // Clicks go to onClick with the clicked view, which the activity tells apart by id; the
    // library's debouncing drops a second click made before its re-enable post has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Declared as the widget's own RecyclerView subtype, so the layout must use that class at this
    // id or the cast fails.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.m_recycler_view, "field 'mRecyclerView'", MyRecyclerView.class);
    target.mDataLoadLayout = Utils.findRequiredViewAsType(source, R.id.m_data_load_layout, "field 'mDataLoadLayout'", DataLoadingLayout.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.m_swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mTvFilterCity = Utils.findRequiredViewAsType(source, R.id.m_tv_filter_city, "field 'mTvFilterCity'", TextView.class);
    target.mTvFilterCityFh = Utils.findRequiredViewAsType(source, R.id.m_tv_filter_city_fh, "field 'mTvFilterCityFh'", TextView.class);
    target.mTvFilterBrand = Utils.findRequiredViewAsType(source, R.id.m_tv_filter_brand, "field 'mTvFilterBrand'", TextView.class);
    target.mTvFilterBrandFh = Utils.findRequiredViewAsType(source, R.id.m_tv_filter_brand_fh, "field 'mTvFilterBrandFh'", TextView.class);
    target.mTvFilterDisplacement = Utils.findRequiredViewAsType(source, R.id.m_tv_filter_displacement, "field 'mTvFilterDisplacement'", TextView.class);
    target.mTvFilterDisplacementFh = Utils.findRequiredViewAsType(source, R.id.m_tv_filter_displacement_fh, "field 'mTvFilterDisplacementFh'", TextView.class);
    target.mTvFilterType = Utils.findRequiredViewAsType(source, R.id.m_tv_filter_type, "field 'mTvFilterType'", TextView.class);
    target.mTvFilterTypeFh = Utils.findRequiredViewAsType(source, R.id.m_tv_filter_type_fh, "field 'mTvFilterTypeFh'", TextView.class);
    target.mRecyclerViewFilter = Utils.findRequiredViewAsType(source, R.id.m_recycler_view_filter, "field 'mRecyclerViewFilter'", RecyclerView.class);
    target.mFlFilterContainer = Utils.findRequiredViewAsType(source, R.id.m_fl_filter_container, "field 'mFlFilterContainer'", FrameLayout.class);
    // The four filter container bindings are method-only: no activity field is set, so the private
    // field is their only reference.
    view = Utils.findRequiredView(source, R.id.m_lin_filter_city_container, "method 'onClick'");
    linFilterCityContainerClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_lin_filter_brand_container, "method 'onClick'");
    linFilterBrandContainerClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_lin_filter_type_container, "method 'onClick'");
    linFilterTypeContainerClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_lin_filter_displacement_container, "method 'onClick'");
    linFilterDisplacementContainerClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Undoes the constructor; calling it a second time throws IllegalStateException.
   */
  @Override
  public void unbind() {
    LeaseCarCustomerCarListActivity target = this.target;
    // The binding reference is cleared before the field resets, so a repeat call stops at this
    // check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActionBar = null;
    target.mLinFilterValueContainer = null;
    target.mTvFilterValueClear = null;
    target.mRecyclerView = null;
    target.mDataLoadLayout = null;
    target.mSwipeRefreshLayout = null;
    target.mTvFilterCity = null;
    target.mTvFilterCityFh = null;
    target.mTvFilterBrand = null;
    target.mTvFilterBrandFh = null;
    target.mTvFilterDisplacement = null;
    target.mTvFilterDisplacementFh = null;
    target.mTvFilterType = null;
    target.mTvFilterTypeFh = null;
    target.mRecyclerViewFilter = null;
    target.mFlFilterContainer = null;

    // Removing each listener drops the captured reference to the activity held through the view,
    // then the stored view itself is released.
    tvFilterValueClearClick.setOnClickListener(null);
    tvFilterValueClearClick = null;
    linFilterCityContainerClick.setOnClickListener(null);
    linFilterCityContainerClick = null;
    linFilterBrandContainerClick.setOnClickListener(null);
    linFilterBrandContainerClick = null;
    linFilterTypeContainerClick.setOnClickListener(null);
    linFilterTypeContainerClick = null;
    linFilterDisplacementContainerClick.setOnClickListener(null);
    linFilterDisplacementContainerClick = null;
  }
}
