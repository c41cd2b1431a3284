/*
 * Gives typed access to the TextView mTvContent in layout_creep_point_detail_recommend_item,
 * obtained either by inflating the layout or by wrapping an inflated root. Inflate overloads reach
 * ViewDataBinding.inflateInternal with this layout's id, and bind overloads reach the base bind.
 * DataBindingUtil.getDefaultComponent() is filled in wherever no component is passed.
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
 * Holds the views of layout_creep_point_detail_recommend_item that the code uses. Every field is
 * final and non-null, and each is set exactly once in the constructor.
 */
public abstract class LayoutCreepPointDetailRecommendItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView mTvContent;

  /**
   * The concrete subclass passes 0 observed fields and the TextView it found in binding slot 1.
   */
  protected LayoutCreepPointDetailRecommendItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView mTvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mTvContent = mTvContent;
  }

  @NonNull
  public static LayoutCreepPointDetailRecommendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCreepPointDetailRecommendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root. With false, root is used only for layout
    // params, and a null root gives none.
    return ViewDataBinding.<LayoutCreepPointDetailRecommendItemBinding>inflateInternal(inflater, R.layout.layout_creep_point_detail_recommend_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCreepPointDetailRecommendItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCreepPointDetailRecommendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the result is detached and its root's XML layout
    // params are not resolved.
    return ViewDataBinding.<LayoutCreepPointDetailRecommendItemBinding>inflateInternal(inflater, R.layout.layout_creep_point_detail_recommend_item, null, false, component);
  }

  public static LayoutCreepPointDetailRecommendItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCreepPointDetailRecommendItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of this layout and casts the binding that the base bind returns for
    // it.
    return (LayoutCreepPointDetailRecommendItemBinding)bind(component, view, R.layout.layout_creep_point_detail_recommend_item);
  }
}
