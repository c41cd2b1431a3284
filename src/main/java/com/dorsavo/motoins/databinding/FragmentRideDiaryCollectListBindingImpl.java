/*
 * Maps the collect-list layout's views into the binding's fields and tracks one dirty flag. The
 * root SwipeRefreshLayout is slot 0 of the mapped array and also becomes the mSwipeRefreshLayout
 * field, so no separate root field is kept. With no variables or observed fields, each rebind pass
 * only clears the flag.
 */
package com.dorsavo.motoins.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorsavo.motoins.R;

public class FragmentRideDiaryCollectListBindingImpl extends FragmentRideDiaryCollectListBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * m_recycler_view is slot 1 and m_data_load_layout is slot 2. The root fills slot 0, which
     * gives the size 3 used in the public constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * -1 sets every bit, so a pass counts as pending from construction onward.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.m_recycler_view, 1);
        sViewsWithIds.put(R.id.m_data_load_layout, 2);
    }

    public FragmentRideDiaryCollectListBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentRideDiaryCollectListBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Slot 2 goes to the first parameter and slot 0 to the last, because the parameters follow
        // field names while the slots follow sViewsWithIds.
        super(bindingComponent, root, 0, (com.dorsavo.motoins.widget.DataLoadingLayout) bindings[2]
            , (com.dorsavo.motoins.widget.MyRecyclerView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            );
        // The root is reached through the field here, since slot 0 was handed to the superclass as
        // mSwipeRefreshLayout. Its marker tag is cleared before setRootTag stores this binding on
        // it.
        this.mSwipeRefreshLayout.setTag(null);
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
        // Reports any id as set, because there are no variables to hold.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // A pass has no expressions to apply, so it only moves the flag from 1 back to 0.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
