/*
 * Declares typed handles for the two text views of a day-detail item layout, together with the
 * static inflate and bind entry points. The overloads without a component pass DataBindingUtil's
 * default one. Every inflate path ends in ViewDataBinding.inflateInternal with this layout's
 * resource id, and every bind path ends in the base class's bind with the same id.
 * LayoutEventYwDayDetailItemBindingImpl supplies the views to the protected constructor.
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
 * Holds the views of layout_event_yw_day_detail_item that the code uses. Every field is final and
 * non-null, and each is set exactly once in the constructor.
 */
public abstract class LayoutEventYwDayDetailItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvValue;

  /**
   * Both views are TextViews, so swapping tvName and tvValue in the subclass's call would compile
   * and quietly exchange the two handles.
   */
  protected LayoutEventYwDayDetailItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvName, TextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
    this.tvValue = tvValue;
  }

  @NonNull
  public static LayoutEventYwDayDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. When attachToRoot is false, the parent only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEventYwDayDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout resource under the given parent and returns its binding as this type.
    return ViewDataBinding.<LayoutEventYwDayDetailItemBinding>inflateInternal(inflater, R.layout.layout_event_yw_day_detail_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutEventYwDayDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEventYwDayDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<LayoutEventYwDayDetailItemBinding>inflateInternal(inflater, R.layout.layout_event_yw_day_detail_item, null, false, component);
  }

  public static LayoutEventYwDayDetailItemBinding bind(@NonNull View view) {
    // Delegates with DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutEventYwDayDetailItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The base class binds using this layout id. The cast holds only for a root view of this
    // layout.
    return (LayoutEventYwDayDetailItemBinding)bind(component, view, R.layout.layout_event_yw_day_detail_item);
  }
}
