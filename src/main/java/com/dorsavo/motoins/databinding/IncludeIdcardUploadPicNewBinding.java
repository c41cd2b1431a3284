/*
 * Provides static ways to inflate include_idcard_upload_pic_new, or to bind a view already
 * inflated from it, as a binding that exposes nothing but the root. Overloads without a component
 * argument supply DataBindingUtil's default component and forward to the deprecated ones. Those
 * hand this layout's id to ViewDataBinding.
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
 * Binding for include_idcard_upload_pic_new. The code uses no view of this layout by field, so the
 * binding holds only its root.
 */
public abstract class IncludeIdcardUploadPicNewBinding extends ViewDataBinding {
  protected IncludeIdcardUploadPicNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // Only the root and the local field count are passed on, because there are no view fields.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static IncludeIdcardUploadPicNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root serves only for layout parameters and the result is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeIdcardUploadPicNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeIdcardUploadPicNewBinding>inflateInternal(inflater, R.layout.include_idcard_upload_pic_new, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeIdcardUploadPicNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeIdcardUploadPicNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeIdcardUploadPicNewBinding>inflateInternal(inflater, R.layout.include_idcard_upload_pic_new, null, false, component);
  }

  public static IncludeIdcardUploadPicNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeIdcardUploadPicNewBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the superclass result, so the view must come from include_idcard_upload_pic_new.
    return (IncludeIdcardUploadPicNewBinding)bind(component, view, R.layout.include_idcard_upload_pic_new);
  }
}
