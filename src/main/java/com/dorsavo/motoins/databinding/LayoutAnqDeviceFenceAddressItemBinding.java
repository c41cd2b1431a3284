/*
 * Gives callers the four views of layout_anq_device_fence_address_item as public fields. It also
 * offers static ways to obtain a binding, either by inflating that layout or by binding a view
 * tree already built from it. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones. Those hand the layout
 * id to ViewDataBinding, so the library creates the concrete subclass, whose constructor passes
 * the found views up to this one.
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
 * Holds the views of layout_anq_device_fence_address_item that the code uses. Every field is final
 * and non-null, and each is set exactly once in the constructor.
 */
public abstract class LayoutAnqDeviceFenceAddressItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSelect;

  /**
   * Typed as plain View, so callers need a cast for anything beyond View methods.
   */
  @NonNull
  public final View mRlItemContainer;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvName;

  /**
   * The subclass passes 0 for _localFieldCount, so no observables are tracked for this layout.
   */
  protected LayoutAnqDeviceFenceAddressItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivSelect, View mRlItemContainer, TextView tvAddress,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelect = ivSelect;
    this.mRlItemContainer = mRlItemContainer;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
  }

  /**
   * With attachToRoot true the new tree is added to root; with false, root only supplies layout
   * params.
   */
  @NonNull
  public static LayoutAnqDeviceFenceAddressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAnqDeviceFenceAddressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutAnqDeviceFenceAddressItemBinding>inflateInternal(inflater, R.layout.layout_anq_device_fence_address_item, root, attachToRoot, component);
  }

  /**
   * Uses a null root and false, so the tree is left detached.
   */
  @NonNull
  public static LayoutAnqDeviceFenceAddressItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAnqDeviceFenceAddressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutAnqDeviceFenceAddressItemBinding>inflateInternal(inflater, R.layout.layout_anq_device_fence_address_item, null, false, component);
  }

  public static LayoutAnqDeviceFenceAddressItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAnqDeviceFenceAddressItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutAnqDeviceFenceAddressItemBinding)bind(component, view, R.layout.layout_anq_device_fence_address_item);
  }
}
