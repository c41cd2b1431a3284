/*
 * Exposes the three mapped text views of layout_ride_yw_day_detail_item_now1 as public fields and
 * gives static ways to inflate that layout or bind a view to it. Overloads without a component
 * pass DataBindingUtil's default component to the deprecated overloads, which call ViewDataBinding
 * with this layout id and return the result as this type.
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
 * Holds the views of layout_ride_yw_day_detail_item_now1 that the code uses. Every field is final
 * and non-null, and each is set exactly once in the constructor.
 */
public abstract class LayoutRideYwDayDetailItemNow1Binding extends ViewDataBinding {
  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvValue;

  /**
   * The subclass passes tvDes, tvName and tvValue from its slots 1, 2 and 3, in this order;
   * _localFieldCount goes straight to ViewDataBinding.
   */
  protected LayoutRideYwDayDetailItemNow1Binding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvDes, TextView tvName, TextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDes = tvDes;
    this.tvName = tvName;
    this.tvValue = tvValue;
  }

  @NonNull
  public static LayoutRideYwDayDetailItemNow1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default component supplied; with attachToRoot true the root is added to the given parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRideYwDayDetailItemNow1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutRideYwDayDetailItemNow1Binding>inflateInternal(inflater, R.layout.layout_ride_yw_day_detail_item_now1, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRideYwDayDetailItemNow1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRideYwDayDetailItemNow1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller adds the root view itself and parent layout
    // parameters are not applied.
    return ViewDataBinding.<LayoutRideYwDayDetailItemNow1Binding>inflateInternal(inflater, R.layout.layout_ride_yw_day_detail_item_now1, null, false, component);
  }

  public static LayoutRideYwDayDetailItemNow1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRideYwDayDetailItemNow1Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from this layout, since the layout id picks the binding
    // built.
    return (LayoutRideYwDayDetailItemNow1Binding)bind(component, view, R.layout.layout_ride_yw_day_detail_item_now1);
  }
}
