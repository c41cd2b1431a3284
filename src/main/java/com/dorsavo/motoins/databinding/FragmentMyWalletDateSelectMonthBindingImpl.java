/*
 * Implements the month binding by mapping views by id into the inherited fields and tracking a
 * single dirty flag. The public constructor collects six views with mapBindings. The private
 * constructor stores them, clears the root's tag and calls invalidateAll to schedule a first pass.
 * The layout has no variables and no observed fields, so setVariable, onFieldChange and
 * executeBindings only do bookkeeping: the flag is set to 1 on invalidation and returns to 0 when
 * the pass runs.
 */
package com.dorsavo.motoins.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorsavo.motoins.R;

public class FragmentMyWalletDateSelectMonthBindingImpl extends FragmentMyWalletDateSelectMonthBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, which is
     * why mapBindings is given a size of 6.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Starts at -1 (every bit set), so the binding already counts as pending before the
     * constructor's invalidateAll runs; 0 means there is nothing to do.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final android.widget.ScrollView mboundView0;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.m_iv_left, 1);
        sViewsWithIds.put(R.id.m_tv_time, 2);
        sViewsWithIds.put(R.id.m_iv_right, 3);
        sViewsWithIds.put(R.id.m_lin_month_container, 4);
        sViewsWithIds.put(R.id.m_tv_submit, 5);
    }

    public FragmentMyWalletDateSelectMonthBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentMyWalletDateSelectMonthBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Slots follow sViewsWithIds, not the parameter order. For example, mIvRight comes from
        // slot 3 and mTvTime from slot 2, so both lists must change together.
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (com.dorsavo.motoins.widget.LinearLineWrapLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the layout marker tag on the root ScrollView. setRootTag then stores this binding
        // on the root, so DataBindingUtil.getBinding can find it from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Guards the flags against invalidation and execution running at the same time.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so every id is reported as accepted and nothing is
        // stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flag, because there are no expressions to write into the views. Trace:
        // the field starts at -1, invalidateAll sets it to 1, this pass sets it to 0, and
        // hasPendingBindings then returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
