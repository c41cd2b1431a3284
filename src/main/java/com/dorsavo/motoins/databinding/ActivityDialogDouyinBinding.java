/*
 * Declares the view fields and bindable variables for the activity_dialog_douyin layout, plus the
 * static factories that create a binding for it. A concrete subclass supplies the variable setters
 * and the binding logic. The factories either inflate the layout or bind an already inflated view,
 * and the overloads without a component fall back to DataBindingUtil's default component.
 */
package com.dorsavo.motoins.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.bean.UpdateBean;
import com.dorsavo.motoins.module.main.DouYinDialogActivity;

public abstract class ActivityDialogDouyinBinding extends ViewDataBinding {

    @NonNull
    public final com.dorsavo.motoins.widget.RoundImageView4 ivBg;

    @NonNull
    public final android.widget.ImageView ivClose;



    /**
     * Receives views that the subclass constructor has already resolved and keeps them as final
     * fields. _localFieldCount is the number of observed local fields, which is passed on to
     * ViewDataBinding.
     */
    protected ActivityDialogDouyinBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.dorsavo.motoins.widget.RoundImageView4 ivBg
        , android.widget.ImageView ivClose
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBg = ivBg;
        this.ivClose = ivClose;
    }

    /**
     * Read through getMyclick and written by the subclass setter, which also marks it dirty so
     * that its click handlers are rebound.
     */
    @Bindable
    protected DouYinDialogActivity.MyClickListener mMyclick;

    @Bindable
    protected UpdateBean mUpdatebean;

    public abstract void setMyclick(@Nullable DouYinDialogActivity.MyClickListener Myclick);

    @Nullable
    public DouYinDialogActivity.MyClickListener getMyclick() {
        return mMyclick;
    }

    public abstract void setUpdatebean(@Nullable UpdateBean Updatebean);

    @Nullable
    public UpdateBean getUpdatebean() {
        return mUpdatebean;
    }

    @NonNull
    public static ActivityDialogDouyinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDialogDouyinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters, and the returned
        // binding's root is not added to it.
        return ViewDataBinding.<ActivityDialogDouyinBinding>inflateInternal(inflater, R.layout.activity_dialog_douyin, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityDialogDouyinBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDialogDouyinBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityDialogDouyinBinding>inflateInternal(inflater, R.layout.activity_dialog_douyin, null, false, component);
    }
    @NonNull
    public static ActivityDialogDouyinBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDialogDouyinBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast requires view to be the root of an inflated activity_dialog_douyin layout.
        return (ActivityDialogDouyinBinding)bind(component, view, R.layout.activity_dialog_douyin);
    }
}
