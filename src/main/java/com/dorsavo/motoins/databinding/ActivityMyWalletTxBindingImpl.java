/*
 * Connects ActivityMyWalletTxBinding to an inflated tree. sViewsWithIds assigns slots 1 to 16 to
 * the layout's view ids, mapBindings fills a 17-slot array with the root LinearLayout in slot 0,
 * and the private constructor casts each slot into its base field. With no observable fields, the
 * dirty flag only records whether the pending rebind has run. It is set to 0x1L at construction
 * and cleared by executeBindings, always under synchronized(this).
 */
package com.dorsavo.motoins.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorsavo.motoins.R;

public class ActivityMyWalletTxBindingImpl extends ActivityMyWalletTxBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // For example, m_et_tx_money maps to 13, so bindings[13] is cast to EditText and becomes
    // mEtTxMoney.
    sViewsWithIds.put(R.id.m_action_bar, 1);
    sViewsWithIds.put(R.id.m_lin_tx_wx_container, 2);
    sViewsWithIds.put(R.id.m_tv_wx_tip, 3);
    sViewsWithIds.put(R.id.m_iv_select_wx, 4);
    sViewsWithIds.put(R.id.m_lin_tx_zfb_container, 5);
    sViewsWithIds.put(R.id.m_tv_zfb_tip, 6);
    sViewsWithIds.put(R.id.m_iv_select_zfb, 7);
    sViewsWithIds.put(R.id.m_lin_zfb_info_container, 8);
    sViewsWithIds.put(R.id.m_lin_zfb_account_container, 9);
    sViewsWithIds.put(R.id.m_lin_zfb_add_container, 10);
    sViewsWithIds.put(R.id.m_lin_wx_info_container, 11);
    sViewsWithIds.put(R.id.m_et_wx_name, 12);
    sViewsWithIds.put(R.id.m_et_tx_money, 13);
    sViewsWithIds.put(R.id.m_tv_money_balance, 14);
    sViewsWithIds.put(R.id.m_tv_tx_rule, 15);
    sViewsWithIds.put(R.id.m_btn_tx, 16);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public ActivityMyWalletTxBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 17 is the largest slot, 16, plus one for the root in slot 0. It must exceed every index in
    // sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  private ActivityMyWalletTxBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the base field order, not the slot order: slot 16 comes second because
    // mBtnTx sorts right after mActionBar.
    super(bindingComponent, root, 0
        , (com.dorsavo.motoins.widget.TitleBar) bindings[1]
        , (android.widget.TextView) bindings[16]
        , (android.widget.EditText) bindings[13]
        , (android.widget.EditText) bindings[12]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[6]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's plain tag before setRootTag records this binding on the root for later
    // lookup from the view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Schedules the first executeBindings, which only resets the flag.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 is the only flag, so it is assigned directly.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Nonzero means a rebind requested by invalidateAll has not yet run.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No field ids are handled because the local field count passed to the base constructor is 0.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Resets the flag so that hasPendingBindings reports false; no view is updated.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
