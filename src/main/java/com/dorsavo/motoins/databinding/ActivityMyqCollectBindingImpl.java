/*
 * Completes the myq-collect binding. One walk of the inflated tree, guided by a table from view id
 * to array slot, finds all twelve views, and the private constructor casts them into the base
 * fields. A single dirty bit tracks whether a rebind is pending: invalidateAll sets it and
 * executeBindings clears it. No view is updated in between, so a rebind has no visible effect
 * beyond that bit.
 */
package com.dorsavo.motoins.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorsavo.motoins.R;

public class ActivityMyqCollectBindingImpl extends ActivityMyqCollectBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots run from 1 to 12 in the same order as the constructor's casts. For example,
        // m_action_bar at slot 1 is cast to TitleBar and m_view_pager at slot 12 to
        // ScrollableViewPager. A slot whose view does not match its cast throws ClassCastException
        // when the binding is built.
        sViewsWithIds.put(R.id.m_action_bar, 1);
        sViewsWithIds.put(R.id.m_iv_creep_point_bottom, 2);
        sViewsWithIds.put(R.id.m_iv_myq_bottom, 3);
        sViewsWithIds.put(R.id.m_iv_route_bottom, 4);
        sViewsWithIds.put(R.id.m_lin_creep_point_container, 5);
        sViewsWithIds.put(R.id.m_lin_myq_container, 6);
        sViewsWithIds.put(R.id.m_lin_route_container, 7);
        sViewsWithIds.put(R.id.m_lin_tab_container, 8);
        sViewsWithIds.put(R.id.m_tv_creep_point_txt, 9);
        sViewsWithIds.put(R.id.m_tv_myq_txt, 10);
        sViewsWithIds.put(R.id.m_tv_route_txt, 11);
        sViewsWithIds.put(R.id.m_view_pager, 12);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;

    /**
     * mapBindings walks root and stores each view whose id appears in sViewsWithIds at its slot,
     * with the root itself at slot 0. Because sIncludes is null, no included layouts are expanded.
     */
    public ActivityMyqCollectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 13: the root at index 0 plus the 12 views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityMyqCollectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dorsavo.motoins.widget.TitleBar) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (com.dorsavo.motoins.widget.ScrollableViewPager) bindings[12]
            );
        // Slot 0 is the root view, kept so its tag can be cleared.
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, so the dirty bit is set only after every field has been assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding defines.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock that invalidateAll and executeBindings write under.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, since the constructor passes 0, so any change
        // reported here is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
