/*
 * Declares the typed view holder for the activity_main_ad_dialog layout: three ImageView fields
 * set once by a subclass constructor, plus static factories. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_main_ad_dialog, and both bind overloads
 * hand an already inflated view to ViewDataBinding.bind. The shorter overloads only add
 * DataBindingUtil.getDefaultComponent() and delegate.
 */
package com.dorsavo.motoins.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsavo.motoins.R;

public abstract class ActivityMainAdDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView mImageView;

  @NonNull
  public final ImageView mIvClose;

  @NonNull
  public final ImageView mIvClose1;

  /**
   * Subclasses must pass the three views in this exact order. All share the ImageView type, so a
   * swapped pair still compiles but points the fields at the wrong views.
   */
  protected ActivityMainAdDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView mImageView, ImageView mIvClose, ImageView mIvClose1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mImageView = mImageView;
    this.mIvClose = mIvClose;
    this.mIvClose1 = mIvClose1;
  }

  @NonNull
  public static ActivityMainAdDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainAdDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainAdDialogBinding>inflateInternal(inflater, R.layout.activity_main_ad_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainAdDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainAdDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the returned root has no parent and gets no layout params from
    // a container. The caller must add it somewhere.
    return ViewDataBinding.<ActivityMainAdDialogBinding>inflateInternal(inflater, R.layout.activity_main_ad_dialog, null, false, component);
  }

  public static ActivityMainAdDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainAdDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding.bind is cast to this type, so the view passed in should be the
    // root of this layout.
    return (ActivityMainAdDialogBinding)bind(component, view, R.layout.activity_main_ad_dialog);
  }
}
