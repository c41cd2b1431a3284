/*
 * Declares the nine typed view fields for adapter_red_envelope_share and the static ways to get a
 * binding for it. The inflate overloads build the layout from its resource id through
 * ViewDataBinding.inflateInternal. The bind overloads attach a binding to a view that is already
 * inflated. Overloads that take no component fetch DataBindingUtil.getDefaultComponent() on each
 * call and forward to the deprecated overload, which does the work.
 */
package com.dorsavo.motoins.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsavo.motoins.R;

/**
 * Holds the views of adapter_red_envelope_share that the code uses. Every field is final and
 * non-null, and each is set exactly once in the constructor.
 */
public abstract class AdapterRedEnvelopeShareBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhoneCall;

  @NonNull
  public final TextView tvPhoneCopy;

  @NonNull
  public final TextView tvShareName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View vBlock;

  /**
   * Java requires the base constructor to run first, and the nine view arguments are then assigned
   * in declaration order.
   */
  protected AdapterRedEnvelopeShareBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvMoney, TextView tvName, TextView tvPhone,
      TextView tvPhoneCall, TextView tvPhoneCopy, TextView tvShareName, TextView tvStatus,
      TextView tvTime, View vBlock) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvPhoneCall = tvPhoneCall;
    this.tvPhoneCopy = tvPhoneCopy;
    this.tvShareName = tvShareName;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.vBlock = vBlock;
  }

  @NonNull
  public static AdapterRedEnvelopeShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is read on every call, so one set later through DataBindingUtil is
    // picked up.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterRedEnvelopeShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new view is added to root. With false, the view only takes
    // root's layout parameters.
    return ViewDataBinding.<AdapterRedEnvelopeShareBinding>inflateInternal(inflater, R.layout.adapter_red_envelope_share, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterRedEnvelopeShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterRedEnvelopeShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root comes back detached and without parent layout
    // parameters.
    return ViewDataBinding.<AdapterRedEnvelopeShareBinding>inflateInternal(inflater, R.layout.adapter_red_envelope_share, null, false, component);
  }

  public static AdapterRedEnvelopeShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterRedEnvelopeShareBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class for the view, and the cast assumes the view was
    // inflated from this layout.
    return (AdapterRedEnvelopeShareBinding)bind(component, view, R.layout.adapter_red_envelope_share);
  }
}
