/*
 * Binds the activity_event_add layout, where a LinearLayout root holds an inner LinearLayout with
 * six included sub-layouts, plus four id views. mapBindings fills a twelve-slot array whose
 * included slots hold child bindings, and the constructor hands those on. Each dirty-flag method
 * also forwards to all six children, in the same order each time. A pass clears this binding's
 * flags and runs each child's pending work, while onFieldChange turns a whole-child change into
 * that child's own dirty bit.
 */
package com.dorsavo.motoins.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorsavo.motoins.R;

public class ActivityEventAddBindingImpl extends ActivityEventAddBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve slots: 0 the root, 1 the inner layout, 2 to 7 the included layouts, 8 to 11 the
        // id views.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The includes sit inside slot 1, and each layout name pairs by position with a slot and a
        // layout resource; for example, layout_event_add_agreement_info goes to slot 5.
        sIncludes.setIncludes(1, 
            new String[] {"layout_event_add_base_info", "layout_event_add_registration_info", "layout_event_add_group_qrcode_info", "layout_event_add_agreement_info", "layout_event_add_qualification_info", "layout_event_add_event_detail_info"},
            new int[] {2, 3, 4, 5, 6, 7},
            new int[] {R.layout.layout_event_add_base_info, R.layout.layout_event_add_registration_info,
                R.layout.layout_event_add_group_qrcode_info, R.layout.layout_event_add_agreement_info,
                R.layout.layout_event_add_qualification_info, R.layout.layout_event_add_event_detail_info});
        // Id views start at slot 8, after the root, the inner layout and the six includes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.m_action_bar, 8);
        sViewsWithIds.put(R.id.m_scroll_view, 9);
        sViewsWithIds.put(R.id.m_tv_save_temp, 10);
        sViewsWithIds.put(R.id.m_tv_submit, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mRootLayout;
    @NonNull
    private final android.widget.LinearLayout mInnerLayout;

    public ActivityEventAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityEventAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local fields, one per included binding. Slots are picked by layout order, so
        // agreement comes from bindings[5] and base from bindings[2].
        super(bindingComponent, root, 6
            , (com.dorsavo.motoins.databinding.LayoutEventAddAgreementInfoBinding) bindings[5]
            , (com.dorsavo.motoins.databinding.LayoutEventAddBaseInfoBinding) bindings[2]
            , (com.dorsavo.motoins.databinding.LayoutEventAddEventDetailInfoBinding) bindings[7]
            , (com.dorsavo.motoins.databinding.LayoutEventAddGroupQrcodeInfoBinding) bindings[4]
            , (com.dorsavo.motoins.databinding.LayoutEventAddQualificationInfoBinding) bindings[6]
            , (com.dorsavo.motoins.databinding.LayoutEventAddRegistrationInfoBinding) bindings[3]
            , (com.dorsavo.motoins.widget.TitleBar) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mInnerLayout = (android.widget.LinearLayout) bindings[1];
        // Both layouts carry mapping tags that are cleared once the array is built.
        this.mInnerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 6 (0x40) is the catch-all bit, so after this call mDirtyFlags is exactly
                // 0x40 no matter which child bits were set.
                mDirtyFlags = 0x40L;
        }
        // Each child is invalidated too, so a full rebind reaches every included layout and not
        // just this one.
        layoutEventAddBaseInfo.invalidateAll();
        layoutEventAddRegistrationInfo.invalidateAll();
        layoutEventAddGroupQrcodeInfo.invalidateAll();
        layoutEventAddAgreementInfo.invalidateAll();
        layoutEventAddQualificationInfo.invalidateAll();
        layoutEventAddEventDetailInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even with this binding clean, any child that still has pending work keeps the whole tree
        // pending; the checks stop at the first child that does.
        if (layoutEventAddBaseInfo.hasPendingBindings()) {
            return true;
        }
        if (layoutEventAddRegistrationInfo.hasPendingBindings()) {
            return true;
        }
        if (layoutEventAddGroupQrcodeInfo.hasPendingBindings()) {
            return true;
        }
        if (layoutEventAddAgreementInfo.hasPendingBindings()) {
            return true;
        }
        if (layoutEventAddQualificationInfo.hasPendingBindings()) {
            return true;
        }
        if (layoutEventAddEventDetailInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every id is reported as handled and the value is
        // dropped.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each child gets the same owner so any lifecycle-aware bindings inside the includes
        // follow the same lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        layoutEventAddBaseInfo.setLifecycleOwner(lifecycleOwner);
        layoutEventAddRegistrationInfo.setLifecycleOwner(lifecycleOwner);
        layoutEventAddGroupQrcodeInfo.setLifecycleOwner(lifecycleOwner);
        layoutEventAddAgreementInfo.setLifecycleOwner(lifecycleOwner);
        layoutEventAddQualificationInfo.setLifecycleOwner(lifecycleOwner);
        layoutEventAddEventDetailInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0 to 5 pick the child handler; any other id is not handled and returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutEventAddEventDetailInfo((com.dorsavo.motoins.databinding.LayoutEventAddEventDetailInfoBinding) object, fieldId);
            case 1 :
                return onChangeLayoutEventAddAgreementInfo((com.dorsavo.motoins.databinding.LayoutEventAddAgreementInfoBinding) object, fieldId);
            case 2 :
                return onChangeLayoutEventAddBaseInfo((com.dorsavo.motoins.databinding.LayoutEventAddBaseInfoBinding) object, fieldId);
            case 3 :
                return onChangeLayoutEventAddRegistrationInfo((com.dorsavo.motoins.databinding.LayoutEventAddRegistrationInfoBinding) object, fieldId);
            case 4 :
                return onChangeLayoutEventAddGroupQrcodeInfo((com.dorsavo.motoins.databinding.LayoutEventAddGroupQrcodeInfoBinding) object, fieldId);
            case 5 :
                return onChangeLayoutEventAddQualificationInfo((com.dorsavo.motoins.databinding.LayoutEventAddQualificationInfoBinding) object, fieldId);
        }
        return false;
    }
    // field id 0 stands for a change of all properties
    private boolean onChangeLayoutEventAddEventDetailInfo(com.dorsavo.motoins.databinding.LayoutEventAddEventDetailInfoBinding LayoutEventAddEventDetailInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bits are ORed in, so several child changes add up; for example, 0x40
                    // followed by an agreement change gives 0x42.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutEventAddAgreementInfo(com.dorsavo.motoins.databinding.LayoutEventAddAgreementInfoBinding LayoutEventAddAgreementInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutEventAddBaseInfo(com.dorsavo.motoins.databinding.LayoutEventAddBaseInfoBinding LayoutEventAddBaseInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutEventAddRegistrationInfo(com.dorsavo.motoins.databinding.LayoutEventAddRegistrationInfoBinding LayoutEventAddRegistrationInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutEventAddGroupQrcodeInfo(com.dorsavo.motoins.databinding.LayoutEventAddGroupQrcodeInfoBinding LayoutEventAddGroupQrcodeInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutEventAddQualificationInfo(com.dorsavo.motoins.databinding.LayoutEventAddQualificationInfoBinding LayoutEventAddQualificationInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are cleared under the lock before the children run, so a change raised while they
        // run sets fresh bits and leads to another pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Children run in the fixed order base, registration, group qrcode, agreement,
        // qualification, event detail.
        executeBindingsOn(layoutEventAddBaseInfo);
        executeBindingsOn(layoutEventAddRegistrationInfo);
        executeBindingsOn(layoutEventAddGroupQrcodeInfo);
        executeBindingsOn(layoutEventAddAgreementInfo);
        executeBindingsOn(layoutEventAddQualificationInfo);
        executeBindingsOn(layoutEventAddEventDetailInfo);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutEventAddEventDetailInfo
        flag 1 (0x2L): layoutEventAddAgreementInfo
        flag 2 (0x4L): layoutEventAddBaseInfo
        flag 3 (0x8L): layoutEventAddRegistrationInfo
        flag 4 (0x10L): layoutEventAddGroupQrcodeInfo
        flag 5 (0x20L): layoutEventAddQualificationInfo
        flag 6 (0x40L): null
    flag mapping end*/
}
