/*
 * Concrete binding for the ride order detail screen, whose root directly holds four included
 * layouts, each with its own child binding, plus seven id views. The parent keeps five dirty bits:
 * one per include, set when that include reports a change to all its fields, and one for a full
 * rebind. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each pass the
 * same call on to all four children, which keeps the children in step with the parent.
 * executeBindings binds nothing of its own; it clears the flags and then runs any pending bindings
 * in the children.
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

public class ActivityRideYwNowOrderDetailBindingImpl extends ActivityRideYwNowOrderDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 12 slots: slot 0 is the root, slots 1 to 4 are the included layouts, which sit directly
        // inside the root, and the views with ids follow.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // Registers the includes on slot 0, the root. The strings name the included layouts, the
        // first int array gives their slots in the bindings array, and the last array gives the
        // layout each slot inflates. The three arrays must line up index by index.
        sIncludes.setIncludes(0, 
            new String[] {"layout_ride_yw_now_order_detail_activity_info", "layout_ride_yw_now_order_detail_fours_info", "layout_ride_yw_now_order_detail_insurance_info", "layout_ride_yw_now_order_detail_insurance_policy_info"},
            new int[] {1, 2, 3, 4},
            new int[] {R.layout.layout_ride_yw_now_order_detail_activity_info,
                R.layout.layout_ride_yw_now_order_detail_fours_info,
                R.layout.layout_ride_yw_now_order_detail_insurance_info,
                R.layout.layout_ride_yw_now_order_detail_insurance_policy_info});
        // The id views take slots 5 to 11, after the four include slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_customer_service, 5);
        sViewsWithIds.put(R.id.m_iv_status, 6);
        sViewsWithIds.put(R.id.m_lin_insurance_person_container, 7);
        sViewsWithIds.put(R.id.mTitleBar, 8);
        sViewsWithIds.put(R.id.m_tv_status, 9);
        sViewsWithIds.put(R.id.m_tv_status_des, 10);
        sViewsWithIds.put(R.id.m_tv_total_money, 11);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;

    public ActivityRideYwNowOrderDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 12 covers the root, the four includes and the seven id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * Slots 1 to 4 hold the child bindings that mapBindings created for the includes, not plain
     * views, which is why they are cast to binding types.
     */
    private ActivityRideYwNowOrderDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 local fields, one per included binding, numbered 0 to 3 as in onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[5]
            , (com.dorsavo.motoins.databinding.LayoutRideYwNowOrderDetailActivityInfoBinding) bindings[1]
            , (com.dorsavo.motoins.databinding.LayoutRideYwNowOrderDetailFoursInfoBinding) bindings[2]
            , (com.dorsavo.motoins.databinding.LayoutRideYwNowOrderDetailInsuranceInfoBinding) bindings[3]
            , (com.dorsavo.motoins.databinding.LayoutRideYwNowOrderDetailInsurancePolicyInfoBinding) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (com.dorsavo.motoins.widget.TitleBar) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the root's layout tag and then stores this binding on the root with setRootTag.
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10L is flag 4, a full rebind. The include flags are not set here because each
                // include is invalidated directly below.
                mDirtyFlags = 0x10L;
        }
        layoutRideYwNowOrderDetailActivityInfo.invalidateAll();
        layoutRideYwNowOrderDetailFoursInfo.invalidateAll();
        layoutRideYwNowOrderDetailInsuranceInfo.invalidateAll();
        layoutRideYwNowOrderDetailInsurancePolicyInfo.invalidateAll();
        // requestRebind comes after the parent flag and all four children are marked, so the one
        // scheduled pass finds both the parent and the children dirty.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The parent counts as pending if any child is, because the parent's executeBindings is
        // the path that runs the children. The checks stop at the first child that returns true.
        if (layoutRideYwNowOrderDetailActivityInfo.hasPendingBindings()) {
            return true;
        }
        if (layoutRideYwNowOrderDetailFoursInfo.hasPendingBindings()) {
            return true;
        }
        if (layoutRideYwNowOrderDetailInsuranceInfo.hasPendingBindings()) {
            return true;
        }
        if (layoutRideYwNowOrderDetailInsurancePolicyInfo.hasPendingBindings()) {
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
        // The base class takes the owner first, and then each child receives the same owner, so
        // any lifecycle-aware observation in the included layouts follows one lifecycle. A null
        // owner is passed on as well.
        super.setLifecycleOwner(lifecycleOwner);
        layoutRideYwNowOrderDetailActivityInfo.setLifecycleOwner(lifecycleOwner);
        layoutRideYwNowOrderDetailFoursInfo.setLifecycleOwner(lifecycleOwner);
        layoutRideYwNowOrderDetailInsuranceInfo.setLifecycleOwner(lifecycleOwner);
        layoutRideYwNowOrderDetailInsurancePolicyInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId names the include that sent the change, numbered 0 to 3 in the same order
        // as in sIncludes. Any other id returns false, which tells the base class to ignore the
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutRideYwNowOrderDetailActivityInfo((com.dorsavo.motoins.databinding.LayoutRideYwNowOrderDetailActivityInfoBinding) object, fieldId);
            case 1 :
                return onChangeLayoutRideYwNowOrderDetailFoursInfo((com.dorsavo.motoins.databinding.LayoutRideYwNowOrderDetailFoursInfoBinding) object, fieldId);
            case 2 :
                return onChangeLayoutRideYwNowOrderDetailInsuranceInfo((com.dorsavo.motoins.databinding.LayoutRideYwNowOrderDetailInsuranceInfoBinding) object, fieldId);
            case 3 :
                return onChangeLayoutRideYwNowOrderDetailInsurancePolicyInfo((com.dorsavo.motoins.databinding.LayoutRideYwNowOrderDetailInsurancePolicyInfoBinding) object, fieldId);
        }
        return false;
    }
    /**
     * On BR._all, the flag is OR-ed in so that other pending bits are kept. For example, with
     * 0x10L already set, the flags become 0x11L. A true return leads the base class to request a
     * rebind.
     */
    private boolean onChangeLayoutRideYwNowOrderDetailActivityInfo(LayoutRideYwNowOrderDetailActivityInfoBinding LayoutRideYwNowOrderDetailActivityInfo, int fieldId) {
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
     * Follows the same rule for the second include, using bit 0x2L. A prior value of 0x1L becomes
     * 0x3L.
     */
    private boolean onChangeLayoutRideYwNowOrderDetailFoursInfo(LayoutRideYwNowOrderDetailFoursInfoBinding LayoutRideYwNowOrderDetailFoursInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Follows the same rule for the third include, using bit 0x4L.
     */
    private boolean onChangeLayoutRideYwNowOrderDetailInsuranceInfo(LayoutRideYwNowOrderDetailInsuranceInfoBinding LayoutRideYwNowOrderDetailInsuranceInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Follows the same rule for the fourth include, using bit 0x8L. Once all four includes have
     * reported, the flags read 0xFL.
     */
    private boolean onChangeLayoutRideYwNowOrderDetailInsurancePolicyInfo(LayoutRideYwNowOrderDetailInsurancePolicyInfoBinding LayoutRideYwNowOrderDetailInsurancePolicyInfo, int fieldId) {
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
        // The flags are cleared before the children run, so a bit set while the children bind
        // stays set for the next pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs a child's pending bindings now, within the parent's pass, instead
        // of waiting for the child's own scheduled frame.
        executeBindingsOn(layoutRideYwNowOrderDetailActivityInfo);
        executeBindingsOn(layoutRideYwNowOrderDetailFoursInfo);
        executeBindingsOn(layoutRideYwNowOrderDetailInsuranceInfo);
        executeBindingsOn(layoutRideYwNowOrderDetailInsurancePolicyInfo);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutRideYwNowOrderDetailActivityInfo
        flag 1 (0x2L): layoutRideYwNowOrderDetailFoursInfo
        flag 2 (0x4L): layoutRideYwNowOrderDetailInsuranceInfo
        flag 3 (0x8L): layoutRideYwNowOrderDetailInsurancePolicyInfo
        flag 4 (0x10L): null
    flag mapping end*/
}
