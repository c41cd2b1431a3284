/*
 * Turns the creep point list layout into typed view references. The constructor asks mapBindings
 * to fill a 13-slot array, using the static id table to place each view that has an id, and then
 * hands slots 1 to 12 to the parent constructor as fields. No variables or observables are bound,
 * so the dirty flag only records that a rebind was requested, and executeBindings just clears it.
 */
package com.dorsavo.motoins.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorsavo.motoins.R;

public class ActivityCreepPointListBindingImpl extends ActivityCreepPointListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each entry maps a view id to its slot in the array that mapBindings fills. Slot 0 is
        // kept for the root, so numbering starts at 1, and the 13 passed to mapBindings is this
        // highest slot plus one.
        sViewsWithIds.put(R.id.m_action_bar, 1);
        sViewsWithIds.put(R.id.m_swipe_refresh_layout, 2);
        sViewsWithIds.put(R.id.m_lin_filter_city_container, 3);
        sViewsWithIds.put(R.id.m_tv_filter_city, 4);
        sViewsWithIds.put(R.id.m_lin_filter_recommend_container, 5);
        sViewsWithIds.put(R.id.m_tv_filter_recommend, 6);
        sViewsWithIds.put(R.id.m_lin_filter_value_container, 7);
        sViewsWithIds.put(R.id.m_tv_filter_value_clear, 8);
        sViewsWithIds.put(R.id.m_fl_map_container, 9);
        sViewsWithIds.put(R.id.m_map_view, 10);
        sViewsWithIds.put(R.id.m_recycler_view, 11);
        sViewsWithIds.put(R.id.m_data_load_layout, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCreepPointListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityCreepPointListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must agree with the slot numbers in the table above. For example,
        // R.id.m_map_view was put at 10, so bindings[10] is cast to MapView. A layout change that
        // moves a view must update both places. The 0 is the count of observed local fields.
        super(bindingComponent, root, 0
            , (com.dorsavo.motoins.widget.TitleBar) bindings[1]
            , (com.dorsavo.motoins.widget.DataLoadingLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (com.dorsavo.motoins.widget.LinearLineWrapLayout) bindings[7]
            , (com.baidu.mapapi.map.MapView) bindings[10]
            , (com.dorsavo.motoins.widget.MyRecyclerView) bindings[11]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag lets the root view be mapped back to this binding. invalidateAll then sets
        // the single dirty bit and schedules the first executeBindings.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
