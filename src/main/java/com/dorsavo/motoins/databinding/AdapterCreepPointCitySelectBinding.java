/*
 * Exposes the image view, item container and text view of adapter_creep_point_city_select as typed
 * fields, with static factories that inflate the layout or wrap a view tree already inflated from
 * it. All inflate overloads reach ViewDataBinding.inflateInternal with this layout's id, and the
 * ones without a component argument pass DataBindingUtil's default. A concrete subclass supplies
 * the found views to the protected constructor.
 */
package com.dorsavo.motoins.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsavo.motoins.R;

/**
 * Holds the views of adapter_creep_point_city_select that the code uses. Every field is final and
 * non-null, and each is set exactly once in the constructor.
 */
public abstract class AdapterCreepPointCitySelectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCitySelect;

  @NonNull
  public final LinearLayout linItemContainer;

  @NonNull
  public final TextView tvCity;

  protected AdapterCreepPointCitySelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCitySelect, LinearLayout linItemContainer,
      TextView tvCity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCitySelect = ivCitySelect;
    this.linItemContainer = linItemContainer;
    this.tvCity = tvCity;
  }

  @NonNull
  public static AdapterCreepPointCitySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated tree is added to root; when false, root only
    // provides layout params for the top element.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterCreepPointCitySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterCreepPointCitySelectBinding>inflateInternal(inflater, R.layout.adapter_creep_point_city_select, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterCreepPointCitySelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterCreepPointCitySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the top element gets no layout params, so its layout_ width, height and
    // margin attributes are not applied.
    return ViewDataBinding.<AdapterCreepPointCitySelectBinding>inflateInternal(inflater, R.layout.adapter_creep_point_city_select, null, false, component);
  }

  public static AdapterCreepPointCitySelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterCreepPointCitySelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The base class bind looks up the binding for this layout id on the view, and the cast
    // narrows that ViewDataBinding to this type.
    return (AdapterCreepPointCitySelectBinding)bind(component, view, R.layout.adapter_creep_point_city_select);
  }
}
