/*
 * Typed access to the views of the activity_insurance_service layout: a TitleBar, a LinearLayout,
 * an EditText, an ImageView and two TextViews. Each field is final and set once by the
 * constructor. An instance is obtained either by inflating the layout through an inflate overload
 * or by wrapping an existing tree from it with bind. The overloads without a component supply
 * DataBindingUtil's default component and delegate to the deprecated variants. Those variants pass
 * R.layout.activity_insurance_service to ViewDataBinding.
 */
package com.dorsavo.motoins.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.widget.TitleBar;

public abstract class ActivityInsuranceServiceBinding extends ViewDataBinding {
    @NonNull
    public final TitleBar mActionBar;

    @NonNull
    public final EditText mEtRemark;

    @NonNull
    public final ImageView mIvNumberRemark;

    @NonNull
    public final LinearLayout mLinInsuranceServiceContainer;

    @NonNull
    public final TextView mTvSubmit;

    @NonNull
    public final TextView mTvTotalMoney;

    /**
     * Subclasses call this with views they have already located. The fields are assigned in the
     * same order as the parameters, and each parameter maps to exactly one field.
     */
    protected ActivityInsuranceServiceBinding(Object bindingComponent, View root, int localFieldCount
            , TitleBar mActionBar
            , EditText mEtRemark
            , ImageView mIvNumberRemark
            , LinearLayout mLinInsuranceServiceContainer
            , TextView mTvSubmit
            , TextView mTvTotalMoney
    ) {
        super(bindingComponent, root, localFieldCount);
        this.mActionBar = mActionBar;
        this.mEtRemark = mEtRemark;
        this.mIvNumberRemark = mIvNumberRemark;
        this.mLinInsuranceServiceContainer = mLinInsuranceServiceContainer;
        this.mTvSubmit = mTvSubmit;
        this.mTvTotalMoney = mTvTotalMoney;
    }

    @NonNull
    public static ActivityInsuranceServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated @SuppressWarnings("unchecked")
    public static ActivityInsuranceServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast is valid because the layout id is how the concrete binding class for this
        // layout is chosen.
        return (ActivityInsuranceServiceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_insurance_service, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityInsuranceServiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated @SuppressWarnings("unchecked")
    public static ActivityInsuranceServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and false mean the result is never attached; adding getRoot() to the screen
        // is the caller's job.
        return (ActivityInsuranceServiceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_insurance_service, null, false, component);
    }
    @NonNull
    public static ActivityInsuranceServiceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated @SuppressWarnings("unchecked")
    public static ActivityInsuranceServiceBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects a view from a tree inflated with activity_insurance_service; the cast assumes
        // the binding class for that layout.
        return (ActivityInsuranceServiceBinding)bind(component, view, R.layout.activity_insurance_service);
    }
}
