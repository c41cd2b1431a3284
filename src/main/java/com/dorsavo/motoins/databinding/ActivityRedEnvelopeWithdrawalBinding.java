/*
 * Gives typed access to six views of the activity_red_envelope_withdrawal layout, together with
 * the static ways to create the binding. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and each bind overload ends in the base
 * class bind. The overloads without a component add DataBindingUtil.getDefaultComponent() and
 * forward to the deprecated forms that take one. The fields are filled by a subclass constructor,
 * as in ActivityRedEnvelopeWithdrawalBindingImpl, which reads them from slots 1 to 6 of its mapped
 * array.
 */
package com.dorsavo.motoins.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.widget.TitleBar;

/**
 * Holds the views of activity_red_envelope_withdrawal that the code uses. Every field is final and
 * non-null, and each is set exactly once in the constructor.
 */
public abstract class ActivityRedEnvelopeWithdrawalBinding extends ViewDataBinding {
  @NonNull
  public final TitleBar mActionBar;

  /**
   * An editable field that the subclass fills from slot 2 of its mapped array.
   */
  @NonNull
  public final EditText mEtTxMoney;

  @NonNull
  public final EditText mEtWxRealName;

  @NonNull
  public final TextView mTvMoneyBalance;

  @NonNull
  public final TextView mTvSubmit;

  @NonNull
  public final TextView tvRole;

  /**
   * Only stores views that were already found in the inflated tree and does no lookup itself, so a
   * subclass must pass them in exactly this parameter order.
   */
  protected ActivityRedEnvelopeWithdrawalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TitleBar mActionBar, EditText mEtTxMoney, EditText mEtWxRealName,
      TextView mTvMoneyBalance, TextView mTvSubmit, TextView tvRole) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mActionBar = mActionBar;
    this.mEtTxMoney = mEtTxMoney;
    this.mEtWxRealName = mEtWxRealName;
    this.mTvMoneyBalance = mTvMoneyBalance;
    this.mTvSubmit = mTvSubmit;
    this.tvRole = tvRole;
  }

  @NonNull
  public static ActivityRedEnvelopeWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRedEnvelopeWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRedEnvelopeWithdrawalBinding>inflateInternal(inflater, R.layout.activity_red_envelope_withdrawal, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRedEnvelopeWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRedEnvelopeWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the layout is inflated detached, so the caller
    // must add the root view to a hierarchy.
    return ViewDataBinding.<ActivityRedEnvelopeWithdrawalBinding>inflateInternal(inflater, R.layout.activity_red_envelope_withdrawal, null, false, component);
  }

  public static ActivityRedEnvelopeWithdrawalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRedEnvelopeWithdrawalBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from activity_red_envelope_withdrawal.
    return (ActivityRedEnvelopeWithdrawalBinding)bind(component, view, R.layout.activity_red_envelope_withdrawal);
  }
}
