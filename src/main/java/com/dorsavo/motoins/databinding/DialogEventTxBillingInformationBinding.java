/*
 * Exposes typed references to the close button and copy text of
 * dialog_event_tx_billing_information, together with the factories that create the binding. Each
 * inflate overload ends in inflateInternal with this layout's id. Each bind overload casts the
 * library's binding for an existing view. The default component is filled in wherever none is
 * passed, and the concrete subclass provides both views through the protected constructor.
 */
package com.dorsavo.motoins.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsavo.motoins.R;

/**
 * Holds the views of dialog_event_tx_billing_information that the code uses. Every field is final
 * and non-null, and each is set exactly once in the constructor.
 */
public abstract class DialogEventTxBillingInformationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView mIvClose;

  @NonNull
  public final TextView mTvCopyInfo;

  /**
   * The ImageView comes before the TextView. A subclass must pass them in this order, already
   * cast.
   */
  protected DialogEventTxBillingInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView mIvClose, TextView mTvCopyInfo) {
    // ViewDataBinding receives the root and uses the field count to size its observed-field table
    // before the views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.mIvClose = mIvClose;
    this.mTvCopyInfo = mTvCopyInfo;
  }

  @NonNull
  public static DialogEventTxBillingInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, attachToRoot decides whether the inflated content is added to root
    // or root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEventTxBillingInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogEventTxBillingInformationBinding>inflateInternal(inflater, R.layout.dialog_event_tx_billing_information, root, attachToRoot, component);
  }

  @NonNull
  public static DialogEventTxBillingInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller decides where the dialog's root goes.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEventTxBillingInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogEventTxBillingInformationBinding>inflateInternal(inflater, R.layout.dialog_event_tx_billing_information, null, false, component);
  }

  public static DialogEventTxBillingInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogEventTxBillingInformationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning this binding type for this layout id.
    return (DialogEventTxBillingInformationBinding)bind(component, view, R.layout.dialog_event_tx_billing_information);
  }
}
