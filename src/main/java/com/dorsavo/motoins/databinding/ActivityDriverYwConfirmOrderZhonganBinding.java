/*
 * Holds typed references to the views of the activity_driver_yw_confirm_order_zhongan layout: four
 * text inputs, a checkbox, three containers, a scroll view, a title bar and several text labels.
 * It also offers static factories that either inflate that layout or bind an existing view. No
 * bindable variables are declared. A concrete subclass resolves the views and passes them to the
 * constructor, after which callers use the public final fields directly.
 */
package com.dorsavo.motoins.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsavo.motoins.R;

public abstract class ActivityDriverYwConfirmOrderZhonganBinding extends ViewDataBinding {

    @NonNull
    public final com.dorsavo.motoins.widget.TitleBar mActionBar;

    @NonNull
    public final android.widget.CheckBox mCbAgreement;

    /**
     * The four EditText inputs are only exposed here. Reading and checking their text is up to the
     * code that holds this binding.
     */
    @NonNull
    public final android.widget.EditText mEtTbEmail;

    @NonNull
    public final android.widget.EditText mEtTbIdcard;

    @NonNull
    public final android.widget.EditText mEtTbName;

    @NonNull
    public final android.widget.EditText mEtTbPhone;

    /**
     * In the subclass this container also hosts an included layout, whose own binding is kept
     * privately there.
     */
    @NonNull
    public final android.widget.LinearLayout mLinCountContainer;

    @NonNull
    public final android.widget.LinearLayout mLinDateStartContainer;

    @NonNull
    public final android.widget.LinearLayout mLinInsurancePersonInfoContainer;

    @NonNull
    public final androidx.core.widget.NestedScrollView mScrollView;

    @NonNull
    public final android.widget.TextView mTvAgreement;

    @NonNull
    public final android.widget.TextView mTvDateDes;

    @NonNull
    public final android.widget.TextView mTvDateStart;

    @NonNull
    public final android.widget.TextView mTvInsuranceContent;

    @NonNull
    public final android.widget.TextView mTvOcrTb;

    @NonNull
    public final android.widget.TextView mTvPay;

    @NonNull
    public final android.widget.TextView mTvReward;

    @NonNull
    public final android.widget.TextView mTvTip;

    @NonNull
    public final android.widget.TextView mTvTotalMoney;



    /**
     * Parameters are ordered by field name, not by position in the layout, and the subclass passes
     * its array slots in this same order. Adding or removing a view means changing this signature
     * and that call together.
     */
    protected ActivityDriverYwConfirmOrderZhonganBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.dorsavo.motoins.widget.TitleBar mActionBar
        , android.widget.CheckBox mCbAgreement
        , android.widget.EditText mEtTbEmail
        , android.widget.EditText mEtTbIdcard
        , android.widget.EditText mEtTbName
        , android.widget.EditText mEtTbPhone
        , android.widget.LinearLayout mLinCountContainer
        , android.widget.LinearLayout mLinDateStartContainer
        , android.widget.LinearLayout mLinInsurancePersonInfoContainer
        , androidx.core.widget.NestedScrollView mScrollView
        , android.widget.TextView mTvAgreement
        , android.widget.TextView mTvDateDes
        , android.widget.TextView mTvDateStart
        , android.widget.TextView mTvInsuranceContent
        , android.widget.TextView mTvOcrTb
        , android.widget.TextView mTvPay
        , android.widget.TextView mTvReward
        , android.widget.TextView mTvTip
        , android.widget.TextView mTvTotalMoney
        ) {
        // The subclass passes 0 for _localFieldCount because nothing in this layout is observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.mActionBar = mActionBar;
        this.mCbAgreement = mCbAgreement;
        this.mEtTbEmail = mEtTbEmail;
        this.mEtTbIdcard = mEtTbIdcard;
        this.mEtTbName = mEtTbName;
        this.mEtTbPhone = mEtTbPhone;
        this.mLinCountContainer = mLinCountContainer;
        this.mLinDateStartContainer = mLinDateStartContainer;
        this.mLinInsurancePersonInfoContainer = mLinInsurancePersonInfoContainer;
        this.mScrollView = mScrollView;
        this.mTvAgreement = mTvAgreement;
        this.mTvDateDes = mTvDateDes;
        this.mTvDateStart = mTvDateStart;
        this.mTvInsuranceContent = mTvInsuranceContent;
        this.mTvOcrTb = mTvOcrTb;
        this.mTvPay = mTvPay;
        this.mTvReward = mTvReward;
        this.mTvTip = mTvTip;
        this.mTvTotalMoney = mTvTotalMoney;
    }



    @NonNull
    public static ActivityDriverYwConfirmOrderZhonganBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. With attachToRoot false, root only provides layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDriverYwConfirmOrderZhonganBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityDriverYwConfirmOrderZhonganBinding>inflateInternal(inflater, R.layout.activity_driver_yw_confirm_order_zhongan, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityDriverYwConfirmOrderZhonganBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDriverYwConfirmOrderZhonganBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent, so the inflated root is not attached anywhere until the caller
        // adds it.
        return ViewDataBinding.<ActivityDriverYwConfirmOrderZhonganBinding>inflateInternal(inflater, R.layout.activity_driver_yw_confirm_order_zhongan, null, false, component);
    }
    @NonNull
    public static ActivityDriverYwConfirmOrderZhonganBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDriverYwConfirmOrderZhonganBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast requires view to be the root of this layout.
        return (ActivityDriverYwConfirmOrderZhonganBinding)bind(component, view, R.layout.activity_driver_yw_confirm_order_zhongan);
    }
}
