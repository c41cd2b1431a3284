/*
 * Binds the shop detail verification screen without any data variables. The view tree is mapped
 * into a 14-slot array, and eleven views plus the included base-info binding are handed to the
 * parent class. A dirty bitmask tracks pending work, and a rebind only cascades into the included
 * binding. The constructor must end with invalidateAll so the first pass runs executeBindings.
 * invalidateAll, hasPendingBindings and setLifecycleOwner each forward to the included binding so
 * the two stay in step.
 */
package com.dorsavo.motoins.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityBusinessShopDetailRzBindingImpl extends ActivityBusinessShopDetailRzBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        // Slot 1, the inner LinearLayout, hosts the included base-info layout, and that layout's
        // binding lands in slot 2 of the bindings array.
        sIncludes.setIncludes(1, 
            new String[] {"layout_business_shop_detail_base_info"},
            new int[] {2},
            new int[] {com.dorsavo.motoins.R.layout.layout_business_shop_detail_base_info});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to its slot in the bindings array. Slots 0 to 2 are taken by the root, the
        // inner layout and the include, so these ids start at 3.
        sViewsWithIds.put(com.dorsavo.motoins.R.id.m_action_bar, 3);
        sViewsWithIds.put(com.dorsavo.motoins.R.id.m_swipe_refresh_layout, 4);
        sViewsWithIds.put(com.dorsavo.motoins.R.id.m_et_rz_name, 5);
        sViewsWithIds.put(com.dorsavo.motoins.R.id.m_et_rz_phone, 6);
        sViewsWithIds.put(com.dorsavo.motoins.R.id.m_iv_business_license, 7);
        sViewsWithIds.put(com.dorsavo.motoins.R.id.m_iv_idcard_front, 8);
        sViewsWithIds.put(com.dorsavo.motoins.R.id.m_iv_idcard_back, 9);
        sViewsWithIds.put(com.dorsavo.motoins.R.id.m_iv_mtz, 10);
        sViewsWithIds.put(com.dorsavo.motoins.R.id.m_iv_snz1, 11);
        sViewsWithIds.put(com.dorsavo.motoins.R.id.m_iv_snz2, 12);
        sViewsWithIds.put(com.dorsavo.motoins.R.id.m_tv_submit, 13);
    }

    public ActivityBusinessShopDetailRzBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a 14-element array, one element for each slot
        // index 0 to 13 used above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityBusinessShopDetailRzBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, which is the included binding at field id
        // 0. The arguments follow the parent constructor's parameter order, not slot order, which
        // is why slot 9 comes before slot 8 and slot 4 sits near the end.
        super(bindingComponent, root, 1
            , (com.dorsavo.motoins.databinding.LayoutBusinessShopDetailBaseInfoBinding) bindings[2]
            , (com.dorsavo.motoins.widget.TitleBar) bindings[3]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that the layout used for slot lookup, now that the view has been
        // captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Starts with a full rebind so that executeBindings runs on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2) is the whole-binding flag. Assigning it rather than OR-ing it also
                // drops any pending flag 0.
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated too, so its views are refreshed along with this one.
        layoutBusinessShopDetailBaseInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, because executeBindings is
        // what drives it.
        if (layoutBusinessShopDetailBaseInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutBusinessShopDetailBaseInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every id is reported as set and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field id 0 is the included binding; any other id falls through and returns
                // false.
                return onChangeLayoutBusinessShopDetailBaseInfo((com.dorsavo.motoins.databinding.LayoutBusinessShopDetailBaseInfoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutBusinessShopDetailBaseInfo(com.dorsavo.motoins.databinding.LayoutBusinessShopDetailBaseInfoBinding LayoutBusinessShopDetailBaseInfo, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    // A change covering all of the included binding's fields sets flag 0, and
                    // returning true asks for a rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the included binding runs, so a change raised during that
            // run sets a fresh flag instead of being erased.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutBusinessShopDetailBaseInfo);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutBusinessShopDetailBaseInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
