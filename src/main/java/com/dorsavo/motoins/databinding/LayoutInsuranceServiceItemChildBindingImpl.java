/*
 * Concrete binding for layout_insurance_service_item_child. A static table gives each of fifteen
 * view ids a fixed slot, ViewDataBinding.mapBindings walks the inflated tree into a sixteen-slot
 * array, and the private constructor casts each slot to the type the parent expects. The layout
 * binds no variables and observes no fields, so rebinding is only bookkeeping: invalidateAll sets
 * dirty bit 0 and requests a rebind, executeBindings clears the bits, and hasPendingBindings
 * reports whether any bit is still set. Every read and write of mDirtyFlags in these methods
 * happens under the binding's own lock.
 */
package com.dorsavo.motoins.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorsavo.motoins.R;

public class LayoutInsuranceServiceItemChildBindingImpl extends LayoutInsuranceServiceItemChildBinding  {

    /**
     * Null, so mapBindings has no included layouts to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slots in the bindings array; slot 0 is reserved for the
        // root, so the numbering starts at 1.
        sViewsWithIds = new SparseIntArray();
        // Example: the view with id et_bak_user_name lands in bindings[1], which the private
        // constructor casts to EditText and passes as the first view argument.
        sViewsWithIds.put(R.id.et_bak_user_name, 1);
        sViewsWithIds.put(R.id.et_bank_name, 2);
        sViewsWithIds.put(R.id.et_bank_no, 3);
        sViewsWithIds.put(R.id.et_edit_content_new, 4);
        sViewsWithIds.put(R.id.et_edit_content_old, 5);
        sViewsWithIds.put(R.id.et_id_card, 6);
        sViewsWithIds.put(R.id.et_name, 7);
        sViewsWithIds.put(R.id.et_phone, 8);
        sViewsWithIds.put(R.id.iv_checked, 9);
        sViewsWithIds.put(R.id.lin_bank_info_container, 10);
        sViewsWithIds.put(R.id.lin_car_owner_info_container, 11);
        sViewsWithIds.put(R.id.lin_edit_content_container, 12);
        sViewsWithIds.put(R.id.lin_edit_content_old_container, 13);
        sViewsWithIds.put(R.id.lin_item_name_container, 14);
        sViewsWithIds.put(R.id.tv_item_name, 15);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;

    public LayoutInsuranceServiceItemChildBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 16: the root at index 0 plus the 15 views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * bindings comes from mapBindings, so its order follows sViewsWithIds, not the order of the
     * views in the layout.
     */
    private LayoutInsuranceServiceItemChildBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 is the local field count, because nothing is observed; slots 1 to 15 are cast in the
        // parent's parameter order, so a change to the id table must be matched here.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            );
        // Slot 0 holds the root view.
        this.mboundView0 = (android.view.View) bindings[0];
        // Clears the root's plain tag after mapping, so code that reads getTag on the root sees
        // null.
        this.mboundView0.setTag(null);
        // Stores this binding on the root under a keyed tag, so it can be looked up again from
        // that view.
        setRootTag(root);
        // Marks the binding dirty and schedules executeBindings, so the first pass runs later
        // instead of inside the constructor.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this layout defines, so invalidating sets just that bit;
                // doing so also replaces the all-ones starting value of mDirtyFlags.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock; it schedules executeBindings instead of running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, so this stays true from construction or invalidateAll until
            // executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so every id is accepted, the value is ignored, and true is
        // reported for each.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no field is observed, so there is never a change to
        // handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No value is applied to any view; clearing the bits only ends the pending state that
            // hasPendingBindings reports.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
