/*
 * Exposes mIvAccountSelect, mLinItemContainer and mTvAccount of
 * layout_my_wallet_tx_zfb_account_item as typed fields, together with static factories that
 * inflate that layout or bind a tree already inflated. Each overload without a component fetches
 * DataBindingUtil's default component and calls the component-taking overload, which names the
 * layout id to ViewDataBinding. LayoutMyWalletTxZfbAccountItemBindingImpl builds the views array
 * and calls the protected constructor.
 */
package com.dorsavo.motoins.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsavo.motoins.R;

/**
 * Holds the views of layout_my_wallet_tx_zfb_account_item that the code uses. Every field is final
 * and non-null, and each is set exactly once in the constructor.
 */
public abstract class LayoutMyWalletTxZfbAccountItemBinding extends ViewDataBinding {
  /**
   * Slot 1 of the Impl's bindings array, found under R.id.m_iv_account_select; mLinItemContainer
   * and mTvAccount follow as slots 2 and 3.
   */
  @NonNull
  public final ImageView mIvAccountSelect;

  @NonNull
  public final LinearLayout mLinItemContainer;

  @NonNull
  public final TextView mTvAccount;

  /**
   * Arguments map one to one onto the fields in declaration order; _localFieldCount is the number
   * of observed fields, and the Impl passes 0.
   */
  protected LayoutMyWalletTxZfbAccountItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView mIvAccountSelect, LinearLayout mLinItemContainer,
      TextView mTvAccount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mIvAccountSelect = mIvAccountSelect;
    this.mLinItemContainer = mLinItemContainer;
    this.mTvAccount = mTvAccount;
  }

  @NonNull
  public static LayoutMyWalletTxZfbAccountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root; otherwise root only supplies
    // LayoutParams.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMyWalletTxZfbAccountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id with the given parent and flag and returns the
    // binding made for it.
    return ViewDataBinding.<LayoutMyWalletTxZfbAccountItemBinding>inflateInternal(inflater, R.layout.layout_my_wallet_tx_zfb_account_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMyWalletTxZfbAccountItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMyWalletTxZfbAccountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and a false flag, the returned root is detached and its layout_
    // attributes produce no LayoutParams.
    return ViewDataBinding.<LayoutMyWalletTxZfbAccountItemBinding>inflateInternal(inflater, R.layout.layout_my_wallet_tx_zfb_account_item, null, false, component);
  }

  public static LayoutMyWalletTxZfbAccountItemBinding bind(@NonNull View view) {
    // Binds to an existing tree instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMyWalletTxZfbAccountItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the inherited result; view is expected to be the root of
    // layout_my_wallet_tx_zfb_account_item.
    return (LayoutMyWalletTxZfbAccountItemBinding)bind(component, view, R.layout.layout_my_wallet_tx_zfb_account_item);
  }
}
