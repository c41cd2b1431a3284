/*
 * Exposes twelve views of the activity_creep_point_list layout as typed final fields: a TitleBar,
 * a DataLoadingLayout, a SwipeRefreshLayout wrapping a MyRecyclerView, a MapView inside a
 * FrameLayout, filter containers and filter text views. Static factories inflate the layout or
 * bind a tree that is already inflated. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). A concrete subclass must find the views and pass them to
 * the protected constructor, which only stores them.
 */
package com.dorsavo.motoins.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.baidu.mapapi.map.MapView;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.widget.DataLoadingLayout;
import com.dorsavo.motoins.widget.LinearLineWrapLayout;
import com.dorsavo.motoins.widget.MyRecyclerView;
import com.dorsavo.motoins.widget.TitleBar;

@SuppressWarnings("unchecked")
public abstract class ActivityCreepPointListBinding extends ViewDataBinding {

    @NonNull
    public final TitleBar mActionBar;

    @NonNull
    public final DataLoadingLayout mDataLoadLayout;

    @NonNull
    public final FrameLayout mFlMapContainer;

    @NonNull
    public final LinearLayout mLinFilterCityContainer;

    @NonNull
    public final LinearLayout mLinFilterRecommendContainer;

    @NonNull
    public final LinearLineWrapLayout mLinFilterValueContainer;

    /**
     * Held as the Baidu map SDK view; this class does not forward lifecycle calls to it, so
     * callers that need them must make those calls on this field.
     */
    @NonNull
    public final MapView mMapView;

    /**
     * Typed as the project's MyRecyclerView, so callers can use its own API without a cast.
     */
    @NonNull
    public final MyRecyclerView mRecyclerView;

    @NonNull
    public final SwipeRefreshLayout mSwipeRefreshLayout;

    @NonNull
    public final TextView mTvFilterCity;

    @NonNull
    public final TextView mTvFilterRecommend;

    @NonNull
    public final TextView mTvFilterValueClear;

    /**
     * Parameters follow field-name order, not the order of views in the layout, so a subclass must
     * pass each view in this exact position; swapping two views of the same type, such as the city
     * and recommend containers, would compile but attach the wrong views.
     */
    protected ActivityCreepPointListBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TitleBar mActionBar, DataLoadingLayout mDataLoadLayout,
            FrameLayout mFlMapContainer, LinearLayout mLinFilterCityContainer,
            LinearLayout mLinFilterRecommendContainer,
            LinearLineWrapLayout mLinFilterValueContainer, MapView mMapView,
            MyRecyclerView mRecyclerView, SwipeRefreshLayout mSwipeRefreshLayout,
            TextView mTvFilterCity, TextView mTvFilterRecommend, TextView mTvFilterValueClear) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mActionBar = mActionBar;
        this.mDataLoadLayout = mDataLoadLayout;
        this.mFlMapContainer = mFlMapContainer;
        this.mLinFilterCityContainer = mLinFilterCityContainer;
        this.mLinFilterRecommendContainer = mLinFilterRecommendContainer;
        this.mLinFilterValueContainer = mLinFilterValueContainer;
        this.mMapView = mMapView;
        this.mRecyclerView = mRecyclerView;
        this.mSwipeRefreshLayout = mSwipeRefreshLayout;
        this.mTvFilterCity = mTvFilterCity;
        this.mTvFilterRecommend = mTvFilterRecommend;
        this.mTvFilterValueClear = mTvFilterValueClear;
    }

    @NonNull
    public static ActivityCreepPointListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component through the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCreepPointListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params and the caller adds getRoot()
        // to the hierarchy; with true, the tree is attached immediately.
        return ViewDataBinding.<ActivityCreepPointListBinding>inflateInternal(inflater, R.layout.activity_creep_point_list, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCreepPointListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCreepPointListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passing a null parent and false leaves the root detached and without parent layout
        // params until the caller attaches it.
        return ViewDataBinding.<ActivityCreepPointListBinding>inflateInternal(inflater, R.layout.activity_creep_point_list, null, false, component);
    }

    public static ActivityCreepPointListBinding bind(@NonNull View view) {
        // Binds to an already inflated tree using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCreepPointListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is valid only when view is the root of activity_creep_point_list, because the
        // layout id chooses the binding class returned.
        return (ActivityCreepPointListBinding)bind(component, view, R.layout.activity_creep_point_list);
    }
}
