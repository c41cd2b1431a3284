/*
 * Builds the concrete binding for activity_creep_point_detail, whose tree contains two included
 * layouts with their own bindings. One mapBindings pass fills an 18-slot array holding the root,
 * two untagged host containers, the two child bindings, and thirteen id-bearing views. The
 * parent's fields are filled from it and the children are registered with setContainedBinding. The
 * layout has no variables, so this binding's own flag only records a pending pass. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each also reach both child bindings,
 * so the children are refreshed in the same pass as the parent.
 */
package com.dorsavo.motoins.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorsavo.motoins.R;

public class ActivityCreepPointDetailBindingImpl extends ActivityCreepPointDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized 18 to match the whole bindings array, so include slots can be indexed directly.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        // The view in slot 1 (the recommend container) hosts an include of
        // layout_creep_point_detail_recommend_item, whose binding object is stored in slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"layout_creep_point_detail_recommend_item"},
            new int[] {3},
            new int[] {R.layout.layout_creep_point_detail_recommend_item});
        // The view in slot 2 (the route list container) hosts adapter_ride_route, whose binding is
        // stored in slot 4.
        sIncludes.setIncludes(2, 
            new String[] {"adapter_ride_route"},
            new int[] {4},
            new int[] {R.layout.adapter_ride_route});
        // The id slots start at 5 because slot 0 is the root, 1 and 2 are the include hosts and 3
        // and 4 are child bindings; 5 to 17 brings the total to 18.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.m_action_bar, 5);
        sViewsWithIds.put(R.id.m_banner, 6);
        sViewsWithIds.put(R.id.m_iv_like, 7);
        sViewsWithIds.put(R.id.m_iv_collect, 8);
        sViewsWithIds.put(R.id.m_iv_share, 9);
        sViewsWithIds.put(R.id.m_tv_title, 10);
        sViewsWithIds.put(R.id.m_tv_city, 11);
        sViewsWithIds.put(R.id.m_tv_distance, 12);
        sViewsWithIds.put(R.id.m_tv_content, 13);
        sViewsWithIds.put(R.id.m_lin_suggested_route_container, 14);
        sViewsWithIds.put(R.id.m_map_view, 15);
        sViewsWithIds.put(R.id.m_tv_address, 16);
        sViewsWithIds.put(R.id.m_tv_navigation, 17);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.dorsavo.motoins.databinding.LayoutCreepPointDetailRecommendItemBinding mboundView1;
    @NonNull
    private final com.dorsavo.motoins.databinding.AdapterRideRouteBinding mboundView2;

    public ActivityCreepPointDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eighteen slots cover every entry described by sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityCreepPointDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3 and 4 hold binding objects rather than views, so they are skipped here and cast
        // to binding types further down.
        super(bindingComponent, root, 0
            , (com.dorsavo.motoins.widget.TitleBar) bindings[5]
            , (com.youth.banner.Banner) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (com.dorsavo.motoins.widget.LinearLineWrapLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[2]
            , (com.baidu.mapapi.map.MapView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[10]
            );
        // The two host containers are found through marker tags rather than ids, so their tags are
        // cleared once mapping is done.
        this.mLinRecommendContainer.setTag(null);
        this.mLinSuggestedRouteListContainer.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.dorsavo.motoins.databinding.LayoutCreepPointDetailRecommendItemBinding) bindings[3];
        // Registers the child so that it is treated as part of this binding rather than on its
        // own.
        setContainedBinding(this.mboundView1);
        this.mboundView2 = (com.dorsavo.motoins.databinding.AdapterRideRouteBinding) bindings[4];
        setContainedBinding(this.mboundView2);
        // Records this binding on the root view so it can be found from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only own flag, since there are no variables.
                mDirtyFlags = 0x1L;
        }
        // Also invalidates both included bindings, so a full refresh of the parent reaches the
        // children too.
        mboundView1.invalidateAll();
        mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if either child has work, even when this binding's own flags are clear.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores every id and value because the layout declares no variables.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner to each child, so that any lifecycle-aware bindings inside the
        // includes observe the same owner.
        mboundView1.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs each child's pending bindings inside this pass, after the own flags are cleared.
        executeBindingsOn(mboundView1);
        executeBindingsOn(mboundView2);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
