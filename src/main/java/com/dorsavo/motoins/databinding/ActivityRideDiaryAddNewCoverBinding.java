/*
 * Exposes the seven views of the diary cover layout (title, cover image with its delete icon and
 * container, a settings switch row with its checkbox, and a submit text) as public final fields
 * for screen code to use directly. A concrete subclass finds the views and passes them to the
 * protected constructor. Every static inflate and bind overload routes to ViewDataBinding with the
 * activity_ride_diary_add_new_cover layout id. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.dorsavo.motoins.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsavo.motoins.R;

public abstract class ActivityRideDiaryAddNewCoverBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.CheckBox mCbCoverSetting;
    @NonNull
    public final android.widget.FrameLayout mFlImgCoverContainer;
    @NonNull
    public final android.widget.ImageView mIvImgCover;
    @NonNull
    public final android.widget.ImageView mIvImgCoverDel;
    @NonNull
    public final android.widget.LinearLayout mLinSetSwitchContainer;
    @NonNull
    public final android.widget.TextView mTvSubmit;
    @NonNull
    public final android.widget.TextView mTvTitle;
    /**
     * Each view reference is set once here and never reassigned. _localFieldCount goes to
     * ViewDataBinding to size its observable-field slots.
     */
    protected ActivityRideDiaryAddNewCoverBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.CheckBox mCbCoverSetting
        , android.widget.FrameLayout mFlImgCoverContainer
        , android.widget.ImageView mIvImgCover
        , android.widget.ImageView mIvImgCoverDel
        , android.widget.LinearLayout mLinSetSwitchContainer
        , android.widget.TextView mTvSubmit
        , android.widget.TextView mTvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mCbCoverSetting = mCbCoverSetting;
        this.mFlImgCoverContainer = mFlImgCoverContainer;
        this.mIvImgCover = mIvImgCover;
        this.mIvImgCoverDel = mIvImgCoverDel;
        this.mLinSetSwitchContainer = mLinSetSwitchContainer;
        this.mTvSubmit = mTvSubmit;
        this.mTvTitle = mTvTitle;
    }

    //binding inflate methods
        @NonNull
        public static ActivityRideDiaryAddNewCoverBinding inflate(@NonNull LayoutInflater inflater) {
            // With no parent, inflateInternal is given a null root and attachToRoot false, so the
            // caller must add the returned root view to a container.
            return inflate(inflater, DataBindingUtil.getDefaultComponent());
        }
        @NonNull
        @Deprecated
        public static ActivityRideDiaryAddNewCoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
            // The result is cast from the general binding type; it holds only when the layout id
            // belongs to this binding class.
            return (ActivityRideDiaryAddNewCoverBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_ride_diary_add_new_cover, null, false, bindingComponent);
        }
        @NonNull
        public static ActivityRideDiaryAddNewCoverBinding inflate(@NonNull LayoutInflater inflater, @NonNull android.view.ViewGroup root, boolean attachToRoot) {
            // With a parent, attachToRoot decides whether the inflated layout is added to root
            // right away or only measured against it.
            return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
        }
        @NonNull
        @Deprecated
        public static ActivityRideDiaryAddNewCoverBinding inflate(@NonNull LayoutInflater inflater, @NonNull android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
            return (ActivityRideDiaryAddNewCoverBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_ride_diary_add_new_cover, root, attachToRoot, bindingComponent);
        }
        @NonNull
        public static ActivityRideDiaryAddNewCoverBinding bind(@NonNull View view) {
            // bind wraps a view already inflated from this layout instead of inflating a new one.
            return bind(view, DataBindingUtil.getDefaultComponent());
        }
        @NonNull
        @Deprecated
        public static ActivityRideDiaryAddNewCoverBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
            // The layout id is passed along so the view's binding is resolved for this layout
            // before the cast.
            return (ActivityRideDiaryAddNewCoverBinding)bind(bindingComponent, view, R.layout.activity_ride_diary_add_new_cover);
        }
}
