/*
 * Gives typed access to the five views of the fragment_my_wallet_date_select_month layout and
 * creates bindings for it. Callers get an instance from an inflate overload, which builds a new
 * view tree from the layout, or from bind, which wraps a tree that already exists. The overloads
 * without a component argument fill in DataBindingUtil's default component and forward to the
 * deprecated overloads, which call into ViewDataBinding. The protected constructor sets each view
 * field once, and callers then read the fields directly.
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

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.widget.LinearLineWrapLayout;

public abstract class FragmentMyWalletDateSelectMonthBinding extends ViewDataBinding {
    @NonNull
    public final ImageView mIvLeft;

    @NonNull
    public final ImageView mIvRight;

    @NonNull
    public final LinearLineWrapLayout mLinMonthContainer;

    @NonNull
    public final TextView mTvSubmit;

    @NonNull
    public final TextView mTvTime;

    /**
     * Subclasses pass the views in field-name order, not layout order. Two pairs share a type, the
     * two image views and the two text views, so swapping one pair still compiles and only shows
     * up as the wrong view behind a field. _localFieldCount goes unchanged to the superclass.
     */
    protected FragmentMyWalletDateSelectMonthBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView mIvLeft, ImageView mIvRight, LinearLineWrapLayout mLinMonthContainer, TextView mTvSubmit,
            TextView mTvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mIvLeft = mIvLeft;
        this.mIvRight = mIvRight;
        this.mLinMonthContainer = mLinMonthContainer;
        this.mTvSubmit = mTvSubmit;
        this.mTvTime = mTvTime;
    }

    /**
     * When attachToRoot is true, the inflated tree is added to root. When it is false, root only
     * supplies layout parameters for the tree's top view, following LayoutInflater rules.
     */
    @NonNull
    public static FragmentMyWalletDateSelectMonthBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMyWalletDateSelectMonthBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentMyWalletDateSelectMonthBinding>inflateInternal(inflater, R.layout.fragment_my_wallet_date_select_month, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the top view's layout_ attributes are not resolved against a
     * container until the caller adds the view somewhere.
     */
    @NonNull
    public static FragmentMyWalletDateSelectMonthBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMyWalletDateSelectMonthBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentMyWalletDateSelectMonthBinding>inflateInternal(inflater, R.layout.fragment_my_wallet_date_select_month, null, false, component);
    }

    /**
     * Use this when the view tree was already inflated from this layout elsewhere; the cast in the
     * two-argument form assumes exactly that layout.
     */
    public static FragmentMyWalletDateSelectMonthBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMyWalletDateSelectMonthBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentMyWalletDateSelectMonthBinding)bind(component, view, R.layout.fragment_my_wallet_date_select_month);
    }
}
