/*
 * Supplies inflate and bind factories for adapter_car_rz_select; the binding holds no fields of
 * its own, so the protected constructor only forwards to ViewDataBinding. The inflate overloads
 * without a component delegate to those that take one, passing DataBindingUtil's default, and
 * those reach inflateInternal with this layout's id.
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
 * Binding for adapter_car_rz_select. The code uses no view of this layout by field, so the binding
 * holds only its root.
 */
public abstract class AdapterCarRzSelectBinding extends ViewDataBinding {
  protected AdapterCarRzSelectBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static AdapterCarRzSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent yields the component last set with DataBindingUtil.setDefaultComponent,
    // or null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterCarRzSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterCarRzSelectBinding>inflateInternal(inflater, R.layout.adapter_car_rz_select, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterCarRzSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterCarRzSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, LayoutInflater drops the layout_ attributes of the top element, as there is
    // nothing to build layout params from.
    return ViewDataBinding.<AdapterCarRzSelectBinding>inflateInternal(inflater, R.layout.adapter_car_rz_select, null, false, component);
  }

  public static AdapterCarRzSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterCarRzSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The base class bind resolves the binding for this layout id, and the cast narrows it to this
    // type.
    return (AdapterCarRzSelectBinding)bind(component, view, R.layout.adapter_car_rz_select);
  }
}
