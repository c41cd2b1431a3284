/*
 * Declares the typed view fields for adapter_creep_point_province_select and the static ways to
 * obtain a binding for it. The inflate overloads build the layout from its resource id through
 * ViewDataBinding.inflateInternal. The bind overloads attach a binding to a view that is already
 * inflated. Each overload without a component argument fetches
 * DataBindingUtil.getDefaultComponent() and passes it to the deprecated overload that does the
 * work.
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

import com.dorsavo.motoins.R;

/**
 * Holds the views of adapter_creep_point_province_select that the code uses. Every field is final
 * and non-null, and each is set exactly once in the constructor.
 */
public abstract class AdapterCreepPointProvinceSelectBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linItemContainer;

  @NonNull
  public final TextView tvProvince;

  /**
   * _localFieldCount is the number of observable fields the base class tracks, and the Impl
   * constructor passes 0. The view arguments arrive in the order the Impl casts them from its
   * bindings array.
   */
  protected AdapterCreepPointProvinceSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout linItemContainer, TextView tvProvince) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linItemContainer = linItemContainer;
    this.tvProvince = tvProvince;
  }

  @NonNull
  public static AdapterCreepPointProvinceSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is fetched on each call, so one set later through DataBindingUtil
    // takes effect.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterCreepPointProvinceSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root still supplies the new view's layout parameters, but the view
    // is not added to it.
    return ViewDataBinding.<AdapterCreepPointProvinceSelectBinding>inflateInternal(inflater, R.layout.adapter_creep_point_province_select, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterCreepPointProvinceSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterCreepPointProvinceSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root is neither attached nor given layout parameters
    // from a parent.
    return ViewDataBinding.<AdapterCreepPointProvinceSelectBinding>inflateInternal(inflater, R.layout.adapter_creep_point_province_select, null, false, component);
  }

  public static AdapterCreepPointProvinceSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterCreepPointProvinceSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to create, and the cast assumes the view
    // came from this layout.
    return (AdapterCreepPointProvinceSelectBinding)bind(component, view, R.layout.adapter_creep_point_province_select);
  }
}
