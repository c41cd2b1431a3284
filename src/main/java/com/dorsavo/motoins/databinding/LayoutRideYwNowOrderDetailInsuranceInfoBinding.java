/*
 * Gives typed access to the insurance-info order-detail layout's container LinearLayout and its
 * two TextViews. It creates bindings either by inflating the layout or by attaching to an existing
 * view. The overloads without a component take DataBindingUtil's default component and delegate to
 * those with a component argument. Those overloads call ViewDataBinding with this layout's
 * resource id. A subclass constructor fills the fields once.
 */
package com.dorsavo.motoins.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsavo.motoins.R;

/**
 * Holds the views of layout_ride_yw_now_order_detail_insurance_info that the code uses. Every field
 * is final and non-null, and each is set exactly once in the constructor.
 */
public abstract class LayoutRideYwNowOrderDetailInsuranceInfoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout mLinInsuranceItemContainer;

  @NonNull
  public final TextView mTvDayCount;

  @NonNull
  public final TextView mTvMoney;

  /**
   * ViewDataBinding is initialised with the component, root and field count before the three views
   * are stored, so a subclass must pass them in this order.
   */
  protected LayoutRideYwNowOrderDetailInsuranceInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout mLinInsuranceItemContainer, TextView mTvDayCount,
      TextView mTvMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mLinInsuranceItemContainer = mLinInsuranceItemContainer;
    this.mTvDayCount = mTvDayCount;
    this.mTvMoney = mTvMoney;
  }

  /**
   * Uses the default component; when attachToRoot is true the layout is added to root.
   */
  @NonNull
  public static LayoutRideYwNowOrderDetailInsuranceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates this layout id via ViewDataBinding.inflateInternal and returns the binding typed as
   * this class.
   */
  @NonNull
  @Deprecated
  public static LayoutRideYwNowOrderDetailInsuranceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutRideYwNowOrderDetailInsuranceInfoBinding>inflateInternal(inflater, R.layout.layout_ride_yw_now_order_detail_insurance_info, root, attachToRoot, component);
  }

  /**
   * Forwards to the overload that inflates with no parent.
   */
  @NonNull
  public static LayoutRideYwNowOrderDetailInsuranceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null parent with attachToRoot false leaves attaching the returned root view to the caller.
   */
  @NonNull
  @Deprecated
  public static LayoutRideYwNowOrderDetailInsuranceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutRideYwNowOrderDetailInsuranceInfoBinding>inflateInternal(inflater, R.layout.layout_ride_yw_now_order_detail_insurance_info, null, false, component);
  }

  /**
   * Binds an already inflated view using the default component.
   */
  public static LayoutRideYwNowOrderDetailInsuranceInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRideYwNowOrderDetailInsuranceInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses ViewDataBinding.bind with this layout id and casts the result to this type.
    return (LayoutRideYwNowOrderDetailInsuranceInfoBinding)bind(component, view, R.layout.layout_ride_yw_now_order_detail_insurance_info);
  }
}
