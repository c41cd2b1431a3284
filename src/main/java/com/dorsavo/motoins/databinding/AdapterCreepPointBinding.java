/*
 * Supplies inflate and bind factories for the adapter_car_rz layout's sibling adapter_creep_point,
 * with no view fields beyond what ViewDataBinding holds. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout's id, and the bind overloads end in the base
 * class bind with that id. The overloads without a component use DataBindingUtil's default.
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
 * Binding for adapter_creep_point. The code uses no view of this layout by field, so the binding
 * holds only its root.
 */
public abstract class AdapterCreepPointBinding extends ViewDataBinding {
  protected AdapterCreepPointBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static AdapterCreepPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterCreepPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated tree is added to root; if false, root only supplies
    // layout params for the top element.
    return ViewDataBinding.<AdapterCreepPointBinding>inflateInternal(inflater, R.layout.adapter_creep_point, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterCreepPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterCreepPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the top element's layout_ attributes are ignored.
    return ViewDataBinding.<AdapterCreepPointBinding>inflateInternal(inflater, R.layout.adapter_creep_point, null, false, component);
  }

  public static AdapterCreepPointBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterCreepPointBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding returned by the base class bind to this type.
    return (AdapterCreepPointBinding)bind(component, view, R.layout.adapter_creep_point);
  }
}
