/*
 * Connects ActivityMyWalletBinding to an inflated view tree. A static table gives each view id a
 * slot, mapBindings walks the tree to fill a 47-slot array, and the private constructor casts the
 * slots into the base fields. There are no observable fields (the local field count is 0 and
 * onFieldChange handles no id), so the dirty flag only records whether a scheduled rebind has run.
 * The constructor marks bit 0 and requests a rebind, and executeBindings later clears the flag
 * without writing to any view. Every read and write of mDirtyFlags happens inside
 * synchronized(this).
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

public class ActivityMyWalletBindingImpl extends ActivityMyWalletBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // For example, the view with id m_action_bar lands in bindings[1], which the private
    // constructor casts to TitleBar and passes as mActionBar. If that view's type changes without
    // a matching cast change, construction fails with ClassCastException.
    sViewsWithIds.put(R.id.m_action_bar, 1);
    sViewsWithIds.put(R.id.m_swipe_refresh_layout, 2);
    sViewsWithIds.put(R.id.tv_money_title, 3);
    sViewsWithIds.put(R.id.lin_money_container, 4);
    sViewsWithIds.put(R.id.tv_money, 5);
    sViewsWithIds.put(R.id.tv_tx, 6);
    sViewsWithIds.put(R.id.tv_tx_his_money, 7);
    sViewsWithIds.put(R.id.tv_tx_rule, 8);
    sViewsWithIds.put(R.id.rg_type_container, 9);
    sViewsWithIds.put(R.id.rb_type_all, 10);
    sViewsWithIds.put(R.id.rb_type_in, 11);
    sViewsWithIds.put(R.id.rb_type_out, 12);
    sViewsWithIds.put(R.id.tv_date, 13);
    sViewsWithIds.put(R.id.lin_money_in_total_container, 14);
    sViewsWithIds.put(R.id.tv_order_count_in, 15);
    sViewsWithIds.put(R.id.tv_money_in, 16);
    sViewsWithIds.put(R.id.tv_money_in_unit, 17);
    sViewsWithIds.put(R.id.v_space, 18);
    sViewsWithIds.put(R.id.lin_money_out_total_container, 19);
    sViewsWithIds.put(R.id.tv_order_count_out, 20);
    sViewsWithIds.put(R.id.tv_money_out, 21);
    sViewsWithIds.put(R.id.tv_money_out_unit, 22);
    sViewsWithIds.put(R.id.h_scroll_view, 23);
    sViewsWithIds.put(R.id.lin_type_container, 24);
    sViewsWithIds.put(R.id.lin_type_all_container, 25);
    sViewsWithIds.put(R.id.tv_money_all, 26);
    sViewsWithIds.put(R.id.tv_order_count_all, 27);
    sViewsWithIds.put(R.id.lin_type_yj_container, 28);
    sViewsWithIds.put(R.id.tv_money_in_yj, 29);
    sViewsWithIds.put(R.id.tv_order_count_yj, 30);
    sViewsWithIds.put(R.id.lin_type_red_container, 31);
    sViewsWithIds.put(R.id.tv_money_in_red, 32);
    sViewsWithIds.put(R.id.tv_order_count_red, 33);
    sViewsWithIds.put(R.id.lin_type_jx_container, 34);
    sViewsWithIds.put(R.id.tv_money_in_jx, 35);
    sViewsWithIds.put(R.id.tv_order_count_jx, 36);
    sViewsWithIds.put(R.id.lin_type_refund_container, 37);
    sViewsWithIds.put(R.id.tv_money_out_refund, 38);
    sViewsWithIds.put(R.id.tv_order_count_refund, 39);
    sViewsWithIds.put(R.id.lin_type_tx_container, 40);
    sViewsWithIds.put(R.id.tv_money_out_tx, 41);
    sViewsWithIds.put(R.id.tv_order_count_tx, 42);
    sViewsWithIds.put(R.id.lin_type_sale_container, 43);
    sViewsWithIds.put(R.id.tv_money_out_sale, 44);
    sViewsWithIds.put(R.id.tv_order_count_sale, 45);
    sViewsWithIds.put(R.id.m_recycler_view, 46);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public ActivityMyWalletBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 47 is the slot count: the largest index in sViewsWithIds, 46, plus one for the root in slot
    // 0. It must stay above every index in the table, or mapBindings would write past the end of
    // the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
  }
  private ActivityMyWalletBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The local field count of 0 means no observable fields get listeners. The casts follow the
    // base constructor's parameter order, not slot order; for example, bindings[23],
    // h_scroll_view, comes first because hScrollView is the first field.
    super(bindingComponent, root, 0
        , (android.widget.HorizontalScrollView) bindings[23]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[14]
        , (android.widget.LinearLayout) bindings[19]
        , (android.widget.LinearLayout) bindings[25]
        , (android.widget.LinearLayout) bindings[24]
        , (android.widget.LinearLayout) bindings[34]
        , (android.widget.LinearLayout) bindings[31]
        , (android.widget.LinearLayout) bindings[37]
        , (android.widget.LinearLayout) bindings[43]
        , (android.widget.LinearLayout) bindings[40]
        , (android.widget.LinearLayout) bindings[28]
        , (com.dorsavo.motoins.widget.TitleBar) bindings[1]
        , (com.dorsavo.motoins.widget.MyRecyclerView) bindings[46]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
        , (android.widget.RadioButton) bindings[10]
        , (android.widget.RadioButton) bindings[11]
        , (android.widget.RadioButton) bindings[12]
        , (android.widget.RadioGroup) bindings[9]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[26]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[35]
        , (android.widget.TextView) bindings[32]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[29]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[38]
        , (android.widget.TextView) bindings[44]
        , (android.widget.TextView) bindings[41]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[27]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[36]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[33]
        , (android.widget.TextView) bindings[39]
        , (android.widget.TextView) bindings[45]
        , (android.widget.TextView) bindings[42]
        , (android.widget.TextView) bindings[30]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.view.View) bindings[18]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's plain tag, which mapBindings read. setRootTag then records this binding on
    // the root so that DataBindingUtil can find it from the view later.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty so the first executeBindings runs; here that run only clears the
    // flag.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A plain assignment rather than an OR, because bit 0 is the only flag and it stands for
        // everything.
        mDirtyFlags = 0x1L;
    }
    // Runs outside the lock; requestRebind schedules executeBindings instead of running it at this
    // point.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // A nonzero value means invalidateAll ran after the last executeBindings, or executeBindings
      // has not yet run since construction.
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
    // No cases: with a local field count of 0, no observable field is ever registered, so false,
    // meaning nothing changed, is the only answer.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flags is the whole job. No view is written here, and afterwards
      // hasPendingBindings returns false until invalidateAll runs again.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
