/*
 * Declares the typed holder for activity_anq_device_add, covering its title bar, device number
 * input, scan icon and submit text view, along with static inflate and bind factories. The shorter
 * overloads fill in DataBindingUtil's default component and call the overload that takes one. Only
 * those overloads reach inflateInternal or the parent bind with R.layout.activity_anq_device_add.
 * A subclass supplies the four views through the protected constructor.
 */
package com.dorsavo.motoins.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.widget.TitleBar;

/**
 * Holds the views of activity_anq_device_add that the code uses. Every field is final and non-null,
 * and each is set exactly once in the constructor.
 */
public abstract class ActivityAnqDeviceAddBinding extends ViewDataBinding {
  @NonNull
  public final TitleBar mActionBar;

  @NonNull
  public final EditText mEtDeviceNo;

  @NonNull
  public final ImageView mIvScan;

  @NonNull
  public final TextView mTvSubmit;

  protected ActivityAnqDeviceAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBar mActionBar, EditText mEtDeviceNo, ImageView mIvScan, TextView mTvSubmit) {
    // The parent records the component, root and field count before the four view fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.mActionBar = mActionBar;
    this.mEtDeviceNo = mEtDeviceNo;
    this.mIvScan = mIvScan;
    this.mTvSubmit = mTvSubmit;
  }

  @NonNull
  public static ActivityAnqDeviceAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, root becomes the parent of the new view; with false, root only lends
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAnqDeviceAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAnqDeviceAddBinding>inflateInternal(inflater, R.layout.activity_anq_device_add, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAnqDeviceAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAnqDeviceAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view comes back detached and the caller must place
    // it.
    return ViewDataBinding.<ActivityAnqDeviceAddBinding>inflateInternal(inflater, R.layout.activity_anq_device_add, null, false, component);
  }

  public static ActivityAnqDeviceAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAnqDeviceAddBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_anq_device_add.
    return (ActivityAnqDeviceAddBinding)bind(component, view, R.layout.activity_anq_device_add);
  }
}
