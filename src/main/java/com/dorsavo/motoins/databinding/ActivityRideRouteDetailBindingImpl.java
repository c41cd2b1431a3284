/*
 * Binds the ride route detail screen's inflated view tree to typed fields. Two static tables say
 * where each view and each included layout lands in a 19-slot array, and mapBindings fills that
 * array once. The private constructor then hands the slots to the superclass and keeps the root
 * and the two included bindings. The layout has no variables or observable fields, so the only
 * state is mDirtyFlags, guarded by this object's lock. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each forward to both included bindings, so those layouts
 * refresh together with this one.
 */
package com.dorsavo.motoins.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorsavo.motoins.R;

public class ActivityRideRouteDetailBindingImpl extends ActivityRideRouteDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 19 to match the slot count passed to mapBindings. Each setIncludes call names the
        // container slot that holds the include and the slot that receives its binding; for
        // example, the recommend item sits inside slot 1 and its binding is stored in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(1, 
            new String[] {"layout_creep_point_detail_recommend_item"},
            new int[] {3},
            new int[] {R.layout.layout_creep_point_detail_recommend_item});
        sIncludes.setIncludes(2, 
            new String[] {"layout_ride_route_detail_scenic_spot"},
            new int[] {4},
            new int[] {R.layout.layout_ride_route_detail_scenic_spot});
        // Ids map to slots 5 to 18; the root, the two include containers and the two included
        // bindings (slots 0 to 4) are not listed here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.m_action_bar, 5);
        sViewsWithIds.put(R.id.m_banner, 6);
        sViewsWithIds.put(R.id.m_iv_like, 7);
        sViewsWithIds.put(R.id.m_iv_collect, 8);
        sViewsWithIds.put(R.id.m_iv_share, 9);
        sViewsWithIds.put(R.id.m_tv_title, 10);
        sViewsWithIds.put(R.id.m_tv_topic, 11);
        sViewsWithIds.put(R.id.m_tv_content, 12);
        sViewsWithIds.put(R.id.m_tv_distance, 13);
        sViewsWithIds.put(R.id.m_tv_time, 14);
        sViewsWithIds.put(R.id.m_tv_season, 15);
        sViewsWithIds.put(R.id.m_map_view, 16);
        sViewsWithIds.put(R.id.m_lin_scenic_spot_container, 17);
        sViewsWithIds.put(R.id.m_tv_navigation, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.dorsavo.motoins.databinding.LayoutCreepPointDetailRecommendItemBinding mboundView1;
    @NonNull
    private final com.dorsavo.motoins.databinding.LayoutRideRouteDetailScenicSpotBinding mboundView2;

    public ActivityRideRouteDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityRideRouteDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, so slot 8 is passed
        // before slot 7; each cast must match the view type the layout has in that slot.
        super(bindingComponent, root, 0
            , (com.dorsavo.motoins.widget.TitleBar) bindings[5]
            , (com.youth.banner.Banner) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (com.dorsavo.motoins.widget.LinearLineWrapLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[2]
            , (com.baidu.mapapi.map.MapView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        this.mLinRecommendContainer.setTag(null);
        this.mLinScenicSpotListContainer.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.dorsavo.motoins.databinding.LayoutCreepPointDetailRecommendItemBinding) bindings[3];
        // Registers the included binding as a child of this one so its rebind requests go through
        // this binding.
        setContainedBinding(this.mboundView1);
        this.mboundView2 = (com.dorsavo.motoins.databinding.LayoutRideRouteDetailScenicSpotBinding) bindings[4];
        setContainedBinding(this.mboundView2);
        // Stores this binding on the root view so a later bind on the same view finds it.
        setRootTag(root);
        // Marks everything dirty so the first pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One flag bit is enough because no variable or field can be dirtied on its own.
                mDirtyFlags = 0x1L;
        }
        mboundView1.invalidateAll();
        mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work is reported if this binding or either included binding still needs a
            // rebind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so the value is ignored for any id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flag is cleared under the lock before the children rebind, so an invalidateAll
            // that arrives meanwhile sets it again and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView1);
        executeBindingsOn(mboundView2);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
