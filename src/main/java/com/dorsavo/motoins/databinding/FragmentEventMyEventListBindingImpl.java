/*
 * Wires the views of fragment_event_my_event_list into the fields of its binding type and keeps a
 * dirty flag that has nothing to apply. Creation maps the view tree once into an array, hands
 * slots 1 to 10 to the parent constructor and marks the binding dirty. A later rebind only clears
 * mDirtyFlags. There are no variables or observed fields, so setVariable, onFieldChange and
 * executeBindings never touch a view.
 */
package com.dorsavo.motoins.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorsavo.motoins.R;

public class FragmentEventMyEventListBindingImpl extends FragmentEventMyEventListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slots in the bindings array. Each slot must match the
        // cast used on that index in the private constructor: for example, R.id.m_recycler_view
        // goes to slot 7, which is read back as MyRecyclerView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.m_data_load_layout, 1);
        sViewsWithIds.put(R.id.m_iv_back_to_top, 2);
        sViewsWithIds.put(R.id.m_rb_type_all, 3);
        sViewsWithIds.put(R.id.m_rb_type_end, 4);
        sViewsWithIds.put(R.id.m_rb_type_ing, 5);
        sViewsWithIds.put(R.id.m_rb_type_temp, 6);
        sViewsWithIds.put(R.id.m_recycler_view, 7);
        sViewsWithIds.put(R.id.m_rg_type, 8);
        sViewsWithIds.put(R.id.m_scroll_view, 9);
        sViewsWithIds.put(R.id.m_swipe_refresh_layout, 10);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;

    public FragmentEventMyEventListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 11: the root at index 0 plus the 10 views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentEventMyEventListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which agrees with onFieldChange always
        // returning false. A view whose real class differs from its cast throws ClassCastException
        // here.
        super(bindingComponent, root, 0
            , (com.dorsavo.motoins.widget.DataLoadingLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[6]
            , (com.dorsavo.motoins.widget.MyRecyclerView) bindings[7]
            , (android.widget.RadioGroup) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[10]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        // The root's plain view tag is cleared, and setRootTag then links this binding to the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests its first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this class sets, and any nonzero value means a rebind is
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind, because no expression writes to any view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
