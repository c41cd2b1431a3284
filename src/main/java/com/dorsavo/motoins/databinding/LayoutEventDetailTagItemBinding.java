/*
 * Declares the single tvTag reference from layout_event_detail_tag_item, plus static factories to
 * inflate that layout or wrap an existing view of it. All inflate overloads end in
 * ViewDataBinding.inflateInternal with this layout's id, and those without a component use
 * DataBindingUtil's default.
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
 * Holds the views of layout_event_detail_tag_item that the code uses. Every field is final and
 * non-null, and each is set exactly once in the constructor.
 */
public abstract class LayoutEventDetailTagItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTag;

  /**
   * _localFieldCount is passed straight to the base class, which sizes its observed-field table
   * from it.
   */
  protected LayoutEventDetailTagItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTag = tvTag;
  }

  @NonNull
  public static LayoutEventDetailTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the view is added to root. Otherwise a non-null root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEventDetailTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutEventDetailTagItemBinding>inflateInternal(inflater, R.layout.layout_event_detail_tag_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutEventDetailTagItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the returned root has no parent layout parameters until it is
    // added.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEventDetailTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutEventDetailTagItemBinding>inflateInternal(inflater, R.layout.layout_event_detail_tag_item, null, false, component);
  }

  public static LayoutEventDetailTagItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutEventDetailTagItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds when the view is the root of an inflated layout_event_detail_tag_item.
    return (LayoutEventDetailTagItemBinding)bind(component, view, R.layout.layout_event_detail_tag_item);
  }
}
