/*
 * Exposes typed references to three views of adapter_rescue_select_car_type, together with the
 * static factories that produce the binding. Every inflate overload ends in inflateInternal with
 * this layout's id, and every bind overload casts the library's result for the same id. The
 * overloads that take no component fill in DataBindingUtil.getDefaultComponent(). The concrete
 * subclass obtains the views and supplies them through the protected constructor.
 */
package com.dorsavo.motoins.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsavo.motoins.R;

/**
 * Holds the views of adapter_rescue_select_car_type that the code uses. Every field is final and
 * non-null, and each is set exactly once in the constructor.
 */
public abstract class AdapterRescueSelectCarTypeBinding extends ViewDataBinding {
  @NonNull
  public final View flParentContainer;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final TextView tvText;

  /**
   * Subclasses must pass views already cast to these types. The local field count goes to
   * ViewDataBinding, which sizes its table of observed fields from it.
   */
  protected AdapterRescueSelectCarTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View flParentContainer, ImageView ivSelected, TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flParentContainer = flParentContainer;
    this.ivSelected = ivSelected;
    this.tvText = tvText;
  }

  @NonNull
  public static AdapterRescueSelectCarTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, a true attachToRoot adds the inflated layout to root. With false,
    // root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterRescueSelectCarTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterRescueSelectCarTypeBinding>inflateInternal(inflater, R.layout.adapter_rescue_select_car_type, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterRescueSelectCarTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and receives no layout parameters from
    // a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterRescueSelectCarTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterRescueSelectCarTypeBinding>inflateInternal(inflater, R.layout.adapter_rescue_select_car_type, null, false, component);
  }

  public static AdapterRescueSelectCarTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterRescueSelectCarTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of this layout. The cast relies on the library returning
    // this binding type for this layout id.
    return (AdapterRescueSelectCarTypeBinding)bind(component, view, R.layout.adapter_rescue_select_car_type);
  }
}
