/*
 * Concrete binding for activity_event_tx. This layout has no variables and no observed fields, so
 * rebinding does nothing beyond clearing a dirty flag. The public constructor has mapBindings walk
 * the view tree once into an array whose slots follow sViewsWithIds. The private constructor then
 * hands those slots to the parent as typed fields. mDirtyFlags, guarded by the instance lock, is
 * the only state: invalidateAll sets it, executeBindings clears it and hasPendingBindings reads
 * it.
 */
package com.dorsavo.motoins.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorsavo.motoins.R;

public class ActivityEventTxBindingImpl extends ActivityEventTxBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.m_action_bar, 1);
        sViewsWithIds.put(R.id.m_tv_money_total, 2);
        sViewsWithIds.put(R.id.m_tv_money_insurance, 3);
        sViewsWithIds.put(R.id.m_tv_money_service, 4);
        sViewsWithIds.put(R.id.m_tv_money_tx_max, 5);
        sViewsWithIds.put(R.id.m_et_name, 6);
        sViewsWithIds.put(R.id.m_iv_tx_help, 7);
        sViewsWithIds.put(R.id.m_et_bank_card_no, 8);
        sViewsWithIds.put(R.id.m_et_bank_name, 9);
        sViewsWithIds.put(R.id.m_et_money_tx, 10);
        sViewsWithIds.put(R.id.m_tv_money_tx_max1, 11);
        sViewsWithIds.put(R.id.m_tv_event_tx_rule, 12);
        sViewsWithIds.put(R.id.m_btn_tx, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityEventTxBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityEventTxBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast follows the slot map. For example, R.id.m_btn_tx is stored at 13, so
        // bindings[13] becomes mBtnTx. Zero observed fields are passed because nothing in this
        // layout is observed.
        super(bindingComponent, root, 0
            , (com.dorsavo.motoins.widget.TitleBar) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later bind on that view returns this object
        // instead of mapping the tree again.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means work is pending. After this 0x1, hasPendingBindings is
                // true until executeBindings stores 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // The layout declares no variables, so the value is dropped and true is returned for
            // every id.
            return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
