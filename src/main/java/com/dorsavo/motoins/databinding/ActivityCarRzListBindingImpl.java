/*
 * Concrete binding for ActivityCarRzListBinding: mapBindings fills a 5-slot array from the root
 * and sViewsWithIds, and the constructor casts slots 1 to 4 into the superclass fields. The root
 * LinearLayout at slot 0 is kept privately only to clear its tag. No observables are tracked, so
 * the only state is one dirty bit, set by invalidateAll and cleared by executeBindings.
 */
package com.dorsavo.motoins.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityCarRzListBindingImpl extends ActivityCarRzListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no includes, so the include table is null.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dorsavo.motoins.R.id.m_action_bar, 1);
        sViewsWithIds.put(com.dorsavo.motoins.R.id.m_swipe_refresh_layout, 2);
        sViewsWithIds.put(com.dorsavo.motoins.R.id.m_recycler_view, 3);
        sViewsWithIds.put(com.dorsavo.motoins.R.id.m_lin_rz_btn_add_container, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCarRzListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root at 0 and the four views with ids at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityCarRzListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields. The casts follow the superclass parameter order; mRecyclerView, for
        // example, takes slot 3, the m_recycler_view view.
        super(bindingComponent, root, 0
            , (com.dorsavo.motoins.widget.TitleBar) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (com.dorsavo.motoins.widget.MyRecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's binding tag, then setRootTag stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Single flag 0; hasPendingBindings is true from here until executeBindings clears
                // it.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing bound by expression, a pass only resets the flags.
            mDirtyFlags = 0;
        }
    }

    // The layout declares no variables; every id is accepted.
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
