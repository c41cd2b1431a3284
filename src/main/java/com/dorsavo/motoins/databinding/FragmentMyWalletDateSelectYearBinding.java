/*
 * Holds the two views of the fragment_my_wallet_date_select_year layout, a TextView and a
 * WheelVerticalView, and offers factory methods to create the binding. The inflate overloads build
 * a new view tree from the layout, while bind wraps a tree that already exists. The overloads
 * without a component argument pass DataBindingUtil's default component and forward to the
 * deprecated ones.
 */
package com.dorsavo.motoins.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.widget.wheel.WheelVerticalView;

public abstract class FragmentMyWalletDateSelectYearBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvSubmit;

    @NonNull
    public final WheelVerticalView wheelViewYear;

    /**
     * Arguments come in field-name order, tvSubmit then wheelViewYear. This is the reverse of the
     * slot order the implementing class maps them from.
     */
    protected FragmentMyWalletDateSelectYearBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvSubmit, WheelVerticalView wheelViewYear) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvSubmit = tvSubmit;
        this.wheelViewYear = wheelViewYear;
    }

    /**
     * With attachToRoot false, the tree is returned unattached and root only shapes its layout
     * parameters.
     */
    @NonNull
    public static FragmentMyWalletDateSelectYearBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMyWalletDateSelectYearBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentMyWalletDateSelectYearBinding>inflateInternal(inflater, R.layout.fragment_my_wallet_date_select_year, root, attachToRoot, component);
    }

    /**
     * Uses no parent at all, so the caller must add the returned root to a container itself.
     */
    @NonNull
    public static FragmentMyWalletDateSelectYearBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMyWalletDateSelectYearBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentMyWalletDateSelectYearBinding>inflateInternal(inflater, R.layout.fragment_my_wallet_date_select_year, null, false, component);
    }

    /**
     * The cast in the two-argument form assumes the view was inflated from the year layout.
     */
    public static FragmentMyWalletDateSelectYearBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMyWalletDateSelectYearBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentMyWalletDateSelectYearBinding)bind(component, view, R.layout.fragment_my_wallet_date_select_year);
    }
}
