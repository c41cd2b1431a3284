/*
 * Turns an inflated root view into typed handles for its 23 id-bearing views. The public
 * constructor walks the root once with mapBindings, which fills a 24-slot array using the id table
 * built in the static block; the private constructor then casts each slot to its widget type and
 * passes the views up to LayoutEventDetailTopBinding. No data variables are bound, so the only
 * mutable state is mDirtyFlags: invalidateAll sets it, hasPendingBindings reads it and
 * executeBindings clears it, each under the object's lock. Construction ends with invalidateAll,
 * so a new binding reports pending work until its first rebind runs.
 */
package com.dorsavo.motoins.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorsavo.motoins.R;

public class LayoutEventDetailTopBindingImpl extends LayoutEventDetailTopBinding  {

    /**
     * Null because the layout pulls in no included layouts, so mapBindings has nothing to place
     * through this table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
        // slots run from 1 to 23, and each one must match the cast at the same index in the
        // private constructor, or construction fails with a ClassCastException.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_head_img1, 1);
        sViewsWithIds.put(R.id.iv_head_img2, 2);
        sViewsWithIds.put(R.id.iv_head_img3, 3);
        sViewsWithIds.put(R.id.lin_event_person_container, 4);
        sViewsWithIds.put(R.id.lin_event_person_registration_end, 5);
        sViewsWithIds.put(R.id.lin_event_person_registration_ing, 6);
        sViewsWithIds.put(R.id.m_iv_event_img_top, 7);
        sViewsWithIds.put(R.id.m_lin_event_tag_container, 8);
        sViewsWithIds.put(R.id.m_tv_edit_time, 9);
        sViewsWithIds.put(R.id.m_tv_event_look_count, 10);
        sViewsWithIds.put(R.id.m_tv_event_share_count, 11);
        sViewsWithIds.put(R.id.m_tv_event_status, 12);
        sViewsWithIds.put(R.id.m_tv_event_title, 13);
        sViewsWithIds.put(R.id.m_tv_sign_up_cancel1, 14);
        sViewsWithIds.put(R.id.tv_event_cancel, 15);
        sViewsWithIds.put(R.id.tv_event_person_all, 16);
        sViewsWithIds.put(R.id.tv_event_person_registration_end, 17);
        sViewsWithIds.put(R.id.tv_event_person_registration_ing, 18);
        sViewsWithIds.put(R.id.tv_interaction, 19);
        sViewsWithIds.put(R.id.tv_registration, 20);
        sViewsWithIds.put(R.id.tv_registration_detail, 21);
        sViewsWithIds.put(R.id.tv_registration_end, 22);
        sViewsWithIds.put(R.id.tv_registration_success, 23);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;

    public LayoutEventDetailTopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 24: the root at index 0 plus the 23 views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the slots that mapBindings filled. The arguments must follow the superclass
     * constructor's parameter order. The leading 0 is the count of local observable fields, and it
     * is 0 because this binding watches none.
     */
    private LayoutEventDetailTopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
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
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        // Clears the tag left on the root view. setRootTag then stores this binding on the root so
        // it can be found again from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and asks for a rebind, so hasPendingBindings returns true from
        // construction until executeBindings has run once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is ever used, because no variables are bound; setting it alone is
                // enough to make hasPendingBindings return true.
                mDirtyFlags = 0x1L;
        }
        // Runs outside the lock; requestRebind asks the base class to schedule executeBindings
        // instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that invalidateAll and executeBindings hold when
        // they write them, so a change made on another thread is seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and true is returned for every id and value, null included.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change notice ever leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so running the bindings only clears the flags;
            // after this hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
