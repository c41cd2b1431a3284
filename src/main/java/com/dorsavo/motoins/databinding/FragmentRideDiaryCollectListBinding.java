/*
 * Exposes the loading layout, the recycler and the swipe-refresh container of the
 * fragment_ride_diary_collect_list layout as public final fields, and offers inflate and bind
 * factories. Every factory ends in ViewDataBinding: inflate creates the views from the layout, and
 * bind wraps views that already exist. The overloads without a component argument supply
 * DataBindingUtil's default component.
 */
package com.dorsavo.motoins.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.widget.DataLoadingLayout;
import com.dorsavo.motoins.widget.MyRecyclerView;

public abstract class FragmentRideDiaryCollectListBinding extends ViewDataBinding {
    @NonNull
    public final DataLoadingLayout mDataLoadLayout;

    @NonNull
    public final MyRecyclerView mRecyclerView;

    /**
     * In the implementing class this view is the root of the tree, so it is also the view passed
     * to the superclass as the root.
     */
    @NonNull
    public final SwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * Takes the views in field-name order. Each is stored once and never reassigned, since the
     * fields are final.
     */
    protected FragmentRideDiaryCollectListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            DataLoadingLayout mDataLoadLayout, MyRecyclerView mRecyclerView,
            SwipeRefreshLayout mSwipeRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mDataLoadLayout = mDataLoadLayout;
        this.mRecyclerView = mRecyclerView;
        this.mSwipeRefreshLayout = mSwipeRefreshLayout;
    }

    /**
     * attachToRoot true adds the new tree to root; false only uses root to build layout
     * parameters.
     */
    @NonNull
    public static FragmentRideDiaryCollectListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRideDiaryCollectListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentRideDiaryCollectListBinding>inflateInternal(inflater, R.layout.fragment_ride_diary_collect_list, root, attachToRoot, component);
    }

    /**
     * No parent is given, so the caller attaches the returned root itself.
     */
    @NonNull
    public static FragmentRideDiaryCollectListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRideDiaryCollectListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentRideDiaryCollectListBinding>inflateInternal(inflater, R.layout.fragment_ride_diary_collect_list, null, false, component);
    }

    /**
     * Meant for a tree already inflated from this layout; the cast in the two-argument form relies
     * on that.
     */
    public static FragmentRideDiaryCollectListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentRideDiaryCollectListBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentRideDiaryCollectListBinding)bind(component, view, R.layout.fragment_ride_diary_collect_list);
    }
}
