/*
 * Exposes the loading layout, recycler view and swipe-refresh layout of fragment_ride_route_list.
 * It also offers static factories to inflate that layout or bind a view already inflated from it.
 * The non-deprecated inflate and bind overloads add DataBindingUtil's default component and
 * forward to the deprecated ones. Those name the layout id and leave the concrete binding type to
 * ViewDataBinding.
 */
package com.dorsavo.motoins.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.widget.DataLoadingLayout;
import com.dorsavo.motoins.widget.MyRecyclerView;

/**
 * Holds the views of fragment_ride_route_list that the code uses. Every field is final and
 * non-null, and each is set exactly once in the constructor.
 */
public abstract class FragmentRideRouteListBinding extends ViewDataBinding {
  @NonNull
  public final DataLoadingLayout mDataLoadLayout;

  @NonNull
  public final MyRecyclerView mRecyclerView;

  @NonNull
  public final SwipeRefreshLayout mSwipeRefreshLayout;

  protected FragmentRideRouteListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DataLoadingLayout mDataLoadLayout, MyRecyclerView mRecyclerView,
      SwipeRefreshLayout mSwipeRefreshLayout) {
    // The local field count sets how many observable fields ViewDataBinding tracks for this
    // binding, and the three views are stored exactly as given.
    super(_bindingComponent, _root, _localFieldCount);
    this.mDataLoadLayout = mDataLoadLayout;
    this.mRecyclerView = mRecyclerView;
    this.mSwipeRefreshLayout = mSwipeRefreshLayout;
  }

  @NonNull
  public static FragmentRideRouteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new root is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRideRouteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRideRouteListBinding>inflateInternal(inflater, R.layout.fragment_ride_route_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRideRouteListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root is returned detached and without a parent's layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRideRouteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRideRouteListBinding>inflateInternal(inflater, R.layout.fragment_ride_route_list, null, false, component);
  }

  public static FragmentRideRouteListBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_ride_route_list instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRideRouteListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_ride_route_list.
    return (FragmentRideRouteListBinding)bind(component, view, R.layout.fragment_ride_route_list);
  }
}
