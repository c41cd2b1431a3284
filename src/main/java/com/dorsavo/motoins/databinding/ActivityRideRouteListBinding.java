/*
 * Declares the typed handle for the ride route list layout: each public final field holds one view
 * of the inflated tree, set once by the protected constructor that a concrete subclass calls with
 * the views it has mapped. The static inflate methods load R.layout.activity_ride_route_list
 * through ViewDataBinding.inflateInternal, while bind wraps a view tree that is already inflated.
 * The overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.dorsavo.motoins.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.widget.DataLoadingLayout;
import com.dorsavo.motoins.widget.LinearLineWrapLayout;
import com.dorsavo.motoins.widget.MyRecyclerView;
import com.dorsavo.motoins.widget.TitleBar;

public abstract class ActivityRideRouteListBinding extends ViewDataBinding {
  @NonNull
  public final TitleBar mActionBar;

  @NonNull
  public final DataLoadingLayout mDataLoadLayout;

  @NonNull
  public final LinearLayout mLinFilterCityContainer;

  @NonNull
  public final LinearLayout mLinFilterFeatrueContainer;

  @NonNull
  public final LinearLayout mLinFilterTimeContainer;

  @NonNull
  public final LinearLineWrapLayout mLinFilterValueContainer;

  @NonNull
  public final MyRecyclerView mRecyclerView;

  @NonNull
  public final SwipeRefreshLayout mSwipeRefreshLayout;

  @NonNull
  public final TextView mTvFilterCity;

  @NonNull
  public final TextView mTvFilterFeatrue;

  @NonNull
  public final TextView mTvFilterTime;

  @NonNull
  public final TextView mTvFilterValueClear;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the list
   * implementation passes 0 and supplies every view already cast from its mapped slots.
   */
  protected ActivityRideRouteListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBar mActionBar, DataLoadingLayout mDataLoadLayout, LinearLayout mLinFilterCityContainer,
      LinearLayout mLinFilterFeatrueContainer, LinearLayout mLinFilterTimeContainer,
      LinearLineWrapLayout mLinFilterValueContainer, MyRecyclerView mRecyclerView,
      SwipeRefreshLayout mSwipeRefreshLayout, TextView mTvFilterCity, TextView mTvFilterFeatrue,
      TextView mTvFilterTime, TextView mTvFilterValueClear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mActionBar = mActionBar;
    this.mDataLoadLayout = mDataLoadLayout;
    this.mLinFilterCityContainer = mLinFilterCityContainer;
    this.mLinFilterFeatrueContainer = mLinFilterFeatrueContainer;
    this.mLinFilterTimeContainer = mLinFilterTimeContainer;
    this.mLinFilterValueContainer = mLinFilterValueContainer;
    this.mRecyclerView = mRecyclerView;
    this.mSwipeRefreshLayout = mSwipeRefreshLayout;
    this.mTvFilterCity = mTvFilterCity;
    this.mTvFilterFeatrue = mTvFilterFeatrue;
    this.mTvFilterTime = mTvFilterTime;
    this.mTvFilterValueClear = mTvFilterValueClear;
  }

  @NonNull
  public static ActivityRideRouteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; with attachToRoot true the new tree is added to root,
    // otherwise root only supplies layout parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRideRouteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRideRouteListBinding>inflateInternal(inflater, R.layout.activity_ride_route_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRideRouteListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout parameters from a container until
    // it is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRideRouteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false here matches the parentless overload above, so the caller must attach
    // the returned root itself.
    return ViewDataBinding.<ActivityRideRouteListBinding>inflateInternal(inflater, R.layout.activity_ride_route_list, null, false, component);
  }

  public static ActivityRideRouteListBinding bind(@NonNull View view) {
    // Wraps an existing view inflated from this layout instead of creating a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRideRouteListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRideRouteListBinding)bind(component, view, R.layout.activity_ride_route_list);
  }
}
