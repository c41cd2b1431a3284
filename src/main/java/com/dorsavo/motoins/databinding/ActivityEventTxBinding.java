/*
 * Typed access to the views of the activity_event_tx layout. Each public final field holds one
 * view from that layout and is set once by the constructor. Callers get an instance from an
 * inflate overload, which builds the view tree and the binding together, or from bind, which wraps
 * a tree already inflated from this layout. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads that take one explicitly. Only
 * those deprecated overloads call into ViewDataBinding with the layout id.
 */
package com.dorsavo.motoins.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.widget.TitleBar;

public abstract class ActivityEventTxBinding extends ViewDataBinding {
    @NonNull
    public final TitleBar mActionBar;

    @NonNull
    public final TextView mBtnTx;

    @NonNull
    public final EditText mEtBankCardNo;

    @NonNull
    public final EditText mEtBankName;

    @NonNull
    public final EditText mEtMoneyTx;

    @NonNull
    public final EditText mEtName;

    @NonNull
    public final ImageView mIvTxHelp;

    @NonNull
    public final TextView mTvEventTxRule;

    @NonNull
    public final TextView mTvMoneyInsurance;

    @NonNull
    public final TextView mTvMoneyService;

    @NonNull
    public final TextView mTvMoneyTotal;

    @NonNull
    public final TextView mTvMoneyTxMax;

    @NonNull
    public final TextView mTvMoneyTxMax1;

    /**
     * Only subclasses call this, passing views they have already found in the inflated tree.
     * localFieldCount tells the base class how many observable fields it must track.
     */
    protected ActivityEventTxBinding(Object bindingComponent, View root, int localFieldCount
            , TitleBar mActionBar
            , TextView mBtnTx
            , EditText mEtBankCardNo
            , EditText mEtBankName
            , EditText mEtMoneyTx
            , EditText mEtName
            , ImageView mIvTxHelp
            , TextView mTvEventTxRule
            , TextView mTvMoneyInsurance
            , TextView mTvMoneyService
            , TextView mTvMoneyTotal
            , TextView mTvMoneyTxMax
            , TextView mTvMoneyTxMax1
    ) {
        // The base class records the root view and component first; the view fields are filled
        // only after that.
        super(bindingComponent, root, localFieldCount);
        this.mActionBar = mActionBar;
        this.mBtnTx = mBtnTx;
        this.mEtBankCardNo = mEtBankCardNo;
        this.mEtBankName = mEtBankName;
        this.mEtMoneyTx = mEtMoneyTx;
        this.mEtName = mEtName;
        this.mIvTxHelp = mIvTxHelp;
        this.mTvEventTxRule = mTvEventTxRule;
        this.mTvMoneyInsurance = mTvMoneyInsurance;
        this.mTvMoneyService = mTvMoneyService;
        this.mTvMoneyTotal = mTvMoneyTotal;
        this.mTvMoneyTxMax = mTvMoneyTxMax;
        this.mTvMoneyTxMax1 = mTvMoneyTxMax1;
    }

    /**
     * With attachToRoot true the new tree is added to root. When root is null, the layout's own
     * layout params have no parent to be resolved against.
     */
    @NonNull
    public static ActivityEventTxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated @SuppressWarnings("unchecked")
    public static ActivityEventTxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because the layout id is what picks the concrete binding class created
        // for this layout.
        return (ActivityEventTxBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_event_tx, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityEventTxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated @SuppressWarnings("unchecked")
    public static ActivityEventTxBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the tree comes back detached and the caller must add
        // getRoot() to a parent itself.
        return (ActivityEventTxBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_event_tx, null, false, component);
    }
    @NonNull
    public static ActivityEventTxBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated @SuppressWarnings("unchecked")
    public static ActivityEventTxBinding bind(@NonNull View view, @Nullable Object component) {
        // The view is expected to be the root of a tree inflated from activity_event_tx, since the
        // cast assumes the binding made for that layout.
        return (ActivityEventTxBinding)bind(component, view, R.layout.activity_event_tx);
    }
}
