/*
 * Exposes the submit text view and three WheelVerticalView fields of
 * fragment_my_wallet_date_select_day. It also offers static factories that inflate that layout or
 * bind a view already inflated from it. Each overload without a component argument passes
 * DataBindingUtil's default component to its deprecated counterpart. That counterpart names the
 * layout id and leaves creating the concrete binding to ViewDataBinding.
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

/**
 * Holds the views of fragment_my_wallet_date_select_day that the code uses. Every field is final
 * and non-null, and each is set exactly once in the constructor.
 */
public abstract class FragmentMyWalletDateSelectDayBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final WheelVerticalView wheelViewDay;

  @NonNull
  public final WheelVerticalView wheelViewMonth;

  @NonNull
  public final WheelVerticalView wheelViewYear;

  protected FragmentMyWalletDateSelectDayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvSubmit, WheelVerticalView wheelViewDay,
      WheelVerticalView wheelViewMonth, WheelVerticalView wheelViewYear) {
    // The local field count sets how many observable fields ViewDataBinding tracks for this
    // binding, and the four views are then stored exactly as passed.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSubmit = tvSubmit;
    this.wheelViewDay = wheelViewDay;
    this.wheelViewMonth = wheelViewMonth;
    this.wheelViewYear = wheelViewYear;
  }

  @NonNull
  public static FragmentMyWalletDateSelectDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyWalletDateSelectDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyWalletDateSelectDayBinding>inflateInternal(inflater, R.layout.fragment_my_wallet_date_select_day, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyWalletDateSelectDayBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root comes back detached and without a container's
    // layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyWalletDateSelectDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMyWalletDateSelectDayBinding>inflateInternal(inflater, R.layout.fragment_my_wallet_date_select_day, null, false, component);
  }

  public static FragmentMyWalletDateSelectDayBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one, using the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyWalletDateSelectDayBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass bind resolves a binding for this layout id, and the cast assumes the view
    // came from fragment_my_wallet_date_select_day.
    return (FragmentMyWalletDateSelectDayBinding)bind(component, view, R.layout.fragment_my_wallet_date_select_day);
  }
}
