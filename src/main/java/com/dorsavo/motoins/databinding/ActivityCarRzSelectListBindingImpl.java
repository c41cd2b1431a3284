/*
 * Concrete binding for ActivityCarRzSelectListBinding, using the same four ids and slot numbers as
 * ActivityCarRzListBindingImpl. mapBindings fills a 5-slot array, and the constructor casts slots
 * 1 to 4 into the superclass fields. The root at slot 0 is kept only to clear its tag. Nothing is
 * observed, and one dirty bit, set by invalidateAll and cleared by executeBindings, drives
 * hasPendingBindings.
 */
package com.dorsavo.motoins.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityCarRzSelectListBindingImpl extends ActivityCarRzSelectListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no include tags, so there is no include table.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dorsavo.motoins.R.id.m_action_bar, 1);
        sViewsWithIds.put(com.dorsavo.motoins.R.id.m_swipe_refresh_layout, 2);
        sViewsWithIds.put(com.dorsavo.motoins.R.id.m_recycler_view, 3);
        sViewsWithIds.put(com.dorsavo.motoins.R.id.m_lin_rz_btn_add_container, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCarRzSelectListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root at 0 and the views with ids at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityCarRzSelectListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, so onFieldChange never reports a change. mSwipeRefreshLayout, for
        // example, takes slot 2, the m_swipe_refresh_layout view.
        super(bindingComponent, root, 0
            , (com.dorsavo.motoins.widget.TitleBar) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (com.dorsavo.motoins.widget.MyRecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's binding tag before this binding is stored on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 0 exists; it keeps hasPendingBindings true until the next pass.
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
            // A pass has no expressions to evaluate, so it just clears the flags.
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
