/*
 * Offers static factories that inflate include_has_license_upload_pic_new or bind an existing view
 * of it, returning a binding that exposes only the root. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads. Those call ViewDataBinding with
 * this layout's id.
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
 * Binding for include_has_license_upload_pic_new. The code uses no view of this layout by field, so
 * the binding holds only its root.
 */
public abstract class IncludeHasLicenseUploadPicNewBinding extends ViewDataBinding {
  protected IncludeHasLicenseUploadPicNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // There are no view fields to set; only the root and the local field count reach
    // ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static IncludeHasLicenseUploadPicNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated root to root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeHasLicenseUploadPicNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeHasLicenseUploadPicNewBinding>inflateInternal(inflater, R.layout.include_has_license_upload_pic_new, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeHasLicenseUploadPicNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the root comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeHasLicenseUploadPicNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeHasLicenseUploadPicNewBinding>inflateInternal(inflater, R.layout.include_has_license_upload_pic_new, null, false, component);
  }

  public static IncludeHasLicenseUploadPicNewBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeHasLicenseUploadPicNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from include_has_license_upload_pic_new.
    return (IncludeHasLicenseUploadPicNewBinding)bind(component, view, R.layout.include_has_license_upload_pic_new);
  }
}
