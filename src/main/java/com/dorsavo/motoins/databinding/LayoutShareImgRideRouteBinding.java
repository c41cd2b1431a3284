/*
 * Typed entry points for layout_share_img_ride_route: every inflate and bind overload reaches
 * ViewDataBinding.inflateInternal or the protected bind with that layout id, and the subclass does
 * the view lookup. Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.dorsavo.motoins.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsavo.motoins.R;

/**
 * Binding for layout_share_img_ride_route. The code uses no view of this layout by field, so the
 * binding holds only its root.
 */
public abstract class LayoutShareImgRideRouteBinding extends ViewDataBinding {
  /**
   * _localFieldCount counts the observable fields watched; the subclass passes 0.
   */
  protected LayoutShareImgRideRouteBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutShareImgRideRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutShareImgRideRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root and attaches only when attachToRoot is true.
    return ViewDataBinding.<LayoutShareImgRideRouteBinding>inflateInternal(inflater, R.layout.layout_share_img_ride_route, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutShareImgRideRouteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutShareImgRideRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the root comes back unattached.
    return ViewDataBinding.<LayoutShareImgRideRouteBinding>inflateInternal(inflater, R.layout.layout_share_img_ride_route, null, false, component);
  }

  public static LayoutShareImgRideRouteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutShareImgRideRouteBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be this layout's root, as the result is cast to this binding type.
    return (LayoutShareImgRideRouteBinding)bind(component, view, R.layout.layout_share_img_ride_route);
  }
}
