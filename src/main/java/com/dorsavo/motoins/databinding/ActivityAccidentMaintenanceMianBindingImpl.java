/*
 * Binds the accident maintenance layout. It records each view id's slot, fills a fifteen-slot
 * array through mapBindings, and passes the views to the parent constructor in that constructor's
 * parameter order. One dirty-flag bit tracks pending work. invalidateAll sets it and requests a
 * rebind, and executeBindings clears it without writing to any view.
 */
package com.dorsavo.motoins.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorsavo.motoins.R;

public class ActivityAccidentMaintenanceMianBindingImpl extends ActivityAccidentMaintenanceMianBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots run from 1 to 14 in the order listed. Slot 0 holds the root LinearLayout, so the
        // array needs fifteen entries.
        sViewsWithIds.put(R.id.m_action_bar, 1);
        sViewsWithIds.put(R.id.m_swipe_refresh_layout, 2);
        sViewsWithIds.put(R.id.m_scroll_view, 3);
        sViewsWithIds.put(R.id.m_iv_accident_menu1, 4);
        sViewsWithIds.put(R.id.m_iv_accident_menu2, 5);
        sViewsWithIds.put(R.id.m_tv_accident_menu2_count, 6);
        sViewsWithIds.put(R.id.m_iv_accident_menu3, 7);
        sViewsWithIds.put(R.id.m_v_accident_menu3_space, 8);
        sViewsWithIds.put(R.id.m_iv_accident_menu4, 9);
        sViewsWithIds.put(R.id.m_rg_order_filter, 10);
        sViewsWithIds.put(R.id.m_rb_sort, 11);
        sViewsWithIds.put(R.id.m_rb_new, 12);
        sViewsWithIds.put(R.id.m_rb_distance, 13);
        sViewsWithIds.put(R.id.m_recycler_view, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAccidentMaintenanceMianBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 15 here must be one more than the highest slot number above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityAccidentMaintenanceMianBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indices are not in ascending order because they follow the parent constructor's
        // parameters. For example, slots 13, 12 and 11 feed mRbDistance, mRbNew and mRbSort.
        super(bindingComponent, root, 0
            , (com.dorsavo.motoins.widget.TitleBar) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[11]
            , (com.dorsavo.motoins.widget.MyRecyclerView) bindings[14]
            , (android.widget.RadioGroup) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty right after construction so that the first rebind request has
        // work to do.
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
            // Any nonzero flag counts as pending, including the all-ones starting value.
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
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
