/*
 * Builds the binding for the activity_insurance_service_upload_img layout from four included
 * layout bindings and seven views with ids, and keeps the four includes in step with it.
 * onFieldChange routes local field ids 0 to 3 to the four includes, and each include's whole
 * change sets bit 0x1, 0x2, 0x4 or 0x8 in the dirty mask, while 0x10 asks for a full rebind.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings do their own part and
 * then visit the includes in one fixed order, so a caller works with this outer binding alone.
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

public class ActivityInsuranceServiceUploadImgBindingImpl extends ActivityInsuranceServiceUploadImgBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 12 slots: slot 0 is the root, slots 1 to 4 are the included layouts, which sit directly
        // inside the root, and the views with ids follow.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The arrays line up by position: the tag name, slot and layout resource of each include
        // sit at the same index, so the second entry of each array describes the same include.
        sIncludes.setIncludes(0, 
            new String[] {"include_has_license_upload_pic_new", "include_idcard_upload_pic_new", "layout_car_owner_idcard_upload_img", "layout_insurance_tb_img"},
            new int[] {1, 2, 3, 4},
            new int[] {R.layout.include_has_license_upload_pic_new,
                R.layout.include_idcard_upload_pic_new,
                R.layout.layout_car_owner_idcard_upload_img,
                R.layout.layout_insurance_tb_img});
        sViewsWithIds = new SparseIntArray();
        // View slots start at 5, after the four include slots. Each number must match the cast at
        // the same index in the private constructor.
        sViewsWithIds.put(R.id.m_action_bar, 5);
        sViewsWithIds.put(R.id.m_cb_car_owner, 6);
        sViewsWithIds.put(R.id.m_lin_insurance_tb_img_container, 7);
        sViewsWithIds.put(R.id.m_tv_driving_license_example, 8);
        sViewsWithIds.put(R.id.m_tv_id_card_example, 9);
        sViewsWithIds.put(R.id.m_tv_id_card_example1, 10);
        sViewsWithIds.put(R.id.m_tv_submit, 11);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;

    public ActivityInsuranceServiceUploadImgBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityInsuranceServiceUploadImgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 local fields, one per included binding, numbered 0 to 3 as in onFieldChange.
        super(bindingComponent, root, 4
            , (com.dorsavo.motoins.databinding.IncludeHasLicenseUploadPicNewBinding) bindings[1]
            , (com.dorsavo.motoins.databinding.IncludeIdcardUploadPicNewBinding) bindings[2]
            , (com.dorsavo.motoins.databinding.LayoutCarOwnerIdcardUploadImgBinding) bindings[3]
            , (com.dorsavo.motoins.databinding.LayoutInsuranceTbImgBinding) bindings[4]
            , (com.dorsavo.motoins.widget.TitleBar) bindings[5]
            , (com.dorsavo.motoins.widget.customswitch.SwitchButton) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This call comes last because it dereferences every include field, so all four must
        // already be in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10L is flag 4, a full rebind. The include flags are not set here because each
                // include is invalidated directly below.
                mDirtyFlags = 0x10L;
        }
        // Each include is told to rebind in full, in the same order that the other methods use.
        includeHasLicenseUploadPicNew.invalidateAll();
        includeIdcardUploadPicNew.invalidateAll();
        layoutCarOwnerIdcardUploadImg.invalidateAll();
        layoutInsuranceTbImg.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding's own flags are checked first, under the lock. The includes are then asked
        // one by one, and the first one with pending work ends the search.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeHasLicenseUploadPicNew.hasPendingBindings()) {
            return true;
        }
        if (includeIdcardUploadPicNew.hasPendingBindings()) {
            return true;
        }
        if (layoutCarOwnerIdcardUploadImg.hasPendingBindings()) {
            return true;
        }
        if (layoutInsuranceTbImg.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Takes no variable by id: the value is discarded and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each include gets the same owner, so all of them observe on one lifecycle.
        includeHasLicenseUploadPicNew.setLifecycleOwner(lifecycleOwner);
        includeIdcardUploadPicNew.setLifecycleOwner(lifecycleOwner);
        layoutCarOwnerIdcardUploadImg.setLifecycleOwner(lifecycleOwner);
        layoutInsuranceTbImg.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case numbers are the local field ids of the includes, in the order of the flag
        // mapping below. An unknown id falls through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeHasLicenseUploadPicNew((com.dorsavo.motoins.databinding.IncludeHasLicenseUploadPicNewBinding) object, fieldId);
            case 1 :
                return onChangeIncludeIdcardUploadPicNew((com.dorsavo.motoins.databinding.IncludeIdcardUploadPicNewBinding) object, fieldId);
            case 2 :
                return onChangeLayoutCarOwnerIdcardUploadImg((com.dorsavo.motoins.databinding.LayoutCarOwnerIdcardUploadImgBinding) object, fieldId);
            case 3 :
                return onChangeLayoutInsuranceTbImg((com.dorsavo.motoins.databinding.LayoutInsuranceTbImgBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeHasLicenseUploadPicNew(IncludeHasLicenseUploadPicNewBinding IncludeHasLicenseUploadPicNew, int fieldId) {
        // Only a change to all fields of the include (BR._all) marks this binding dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the second include, using bit 0x2.
     */
    private boolean onChangeIncludeIdcardUploadPicNew(IncludeIdcardUploadPicNewBinding IncludeIdcardUploadPicNew, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Third include, using bit 0x4. A change to a single field of this include is not counted.
     */
    private boolean onChangeLayoutCarOwnerIdcardUploadImg(LayoutCarOwnerIdcardUploadImgBinding LayoutCarOwnerIdcardUploadImg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Fourth include, using bit 0x8. Worked case: if the first and fourth includes both report a
     * full change, the mask is 0x1 | 0x8 = 0x9 until executeBindings resets it.
     */
    private boolean onChangeLayoutInsuranceTbImg(LayoutInsuranceTbImgBinding LayoutInsuranceTbImg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing happens before the includes run, so a change reported while they run sets a
            // new bit and keeps hasPendingBindings true.
            mDirtyFlags = 0;
        }
        // Runs each include's bindings in declaration order.
        executeBindingsOn(includeHasLicenseUploadPicNew);
        executeBindingsOn(includeIdcardUploadPicNew);
        executeBindingsOn(layoutCarOwnerIdcardUploadImg);
        executeBindingsOn(layoutInsuranceTbImg);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeHasLicenseUploadPicNew
        flag 1 (0x2L): includeIdcardUploadPicNew
        flag 2 (0x4L): layoutCarOwnerIdcardUploadImg
        flag 3 (0x8L): layoutInsuranceTbImg
        flag 4 (0x10L): null
    flag mapping end*/
}
