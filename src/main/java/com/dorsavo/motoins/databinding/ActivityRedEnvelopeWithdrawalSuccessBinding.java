/*
 * Gives typed access to the red-envelope withdrawal-success layout, whose only named view is the
 * title bar. Callers get an instance in one of two ways: they inflate
 * R.layout.activity_red_envelope_withdrawal_success through one of the inflate overloads, or they
 * wrap a root that is already inflated through bind. Both paths end in ViewDataBinding helpers
 * that build the concrete subclass, and that subclass fills the final field through the protected
 * constructor.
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
import com.dorsavo.motoins.widget.TitleBar;

public abstract class ActivityRedEnvelopeWithdrawalSuccessBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view the subclass found by id, and final afterwards, so
   * it refers to the same TitleBar for the whole life of the binding.
   */
  @NonNull
  public final TitleBar mActionBar;

  protected ActivityRedEnvelopeWithdrawalSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TitleBar mActionBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mActionBar = mActionBar;
  }

  @NonNull
  public static ActivityRedEnvelopeWithdrawalSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was last registered with DataBindingUtil as the default,
    // or null if none was set. It is passed on so that binding adapters needing a component can
    // reach it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRedEnvelopeWithdrawalSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRedEnvelopeWithdrawalSuccessBinding>inflateInternal(inflater, R.layout.activity_red_envelope_withdrawal_success, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRedEnvelopeWithdrawalSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRedEnvelopeWithdrawalSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root is returned detached and its layout params
    // are not resolved against a container, so the caller must attach it.
    return ViewDataBinding.<ActivityRedEnvelopeWithdrawalSuccessBinding>inflateInternal(inflater, R.layout.activity_red_envelope_withdrawal_success, null, false, component);
  }

  public static ActivityRedEnvelopeWithdrawalSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRedEnvelopeWithdrawalSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be a root produced by this layout, still carrying its binding tags. The cast
    // holds because the layout id selects this binding type.
    return (ActivityRedEnvelopeWithdrawalSuccessBinding)bind(component, view, R.layout.activity_red_envelope_withdrawal_success);
  }
}
