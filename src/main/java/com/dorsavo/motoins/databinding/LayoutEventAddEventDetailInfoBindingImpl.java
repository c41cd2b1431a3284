/*
 * Binds the event-detail layout's root and thirteen id-bearing views to the fields declared by its
 * parent class. The static block fixes each id's slot, and mapBindings fills the array from the
 * view tree. The private constructor casts each slot and passes it up in parameter order. No
 * variables or observable fields exist, so executeBindings only resets the dirty flag that
 * invalidateAll sets. Every read and write of that flag happens under the object's lock.
 */
package com.dorsavo.motoins.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorsavo.motoins.R;

public class LayoutEventAddEventDetailInfoBindingImpl extends LayoutEventAddEventDetailInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The 13 ids take slots 1 to 13 in the parent constructor's order: the two image
        // containers, the attention and content edit texts, four image views, their four delete
        // text views, then the import-template text view.
        sViewsWithIds.put(R.id.fl_img3_container, 1);
        sViewsWithIds.put(R.id.fl_img4_container, 2);
        sViewsWithIds.put(R.id.m_et_event_attention, 3);
        sViewsWithIds.put(R.id.m_et_event_content, 4);
        sViewsWithIds.put(R.id.m_iv_event_img1, 5);
        sViewsWithIds.put(R.id.m_iv_event_img2, 6);
        sViewsWithIds.put(R.id.m_iv_event_img3, 7);
        sViewsWithIds.put(R.id.m_iv_event_img4, 8);
        sViewsWithIds.put(R.id.m_tv_event_img1_del, 9);
        sViewsWithIds.put(R.id.m_tv_event_img2_del, 10);
        sViewsWithIds.put(R.id.m_tv_event_img3_del, 11);
        sViewsWithIds.put(R.id.m_tv_event_img4_del, 12);
        sViewsWithIds.put(R.id.m_tv_import_template, 13);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;

    public LayoutEventAddEventDetailInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 14: the root at index 0 plus the 13 views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private LayoutEventAddEventDetailInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first two slots are cast only to View, matching the parent fields, so any view class
        // under those ids is accepted.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        // Clears the layout tag mapBindings used on the root, then setRootTag stores this binding
        // on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Comes last, so the rebind it requests happens only after every view field has been
        // assigned.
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
            // Returns true from construction until executeBindings has cleared the flag to 0.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
