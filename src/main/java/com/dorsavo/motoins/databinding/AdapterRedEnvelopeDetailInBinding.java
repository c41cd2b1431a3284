/*
 * Declares a binding for adapter_red_envelope_detail_in that exposes no view fields, only the root
 * kept by ViewDataBinding. The static inflate overloads create the layout from its resource id
 * through inflateInternal, and the bind overloads wrap an already inflated view. Where the
 * component argument is absent, DataBindingUtil.getDefaultComponent() is fetched and passed to the
 * deprecated overload that does the work.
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
 * Binding for adapter_red_envelope_detail_in. The code uses no view of this layout by field, so the
 * binding holds only its root.
 */
public abstract class AdapterRedEnvelopeDetailInBinding extends ViewDataBinding {
  /**
   * _localFieldCount is how many observable fields the base class watches, and the Impl passes 0.
   */
  protected AdapterRedEnvelopeDetailInBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static AdapterRedEnvelopeDetailInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterRedEnvelopeDetailInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterRedEnvelopeDetailInBinding>inflateInternal(inflater, R.layout.adapter_red_envelope_detail_in, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterRedEnvelopeDetailInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterRedEnvelopeDetailInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the returned root is detached and has no layout parameters from a
    // parent.
    return ViewDataBinding.<AdapterRedEnvelopeDetailInBinding>inflateInternal(inflater, R.layout.adapter_red_envelope_detail_in, null, false, component);
  }

  public static AdapterRedEnvelopeDetailInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterRedEnvelopeDetailInBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout, whose id picks the binding class.
    return (AdapterRedEnvelopeDetailInBinding)bind(component, view, R.layout.adapter_red_envelope_detail_in);
  }
}
