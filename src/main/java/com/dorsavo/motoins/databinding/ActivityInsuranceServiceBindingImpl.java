/*
 * Concrete binding for activity_insurance_service with no variables and no observed fields. One
 * mapBindings pass fills 7 slots, which the private constructor casts and gives to the parent.
 * After that, only mDirtyFlags changes, under the instance lock.
 */
package com.dorsavo.motoins.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorsavo.motoins.R;

public class ActivityInsuranceServiceBindingImpl extends ActivityInsuranceServiceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.m_action_bar, 1);
        sViewsWithIds.put(R.id.m_lin_insurance_service_container, 2);
        sViewsWithIds.put(R.id.m_iv_number_remark, 3);
        sViewsWithIds.put(R.id.m_et_remark, 4);
        sViewsWithIds.put(R.id.m_tv_total_money, 5);
        sViewsWithIds.put(R.id.m_tv_submit, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityInsuranceServiceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityInsuranceServiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the slot map. R.id.m_et_remark is at 4, so bindings[4] becomes the
        // EditText mEtRemark.
        super(bindingComponent, root, 0
            , (com.dorsavo.motoins.widget.TitleBar) bindings[1]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty right away, so a first binding pass is scheduled as soon as the
        // object exists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // No field is observed, since 0 was passed as the count, so no change is ever reported.
        return false;
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x1. Either
     * value is nonzero, meaning a rebind is pending.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
