/*
 * Builds the binding for the event detail screen. It fills a 24-slot array: 0 is the root
 * RelativeLayout, 1 is the LinearLayout that holds the includes, 2 to 4 are the three included
 * bindings, and 5 to 23 are views with ids. These go to the superclass constructor, which keeps
 * the includes as contained bindings. The screen binds no data of its own. Its job is to pass
 * lifecycle, invalidation and rebinds down to the three children, and to turn a change reported by
 * a child into a dirty bit that schedules another pass.
 */
package com.dorsavo.motoins.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorsavo.motoins.BR;
import com.dorsavo.motoins.R;

public class ActivityEventDetailNewBindingImpl extends ActivityEventDetailNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 24 is the total slot count. The same number must be passed to mapBindings in the
        // constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        // All three includes sit under slot 1. The names, target slots (2, 3, 4) and layout ids
        // are parallel arrays, so position i in each describes the same include.
        sIncludes.setIncludes(1, 
            new String[] {"layout_event_detail_top", "layout_event_detail_base_info", "layout_event_detail_detail_info"},
            new int[] {2, 3, 4},
            new int[] {com.dorsavo.motoins.R.layout.layout_event_detail_top,
                com.dorsavo.motoins.R.layout.layout_event_detail_base_info,
                com.dorsavo.motoins.R.layout.layout_event_detail_detail_info});
        // The ids use slots 5 to 23, after the root, the include holder and the three includes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.m_swipe_refresh_layout, 5);
        sViewsWithIds.put(R.id.m_iv_back, 6);
        sViewsWithIds.put(R.id.m_tv_title, 7);
        sViewsWithIds.put(R.id.m_iv_share, 8);
        sViewsWithIds.put(R.id.m_iv_collection, 9);
        sViewsWithIds.put(R.id.m_scroll_view, 10);
        sViewsWithIds.put(R.id.m_tv_notice_container, 11);
        sViewsWithIds.put(R.id.m_tv_notice, 12);
        sViewsWithIds.put(R.id.m_lin_bottom_btn_container, 13);
        sViewsWithIds.put(R.id.m_tv_edit_event, 14);
        sViewsWithIds.put(R.id.m_tv_cancel_event, 15);
        sViewsWithIds.put(R.id.tv_registration_detail1, 16);
        sViewsWithIds.put(R.id.m_iv_call_business, 17);
        sViewsWithIds.put(R.id.m_tv_sign_up, 18);
        sViewsWithIds.put(R.id.m_tv_sign_up_cancel, 19);
        sViewsWithIds.put(R.id.m_tv_sign_up_end, 20);
        sViewsWithIds.put(R.id.m_tv_event_cancel, 21);
        sViewsWithIds.put(R.id.m_data_load_layout, 22);
        sViewsWithIds.put(R.id.m_iv_back_to_top, 23);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Slot 1 is the parent of the included layouts and has no public field.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityEventDetailNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 matches the size given to sIncludes above. Each slot up to 23 must fit in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityEventDetailNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 local fields, one per included binding, which match the onFieldChange cases 0 to 2.
        // The arguments follow the superclass's parameter order. For example, bindings[3] (base
        // info) is passed before bindings[2] (top).
        super(bindingComponent, root, 3
            , (com.dorsavo.motoins.databinding.LayoutEventDetailBaseInfoBinding) bindings[3]
            , (com.dorsavo.motoins.databinding.LayoutEventDetailDetailInfoBinding) bindings[4]
            , (com.dorsavo.motoins.databinding.LayoutEventDetailTopBinding) bindings[2]
            , (com.dorsavo.motoins.widget.DataLoadingLayout) bindings[22]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[21]
            , (com.dorsavo.motoins.widget.MarqueeTextView) bindings[12]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // The include holder's tag is cleared in the same way as the root's.
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Runs last, after the children are assigned, because invalidateAll calls into all three
        // of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 (0x8) is the full-rebind flag. Bits 0 to 2 belong to the children.
                mDirtyFlags = 0x8L;
        }
        // Each child is invalidated as well, so a full refresh reaches every included layout and
        // not just this binding's flag.
        layoutEventDetailTop.invalidateAll();
        layoutEventDetailBaseInfo.invalidateAll();
        layoutEventDetailInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding has any dirty bit or if any child has pending work. Children are
        // checked in the order top, base info, detail info, and the first true returns.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutEventDetailTop.hasPendingBindings()) {
            return true;
        }
        if (layoutEventDetailBaseInfo.hasPendingBindings()) {
            return true;
        }
        if (layoutEventDetailInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same lifecycle owner to each child, so bindings inside the included layouts
        // observe under the same lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        layoutEventDetailTop.setLifecycleOwner(lifecycleOwner);
        layoutEventDetailBaseInfo.setLifecycleOwner(lifecycleOwner);
        layoutEventDetailInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId picks the child: 0 is base info, 1 is top, 2 is detail info. Any other id
        // returns false, meaning no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutEventDetailBaseInfo((com.dorsavo.motoins.databinding.LayoutEventDetailBaseInfoBinding) object, fieldId);
            case 1 :
                return onChangeLayoutEventDetailTop((com.dorsavo.motoins.databinding.LayoutEventDetailTopBinding) object, fieldId);
            case 2 :
                return onChangeLayoutEventDetailInfo((com.dorsavo.motoins.databinding.LayoutEventDetailDetailInfoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutEventDetailBaseInfo(LayoutEventDetailBaseInfoBinding LayoutEventDetailBaseInfo, int fieldId) {
        // Only BR._all, a change to the whole child, sets bit 0 (0x1) and asks for a rebind. Any
        // narrower field id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutEventDetailTop(LayoutEventDetailTopBinding LayoutEventDetailTop, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 1 (0x2) marks the top layout as changed.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutEventDetailInfo(LayoutEventDetailDetailInfoBinding LayoutEventDetailInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 2 (0x4) marks the detail-info layout as changed.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the children run. A change arriving during
            // the pass therefore sets a bit again and is not wiped out.
            mDirtyFlags = 0;
        }
        // The dirty bits are not read here, so every pass runs all three children in the order
        // top, base info, detail info, whichever bit was set.
        executeBindingsOn(layoutEventDetailTop);
        executeBindingsOn(layoutEventDetailBaseInfo);
        executeBindingsOn(layoutEventDetailInfo);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutEventDetailBaseInfo
        flag 1 (0x2L): layoutEventDetailTop
        flag 2 (0x4L): layoutEventDetailInfo
        flag 3 (0x8L): null
    flag mapping end*/
}
