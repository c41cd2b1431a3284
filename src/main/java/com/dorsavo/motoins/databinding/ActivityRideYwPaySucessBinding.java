/*
 * Binding type for the activity_ride_yw_pay_sucess layout, which offers inflate and bind entry
 * points but no view fields. The overloads without a component add the default component from
 * DataBindingUtil and forward to the deprecated forms, which pass the layout id to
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

import com.dorsavo.motoins.R;

/**
 * Binding for activity_ride_yw_pay_sucess. The code uses no view of this layout by field, so the
 * binding holds only its root.
 */
public abstract class ActivityRideYwPaySucessBinding extends ViewDataBinding {
  /**
   * Only forwards to ViewDataBinding. ActivityRideYwPaySucessBindingImpl passes 0 local fields
   * here.
   */
  protected ActivityRideYwPaySucessBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityRideYwPaySucessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRideYwPaySucessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRideYwPaySucessBinding>inflateInternal(inflater, R.layout.activity_ride_yw_pay_sucess, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRideYwPaySucessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRideYwPaySucessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is inflated with no parent and is not attached, so layout parameters that depend on
    // a parent are not applied until the caller adds the view.
    return ViewDataBinding.<ActivityRideYwPaySucessBinding>inflateInternal(inflater, R.layout.activity_ride_yw_pay_sucess, null, false, component);
  }

  public static ActivityRideYwPaySucessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRideYwPaySucessBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view's layout is activity_ride_yw_pay_sucess.
    return (ActivityRideYwPaySucessBinding)bind(component, view, R.layout.activity_ride_yw_pay_sucess);
  }
}
