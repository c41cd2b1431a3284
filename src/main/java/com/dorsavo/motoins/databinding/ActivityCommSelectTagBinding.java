/*
 * Exposes the views of the activity_comm_select_tag layout as typed, non-null final fields, and
 * offers static factories that inflate that layout or attach to an already inflated tree. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with this layout id. The overloads
 * without a component argument supply DataBindingUtil.getDefaultComponent(). The class is abstract
 * and only stores the views it is handed, so a concrete subclass must locate them and pass them up
 * through the constructor.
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
public abstract class ActivityCommSelectTagBinding extends ViewDataBinding {

    @NonNull
    public final ImageView mIvCancel;

    @NonNull
    public final ImageView mIvReset;

    @NonNull
    public final RecyclerView mRecyclerView;

    @NonNull
    public final TextView mTvSubmit;

    @NonNull
    public final TextView mTvTitle;

    /**
     * Takes views that the subclass has already found in the root, so the fields are final and set
     * exactly once; _localFieldCount is how many observable fields the subclass tracks, which the
     * shown subclass passes as zero.
     */
    protected ActivityCommSelectTagBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView mIvCancel, ImageView mIvReset, RecyclerView mRecyclerView, TextView mTvSubmit
        , TextView mTvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mIvCancel = mIvCancel;
        this.mIvReset = mIvReset;
        this.mRecyclerView = mRecyclerView;
        this.mTvSubmit = mTvSubmit;
        this.mTvTitle = mTvTitle;
    }

    @NonNull
    public static ActivityCommSelectTagBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload so that the default binding component is used.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCommSelectTagBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Follows LayoutInflater rules: with attachToRoot false, root only supplies layout params
        // and the caller must add getRoot() to a parent itself.
        return ViewDataBinding.<ActivityCommSelectTagBinding>inflateInternal(inflater, R.layout.activity_comm_select_tag, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCommSelectTagBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, through the component overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCommSelectTagBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent and false mean the layout's root gets no parent layout params until the
        // caller adds it somewhere.
        return ViewDataBinding.<ActivityCommSelectTagBinding>inflateInternal(inflater, R.layout.activity_comm_select_tag, null, false, component);
    }

    public static ActivityCommSelectTagBinding bind(@NonNull View view) {
        // Wraps a view tree that was inflated elsewhere, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCommSelectTagBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of activity_comm_select_tag, because the
        // layout id passed here selects which binding class is built.
        return (ActivityCommSelectTagBinding)bind(component, view, R.layout.activity_comm_select_tag);
    }
}
