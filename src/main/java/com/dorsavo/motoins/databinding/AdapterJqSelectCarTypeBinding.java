/*
 * Declares a binding for adapter_jq_select_car_type that carries no view fields, only the root
 * held by ViewDataBinding. The static inflate overloads create the layout from its resource id
 * through inflateInternal. The bind overloads attach a binding to an already inflated view. The
 * forms without a component argument pass DataBindingUtil.getDefaultComponent() to the deprecated
 * forms that do the work.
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
 * Binding for adapter_jq_select_car_type. The code uses no view of this layout by field, so the
 * binding holds only its root.
 */
public abstract class AdapterJqSelectCarTypeBinding extends ViewDataBinding {
  /**
   * Takes no view arguments, because the class declares no view fields.
   */
  protected AdapterJqSelectCarTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static AdapterJqSelectCarTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterJqSelectCarTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterJqSelectCarTypeBinding>inflateInternal(inflater, R.layout.adapter_jq_select_car_type, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterJqSelectCarTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterJqSelectCarTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root is returned detached and without parent
    // layout parameters.
    return ViewDataBinding.<AdapterJqSelectCarTypeBinding>inflateInternal(inflater, R.layout.adapter_jq_select_car_type, null, false, component);
  }

  public static AdapterJqSelectCarTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterJqSelectCarTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from this layout, whose id selects the binding
    // class.
    return (AdapterJqSelectCarTypeBinding)bind(component, view, R.layout.adapter_jq_select_car_type);
  }
}
