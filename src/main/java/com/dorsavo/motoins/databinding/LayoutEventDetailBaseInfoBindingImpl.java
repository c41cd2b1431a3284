/*
 * Maps the inflated layout_event_detail_base_info views into the binding and records whether a
 * rebind is pending. The static id table gives each view its slot in the array that mapBindings
 * fills. The constructor hands slots 1 to 18 to the base class in order and keeps slot 0 as the
 * root. With no variables and no observed fields, a rebind only clears mDirtyFlags: invalidateAll
 * sets flag 0, requestRebind schedules executeBindings, and executeBindings resets the word to
 * zero.
 */
package com.dorsavo.motoins.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorsavo.motoins.R;

public class LayoutEventDetailBaseInfoBindingImpl extends LayoutEventDetailBaseInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings gets null for them.
        sIncludes = null;
        // Slot numbers must match the constructor's reads. For example, m_lin_event_yw_container
        // at 1 becomes the LinearLayout argument, and m_tv_yw_sum_insured at 18 becomes the last
        // TextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.m_lin_event_yw_container, 1);
        sViewsWithIds.put(R.id.m_tv_contact_name, 2);
        sViewsWithIds.put(R.id.m_tv_contact_phone, 3);
        sViewsWithIds.put(R.id.m_tv_detail_to_yw, 4);
        sViewsWithIds.put(R.id.m_tv_event_address, 5);
        sViewsWithIds.put(R.id.m_tv_event_address_gather, 6);
        sViewsWithIds.put(R.id.m_tv_event_sponsor, 7);
        sViewsWithIds.put(R.id.m_tv_event_theme, 8);
        sViewsWithIds.put(R.id.m_tv_event_time_end, 9);
        sViewsWithIds.put(R.id.m_tv_event_time_gather, 10);
        sViewsWithIds.put(R.id.m_tv_event_time_start, 11);
        sViewsWithIds.put(R.id.m_tv_event_yw_none, 12);
        sViewsWithIds.put(R.id.m_tv_max_person_count, 13);
        sViewsWithIds.put(R.id.m_tv_sign_up_money, 14);
        sViewsWithIds.put(R.id.m_tv_sign_up_time_end, 15);
        sViewsWithIds.put(R.id.m_tv_yw_day, 16);
        sViewsWithIds.put(R.id.m_tv_yw_name, 17);
        sViewsWithIds.put(R.id.m_tv_yw_sum_insured, 18);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;

    public LayoutEventDetailBaseInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 19: the root at index 0 plus the 18 views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private LayoutEventDetailBaseInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so the base class keeps no observers for this binding.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        // The root's layout tag is cleared, and setRootTag then links the root view to this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called after every field is set, to schedule the first pass.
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
        // Returns true for every id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags. No view is written here, so views keep whatever the calling
            // code puts on them.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
