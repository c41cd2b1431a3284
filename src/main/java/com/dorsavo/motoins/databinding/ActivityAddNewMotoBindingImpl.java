/*
 * Connects the activity_add_new_moto layout to the view fields of ActivityAddNewMotoBinding. A
 * static table gives each of 22 view ids a slot, mapBindings fills an array from the inflated
 * tree, and the private constructor casts each slot into the parent's matching parameter. The
 * binding has no variables and watches no observable fields, so a rebind only clears the dirty
 * flag. mDirtyFlags is its only mutable state, and invalidateAll, hasPendingBindings and
 * executeBindings read and write it under the instance lock.
 */
package com.dorsavo.motoins.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorsavo.motoins.R;

public class ActivityAddNewMotoBindingImpl extends ActivityAddNewMotoBinding  {

    /**
     * Null, so mapBindings binds no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 holds the root, so ids start at 1. Changing a slot here means changing the same
        // index in the private constructor. For example, R.id.mTvConfirm gets slot 19 and comes
        // back as the TextView in bindings[19].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.activity_add_new_moto, 1);
        sViewsWithIds.put(R.id.et_new_value, 2);
        sViewsWithIds.put(R.id.iv_help, 3);
        sViewsWithIds.put(R.id.m_et_exeust, 4);
        sViewsWithIds.put(R.id.m_et_model_name, 5);
        sViewsWithIds.put(R.id.m_layout_moto_wheel_num, 6);
        sViewsWithIds.put(R.id.mLayoutPickMotoModel, 7);
        sViewsWithIds.put(R.id.m_rb_moto_type1, 8);
        sViewsWithIds.put(R.id.m_rb_moto_type2, 9);
        sViewsWithIds.put(R.id.m_rb_seat1, 10);
        sViewsWithIds.put(R.id.m_rb_seat2, 11);
        sViewsWithIds.put(R.id.m_rb_seat3, 12);
        sViewsWithIds.put(R.id.m_rb_tyre2, 13);
        sViewsWithIds.put(R.id.m_rb_tyre3, 14);
        sViewsWithIds.put(R.id.m_rg_moto_type, 15);
        sViewsWithIds.put(R.id.m_rg_seat, 16);
        sViewsWithIds.put(R.id.m_rg_tyre, 17);
        sViewsWithIds.put(R.id.mTitleBar, 18);
        sViewsWithIds.put(R.id.mTvConfirm, 19);
        sViewsWithIds.put(R.id.m_tv_moto_model, 20);
        sViewsWithIds.put(R.id.text_view3, 21);
        sViewsWithIds.put(R.id.tv_unit, 22);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;

    public ActivityAddNewMotoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 23: the root at index 0 plus the 22 views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityAddNewMotoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast throws ClassCastException if the view under that id has another type. The 0
        // tells the parent there are no observable fields to track.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.RadioGroup) bindings[15]
            , (android.widget.RadioGroup) bindings[16]
            , (android.widget.RadioGroup) bindings[17]
            , (com.dorsavo.motoins.widget.TitleBar) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        // Clears the root view's plain tag; setRootTag then attaches this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules its first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Java does not promise that a long assignment is atomic across threads, so every access
        // to mDirtyFlags goes through this lock.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings runs, because the field starts at all
            // ones and the constructor's invalidateAll sets it to 0x1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports true for any id and value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so no change can ask for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no variables or expressions to apply, the pass only resets the flag to 0. After
        // that, hasPendingBindings returns false.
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
