/*
 * Builds the concrete binding for activity_creep_point_city: one mapBindings pass fills a six-slot
 * array, the five id-bearing views go to the parent's fields, and the root LinearLayout stays in a
 * private field. The layout has no variables, so binding work reduces to flag keeping.
 * invalidateAll sets a bit and requests a rebind. executeBindings clears the bit.
 * hasPendingBindings reports true until that clear runs.
 */
package com.dorsavo.motoins.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorsavo.motoins.R;

public class ActivityCreepPointCityBindingImpl extends ActivityCreepPointCityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts are declared, so no nested bindings are created.
        sIncludes = null;
        // Slot 0 is the root, so ids take slots 1 to 5; the province list is slot 2 and the city
        // list is slot 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.m_iv_cancel, 1);
        sViewsWithIds.put(R.id.m_recycler_view_province, 2);
        sViewsWithIds.put(R.id.m_recycler_view_city, 3);
        sViewsWithIds.put(R.id.m_iv_reset, 4);
        sViewsWithIds.put(R.id.m_tv_submit, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCreepPointCityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, matching the root plus the five ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityCreepPointCityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent expects city before province, so bindings[3] (city) is passed ahead of
        // bindings[2] (province); mIvReset comes from slot 4 and mTvSubmit from slot 5.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the marker tag used while mapping; setRootTag then ties this binding to the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts dirty so that a first binding pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag because no variables exist; any nonzero value counts as
                // pending.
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
        // Every variable id is accepted and the value is ignored, since the layout declares none.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (count 0), so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags is all there is to do; no view properties are set from
            // expressions.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
