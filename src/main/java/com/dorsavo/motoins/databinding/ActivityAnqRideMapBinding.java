/*
 * Declares the view holder for the ride map screen layout, exposing its title bar and map view as
 * public final fields set once by the protected constructor. The static inflate and bind methods
 * delegate to the data-binding library with the activity_anq_ride_map layout id and return the
 * binding cast to this type. The overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.dorsavo.motoins.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.baidu.mapapi.map.MapView;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.widget.TitleBar;

public abstract class ActivityAnqRideMapBinding extends ViewDataBinding {
  @NonNull
  public final TitleBar mActionBar;

  @NonNull
  public final MapView mMapView;

  /**
   * A concrete subclass supplies the two views in this order after locating them in the inflated
   * tree; _localFieldCount is forwarded unchanged.
   */
  protected ActivityAnqRideMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
       TitleBar mActionBar, MapView mMapView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mActionBar = mActionBar;
    this.mMapView = mMapView;
  }

  /**
   * With attachToRoot false, root only provides layout parameters and the new view is left
   * detached.
   */
  @NonNull
  public static ActivityAnqRideMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAnqRideMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_anq_ride_map, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAnqRideMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAnqRideMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root is not attached and has no container
    // layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_anq_ride_map, null, false, component);
  }

  public static ActivityAnqRideMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAnqRideMapBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding already stored on the view if present, otherwise creates one for
    // activity_anq_ride_map; the view is expected to come from that layout.
    return (ActivityAnqRideMapBinding)bind(component, view, R.layout.activity_anq_ride_map);
  }
}
