/*
 * Gives typed access to four views of the dialog_my_wallet_zfb_add layout and creates bindings for
 * it. Each inflate or bind overload without a component fills in
 * DataBindingUtil.getDefaultComponent() and forwards to the deprecated overload that takes one,
 * which works on R.layout.dialog_my_wallet_zfb_add. A concrete subclass supplies the views through
 * the protected constructor.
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

/**
 * Holds the views of dialog_my_wallet_zfb_add that the code uses. Every field is final and
 * non-null, and each is set exactly once in the constructor.
 */
public abstract class DialogMyWalletZfbAddBinding extends ViewDataBinding {
  /**
   * Taken from the view with id R.id.mEtAccount, slot 1 in DialogMyWalletZfbAddBindingImpl; the
   * other three fields follow slots 2 to 4 in declaration order.
   */
  @NonNull
  public final EditText mEtAccount;

  @NonNull
  public final EditText mEtName;

  @NonNull
  public final TextView mTvCancel;

  @NonNull
  public final TextView mTvConfirm;

  protected DialogMyWalletZfbAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText mEtAccount, EditText mEtName, TextView mTvCancel, TextView mTvConfirm) {
    // The local field count goes to ViewDataBinding unchanged, and the Impl subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.mEtAccount = mEtAccount;
    this.mEtName = mEtName;
    this.mTvCancel = mTvCancel;
    this.mTvConfirm = mTvConfirm;
  }

  @NonNull
  public static DialogMyWalletZfbAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMyWalletZfbAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogMyWalletZfbAddBinding>inflateInternal(inflater, R.layout.dialog_my_wallet_zfb_add, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMyWalletZfbAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMyWalletZfbAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and attachToRoot false, so the inflated root comes back unattached.
    return ViewDataBinding.<DialogMyWalletZfbAddBinding>inflateInternal(inflater, R.layout.dialog_my_wallet_zfb_add, null, false, component);
  }

  public static DialogMyWalletZfbAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMyWalletZfbAddBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of dialog_my_wallet_zfb_add, because the generic bind result is
    // cast to this type.
    return (DialogMyWalletZfbAddBinding)bind(component, view, R.layout.dialog_my_wallet_zfb_add);
  }
}
