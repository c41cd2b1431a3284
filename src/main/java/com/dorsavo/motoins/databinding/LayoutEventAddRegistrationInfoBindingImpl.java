/*
 * Binds the add-registration layout, whose root holds one included layout_event_yw_info binding
 * and sixteen views with ids, and tracks when a rebind is due. mapBindings fills an 18-slot array
 * from the two static tables, and the private constructor casts each slot to its view type for the
 * base class. The only state is one dirty-flag word, read and written under the instance lock.
 * invalidateAll and changes arriving for local field 0 set bits in it, hasPendingBindings reads it
 * and also asks the include, and executeBindings clears it and then runs the include's bindings.
 */
package com.dorsavo.motoins.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dorsavo.motoins.BR;
import com.dorsavo.motoins.R;

public class LayoutEventAddRegistrationInfoBindingImpl extends LayoutEventAddRegistrationInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 18 slots: slot 0 is the root, slots 1 to 1 are the included layouts, which sit directly
        // inside the root, and the views with ids follow.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"layout_event_yw_info"},
            new int[] {1},
            new int[] {R.layout.layout_event_yw_info});
        // Maps each view id to its slot, and the number must match the index the private
        // constructor casts. For example, m_et_contact_name is put at 2 and read back as the
        // EditText in bindings[2]. A mismatch would pass the wrong view or fail the cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.m_et_contact_name, 2);
        sViewsWithIds.put(R.id.m_et_contact_phone, 3);
        sViewsWithIds.put(R.id.m_et_event_max_person_count, 4);
        sViewsWithIds.put(R.id.m_et_registration_money, 5);
        sViewsWithIds.put(R.id.m_et_registration_money_des, 6);
        sViewsWithIds.put(R.id.m_iv_registration_money_help, 7);
        sViewsWithIds.put(R.id.m_lin_date_container, 8);
        sViewsWithIds.put(R.id.m_lin_insurance_container, 9);
        sViewsWithIds.put(R.id.m_rb_buy_yw_no, 10);
        sViewsWithIds.put(R.id.m_rb_buy_yw_yes, 11);
        sViewsWithIds.put(R.id.m_rg_buy_yw, 12);
        sViewsWithIds.put(R.id.m_tv_buy_yw_detail, 13);
        sViewsWithIds.put(R.id.m_tv_date, 14);
        sViewsWithIds.put(R.id.m_tv_date_des, 15);
        sViewsWithIds.put(R.id.m_tv_event_registration_time_end, 16);
        sViewsWithIds.put(R.id.m_tv_fee_des, 17);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;

    /**
     * mapBindings walks the root view once and returns the filled array that the private
     * constructor takes apart.
     */
    public LayoutEventAddRegistrationInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private LayoutEventAddRegistrationInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field, one per included binding, numbered 0 to 0 as in onFieldChange.
        super(bindingComponent, root, 1
            , (com.dorsavo.motoins.databinding.LayoutEventYwInfoBinding) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioGroup) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            );
        // Slot 0 is the root. Its layout tag is cleared after mapping, and setRootTag links the
        // root view to this binding so it can be looked up from the view later.
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, so every view field is assigned before the first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is flag 1, a full rebind. The include flags are not set here because each
                // include is invalidated directly below.
                mDirtyFlags = 0x2L;
        }
        // Marks the include fully dirty too, so both bind on the next pass. requestRebind then
        // schedules executeBindings instead of running it at once.
        layoutEventYwInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock pairs with the writers of mDirtyFlags. A zero word only means nothing is
        // pending if the include is also clean, which is checked next.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutEventYwInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every call returns true and stores nothing, so passing any variable id has no effect on
        // the views.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the include observes with the same owner as this binding.
        layoutEventYwInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the include. Any other id returns false and leaves the flags unchanged.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutEventYwInfo((com.dorsavo.motoins.databinding.LayoutEventYwInfoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutEventYwInfo(LayoutEventYwInfoBinding LayoutEventYwInfo, int fieldId) {
        // Only a change to all fields of the include (BR._all) marks this binding dirty.
        if (fieldId == BR._all) {
            // Flag 0 is OR-ed in, so a pending full rebind is kept: 0x2L becomes 0x3L. Returning
            // true makes the base class request a rebind.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the include runs, so a change reported during binding sets
            // a bit again instead of being lost.
            mDirtyFlags = 0;
        }
        // Runs the include's pending bindings; this layout writes no views of its own.
        executeBindingsOn(layoutEventYwInfo);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutEventYwInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
