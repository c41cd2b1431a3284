/*
 * Exposes seven views of layout_anq_device_info as public final fields: three TextViews, one
 * ImageView and three plain Views. It also offers static inflate and bind entry points. The short
 * overloads supply DataBindingUtil.getDefaultComponent(). The deprecated ones pass this layout's
 * id to ViewDataBinding, which builds the matching subclass, and that subclass's constructor fills
 * the final fields here.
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
 * Holds the views of layout_anq_device_info that the code uses. Every field is final and non-null,
 * and each is set exactly once in the constructor.
 */
public abstract class LayoutAnqDeviceInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView mIvSelect;

  @NonNull
  public final View mLinDeviceInfoContainer;

  @NonNull
  public final TextView mTvBatteryProgress;

  @NonNull
  public final TextView mTvDeviceName;

  @NonNull
  public final TextView mTvDeviceStatus;

  /**
   * mVBattery and mVDeviceStatus are typed only as View, so anything beyond View methods needs a
   * cast.
   */
  @NonNull
  public final View mVBattery;

  @NonNull
  public final View mVDeviceStatus;

  /**
   * Argument order must match the casts by slot in the subclass: mIvSelect is slot 1 and
   * mVDeviceStatus is slot 7.
   */
  protected LayoutAnqDeviceInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView mIvSelect, View mLinDeviceInfoContainer, TextView mTvBatteryProgress,
      TextView mTvDeviceName, TextView mTvDeviceStatus, View mVBattery, View mVDeviceStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mIvSelect = mIvSelect;
    this.mLinDeviceInfoContainer = mLinDeviceInfoContainer;
    this.mTvBatteryProgress = mTvBatteryProgress;
    this.mTvDeviceName = mTvDeviceName;
    this.mTvDeviceStatus = mTvDeviceStatus;
    this.mVBattery = mVBattery;
    this.mVDeviceStatus = mVDeviceStatus;
  }

  @NonNull
  public static LayoutAnqDeviceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates through the library by layout id; the cast to this type holds because the library
   * picks the binding class from that same id.
   */
  @NonNull
  @Deprecated
  public static LayoutAnqDeviceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutAnqDeviceInfoBinding>inflateInternal(inflater, R.layout.layout_anq_device_info, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAnqDeviceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAnqDeviceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutAnqDeviceInfoBinding>inflateInternal(inflater, R.layout.layout_anq_device_info, null, false, component);
  }

  public static LayoutAnqDeviceInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must have been built from layout_anq_device_info, since the result is cast to this
   * binding type.
   */
  @Deprecated
  public static LayoutAnqDeviceInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutAnqDeviceInfoBinding)bind(component, view, R.layout.layout_anq_device_info);
  }
}
