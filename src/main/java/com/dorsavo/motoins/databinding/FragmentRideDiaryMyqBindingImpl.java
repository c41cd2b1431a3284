/*
 * Binds the 24 id-tagged views of fragment_ride_diary_myq into the fields of
 * FragmentRideDiaryMyqBinding and keeps one dirty bit. The constructor maps the view tree once
 * into a 25-slot array and hands slots 1 to 24, in order, to the parent. It then clears the root's
 * plain tag, records the binding on the root and requests a rebind. Since there are no variables
 * and no observed fields, setVariable stores nothing, onFieldChange reports no change and
 * executeBindings only resets mDirtyFlags.
 */
package com.dorsavo.motoins.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorsavo.motoins.R;

public class FragmentRideDiaryMyqBindingImpl extends FragmentRideDiaryMyqBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to the array slot that the private constructor reads with a matching cast.
        // Several slots share a type, such as the ImageViews at 3 to 8 and the CheckBoxes at 10 to
        // 12. Reordering them here without the constructor would swap views without any exception.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.m_banner, 1);
        sViewsWithIds.put(R.id.m_et_search_content, 2);
        sViewsWithIds.put(R.id.m_iv_collect, 3);
        sViewsWithIds.put(R.id.m_iv_diary_add, 4);
        sViewsWithIds.put(R.id.m_iv_myq_activity, 5);
        sViewsWithIds.put(R.id.m_iv_myq_lc, 6);
        sViewsWithIds.put(R.id.m_iv_myq_route, 7);
        sViewsWithIds.put(R.id.m_iv_sign, 8);
        sViewsWithIds.put(R.id.m_lin_topic_container, 9);
        sViewsWithIds.put(R.id.m_rb_ride_diary_type_city, 10);
        sViewsWithIds.put(R.id.m_rb_ride_diary_type_hot, 11);
        sViewsWithIds.put(R.id.m_rb_ride_diary_type_new, 12);
        sViewsWithIds.put(R.id.m_recycler_view_diary, 13);
        sViewsWithIds.put(R.id.m_recycler_view_topic, 14);
        sViewsWithIds.put(R.id.m_rl_banner_container, 15);
        sViewsWithIds.put(R.id.m_rl_daily_me_container, 16);
        sViewsWithIds.put(R.id.m_rl_daily_msg_container, 17);
        sViewsWithIds.put(R.id.m_scroll_view, 18);
        sViewsWithIds.put(R.id.m_swipe_refresh_layout, 19);
        sViewsWithIds.put(R.id.m_tv_search_btn, 20);
        sViewsWithIds.put(R.id.m_tv_title, 21);
        sViewsWithIds.put(R.id.m_tv_topic_more, 22);
        sViewsWithIds.put(R.id.m_view_daily_me_tip, 23);
        sViewsWithIds.put(R.id.m_view_daily_msg_tip, 24);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;

    public FragmentRideDiaryMyqBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 25: the root at index 0 plus the 24 views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentRideDiaryMyqBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow slot order 1 to 24 and must keep the parent constructor's parameter
        // order. A view whose class differs from its cast, for example slot 1 when it is not a
        // Banner, throws ClassCastException during construction.
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.CheckBox) bindings[10]
            , (android.widget.CheckBox) bindings[11]
            , (android.widget.CheckBox) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (com.dorsavo.motoins.widget.RoundRectLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[17]
            , (androidx.core.widget.NestedScrollView) bindings[18]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[24]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty with a rebind requested, so hasPendingBindings reports true
        // until the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, and setting it replaces the all-ones starting value.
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
        boolean variableSet = true;
            // Returns true for any variable id, though nothing is stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind, and no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
