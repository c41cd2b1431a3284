/*
 * Exposes five views of the ride diary topic list layout for screen code to drive: title bar,
 * cycling banner pager, nested scroll view, swipe-to-refresh container and recycler view. A
 * subclass supplies the views through the protected constructor. The static factories inflate or
 * bind the activity_ride_diary_topic_list layout through ViewDataBinding. When the caller gives no
 * component, they use DataBindingUtil.getDefaultComponent().
 */
package com.dorsavo.motoins.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsavo.motoins.R;

public abstract class ActivityRideDiaryTopicListBinding extends ViewDataBinding {
    @NonNull
    public final com.dorsavo.motoins.widget.TitleBar mActionBar;
    @NonNull
    public final com.dorsavo.motoins.widget.cycleviewpager.CycleViewPager mBanner;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mRecyclerView;
    @NonNull
    public final androidx.core.widget.NestedScrollView mScrollView;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * The views are stored in public final fields, so callers reach them without findViewById.
     * _localFieldCount is forwarded to ViewDataBinding.
     */
    protected ActivityRideDiaryTopicListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.dorsavo.motoins.widget.TitleBar mActionBar
        , com.dorsavo.motoins.widget.cycleviewpager.CycleViewPager mBanner
        , androidx.recyclerview.widget.RecyclerView mRecyclerView
        , androidx.core.widget.NestedScrollView mScrollView
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout mSwipeRefreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mActionBar = mActionBar;
        this.mBanner = mBanner;
        this.mRecyclerView = mRecyclerView;
        this.mScrollView = mScrollView;
        this.mSwipeRefreshLayout = mSwipeRefreshLayout;
    }

    //binding inflate methods
        @NonNull
        public static ActivityRideDiaryTopicListBinding inflate(@NonNull LayoutInflater inflater) {
            // This overload fills in the default component and then inflates with no parent and no
            // attaching.
            return inflate(inflater, DataBindingUtil.getDefaultComponent());
        }
        @NonNull
        @Deprecated
        public static ActivityRideDiaryTopicListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
            // The null parent and false attachToRoot mean the returned root is detached until the
            // caller adds it somewhere.
            return (ActivityRideDiaryTopicListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_ride_diary_topic_list, null, false, bindingComponent);
        }
        @NonNull
        public static ActivityRideDiaryTopicListBinding inflate(@NonNull LayoutInflater inflater, @NonNull android.view.ViewGroup root, boolean attachToRoot) {
            // This overload also uses the default component, but here the given root serves as
            // parent and attachToRoot decides whether the view is added.
            return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
        }
        @NonNull
        @Deprecated
        public static ActivityRideDiaryTopicListBinding inflate(@NonNull LayoutInflater inflater, @NonNull android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
            return (ActivityRideDiaryTopicListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_ride_diary_topic_list, root, attachToRoot, bindingComponent);
        }
        @NonNull
        public static ActivityRideDiaryTopicListBinding bind(@NonNull View view) {
            // bind reuses an existing view from this layout; the cast in the overload below
            // assumes the layout id matches.
            return bind(view, DataBindingUtil.getDefaultComponent());
        }
        @NonNull
        @Deprecated
        public static ActivityRideDiaryTopicListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
            return (ActivityRideDiaryTopicListBinding)bind(bindingComponent, view, R.layout.activity_ride_diary_topic_list);
        }
}
