/*
 * Creates a data binding for layout_car_owner_idcard_upload_img, either by inflating the layout or
 * by wrapping a root view that is already inflated. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout's id, and each bind overload ends in the base
 * bind. The overloads that take no component argument supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.dorsavo.motoins.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsavo.motoins.R;

/**
 * Binding for layout_car_owner_idcard_upload_img. The code uses no view of this layout by field, so
 * the binding holds only its root.
 */
public abstract class LayoutCarOwnerIdcardUploadImgBinding extends ViewDataBinding {
  /**
   * Only subclasses call this. _localFieldCount sizes the base class's table of observed fields,
   * and the concrete subclass passes 0.
   */
  protected LayoutCarOwnerIdcardUploadImgBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutCarOwnerIdcardUploadImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCarOwnerIdcardUploadImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root. When it is false, root only
    // supplies layout params for the new root view, and a null root supplies none.
    return ViewDataBinding.<LayoutCarOwnerIdcardUploadImgBinding>inflateInternal(inflater, R.layout.layout_car_owner_idcard_upload_img, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCarOwnerIdcardUploadImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCarOwnerIdcardUploadImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the result is detached and its root's XML layout params
    // are not resolved against any parent.
    return ViewDataBinding.<LayoutCarOwnerIdcardUploadImgBinding>inflateInternal(inflater, R.layout.layout_car_owner_idcard_upload_img, null, false, component);
  }

  public static LayoutCarOwnerIdcardUploadImgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCarOwnerIdcardUploadImgBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of this layout; the base bind's result is cast to this type.
    return (LayoutCarOwnerIdcardUploadImgBinding)bind(component, view, R.layout.layout_car_owner_idcard_upload_img);
  }
}
