/*
 * Concrete binding for ActivityCarRzAddBinding: it maps the inflated tree into the eight
 * superclass view fields through a 9-slot array and observes nothing. Slot 0 is the root
 * LinearLayout, which has no id entry, and slots 1 to 8 come from sViewsWithIds. One dirty bit is
 * set by invalidateAll, cleared by executeBindings and read by hasPendingBindings.
 */
package com.dorsavo.motoins.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityCarRzAddBindingImpl extends ActivityCarRzAddBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no include tags, so mapBindings gets a null include table.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dorsavo.motoins.R.id.m_action_bar, 1);
        sViewsWithIds.put(com.dorsavo.motoins.R.id.iv_top, 2);
        sViewsWithIds.put(com.dorsavo.motoins.R.id.m_iv_car_license_front, 3);
        sViewsWithIds.put(com.dorsavo.motoins.R.id.m_iv_car_license_rear, 4);
        sViewsWithIds.put(com.dorsavo.motoins.R.id.m_iv_car_drive_front, 5);
        sViewsWithIds.put(com.dorsavo.motoins.R.id.m_iv_car_drive_back, 6);
        sViewsWithIds.put(com.dorsavo.motoins.R.id.m_tv_tip, 7);
        sViewsWithIds.put(com.dorsavo.motoins.R.id.m_tv_submit, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCarRzAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root at 0 plus the eight views with ids at 1 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityCarRzAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, which is why onFieldChange returns false for everything. The casts
        // follow the superclass parameter order; ivTop, for example, takes slot 2, the iv_top
        // view.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.dorsavo.motoins.widget.TitleBar) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's binding tag before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 is the only flag; once it is set, hasPendingBindings stays true until the
                // next executeBindings.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions are bound, so a pass only clears the flag.
            mDirtyFlags = 0;
        }
    }

    // The layout declares no variables; every id is accepted.
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
