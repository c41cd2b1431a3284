/*
 * Concrete binding for the shop manager screen, with no included layouts, no variables and no
 * observed fields. The constructor maps the view tree into a 29-slot array and passes 28 of those
 * views to the parent in the parent's parameter order. It keeps the root LinearLayout from slot 0
 * for itself. Only one dirty flag exists: invalidateAll sets it and requests a rebind, and
 * executeBindings clears it, because nothing in the layout is bound to data.
 */
package com.dorsavo.motoins.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityBusinessShopManagerBindingImpl extends ActivityBusinessShopManagerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    static {
        // Null because this layout includes no other layouts.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids map to slots 1 to 28, and slot 0 is the root, which gives 29 slots in total.
        sViewsWithIds.put(com.dorsavo.motoins.R.id.m_action_bar, 1);
        sViewsWithIds.put(com.dorsavo.motoins.R.id.m_et_business_name, 2);
        sViewsWithIds.put(com.dorsavo.motoins.R.id.m_et_business_manager_name, 3);
        sViewsWithIds.put(com.dorsavo.motoins.R.id.m_et_agent_name, 4);
        sViewsWithIds.put(com.dorsavo.motoins.R.id.m_et_agent_phone, 5);
        sViewsWithIds.put(com.dorsavo.motoins.R.id.m_et_shop_name, 6);
        sViewsWithIds.put(com.dorsavo.motoins.R.id.m_lin_shop_type_container, 7);
        sViewsWithIds.put(com.dorsavo.motoins.R.id.m_tv_shop_type, 8);
        sViewsWithIds.put(com.dorsavo.motoins.R.id.m_lin_shop_range_container, 9);
        sViewsWithIds.put(com.dorsavo.motoins.R.id.m_tv_shop_tag_des, 10);
        sViewsWithIds.put(com.dorsavo.motoins.R.id.m_et_shop_tag1, 11);
        sViewsWithIds.put(com.dorsavo.motoins.R.id.m_et_shop_tag2, 12);
        sViewsWithIds.put(com.dorsavo.motoins.R.id.m_et_shop_tag3, 13);
        sViewsWithIds.put(com.dorsavo.motoins.R.id.m_et_shop_tag4, 14);
        sViewsWithIds.put(com.dorsavo.motoins.R.id.m_lin_store_container, 15);
        sViewsWithIds.put(com.dorsavo.motoins.R.id.m_lin_shop_business_time_container, 16);
        sViewsWithIds.put(com.dorsavo.motoins.R.id.m_tv_business_time, 17);
        sViewsWithIds.put(com.dorsavo.motoins.R.id.m_et_shop_phone, 18);
        sViewsWithIds.put(com.dorsavo.motoins.R.id.m_lin_shop_address_container, 19);
        sViewsWithIds.put(com.dorsavo.motoins.R.id.m_tv_shop_address, 20);
        sViewsWithIds.put(com.dorsavo.motoins.R.id.m_et_shop_des, 21);
        sViewsWithIds.put(com.dorsavo.motoins.R.id.m_iv_shop_head, 22);
        sViewsWithIds.put(com.dorsavo.motoins.R.id.m_tv_img_mtz_count, 23);
        sViewsWithIds.put(com.dorsavo.motoins.R.id.m_iv_mtz1, 24);
        sViewsWithIds.put(com.dorsavo.motoins.R.id.m_iv_mtz2, 25);
        sViewsWithIds.put(com.dorsavo.motoins.R.id.m_tv_img_indoor_count, 26);
        sViewsWithIds.put(com.dorsavo.motoins.R.id.m_lin_img_other_container, 27);
        sViewsWithIds.put(com.dorsavo.motoins.R.id.m_btn_submit, 28);
    }

    public ActivityBusinessShopManagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 must be one more than the highest slot index, 28, so that the submit button's slot
        // fits in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivityBusinessShopManagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields. The arguments follow the parent's parameter order, not
        // slot order. For example, the second parameter, mBtnSubmit, takes slot 28, and the last
        // one, mTvShopType, takes slot 8.
        super(bindingComponent, root, 0
            , (com.dorsavo.motoins.widget.TitleBar) bindings[1]
            , (android.widget.Button) bindings[28]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[21]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[18]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[14]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[22]
            , (com.dorsavo.motoins.widget.LinearLineWrapLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[16]
            , (com.dorsavo.motoins.widget.LinearLineWrapLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the lookup tag on the root layout once it has been captured from slot 0.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag so that the first rebind pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 is the only flag and stands for a full rebind.
                mDirtyFlags = 0x1L;
        }
        // The rebind is scheduled rather than run here; executeBindings performs it later.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // There are no included bindings, so only this binding's own flag can make work pending.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every id is reported as set and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound to data, so executing bindings only resets the flag.
            // hasPendingBindings then returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
