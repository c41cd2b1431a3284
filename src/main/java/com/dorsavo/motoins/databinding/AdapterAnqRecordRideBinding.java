/*
 * Exposes the item container and six text views of adapter_anq_record_ride as typed fields, and
 * offers static factories that inflate the layout or wrap a view tree already inflated from it.
 * The inflate overloads all reach ViewDataBinding.inflateInternal with this layout's id and differ
 * only in parent, attach flag and component. The bind overloads go through the base class bind
 * with the same id.
 */
package com.dorsavo.motoins.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsavo.motoins.R;

/**
 * Holds the views of adapter_anq_record_ride that the code uses. Every field is final and non-null,
 * and each is set exactly once in the constructor.
 */
public abstract class AdapterAnqRecordRideBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linItemContainer;

  @NonNull
  public final TextView tvAddressEnd;

  @NonNull
  public final TextView tvAddressStart;

  @NonNull
  public final TextView tvRecordTime;

  @NonNull
  public final TextView tvTripDist;

  @NonNull
  public final TextView tvTripScore;

  @NonNull
  public final TextView tvTripTime;

  protected AdapterAnqRecordRideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linItemContainer, TextView tvAddressEnd, TextView tvAddressStart,
      TextView tvRecordTime, TextView tvTripDist, TextView tvTripScore, TextView tvTripTime) {
    // The subclass in this package passes 0 for _localFieldCount because it observes no fields,
    // which matches its onFieldChange always returning false.
    super(_bindingComponent, _root, _localFieldCount);
    this.linItemContainer = linItemContainer;
    this.tvAddressEnd = tvAddressEnd;
    this.tvAddressStart = tvAddressStart;
    this.tvRecordTime = tvRecordTime;
    this.tvTripDist = tvTripDist;
    this.tvTripScore = tvTripScore;
    this.tvTripTime = tvTripTime;
  }

  @NonNull
  public static AdapterAnqRecordRideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The component from DataBindingUtil.getDefaultComponent is whatever was last given to
    // setDefaultComponent, and null if nothing was.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterAnqRecordRideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterAnqRecordRideBinding>inflateInternal(inflater, R.layout.adapter_anq_record_ride, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterAnqRecordRideBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the top element without layout params, so its layout_
    // attributes are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterAnqRecordRideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterAnqRecordRideBinding>inflateInternal(inflater, R.layout.adapter_anq_record_ride, null, false, component);
  }

  public static AdapterAnqRecordRideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterAnqRecordRideBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base class result to this type.
    return (AdapterAnqRecordRideBinding)bind(component, view, R.layout.adapter_anq_record_ride);
  }
}
