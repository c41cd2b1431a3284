/*
 * Fills the views of the activity_event_sign_up_yw_buy layout, including one nested layout
 * binding, and keeps that nested binding in step with this one. Dirty state sits in a 64-bit mask
 * that uses two bits: 0x1 is set when the include reports a whole change, and 0x2 asks for a full
 * rebind. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each do their
 * own part and then forward to the include, so a caller only handles the outer binding.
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

public class ActivityEventSignUpYwBuyBindingImpl extends ActivityEventSignUpYwBuyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 9 slots: slot 0 is the root, slots 1 to 1 are the included layouts, which sit directly
        // inside the root, and the views with ids follow.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The three arrays run in parallel: the include's tag name, its slot and its layout
        // resource sit at the same position in each.
        sIncludes.setIncludes(0, 
            new String[] {"layout_event_yw_info"},
            new int[] {1},
            new int[] {R.layout.layout_event_yw_info});
        sViewsWithIds = new SparseIntArray();
        // View slots start at 2 because slot 1 is taken by the include.
        sViewsWithIds.put(R.id.m_iv_close, 2);
        sViewsWithIds.put(R.id.m_lin_date_container, 3);
        sViewsWithIds.put(R.id.m_lin_insurance_time_container, 4);
        sViewsWithIds.put(R.id.m_tv_cancel, 5);
        sViewsWithIds.put(R.id.m_tv_date, 6);
        sViewsWithIds.put(R.id.m_tv_date_des, 7);
        sViewsWithIds.put(R.id.m_tv_submit, 8);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;

    public ActivityEventSignUpYwBuyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityEventSignUpYwBuyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field, one per included binding, numbered 0 to 0 as in onFieldChange.
        super(bindingComponent, root, 1
            , (com.dorsavo.motoins.databinding.LayoutEventYwInfoBinding) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        // The root's own tag is cleared first, and then this binding is stored on it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is flag 1, a full rebind. The include flags are not set here because each
                // include is invalidated directly below.
                mDirtyFlags = 0x2L;
        }
        layoutEventYwInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, so a caller who checks only the
        // outer binding still sees the include's state.
        if (layoutEventYwInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the include on the same lifecycle owner as this binding.
        layoutEventYwInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the include. Any other id returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutEventYwInfo((com.dorsavo.motoins.databinding.LayoutEventYwInfoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutEventYwInfo(LayoutEventYwInfoBinding LayoutEventYwInfo, int fieldId) {
        // Only a change to all fields of the include (BR._all) marks this binding dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the caller that the change was taken, which lets it request a
            // rebind.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The flags are cleared under the lock before the include runs. A change reported during
        // the include's pass therefore sets a fresh bit and is not lost.
        executeBindingsOn(layoutEventYwInfo);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutEventYwInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
