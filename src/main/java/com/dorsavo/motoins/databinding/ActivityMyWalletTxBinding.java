/*
 * Gives typed access to the views with ids in the activity_my_wallet_tx layout: a TitleBar, five
 * TextViews, two EditTexts, two ImageViews and six LinearLayouts, each held in a public final
 * field that the constructor sets once. The static inflate and bind methods pass DataBindingUtil's
 * default component to deprecated overloads, which hand R.layout.activity_my_wallet_tx to
 * ViewDataBinding, in the same way as ActivityMyWalletBinding.
 */
package com.dorsavo.motoins.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.widget.TitleBar;

public abstract class ActivityMyWalletTxBinding extends ViewDataBinding {

  public final TitleBar mActionBar;
  /**
   * Typed as a TextView, not a Button, so click handling is attached to it as to any plain view.
   */
  public final TextView mBtnTx;
  public final EditText mEtTxMoney;
  public final EditText mEtWxName;
  public final ImageView mIvSelectWx;
  public final ImageView mIvSelectZfb;
  public final LinearLayout mLinTxWxContainer;
  public final LinearLayout mLinTxZfbContainer;
  public final LinearLayout mLinWxInfoContainer;
  public final LinearLayout mLinZfbAccountContainer;
  public final LinearLayout mLinZfbAddContainer;
  public final LinearLayout mLinZfbInfoContainer;
  public final TextView mTvMoneyBalance;
  public final TextView mTvTxRule;
  public final TextView mTvWxTip;
  public final TextView mTvZfbTip;

  /**
   * Arguments are matched to fields by position, in alphabetical field order. A subclass that
   * swaps two arguments of the same type, such as the two EditTexts, still compiles but binds the
   * wrong views.
   */
  protected ActivityMyWalletTxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBar mActionBar, TextView mBtnTx, EditText mEtTxMoney, EditText mEtWxName,
      ImageView mIvSelectWx, ImageView mIvSelectZfb, LinearLayout mLinTxWxContainer,
      LinearLayout mLinTxZfbContainer, LinearLayout mLinWxInfoContainer,
      LinearLayout mLinZfbAccountContainer, LinearLayout mLinZfbAddContainer,
      LinearLayout mLinZfbInfoContainer, TextView mTvMoneyBalance, TextView mTvTxRule,
      TextView mTvWxTip, TextView mTvZfbTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mActionBar = mActionBar;
    this.mBtnTx = mBtnTx;
    this.mEtTxMoney = mEtTxMoney;
    this.mEtWxName = mEtWxName;
    this.mIvSelectWx = mIvSelectWx;
    this.mIvSelectZfb = mIvSelectZfb;
    this.mLinTxWxContainer = mLinTxWxContainer;
    this.mLinTxZfbContainer = mLinTxZfbContainer;
    this.mLinWxInfoContainer = mLinWxInfoContainer;
    this.mLinZfbAccountContainer = mLinZfbAccountContainer;
    this.mLinZfbAddContainer = mLinZfbAddContainer;
    this.mLinZfbInfoContainer = mLinZfbInfoContainer;
    this.mTvMoneyBalance = mTvMoneyBalance;
    this.mTvTxRule = mTvTxRule;
    this.mTvWxTip = mTvWxTip;
    this.mTvZfbTip = mTvZfbTip;
  }

  public static ActivityMyWalletTxBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which may be null. With attachToRoot false, the
    // caller adds the returned root to a parent itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyWalletTxBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // inflateInternal inflates activity_my_wallet_tx and returns the binding for the new tree,
    // typed by the type argument.
    return ViewDataBinding.<ActivityMyWalletTxBinding>inflateInternal(inflater, R.layout.activity_my_wallet_tx, root, attachToRoot, component);
  }

  public static ActivityMyWalletTxBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyWalletTxBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates with no parent, so the root's XML layout attributes take no effect until the view
    // joins a container.
    return ViewDataBinding.<ActivityMyWalletTxBinding>inflateInternal(inflater, R.layout.activity_my_wallet_tx, null, false, component);
  }

  /**
   * The view passed must be the root of an inflated activity_my_wallet_tx layout.
   */
  public static ActivityMyWalletTxBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyWalletTxBinding bind(View view, Object component) {
    // Narrows the result of ViewDataBinding.bind for this layout id to this type.
    return (ActivityMyWalletTxBinding)bind(component, view, R.layout.activity_my_wallet_tx);
  }
}
