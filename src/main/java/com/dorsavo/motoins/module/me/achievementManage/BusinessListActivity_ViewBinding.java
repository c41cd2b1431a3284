/*
 * Binds BusinessListActivity's annotated fields to views found under the activity's decor view or
 * a given root, and sends clicks on the city filter container to target.onClick through a
 * debouncing listener. findRequiredViewAsType throws when an id is missing or has the wrong view
 * type, so the layout must contain every bound id. unbind nulls all bound fields and detaches the
 * click listener; afterwards the activity's network callbacks see a null mDataLoadLayout and
 * return early.
 */
package com.dorsavo.motoins.module.me.achievementManage;

import android.view.View;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.widget.DataLoadingLayout;
import com.dorsavo.motoins.widget.MyRecyclerView;
import com.dorsavo.motoins.widget.TitleBar;

public class BusinessListActivity_ViewBinding implements Unbinder {
  private BusinessListActivity target;

  private View linFilterCityContainerView;

  public BusinessListActivity_ViewBinding(BusinessListActivity target) {
    // Uses the whole window's decor view as the root for finding views.
    this(target, target.getWindow().getDecorView());
  }

  public BusinessListActivity_ViewBinding(final BusinessListActivity target, View source) {
    this.target = target;

    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.m_action_bar, "field 'mActionBar'", TitleBar.class);
    target.mTvFilterCity = Utils.findRequiredViewAsType(source, R.id.m_tv_filter_city, "field 'mTvFilterCity'", TextView.class);
    target.mTvFilterCityFh = Utils.findRequiredViewAsType(source, R.id.m_tv_filter_city_fh, "field 'mTvFilterCityFh'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.m_recycler_view, "field 'mRecyclerView'", MyRecyclerView.class);
    target.mDataLoadLayout = Utils.findRequiredViewAsType(source, R.id.m_data_load_layout, "field 'mDataLoadLayout'", DataLoadingLayout.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.m_swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.m_lin_filter_city_container, "method 'onClick'");
    linFilterCityContainerView = view;
    // Debouncing drops a click that arrives right after another, before it reaches target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BusinessListActivity target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActionBar = null;
    target.mTvFilterCity = null;
    target.mTvFilterCityFh = null;
    target.mRecyclerView = null;
    target.mDataLoadLayout = null;
    target.mSwipeRefreshLayout = null;

    linFilterCityContainerView.setOnClickListener(null);
    linFilterCityContainerView = null;
  }
}
