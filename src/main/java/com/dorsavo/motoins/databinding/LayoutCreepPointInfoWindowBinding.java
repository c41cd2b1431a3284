/*
 * Gives typed access to five views of layout_creep_point_info_window: the RoundImageView mIvHead
 * and four TextViews. Instances come from inflating the layout or wrapping an inflated root. Every
 * factory ends in ViewDataBinding.inflateInternal or the base bind with this layout's id, using
 * DataBindingUtil.getDefaultComponent() when no component is passed.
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
import com.dorsavo.motoins.widget.RoundImageView;

/**
 * Holds the views of layout_creep_point_info_window that the code uses. Every field is final and
 * non-null, and each is set exactly once in the constructor.
 */
public abstract class LayoutCreepPointInfoWindowBinding extends ViewDataBinding {
  /**
   * Typed as RoundImageView, so the layout's view with this id must be that class or a subclass
   * for the binding to be built.
   */
  @NonNull
  public final RoundImageView mIvHead;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBtnDetail;

  @NonNull
  public final TextView tvBtnNavigation;

  @NonNull
  public final TextView tvDistance;

  /**
   * Parameters follow binding slots 1 to 5 of the concrete subclass, in the order mIvHead,
   * tvAddress, tvBtnDetail, tvBtnNavigation, tvDistance. Swapping two TextView arguments would
   * still compile but would bind the wrong views.
   */
  protected LayoutCreepPointInfoWindowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundImageView mIvHead, TextView tvAddress, TextView tvBtnDetail,
      TextView tvBtnNavigation, TextView tvDistance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mIvHead = mIvHead;
    this.tvAddress = tvAddress;
    this.tvBtnDetail = tvBtnDetail;
    this.tvBtnNavigation = tvBtnNavigation;
    this.tvDistance = tvDistance;
  }

  @NonNull
  public static LayoutCreepPointInfoWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCreepPointInfoWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the result is added to root or only takes its layout params
    // from root; a null root gives no params.
    return ViewDataBinding.<LayoutCreepPointInfoWindowBinding>inflateInternal(inflater, R.layout.layout_creep_point_info_window, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCreepPointInfoWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCreepPointInfoWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with a null parent and false, so the root's XML layout params go
    // unresolved.
    return ViewDataBinding.<LayoutCreepPointInfoWindowBinding>inflateInternal(inflater, R.layout.layout_creep_point_info_window, null, false, component);
  }

  public static LayoutCreepPointInfoWindowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCreepPointInfoWindowBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects this layout's root; the binding returned by the base bind is cast to this type.
    return (LayoutCreepPointInfoWindowBinding)bind(component, view, R.layout.layout_creep_point_info_window);
  }
}
