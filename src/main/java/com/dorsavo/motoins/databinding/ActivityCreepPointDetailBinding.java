/*
 * Exposes fifteen views of the activity_creep_point_detail layout as typed final fields, covering
 * a TitleBar, a Banner, a MapView, text views, image buttons and three containers. It also
 * provides static factories that inflate the layout or bind an existing tree. The inflate
 * overloads all reach ViewDataBinding.inflateInternal with this layout id, and the ones without a
 * component pass DataBindingUtil.getDefaultComponent(). A concrete subclass locates the views,
 * including ones that host included layouts, and hands them to the protected constructor. This
 * class keeps no binding state of its own.
 */
package com.dorsavo.motoins.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.baidu.mapapi.map.MapView;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.widget.LinearLineWrapLayout;
import com.dorsavo.motoins.widget.TitleBar;
import com.youth.banner.Banner;

@SuppressWarnings("unchecked")
public abstract class ActivityCreepPointDetailBinding extends ViewDataBinding {

    @NonNull
    public final TitleBar mActionBar;

    @NonNull
    public final Banner mBanner;

    @NonNull
    public final ImageView mIvCollect;

    @NonNull
    public final ImageView mIvLike;

    @NonNull
    public final ImageView mIvShare;

    /**
     * In the shown subclass this container hosts the included recommend-item layout, so its
     * children come partly from that include.
     */
    @NonNull
    public final LinearLineWrapLayout mLinRecommendContainer;

    @NonNull
    public final LinearLayout mLinSuggestedRouteContainer;

    /**
     * In the shown subclass this container hosts the included adapter_ride_route layout.
     */
    @NonNull
    public final LinearLayout mLinSuggestedRouteListContainer;

    /**
     * Typed as the Baidu map SDK view; the binding stores the reference but calls none of its
     * lifecycle methods.
     */
    @NonNull
    public final MapView mMapView;

    @NonNull
    public final TextView mTvAddress;

    @NonNull
    public final TextView mTvCity;

    @NonNull
    public final TextView mTvContent;

    @NonNull
    public final TextView mTvDistance;

    @NonNull
    public final TextView mTvNavigation;

    @NonNull
    public final TextView mTvTitle;

    /**
     * Parameters run in field-name order (alphabetical), not layout order, so the subclass's casts
     * must line up with this list one for one; for example, mIvCollect comes before mIvLike here.
     */
    protected ActivityCreepPointDetailBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TitleBar mActionBar, Banner mBanner, ImageView mIvCollect,
            ImageView mIvLike, ImageView mIvShare, LinearLineWrapLayout mLinRecommendContainer,
            LinearLayout mLinSuggestedRouteContainer, LinearLayout mLinSuggestedRouteListContainer,
            MapView mMapView, TextView mTvAddress, TextView mTvCity, TextView mTvContent,
            TextView mTvDistance, TextView mTvNavigation, TextView mTvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mActionBar = mActionBar;
        this.mBanner = mBanner;
        this.mIvCollect = mIvCollect;
        this.mIvLike = mIvLike;
        this.mIvShare = mIvShare;
        this.mLinRecommendContainer = mLinRecommendContainer;
        this.mLinSuggestedRouteContainer = mLinSuggestedRouteContainer;
        this.mLinSuggestedRouteListContainer = mLinSuggestedRouteListContainer;
        this.mMapView = mMapView;
        this.mTvAddress = mTvAddress;
        this.mTvCity = mTvCity;
        this.mTvContent = mTvContent;
        this.mTvDistance = mTvDistance;
        this.mTvNavigation = mTvNavigation;
        this.mTvTitle = mTvTitle;
    }

    @NonNull
    public static ActivityCreepPointDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCreepPointDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Standard LayoutInflater behaviour applies: attachToRoot false uses root only for layout
        // params, and true adds the inflated tree to root.
        return ViewDataBinding.<ActivityCreepPointDetailBinding>inflateInternal(inflater, R.layout.activity_creep_point_detail, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCreepPointDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Parentless inflation with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCreepPointDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The inflated tree gets no parent, so its root has no parent layout params until the
        // caller attaches getRoot().
        return ViewDataBinding.<ActivityCreepPointDetailBinding>inflateInternal(inflater, R.layout.activity_creep_point_detail, null, false, component);
    }

    public static ActivityCreepPointDetailBinding bind(@NonNull View view) {
        // Wraps an already inflated tree using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCreepPointDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast succeeds only when view is the root of activity_creep_point_detail, since that
        // layout id picks the binding class.
        return (ActivityCreepPointDetailBinding)bind(component, view, R.layout.activity_creep_point_detail);
    }
}
