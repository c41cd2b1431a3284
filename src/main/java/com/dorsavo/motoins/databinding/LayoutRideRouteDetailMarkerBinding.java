/*
 * Gives typed access to the route detail marker layout's single mapped text view and static
 * helpers that inflate that layout or bind a view to it. Overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads, which call into ViewDataBinding
 * with this layout id.
 */
package com.dorsavo.motoins.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsavo.motoins.R;

/**
 * Holds the views of layout_ride_route_detail_marker that the code uses. Every field is final and
 * non-null, and each is set exactly once in the constructor.
 */
public abstract class LayoutRideRouteDetailMarkerBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvNumber;

  /**
   * The subclass passes the view from its slot 1 as tvNumber; _localFieldCount goes straight to
   * ViewDataBinding.
   */
  protected LayoutRideRouteDetailMarkerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvNumber = tvNumber;
  }

  @NonNull
  public static LayoutRideRouteDetailMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRideRouteDetailMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the root is added to root; the binding is returned either way.
    return ViewDataBinding.<LayoutRideRouteDetailMarkerBinding>inflateInternal(inflater, R.layout.layout_ride_route_detail_marker, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRideRouteDetailMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRideRouteDetailMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must add the returned root view.
    return ViewDataBinding.<LayoutRideRouteDetailMarkerBinding>inflateInternal(inflater, R.layout.layout_ride_route_detail_marker, null, false, component);
  }

  public static LayoutRideRouteDetailMarkerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRideRouteDetailMarkerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from layout_ride_route_detail_marker.
    return (LayoutRideRouteDetailMarkerBinding)bind(component, view, R.layout.layout_ride_route_detail_marker);
  }
}
