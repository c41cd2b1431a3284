/*
 * Holds typed references to the views of the activity_creep_point_city layout, which are two
 * RecyclerViews (province and city), cancel and reset icons, and a submit text view. It provides
 * static factories that inflate the layout or bind an existing view tree. Each inflate overload
 * reaches ViewDataBinding.inflateInternal with this layout id, and the overloads without a
 * component pass DataBindingUtil.getDefaultComponent(). A concrete subclass finds the views and
 * passes them up through the protected constructor; this class only stores them.
 */
package com.dorsavo.motoins.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorsavo.motoins.R;

@SuppressWarnings("unchecked")
public abstract class ActivityCreepPointCityBinding extends ViewDataBinding {

    @NonNull
    public final ImageView mIvCancel;

    @NonNull
    public final ImageView mIvReset;

    @NonNull
    public final RecyclerView mRecyclerViewCity;

    @NonNull
    public final RecyclerView mRecyclerViewProvince;

    @NonNull
    public final TextView mTvSubmit;

    /**
     * Arguments follow field-name order, not layout order, so the subclass must pass the city list
     * before the province list; mixing them up would swap the two lists without any error.
     */
    protected ActivityCreepPointCityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView mIvCancel, ImageView mIvReset, RecyclerView mRecyclerViewCity,
        RecyclerView mRecyclerViewProvince, TextView mTvSubmit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mIvCancel = mIvCancel;
        this.mIvReset = mIvReset;
        this.mRecyclerViewCity = mRecyclerViewCity;
        this.mRecyclerViewProvince = mRecyclerViewProvince;
        this.mTvSubmit = mTvSubmit;
    }

    @NonNull
    public static ActivityCreepPointCityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component through the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCreepPointCityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated root is added to root; with false, root only
        // provides layout params.
        return ViewDataBinding.<ActivityCreepPointCityBinding>inflateInternal(inflater, R.layout.activity_creep_point_city, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCreepPointCityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCreepPointCityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the caller must place getRoot() in a hierarchy before it is
        // shown.
        return ViewDataBinding.<ActivityCreepPointCityBinding>inflateInternal(inflater, R.layout.activity_creep_point_city, null, false, component);
    }

    public static ActivityCreepPointCityBinding bind(@NonNull View view) {
        // Binds to a tree that is already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCreepPointCityBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of activity_creep_point_city for the cast to hold, because the
        // layout id decides which binding class is produced.
        return (ActivityCreepPointCityBinding)bind(component, view, R.layout.activity_creep_point_city);
    }
}
