/*
 * Implements the year binding by finding the wheel and the submit text inside a LinearLayout root
 * and keeping one dirty flag. mapBindings fills a three-slot array. The private constructor casts
 * the slots into the fields and requests a first pass through invalidateAll. There are no
 * variables or observed fields, so a pass only clears the flag.
 */
package com.dorsavo.motoins.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorsavo.motoins.R;

public class FragmentMyWalletDateSelectYearBindingImpl extends FragmentMyWalletDateSelectYearBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * wheel_view_year goes to slot 1 and tv_submit to slot 2. Slot 0 is the root, so the array
     * size is 3.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * -1 leaves every bit set, so the binding counts as pending from the moment the field is
     * initialised.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.wheel_view_year, 1);
        sViewsWithIds.put(R.id.tv_submit, 2);
    }

    public FragmentMyWalletDateSelectYearBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentMyWalletDateSelectYearBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // tvSubmit comes from slot 2 and wheelViewYear from slot 1, which reverses the
        // constructor's parameter order.
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[2]
            , (com.dorsavo.motoins.widget.wheel.WheelVerticalView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the layout marker tag from the root before setRootTag registers this binding on
        // it.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id without storing anything, because the layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting to 0 makes hasPendingBindings return false until invalidateAll sets the flag
        // to 1 again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
