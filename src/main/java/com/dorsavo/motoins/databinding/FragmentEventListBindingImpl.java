/*
 * Binds the twelve id views of a layout, from a Banner to two TextViews, to the parent binding.
 * The public constructor has mapBindings gather the root and those views. The private constructor
 * casts slots 1 to 12 into the parent's parameters in order and keeps slot 0 as the root.
 * invalidateAll finishes construction by setting the dirty flag and requesting a rebind. After
 * construction, every access to mDirtyFlags is synchronized on the binding, and executeBindings
 * only resets it because no variables or fields are bound.
 */
package com.dorsavo.motoins.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorsavo.motoins.R;

public class FragmentEventListBindingImpl extends FragmentEventListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids are numbered 1 to 12 in the parent's parameter order; for example, m_rg_type takes
        // slot 7, so the RadioGroup cast reads bindings[7].
        sViewsWithIds.put(R.id.m_banner, 1);
        sViewsWithIds.put(R.id.m_data_load_layout, 2);
        sViewsWithIds.put(R.id.m_rb_type_all, 3);
        sViewsWithIds.put(R.id.m_rb_type_end, 4);
        sViewsWithIds.put(R.id.m_rb_type_ing, 5);
        sViewsWithIds.put(R.id.m_recycler_view, 6);
        sViewsWithIds.put(R.id.m_rg_type, 7);
        sViewsWithIds.put(R.id.m_rl_banner_container, 8);
        sViewsWithIds.put(R.id.m_scroll_view, 9);
        sViewsWithIds.put(R.id.m_swipe_refresh_layout, 10);
        sViewsWithIds.put(R.id.m_tv_event_add, 11);
        sViewsWithIds.put(R.id.m_tv_my_event, 12);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;

    public FragmentEventListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 13: the root at index 0 plus the 12 views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentEventListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[1]
            , (com.dorsavo.motoins.widget.DataLoadingLayout) bindings[2]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[5]
            , (com.dorsavo.motoins.widget.MyRecyclerView) bindings[6]
            , (android.widget.RadioGroup) bindings[7]
            , (com.dorsavo.motoins.widget.RoundRectLayout) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        // Clears the root's tag after mapBindings has read it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single flag listed in the mapping below; it replaces the all-ones
                // value the field starts with.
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
        boolean variableSet = true;
            // No variable is handled; the value is dropped and true is returned.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply, so the pass just zeroes the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
