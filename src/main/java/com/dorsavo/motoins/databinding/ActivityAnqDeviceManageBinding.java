/*
 * Declares the typed holder for activity_anq_device_manage and the static factories that inflate
 * or bind it. It exposes a title bar, a battery tip icon and text, a battery progress text, a
 * plain battery view, a wrapping container for device info and a web view. The factories without a
 * component forward DataBindingUtil's default component to the overloads that take one. Those
 * overloads then call inflateInternal or the parent bind with R.layout.activity_anq_device_manage.
 * The protected constructor is the only place where the seven view fields are assigned.
 */
package com.dorsavo.motoins.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.widget.LinearLineWrapLayout;
import com.dorsavo.motoins.widget.TitleBar;

/**
 * Holds the views of activity_anq_device_manage that the code uses. Every field is final and
 * non-null, and each is set exactly once in the constructor.
 */
public abstract class ActivityAnqDeviceManageBinding extends ViewDataBinding {
  @NonNull
  public final TitleBar mActionBar;

  @NonNull
  public final ImageView mIvBatteryTip;

  /**
   * A LinearLineWrapLayout, the same container type used for image lists elsewhere in this
   * package.
   */
  @NonNull
  public final LinearLineWrapLayout mLinDeviceInfoParentContainer;

  @NonNull
  public final TextView mTvBatteryProgress;

  @NonNull
  public final TextView mTvBatteryTip;

  /**
   * Typed as a plain View, so callers get only View methods unless they cast it.
   */
  @NonNull
  public final View mVBattery;

  /**
   * The layout's WebView; once the layout is inflated, its lifecycle is up to the screen that owns
   * this binding.
   */
  @NonNull
  public final WebView mWebView;

  protected ActivityAnqDeviceManageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TitleBar mActionBar, ImageView mIvBatteryTip,
      LinearLineWrapLayout mLinDeviceInfoParentContainer, TextView mTvBatteryProgress,
      TextView mTvBatteryTip, View mVBattery, WebView mWebView) {
    // The parent keeps the component and root before the seven view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.mActionBar = mActionBar;
    this.mIvBatteryTip = mIvBatteryTip;
    this.mLinDeviceInfoParentContainer = mLinDeviceInfoParentContainer;
    this.mTvBatteryProgress = mTvBatteryProgress;
    this.mTvBatteryTip = mTvBatteryTip;
    this.mVBattery = mVBattery;
    this.mWebView = mWebView;
  }

  @NonNull
  public static ActivityAnqDeviceManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view joins root; with false, root only provides layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAnqDeviceManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAnqDeviceManageBinding>inflateInternal(inflater, R.layout.activity_anq_device_manage, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAnqDeviceManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAnqDeviceManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attachment, so the caller adds the returned root itself.
    return ViewDataBinding.<ActivityAnqDeviceManageBinding>inflateInternal(inflater, R.layout.activity_anq_device_manage, null, false, component);
  }

  public static ActivityAnqDeviceManageBinding bind(@NonNull View view) {
    // Uses the default component; the component-taking overload does the cast.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAnqDeviceManageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_anq_device_manage.
    return (ActivityAnqDeviceManageBinding)bind(component, view, R.layout.activity_anq_device_manage);
  }
}
