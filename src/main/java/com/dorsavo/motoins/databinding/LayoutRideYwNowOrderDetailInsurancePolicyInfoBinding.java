/*
 * Gives typed access to the views of the insurance-policy-info order-detail layout: a
 * phone-container LinearLayout and three TextViews. It builds bindings by inflating the layout or
 * by wrapping a view that already exists. Each overload without a component fetches
 * DataBindingUtil's default component and forwards to the matching overload that accepts one. That
 * overload calls ViewDataBinding with this layout's resource id. The four fields are set once, by
 * a subclass constructor.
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
 * Holds the views of layout_ride_yw_now_order_detail_insurance_policy_info that the code uses.
 * Every field is final and non-null, and each is set exactly once in the constructor.
 */
public abstract class LayoutRideYwNowOrderDetailInsurancePolicyInfoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout mLinInsuranceCompanyPhoneContainer;

  @NonNull
  public final TextView tvInsuranceCompany;

  @NonNull
  public final TextView tvInsuranceCompanyPhone;

  @NonNull
  public final TextView tvInsuranceTime;

  /**
   * Initialises ViewDataBinding with the component, root and local field count, then stores the
   * container and three text views. A subclass must pass them in this parameter order.
   */
  protected LayoutRideYwNowOrderDetailInsurancePolicyInfoBinding(Object _bindingComponent,
      View _root, int _localFieldCount, LinearLayout mLinInsuranceCompanyPhoneContainer,
      TextView tvInsuranceCompany, TextView tvInsuranceCompanyPhone, TextView tvInsuranceTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mLinInsuranceCompanyPhoneContainer = mLinInsuranceCompanyPhoneContainer;
    this.tvInsuranceCompany = tvInsuranceCompany;
    this.tvInsuranceCompanyPhone = tvInsuranceCompanyPhone;
    this.tvInsuranceTime = tvInsuranceTime;
  }

  /**
   * Uses the default component; when attachToRoot is true the inflated views are added to root.
   */
  @NonNull
  public static LayoutRideYwNowOrderDetailInsurancePolicyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Hands this layout id to ViewDataBinding.inflateInternal, which inflates it and returns the
   * binding typed as this class.
   */
  @NonNull
  @Deprecated
  public static LayoutRideYwNowOrderDetailInsurancePolicyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutRideYwNowOrderDetailInsurancePolicyInfoBinding>inflateInternal(inflater, R.layout.layout_ride_yw_now_order_detail_insurance_policy_info, root, attachToRoot, component);
  }

  /**
   * Goes through the two-argument overload, so there is no parent and no attaching.
   */
  @NonNull
  public static LayoutRideYwNowOrderDetailInsurancePolicyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the returned root must be added to a
   * hierarchy by the caller.
   */
  @NonNull
  @Deprecated
  public static LayoutRideYwNowOrderDetailInsurancePolicyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutRideYwNowOrderDetailInsurancePolicyInfoBinding>inflateInternal(inflater, R.layout.layout_ride_yw_now_order_detail_insurance_policy_info, null, false, component);
  }

  /**
   * Wraps an existing view instead of inflating, using the default component.
   */
  public static LayoutRideYwNowOrderDetailInsurancePolicyInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRideYwNowOrderDetailInsurancePolicyInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets the binding for the view through ViewDataBinding.bind with this layout id and casts it
    // to this class.
    return (LayoutRideYwNowOrderDetailInsurancePolicyInfoBinding)bind(component, view, R.layout.layout_ride_yw_now_order_detail_insurance_policy_info);
  }
}
