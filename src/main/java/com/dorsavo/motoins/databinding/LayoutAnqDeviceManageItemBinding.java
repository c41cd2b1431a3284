/*
 * Exposes the six views of layout_anq_device_manage_item as public final fields and provides
 * static inflate and bind methods to produce the binding. Inflate either attaches the new tree to
 * a given parent or returns it detached; bind wraps a tree already built from the layout. Short
 * overloads add DataBindingUtil.getDefaultComponent() and forward to deprecated ones. Those pass
 * the layout id to ViewDataBinding, which builds the matching subclass.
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
 * Holds the views of layout_anq_device_manage_item that the code uses. Every field is final and
 * non-null, and each is set exactly once in the constructor.
 */
public abstract class LayoutAnqDeviceManageItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView mIvSelect;

  @NonNull
  public final View mLinDeviceNameContainer;

  @NonNull
  public final TextView mTvDeviceName;

  @NonNull
  public final TextView mTvDeviceStatus;

  @NonNull
  public final TextView mTvUnbind;

  @NonNull
  public final View mVDeviceStatus;

  /**
   * The subclass passes each view cast from its slot, from 1 for mIvSelect up to 6 for
   * mVDeviceStatus, and passes 0 for _localFieldCount.
   */
  protected LayoutAnqDeviceManageItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView mIvSelect, View mLinDeviceNameContainer,
      TextView mTvDeviceName, TextView mTvDeviceStatus, TextView mTvUnbind, View mVDeviceStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mIvSelect = mIvSelect;
    this.mLinDeviceNameContainer = mLinDeviceNameContainer;
    this.mTvDeviceName = mTvDeviceName;
    this.mTvDeviceStatus = mTvDeviceStatus;
    this.mTvUnbind = mTvUnbind;
    this.mVDeviceStatus = mVDeviceStatus;
  }

  /**
   * attachToRoot true adds the tree to root; false only borrows root's layout params.
   */
  @NonNull
  public static LayoutAnqDeviceManageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAnqDeviceManageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutAnqDeviceManageItemBinding>inflateInternal(inflater, R.layout.layout_anq_device_manage_item, root, attachToRoot, component);
  }

  /**
   * Equivalent to the three-argument inflate with a null root and attachToRoot false.
   */
  @NonNull
  public static LayoutAnqDeviceManageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAnqDeviceManageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutAnqDeviceManageItemBinding>inflateInternal(inflater, R.layout.layout_anq_device_manage_item, null, false, component);
  }

  /**
   * Wraps an existing tree rather than inflating one; the root must come from this layout for the
   * cast in the overload below to hold.
   */
  public static LayoutAnqDeviceManageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAnqDeviceManageItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutAnqDeviceManageItemBinding)bind(component, view, R.layout.layout_anq_device_manage_item);
  }
}
