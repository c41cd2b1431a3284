/*
 * Typed entry points for layout_sign_score_day_item: every inflate and bind overload passes that
 * layout id to ViewDataBinding.inflateInternal or the protected bind, and the subclass supplies
 * tvDay found by id. Overloads without a component use DataBindingUtil.getDefaultComponent().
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
 * Holds the views of layout_sign_score_day_item that the code uses. Every field is final and
 * non-null, and each is set exactly once in the constructor.
 */
public abstract class LayoutSignScoreDayItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDay;

  /**
   * tvDay is passed in by the subclass after its lookup of the id tv_day; _localFieldCount is 0
   * there.
   */
  protected LayoutSignScoreDayItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvDay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDay = tvDay;
  }

  @NonNull
  public static LayoutSignScoreDayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSignScoreDayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root is attached to root only when attachToRoot is true.
    return ViewDataBinding.<LayoutSignScoreDayItemBinding>inflateInternal(inflater, R.layout.layout_sign_score_day_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSignScoreDayItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSignScoreDayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, the root comes back unattached.
    return ViewDataBinding.<LayoutSignScoreDayItemBinding>inflateInternal(inflater, R.layout.layout_sign_score_day_item, null, false, component);
  }

  public static LayoutSignScoreDayItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSignScoreDayItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view must be the root of this layout.
    return (LayoutSignScoreDayItemBinding)bind(component, view, R.layout.layout_sign_score_day_item);
  }
}
