/*
 * Declares the typed holder for activity_anq_device_setting_fence and its static inflate and bind
 * factories. It exposes a title bar, a fence name input, an address container, a map view, a
 * notice check box, a radio group and two radio buttons, a map-picking text view and a submit text
 * view. The factories without a component pass DataBindingUtil's default component to the
 * component-taking overloads. Only those overloads name
 * R.layout.activity_anq_device_setting_fence, through inflateInternal or the parent bind. The
 * protected constructor is the only place where the ten view fields are set.
 */
package com.dorsavo.motoins.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.baidu.mapapi.map.TextureMapView;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.widget.TitleBar;

/**
 * Holds the views of activity_anq_device_setting_fence that the code uses. Every field is final and
 * non-null, and each is set exactly once in the constructor.
 */
public abstract class ActivityAnqDeviceSettingFenceBinding extends ViewDataBinding {
  @NonNull
  public final TitleBar mActionBar;

  @NonNull
  public final CheckBox mCbNotice;

  @NonNull
  public final EditText mEtFenceName;

  @NonNull
  public final LinearLayout mLinAddressContainer;

  /**
   * A TextureMapView from the map library imported above, exposed so the screen can drive it
   * directly.
   */
  @NonNull
  public final TextureMapView mMapView;

  /**
   * mRbNotice and mRbNoticeAndSms are exposed separately from mRgNoticeTypeSwitch, so callers can
   * check either button or the group.
   */
  @NonNull
  public final RadioButton mRbNotice;

  @NonNull
  public final RadioButton mRbNoticeAndSms;

  @NonNull
  public final RadioGroup mRgNoticeTypeSwitch;

  @NonNull
  public final TextView mTvSelectFenceByMap;

  @NonNull
  public final TextView mTvSubmit;

  /**
   * Arguments arrive in the same order as the fields are declared, from mActionBar through
   * mTvSubmit.
   */
  protected ActivityAnqDeviceSettingFenceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TitleBar mActionBar, CheckBox mCbNotice, EditText mEtFenceName,
      LinearLayout mLinAddressContainer, TextureMapView mMapView, RadioButton mRbNotice,
      RadioButton mRbNoticeAndSms, RadioGroup mRgNoticeTypeSwitch, TextView mTvSelectFenceByMap,
      TextView mTvSubmit) {
    // The parent records the component, root and field count before the ten fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.mActionBar = mActionBar;
    this.mCbNotice = mCbNotice;
    this.mEtFenceName = mEtFenceName;
    this.mLinAddressContainer = mLinAddressContainer;
    this.mMapView = mMapView;
    this.mRbNotice = mRbNotice;
    this.mRbNoticeAndSms = mRbNoticeAndSms;
    this.mRgNoticeTypeSwitch = mRgNoticeTypeSwitch;
    this.mTvSelectFenceByMap = mTvSelectFenceByMap;
    this.mTvSubmit = mTvSubmit;
  }

  @NonNull
  public static ActivityAnqDeviceSettingFenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new view under root; false only borrows root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAnqDeviceSettingFenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAnqDeviceSettingFenceBinding>inflateInternal(inflater, R.layout.activity_anq_device_setting_fence, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAnqDeviceSettingFenceBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAnqDeviceSettingFenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with a null parent, so the caller must attach the returned root.
    return ViewDataBinding.<ActivityAnqDeviceSettingFenceBinding>inflateInternal(inflater, R.layout.activity_anq_device_setting_fence, null, false, component);
  }

  public static ActivityAnqDeviceSettingFenceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAnqDeviceSettingFenceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_anq_device_setting_fence.
    return (ActivityAnqDeviceSettingFenceBinding)bind(component, view, R.layout.activity_anq_device_setting_fence);
  }
}
