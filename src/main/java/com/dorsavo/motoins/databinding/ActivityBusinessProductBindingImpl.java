/*
 * Concrete binding for the business-product screen. A static table assigns each view id an index
 * in a 34-slot array, mapBindings fills that array from the inflated tree, and the private
 * constructor casts each slot into the superclass fields. The layout has no includes, variables or
 * observed fields, so the binding state is a single dirty bit. That bit is set on invalidation and
 * cleared when bindings execute, and no view is written between those two steps.
 */
package com.dorsavo.motoins.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityBusinessProductBindingImpl extends ActivityBusinessProductBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // A null value means the layout includes no other layouts, so no nested binding is mapped.
        sIncludes = null;
        // Indices 1 to 33 must match the slots read in the private constructor. Index 0 is left
        // for the root, which has no id here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dorsavo.motoins.R.id.m_action_bar, 1);
        sViewsWithIds.put(com.dorsavo.motoins.R.id.scrollView, 2);
        sViewsWithIds.put(com.dorsavo.motoins.R.id.iv_top, 3);
        sViewsWithIds.put(com.dorsavo.motoins.R.id.m_lin_car_city, 4);
        sViewsWithIds.put(com.dorsavo.motoins.R.id.m_tv_car_city, 5);
        sViewsWithIds.put(com.dorsavo.motoins.R.id.m_et_car_no, 6);
        sViewsWithIds.put(com.dorsavo.motoins.R.id.m_cb_car_new, 7);
        sViewsWithIds.put(com.dorsavo.motoins.R.id.m_tv_ocr, 8);
        sViewsWithIds.put(com.dorsavo.motoins.R.id.m_lin_insurance_city_container, 9);
        sViewsWithIds.put(com.dorsavo.motoins.R.id.m_tv_insurance_city, 10);
        sViewsWithIds.put(com.dorsavo.motoins.R.id.m_lin_car_brand_container, 11);
        sViewsWithIds.put(com.dorsavo.motoins.R.id.m_tv_car_brand, 12);
        sViewsWithIds.put(com.dorsavo.motoins.R.id.m_lin_car_time_container, 13);
        sViewsWithIds.put(com.dorsavo.motoins.R.id.m_tv_car_time, 14);
        sViewsWithIds.put(com.dorsavo.motoins.R.id.m_lin_invite_code_container, 15);
        sViewsWithIds.put(com.dorsavo.motoins.R.id.m_et_invite_code, 16);
        sViewsWithIds.put(com.dorsavo.motoins.R.id.rl_tab_layout, 17);
        sViewsWithIds.put(com.dorsavo.motoins.R.id.m_tab_layout, 18);
        sViewsWithIds.put(com.dorsavo.motoins.R.id.title_gmxz, 19);
        sViewsWithIds.put(com.dorsavo.motoins.R.id.iv_gmxz, 20);
        sViewsWithIds.put(com.dorsavo.motoins.R.id.title_lpxz, 21);
        sViewsWithIds.put(com.dorsavo.motoins.R.id.m_round_layout_lpxz, 22);
        sViewsWithIds.put(com.dorsavo.motoins.R.id.iv_lpxz, 23);
        sViewsWithIds.put(com.dorsavo.motoins.R.id.title_cjwt, 24);
        sViewsWithIds.put(com.dorsavo.motoins.R.id.m_round_layout_cjwt, 25);
        sViewsWithIds.put(com.dorsavo.motoins.R.id.iv_cjwt, 26);
        sViewsWithIds.put(com.dorsavo.motoins.R.id.space, 27);
        sViewsWithIds.put(com.dorsavo.motoins.R.id.m_hover_layout, 28);
        sViewsWithIds.put(com.dorsavo.motoins.R.id.m_tab_layout_hover, 29);
        sViewsWithIds.put(com.dorsavo.motoins.R.id.m_lin_btn_bottom_container, 30);
        sViewsWithIds.put(com.dorsavo.motoins.R.id.m_iv_customer_service, 31);
        sViewsWithIds.put(com.dorsavo.motoins.R.id.m_iv_share, 32);
        sViewsWithIds.put(com.dorsavo.motoins.R.id.m_tv_submit, 33);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityBusinessProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 34 covers indices 0 to 33 from the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private ActivityBusinessProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, since nothing in this layout is watched. The casts follow
        // the superclass parameter order rather than index order: for example, ivCjwt comes first
        // and is read from slot 26.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[3]
            , (com.dorsavo.motoins.widget.TitleBar) bindings[1]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[16]
            , (android.widget.FrameLayout) bindings[28]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[15]
            , (com.dorsavo.motoins.widget.RoundRectLayout) bindings[25]
            , (com.dorsavo.motoins.widget.RoundRectLayout) bindings[22]
            , (com.google.android.material.tabs.TabLayout) bindings[18]
            , (com.google.android.material.tabs.TabLayout) bindings[29]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[33]
            , (com.dorsavo.motoins.widget.RoundRectLayout) bindings[17]
            , (android.widget.ScrollView) bindings[2]
            , (android.view.View) bindings[27]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            );
        // Slot 0 is the root LinearLayout, kept privately because it has no id. Its tag is cleared
        // once mapping is done.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The binding is stored on the root so that a later lookup by that view finds this
        // instance.
        setRootTag(root);
        // This sets the dirty bit and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag this binding uses.
                mDirtyFlags = 0x1L;
        }
        // This asks the framework to run executeBindings on a later pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This returns true from construction until the first executeBindings clears the bit,
            // and again after each invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This accepts any variableId and ignores the value, because the layout declares no
        // variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change can schedule a rebind from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flag is reset. With no expressions to evaluate, the views keep whatever the
            // layout file and callers set on them.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
