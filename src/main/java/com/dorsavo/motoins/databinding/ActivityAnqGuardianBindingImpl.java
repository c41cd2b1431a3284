/*
 * Fills the guardian screen's view fields and runs an empty binding cycle, since the layout has no
 * variables or expressions. The static table assigns each id a slot from 1 to 25. The public
 * constructor has mapBindings collect the views into a 26-entry array, with slot 0 for the root
 * LinearLayout, then hands them to the superclass in its parameter order. After that it tags the
 * root and requests a rebind. The dirty flags start all set, invalidateAll narrows them to one
 * bit, and executeBindings clears them.
 */
package com.dorsavo.motoins.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorsavo.motoins.R;

public class ActivityAnqGuardianBindingImpl extends ActivityAnqGuardianBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers are array indexes for mapBindings, and 25 ids plus the root slot give the
        // array length of 26 used below; adding an id means adding a slot and raising that count.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.m_action_bar, 1);
        sViewsWithIds.put(R.id.m_swipe_refresh_layout, 2);
        sViewsWithIds.put(R.id.m_scroll_view, 3);
        sViewsWithIds.put(R.id.m_fl_device_manager, 4);
        sViewsWithIds.put(R.id.m_tv_device_manager_msg, 5);
        sViewsWithIds.put(R.id.m_lin_device_info_parent_container, 6);
        sViewsWithIds.put(R.id.m_lin_device_add_container, 7);
        sViewsWithIds.put(R.id.m_lin_data_container, 8);
        sViewsWithIds.put(R.id.m_fl_map_view_container, 9);
        sViewsWithIds.put(R.id.m_view_power_level_container, 10);
        sViewsWithIds.put(R.id.m_tv_setting_fence, 11);
        sViewsWithIds.put(R.id.m_fl_map_view_trajectory_container, 12);
        sViewsWithIds.put(R.id.m_tv_trip_dist, 13);
        sViewsWithIds.put(R.id.m_tv_trip_time, 14);
        sViewsWithIds.put(R.id.m_tv_trip_speed_avg, 15);
        sViewsWithIds.put(R.id.m_tv_trip_speed_max, 16);
        sViewsWithIds.put(R.id.m_tv_trip_safe_score, 17);
        sViewsWithIds.put(R.id.m_tv_share_myq, 18);
        sViewsWithIds.put(R.id.m_tv_record_alarm, 19);
        sViewsWithIds.put(R.id.m_v_record_alarm_selected, 20);
        sViewsWithIds.put(R.id.m_tv_record_ride, 21);
        sViewsWithIds.put(R.id.m_v_record_ride_selected, 22);
        sViewsWithIds.put(R.id.m_recycler_view_alarm, 23);
        sViewsWithIds.put(R.id.m_recycler_view_ride, 24);
        sViewsWithIds.put(R.id.m_foot_loading_view, 25);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityAnqGuardianBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityAnqGuardianBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order, not the slot order: for example
        // m_tv_trip_dist sits in slot 13 but is the 18th view argument (mTvTripDist), and slot 25
        // (m_foot_loading_view) is the 5th.
        super(bindingComponent, root, 0
            , (com.dorsavo.motoins.widget.TitleBar) bindings[1]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[12]
            , (com.dorsavo.motoins.widget.FootLoadingView) bindings[25]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (com.dorsavo.motoins.widget.LinearLineWrapLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[22]
            , (android.widget.FrameLayout) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the tag mapBindings read from the root; setRootTag then records this binding on
        // the root so later lookups of that view return it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind; until it runs, hasPendingBindings
        // reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used because no variable exists; the all-ones start value is
                // replaced here during construction.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
