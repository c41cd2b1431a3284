/*
 * Exposes the sixteen views of the ride route detail layout as public final fields for screen code
 * to fill. They include a title bar, an image banner from com.youth.banner, a Baidu MapView and a
 * wrapping LinearLineWrapLayout for recommendations. The rest are collect, like and share icons,
 * scenic spot containers, and text views for content, distance, navigation, season, time, title
 * and topic. A subclass supplies the views through the protected constructor. Static inflate and
 * bind overloads route to ViewDataBinding with the activity_ride_route_detail layout id and
 * default to DataBindingUtil.getDefaultComponent().
 */
package com.dorsavo.motoins.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsavo.motoins.R;

public abstract class ActivityRideRouteDetailBinding extends ViewDataBinding {
    @NonNull
    public final com.dorsavo.motoins.widget.TitleBar mActionBar;
    @NonNull
    public final com.youth.banner.Banner mBanner;
    @NonNull
    public final android.widget.ImageView mIvCollect;
    @NonNull
    public final android.widget.ImageView mIvLike;
    @NonNull
    public final android.widget.ImageView mIvShare;
    @NonNull
    public final com.dorsavo.motoins.widget.LinearLineWrapLayout mLinRecommendContainer;
    @NonNull
    public final android.widget.LinearLayout mLinScenicSpotContainer;
    @NonNull
    public final android.widget.LinearLayout mLinScenicSpotListContainer;
    @NonNull
    public final com.baidu.mapapi.map.MapView mMapView;
    @NonNull
    public final android.widget.TextView mTvContent;
    @NonNull
    public final android.widget.TextView mTvDistance;
    @NonNull
    public final android.widget.TextView mTvNavigation;
    @NonNull
    public final android.widget.TextView mTvSeason;
    @NonNull
    public final android.widget.TextView mTvTime;
    @NonNull
    public final android.widget.TextView mTvTitle;
    @NonNull
    public final android.widget.TextView mTvTopic;
    /**
     * The views are taken in this fixed positional order, and a subclass must pass them in the
     * same order. Each is assigned once, and _localFieldCount is forwarded to ViewDataBinding.
     */
    protected ActivityRideRouteDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.dorsavo.motoins.widget.TitleBar mActionBar
        , com.youth.banner.Banner mBanner
        , android.widget.ImageView mIvCollect
        , android.widget.ImageView mIvLike
        , android.widget.ImageView mIvShare
        , com.dorsavo.motoins.widget.LinearLineWrapLayout mLinRecommendContainer
        , android.widget.LinearLayout mLinScenicSpotContainer
        , android.widget.LinearLayout mLinScenicSpotListContainer
        , com.baidu.mapapi.map.MapView mMapView
        , android.widget.TextView mTvContent
        , android.widget.TextView mTvDistance
        , android.widget.TextView mTvNavigation
        , android.widget.TextView mTvSeason
        , android.widget.TextView mTvTime
        , android.widget.TextView mTvTitle
        , android.widget.TextView mTvTopic
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mActionBar = mActionBar;
        this.mBanner = mBanner;
        this.mIvCollect = mIvCollect;
        this.mIvLike = mIvLike;
        this.mIvShare = mIvShare;
        this.mLinRecommendContainer = mLinRecommendContainer;
        this.mLinScenicSpotContainer = mLinScenicSpotContainer;
        this.mLinScenicSpotListContainer = mLinScenicSpotListContainer;
        this.mMapView = mMapView;
        this.mTvContent = mTvContent;
        this.mTvDistance = mTvDistance;
        this.mTvNavigation = mTvNavigation;
        this.mTvSeason = mTvSeason;
        this.mTvTime = mTvTime;
        this.mTvTitle = mTvTitle;
        this.mTvTopic = mTvTopic;
    }

    //binding inflate methods
        @NonNull
        public static ActivityRideRouteDetailBinding inflate(@NonNull LayoutInflater inflater) {
            // This overload has no component argument, so the default component is used and
            // inflation goes through the no-parent overload below.
            return inflate(inflater, DataBindingUtil.getDefaultComponent());
        }
        @NonNull
        @Deprecated
        public static ActivityRideRouteDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
            // The null parent and false attachToRoot leave the returned root detached. The caller
            // must add it, e.g. via setContentView, before the MapView or banner can be shown.
            return (ActivityRideRouteDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_ride_route_detail, null, false, bindingComponent);
        }
        @NonNull
        public static ActivityRideRouteDetailBinding inflate(@NonNull LayoutInflater inflater, @NonNull android.view.ViewGroup root, boolean attachToRoot) {
            // Given a parent, this overload inflates against root with the default component;
            // attachToRoot true adds the view to root at once.
            return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
        }
        @NonNull
        @Deprecated
        public static ActivityRideRouteDetailBinding inflate(@NonNull LayoutInflater inflater, @NonNull android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
            // The cast succeeds only because the layout id given is this class's own layout.
            return (ActivityRideRouteDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_ride_route_detail, root, attachToRoot, bindingComponent);
        }
        @NonNull
        public static ActivityRideRouteDetailBinding bind(@NonNull View view) {
            // bind wraps a view already inflated from this layout, using the default component.
            return bind(view, DataBindingUtil.getDefaultComponent());
        }
        @NonNull
        @Deprecated
        public static ActivityRideRouteDetailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
            // The layout id lets ViewDataBinding resolve the binding for this layout before it is
            // cast to this type.
            return (ActivityRideRouteDetailBinding)bind(bindingComponent, view, R.layout.activity_ride_route_detail);
        }
}
