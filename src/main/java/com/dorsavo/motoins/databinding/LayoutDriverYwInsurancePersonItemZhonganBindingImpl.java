/*
 * Concrete binding for layout_driver_yw_insurance_person_item_zhongan. It has mapBindings fill a
 * twelve-slot array, casts slots 1 to 11 to their declared view types in the order the parent
 * constructor expects, and keeps slot 0 as the root, attaching itself to it. No expressions or
 * variables exist, so the only tracked work is the mDirtyFlags word under the instance lock, which
 * invalidateAll sets to 0x1 and executeBindings clears.
 */
package com.dorsavo.motoins.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorsavo.motoins.R;

public class LayoutDriverYwInsurancePersonItemZhonganBindingImpl extends LayoutDriverYwInsurancePersonItemZhonganBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to the slot that the private constructor reads, and the slots follow the
        // parent's parameter order. For example, m_et_bb_phone goes to slot 6 and becomes
        // mEtBbPhone.
        sViewsWithIds.put(R.id.cb_same_tb, 1);
        sViewsWithIds.put(R.id.iv_bb_del, 2);
        sViewsWithIds.put(R.id.m_et_bb_email, 3);
        sViewsWithIds.put(R.id.m_et_bb_idcard, 4);
        sViewsWithIds.put(R.id.m_et_bb_name, 5);
        sViewsWithIds.put(R.id.m_et_bb_phone, 6);
        sViewsWithIds.put(R.id.m_et_bb_remark, 7);
        sViewsWithIds.put(R.id.m_et_visit_code, 8);
        sViewsWithIds.put(R.id.m_lin_bb_add_container, 9);
        sViewsWithIds.put(R.id.m_lin_visit_code_container, 10);
        sViewsWithIds.put(R.id.m_tv_ocr_bb, 11);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;

    public LayoutDriverYwInsurancePersonItemZhonganBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 12: the root at index 0 plus the 11 views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LayoutDriverYwInsurancePersonItemZhonganBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A view whose class does not match its cast, such as a non-EditText at slot 5, makes
        // construction throw ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        // Clears the root's plain tag after mapping; setRootTag then attaches this binding so that
        // DataBindingUtil.getBinding on the root returns it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used; 0x1 marks everything for the next pass.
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

    /**
     * The layout has no variables; any id and value are ignored, and true is returned.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clearing the flags is the whole pass, since none of the eleven views has a bound expression.
     */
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
