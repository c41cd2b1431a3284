/*
 * Binds the ride-share screen's layout to typed fields. A static table gives each view id a slot
 * in a 21-entry array, and an included poster layout takes slot 2 as a nested binding. The
 * constructor casts each slot into the superclass fields. The layout declares no variables, so the
 * only state is the dirty-flag long: bit 0 records a change reported by the poster binding, and
 * bit 1 records a full invalidation. Invalidation, the pending check, the lifecycle owner and
 * execution are each also applied to the poster binding, so the two stay in step.
 */
package com.dorsavo.motoins.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityAnqRideShareBindingImpl extends ActivityAnqRideShareBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 21 matches the array passed to mapBindings below. setIncludes(1, ...) says the
        // poster layout is included inside the view at slot 1 and that its binding belongs in slot
        // 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(1, 
            new String[] {"layout_anq_share_poster"},
            new int[] {2},
            new int[] {com.dorsavo.motoins.R.layout.layout_anq_share_poster});
        // Each put maps a view id to its index in the bindings array. Indices 3 to 20 must agree
        // with the casts in the private constructor, or a view is cast to the wrong field or type.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dorsavo.motoins.R.id.m_action_bar, 3);
        sViewsWithIds.put(com.dorsavo.motoins.R.id.m_fl_map_view_container, 4);
        sViewsWithIds.put(com.dorsavo.motoins.R.id.m_tv_trip_dist, 5);
        sViewsWithIds.put(com.dorsavo.motoins.R.id.m_tv_trip_time, 6);
        sViewsWithIds.put(com.dorsavo.motoins.R.id.m_tv_trip_style, 7);
        sViewsWithIds.put(com.dorsavo.motoins.R.id.m_tv_trip_speed_max, 8);
        sViewsWithIds.put(com.dorsavo.motoins.R.id.m_tv_trip_speed_avg, 9);
        sViewsWithIds.put(com.dorsavo.motoins.R.id.m_tv_trip_safe_score, 10);
        sViewsWithIds.put(com.dorsavo.motoins.R.id.m_lin_poster_container, 11);
        sViewsWithIds.put(com.dorsavo.motoins.R.id.m_fl_poster_container1, 12);
        sViewsWithIds.put(com.dorsavo.motoins.R.id.m_iv_poster_select1, 13);
        sViewsWithIds.put(com.dorsavo.motoins.R.id.m_fl_poster_container2, 14);
        sViewsWithIds.put(com.dorsavo.motoins.R.id.m_iv_poster_select2, 15);
        sViewsWithIds.put(com.dorsavo.motoins.R.id.m_fl_poster_container3, 16);
        sViewsWithIds.put(com.dorsavo.motoins.R.id.m_iv_poster_select3, 17);
        sViewsWithIds.put(com.dorsavo.motoins.R.id.m_fl_poster_container4, 18);
        sViewsWithIds.put(com.dorsavo.motoins.R.id.m_iv_poster_select4, 19);
        sViewsWithIds.put(com.dorsavo.motoins.R.id.m_tv_submit, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityAnqRideShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and fills the array using the two static tables.
        // The count 21 must be the highest index used plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityAnqRideShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. The included poster binding is local field
        // 0, which is the only case that onFieldChange handles.
        super(bindingComponent, root, 1
            , (com.dorsavo.motoins.databinding.LayoutAnqSharePosterBinding) bindings[2]
            , (com.dorsavo.motoins.widget.TitleBar) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // Slots 0 and 1 hold the root and the layout that hosts the include. Neither has an id, so
        // each is kept in a private field, and its tag is cleared once mapping is done.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // This stores the binding on the root view, so a later lookup by view returns this
        // instance.
        setRootTag(root);
        // This replaces the all-ones initial flags with the invalidate bit and schedules the first
        // bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than OR-ed, which drops a pending bit 0. That is
                // harmless because a full pass covers the poster change too.
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated as well, so it also reruns on the next pass.
        layoutAnqSharePoster.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This read holds the same lock that every write to mDirtyFlags takes.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the poster binding also counts, so this returns false only when both
        // bindings are clean.
        if (layoutAnqSharePoster.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This accepts every variableId and ignores the value, since the layout declares no
        // variables.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The same owner is passed to the included binding, so its observation follows this
        // screen's lifecycle.
        layoutAnqSharePoster.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the poster binding, is mapped. Any other id returns false, which
        // requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutAnqSharePoster((com.dorsavo.motoins.databinding.LayoutAnqSharePosterBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutAnqSharePoster(com.dorsavo.motoins.databinding.LayoutAnqSharePosterBinding LayoutAnqSharePoster, int fieldId) {
        // For fieldId 0, bit 0 is set and true is returned so that a rebind is scheduled. Other
        // field ids of the poster binding are ignored.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before any work, so a change that arrives during this pass
            // sets a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        // The poster binding's pending work runs now, within the same pass, rather than on a later
        // frame.
        executeBindingsOn(layoutAnqSharePoster);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutAnqSharePoster
        flag 1 (0x2L): null
    flag mapping end*/
}
