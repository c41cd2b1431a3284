/*
 * Concrete binding for activity_sign_score: it finds each view by id once, stores the views
 * through the parent constructor, and keeps a dirty-flag word that the rebind cycle clears. The
 * static table sViewsWithIds gives every view id a slot from 1 to 59. mapBindings fills a
 * 60-element array by those slots, with slot 0 holding the root LinearLayout, and the private
 * constructor casts each slot into the matching parameter. No binding variables or observed fields
 * are handled, so invalidateAll, hasPendingBindings and executeBindings only set, read and clear
 * mDirtyFlags while holding a lock on this object.
 */
package com.dorsavo.motoins.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorsavo.motoins.R;

public class ActivitySignScoreBindingImpl extends ActivitySignScoreBinding {

    /**
     * Left null, so mapBindings is given no included-layout table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are array slots. A view added to this table needs an unused
        // slot, an array size in the public constructor larger than that slot, and a matching cast
        // in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.m_action_bar, 1);
        sViewsWithIds.put(R.id.m_swipe_refresh_layout, 2);
        sViewsWithIds.put(R.id.m_scroll_view, 3);
        sViewsWithIds.put(R.id.m_tv_score, 4);
        sViewsWithIds.put(R.id.m_iv_help, 5);
        sViewsWithIds.put(R.id.m_tv_to_score_detail, 6);
        sViewsWithIds.put(R.id.m_tv_sign_des, 7);
        sViewsWithIds.put(R.id.m_lin_sign_day_container, 8);
        sViewsWithIds.put(R.id.m_tv_sign, 9);
        sViewsWithIds.put(R.id.m_iv_sign_newbie_tasks_success, 10);
        sViewsWithIds.put(R.id.m_tv_sign_newbie_tasks_success, 11);
        sViewsWithIds.put(R.id.m_lin_sign_newbie_tasks_container, 12);
        sViewsWithIds.put(R.id.m_tv_owner_verification, 13);
        sViewsWithIds.put(R.id.m_tv_owner_verification_des, 14);
        sViewsWithIds.put(R.id.m_btn_owner_verification, 15);
        sViewsWithIds.put(R.id.lin_myq_verification_container, 16);
        sViewsWithIds.put(R.id.m_btn_myq_verification, 17);
        sViewsWithIds.put(R.id.m_tv_auto_insurance_quote_verification, 18);
        sViewsWithIds.put(R.id.m_btn_auto_insurance_quote_verification, 19);
        sViewsWithIds.put(R.id.m_iv_sign_task_daily_success, 20);
        sViewsWithIds.put(R.id.m_tv_sign_task_daily_success, 21);
        sViewsWithIds.put(R.id.m_lin_sign_task_daily_container, 22);
        sViewsWithIds.put(R.id.m_tv_task_myq_publish, 23);
        sViewsWithIds.put(R.id.m_tv_task_myq_publish_count, 24);
        sViewsWithIds.put(R.id.m_lin_myq_publish_container, 25);
        sViewsWithIds.put(R.id.m_tv_myq_publish_count, 26);
        sViewsWithIds.put(R.id.m_progress_bar_myq_publish, 27);
        sViewsWithIds.put(R.id.m_btn_myq_publish, 28);
        sViewsWithIds.put(R.id.m_lin_myq_publish_success_container, 29);
        sViewsWithIds.put(R.id.m_tv_task_myq_comments, 30);
        sViewsWithIds.put(R.id.m_tv_task_myq_comments_count, 31);
        sViewsWithIds.put(R.id.m_lin_myq_comments_container, 32);
        sViewsWithIds.put(R.id.m_tv_myq_comments_count, 33);
        sViewsWithIds.put(R.id.m_progress_bar_myq_comments, 34);
        sViewsWithIds.put(R.id.m_btn_myq_comments, 35);
        sViewsWithIds.put(R.id.m_lin_myq_comments_success_container, 36);
        sViewsWithIds.put(R.id.m_tv_task_myq_share, 37);
        sViewsWithIds.put(R.id.m_tv_task_myq_share_count, 38);
        sViewsWithIds.put(R.id.m_lin_myq_share_container, 39);
        sViewsWithIds.put(R.id.m_tv_myq_share_count, 40);
        sViewsWithIds.put(R.id.m_progress_bar_myq_share, 41);
        sViewsWithIds.put(R.id.m_btn_myq_share, 42);
        sViewsWithIds.put(R.id.m_lin_myq_share_success_container, 43);
        sViewsWithIds.put(R.id.m_tv_task_ride_event_publish, 44);
        sViewsWithIds.put(R.id.m_tv_task_ride_event_publish_count, 45);
        sViewsWithIds.put(R.id.m_lin_ride_event_publish_container, 46);
        sViewsWithIds.put(R.id.m_btn_ride_event_publish, 47);
        sViewsWithIds.put(R.id.m_lin_ride_event_publish_success_container, 48);
        sViewsWithIds.put(R.id.m_tv_task_ride_event_register, 49);
        sViewsWithIds.put(R.id.m_tv_task_ride_event_register_count, 50);
        sViewsWithIds.put(R.id.m_lin_ride_event_register_container, 51);
        sViewsWithIds.put(R.id.m_btn_ride_event_register, 52);
        sViewsWithIds.put(R.id.m_lin_ride_event_register_success_container, 53);
        sViewsWithIds.put(R.id.m_tv_task_ride_event_share, 54);
        sViewsWithIds.put(R.id.m_tv_task_ride_event_share_count, 55);
        sViewsWithIds.put(R.id.m_lin_ride_event_share_container, 56);
        sViewsWithIds.put(R.id.m_btn_ride_event_share, 57);
        sViewsWithIds.put(R.id.m_lin_ride_event_share_success_container, 58);
        // Slot 59 is the highest, which is why the public constructor sizes the array at 60.
        sViewsWithIds.put(R.id.m_recycler_view, 59);
    }
    /**
     * Taken from slot 0 of the bindings array; it is kept here because the parent declares no
     * field for the root.
     */
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    /**
     * Scans root once through mapBindings, which returns an array of 60 slots, and hands that
     * array to the private constructor.
     */
    public ActivitySignScoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 60, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast reads the slot sViewsWithIds gave that id, listed in the parent constructor's
     * parameter order rather than slot order. The first argument is slot 16 because
     * R.id.lin_myq_verification_container maps to 16, and the second is slot 1 for
     * R.id.m_action_bar. A wrong index that hits a view of another type fails with
     * ClassCastException, but two swapped TextViews go unnoticed.
     */
    private ActivitySignScoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing in this layout is observed; this matches
        // onFieldChange returning false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[16]
            , (com.dorsavo.motoins.widget.TitleBar) bindings[1]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[57]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.LinearLayout) bindings[53]
            , (android.widget.LinearLayout) bindings[56]
            , (android.widget.LinearLayout) bindings[58]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.ProgressBar) bindings[34]
            , (android.widget.ProgressBar) bindings[27]
            , (android.widget.ProgressBar) bindings[41]
            , (androidx.recyclerview.widget.RecyclerView) bindings[59]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[6]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag; setRootTag then attaches this binding to root, so later
        // binding lookups on that view find it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called last, after every field is assigned, so the requested rebind never sees a partly
        // built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites the flags with the single bit 0x1 instead of ORing it in; requestRebind is
        // then called outside the lock, so scheduling never happens while this monitor is held.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true whenever any flag bit is set. From construction until the first
        // executeBindings this is always the case, because the field starts with all bits set and
        // invalidateAll leaves 0x1.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts every variableId and reports it as handled, though the value is neither stored nor
     * used.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /**
     * There are no expressions to apply, so a rebind only clears the flags, and hasPendingBindings
     * returns false afterwards.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all 64 bits set. Field initializers run after the parent constructor returns and
     * before the constructor body, so invalidateAll then narrows the value to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
