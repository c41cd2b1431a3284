/*
 * Concrete binding for activity_insurance_person_his_list, which has no variables or observed
 * fields. Construction maps the view tree into an array of 8 slots and passes the typed slots up.
 * Rebinding only toggles mDirtyFlags under the instance lock.
 */
package com.dorsavo.motoins.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorsavo.motoins.R;

public class ActivityInsurancePersonHisListBindingImpl extends ActivityInsurancePersonHisListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.m_tv_close, 2);
        sViewsWithIds.put(R.id.m_tv_title, 3);
        sViewsWithIds.put(R.id.m_tv_confirm, 4);
        sViewsWithIds.put(R.id.m_recycler_view, 5);
        sViewsWithIds.put(R.id.m_foot_loading_view, 6);
        sViewsWithIds.put(R.id.m_data_load_layout, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityInsurancePersonHisListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityInsurancePersonHisListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent constructor, not the slot numbers.
        // R.id.m_data_load_layout sits at slot 7 and is passed second as mDataLoadLayout.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (com.dorsavo.motoins.widget.DataLoadingLayout) bindings[7]
            , (com.dorsavo.motoins.widget.FootLoadingView) bindings[6]
            , (com.dorsavo.motoins.widget.MyRecyclerView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared before setRootTag puts this binding there, so a later bind on
        // the root finds this object.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            return true;
    }

    @Override
    protected void executeBindings() {
        // Nothing to push into views, so the pass just marks the binding clean; hasPendingBindings
        // then returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false reports no change, which matches the 0 observed fields given to the base
        // class.
        return false;
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
