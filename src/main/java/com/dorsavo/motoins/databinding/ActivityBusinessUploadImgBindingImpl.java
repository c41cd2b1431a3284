/*
 * Turns an inflated layout tree into the typed view fields of ActivityBusinessUploadImgBinding and
 * keeps two included layouts, mLayoutPicIdCard and mLayoutHasLicense, in step with it. The static
 * tables tell mapBindings which view ids and include tags fill which of 43 slots, and the private
 * constructor casts those slots into the superclass fields. mDirtyFlags is guarded by the object's
 * lock: invalidateAll sets it, the include change callbacks raise it bit by bit, and
 * executeBindings clears it. Every refresh, pending check and lifecycle owner is forwarded to both
 * includes, since the layout has no variables of its own to bind.
 */
package com.dorsavo.motoins.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityBusinessUploadImgBindingImpl extends ActivityBusinessUploadImgBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // IncludedLayouts(43) matches the 43 slots given to mapBindings. Slot 1 is the parent of
        // both includes, and their bindings land in slots 9 and 10. The constructor casts those
        // slots to IncludeIdcardUploadPicNewBinding and IncludeHasLicenseUploadPicNewBinding, so
        // the index arrays and the casts must change together.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(43);
        sIncludes.setIncludes(1, 
            new String[] {"include_idcard_upload_pic_new", "include_has_license_upload_pic_new"},
            new int[] {9, 10},
            new int[] {com.dorsavo.motoins.R.layout.include_idcard_upload_pic_new,
                com.dorsavo.motoins.R.layout.include_has_license_upload_pic_new});
        // Each entry maps a view id to its slot, so these views are found by id during
        // mapBindings. Slots 0 to 5 have no entry, and slots 9 and 10 are filled through
        // sIncludes. A new view needs a free slot, and the 43 count must rise if that slot goes
        // past 42.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dorsavo.motoins.R.id.mLayoutCompanyPhoto, 6);
        sViewsWithIds.put(com.dorsavo.motoins.R.id.mLayoutNonLicense, 7);
        sViewsWithIds.put(com.dorsavo.motoins.R.id.mLayoutNonLicense1, 8);
        sViewsWithIds.put(com.dorsavo.motoins.R.id.top_view, 11);
        sViewsWithIds.put(com.dorsavo.motoins.R.id.mTitleBar, 12);
        sViewsWithIds.put(com.dorsavo.motoins.R.id.m_iv_step_img, 13);
        sViewsWithIds.put(com.dorsavo.motoins.R.id.mLoadView, 14);
        sViewsWithIds.put(com.dorsavo.motoins.R.id.mLayoutContent, 15);
        sViewsWithIds.put(com.dorsavo.motoins.R.id.mScrollView, 16);
        sViewsWithIds.put(com.dorsavo.motoins.R.id.m_lin_other_not_top_container, 17);
        sViewsWithIds.put(com.dorsavo.motoins.R.id.tv_remark, 18);
        sViewsWithIds.put(com.dorsavo.motoins.R.id.tv_problem, 19);
        sViewsWithIds.put(com.dorsavo.motoins.R.id.ct_1, 20);
        sViewsWithIds.put(com.dorsavo.motoins.R.id.m_lin_driver_license_container, 21);
        sViewsWithIds.put(com.dorsavo.motoins.R.id.m_iv_driver_license_front, 22);
        sViewsWithIds.put(com.dorsavo.motoins.R.id.m_iv_driver_license_back, 23);
        sViewsWithIds.put(com.dorsavo.motoins.R.id.tv_idcard_hint, 24);
        sViewsWithIds.put(com.dorsavo.motoins.R.id.tv_show_example_id_card, 25);
        sViewsWithIds.put(com.dorsavo.motoins.R.id.ct_moto, 26);
        sViewsWithIds.put(com.dorsavo.motoins.R.id.m_lin_car_register_certificate_container, 27);
        sViewsWithIds.put(com.dorsavo.motoins.R.id.m_iv_car_register_certificate, 28);
        sViewsWithIds.put(com.dorsavo.motoins.R.id.m_iv_car_register_certificate2, 29);
        sViewsWithIds.put(com.dorsavo.motoins.R.id.tv_show_example_no_license, 30);
        sViewsWithIds.put(com.dorsavo.motoins.R.id.m_lin_insure_statement, 31);
        sViewsWithIds.put(com.dorsavo.motoins.R.id.m_ct_insure_statement, 32);
        sViewsWithIds.put(com.dorsavo.motoins.R.id.miv_insure_statement, 33);
        sViewsWithIds.put(com.dorsavo.motoins.R.id.m_rl_insure_statement_template, 34);
        sViewsWithIds.put(com.dorsavo.motoins.R.id.m_tv_other_img_des, 35);
        sViewsWithIds.put(com.dorsavo.motoins.R.id.m_lin_other_img_container, 36);
        sViewsWithIds.put(com.dorsavo.motoins.R.id.m_ct_verify_car, 37);
        sViewsWithIds.put(com.dorsavo.motoins.R.id.m_lin_other_not_bottom_container, 38);
        sViewsWithIds.put(com.dorsavo.motoins.R.id.mTvConfirm, 39);
        sViewsWithIds.put(com.dorsavo.motoins.R.id.photo_content_view, 40);
        sViewsWithIds.put(com.dorsavo.motoins.R.id.photo_view, 41);
        sViewsWithIds.put(com.dorsavo.motoins.R.id.iv_close_photo_view, 42);
    }
    /**
     * Slot 1, the LinearLayout holding both includes; it has no field in the superclass and is
     * used here only to clear its tag.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityBusinessUploadImgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the filled 43-slot array; the private
        // constructor then reads the slots by fixed index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    private ActivityBusinessUploadImgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields: field 0 is the has-license include and field 1
        // the id-card include, as the cases in onFieldChange show. Each argument casts one slot,
        // and the order must follow the superclass constructor's parameters exactly, or a view
        // lands in the wrong field or the cast fails.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[0]
            , (com.dorsavo.motoins.widget.CustomTitle3) bindings[20]
            , (com.dorsavo.motoins.widget.CustomTitle3) bindings[26]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.LinearLayout) bindings[2]
            , (com.dorsavo.motoins.widget.CustomTitle3) bindings[32]
            , (com.dorsavo.motoins.widget.CustomTitle3) bindings[37]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[13]
            , (android.view.View) bindings[6]
            , (android.widget.LinearLayout) bindings[15]
            , (com.dorsavo.motoins.databinding.IncludeHasLicenseUploadPicNewBinding) bindings[10]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (com.dorsavo.motoins.databinding.IncludeIdcardUploadPicNewBinding) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[3]
            , (com.dorsavo.motoins.widget.LoadView) bindings[14]
            , (android.widget.FrameLayout) bindings[34]
            , (android.widget.ScrollView) bindings[16]
            , (com.dorsavo.motoins.widget.TitleBar) bindings[12]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[35]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.FrameLayout) bindings[40]
            , (com.dorsavo.motoins.widget.photoView.PhotoView) bindings[41]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[30]
            );
        // These views were located by their binding tags; resetting the tags to null after mapping
        // leaves them clear for other use.
        this.activityUpLoadOrderInfo.setTag(null);
        this.layoutOwnerSameInsured.setTag(null);
        this.mLayoutVerifyMotoPhoto.setTag(null);
        this.mLinContactPersonInfoContainer.setTag(null);
        this.mLinVerifyCarParentContainer.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on root so DataBindingUtil.getBinding can later find it from the
        // view.
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, which also reaches both includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4L is flag 2, the whole-layout flag; plain assignment replaces any pending
                // include bits, since a full pass covers them.
                mDirtyFlags = 0x4L;
        }
        // The includes track dirtiness on their own, so each is invalidated separately before
        // requestRebind schedules executeBindings here.
        mLayoutPicIdCard.invalidateAll();
        mLayoutHasLicense.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while this binding or either include has work left; right after invalidateAll,
            // for example, it stays true until executeBindings runs. The lock covers only this
            // binding's own flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mLayoutPicIdCard.hasPendingBindings()) {
            return true;
        }
        if (mLayoutHasLicense.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to both includes so their lifecycle-aware bindings follow this
        // binding's owner.
        super.setLifecycleOwner(lifecycleOwner);
        mLayoutPicIdCard.setLifecycleOwner(lifecycleOwner);
        mLayoutHasLicense.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index the observed object was registered under: 0 routes to the
        // has-license include, 1 to the id-card include, and any other index reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeMLayoutHasLicense((com.dorsavo.motoins.databinding.IncludeHasLicenseUploadPicNewBinding) object, fieldId);
            case 1 :
                return onChangeMLayoutPicIdCard((com.dorsavo.motoins.databinding.IncludeIdcardUploadPicNewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMLayoutHasLicense(com.dorsavo.motoins.databinding.IncludeHasLicenseUploadPicNewBinding MLayoutHasLicense, int fieldId) {
        // fieldId 0 means the include itself changed. It ORs in flag 0 (0x1L) and returns true so
        // the base class schedules a rebind. Other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMLayoutPicIdCard(com.dorsavo.motoins.databinding.IncludeIdcardUploadPicNewBinding MLayoutPicIdCard, int fieldId) {
        // Same rule for the id-card include with flag 1 (0x2L); if both includes change before a
        // pass, mDirtyFlags becomes 0x3.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the includes run, so a change that arrives during the pass
            // sets a fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        // Runs each include's pending bindings now, id-card first, instead of waiting for that
        // include's own scheduled pass.
        executeBindingsOn(mLayoutPicIdCard);
        executeBindingsOn(mLayoutHasLicense);
    }

    // The layout declares no variables; every id is accepted.
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mLayoutHasLicense
        flag 1 (0x2L): mLayoutPicIdCard
        flag 2 (0x4L): null
    flag mapping end*/
}
