/*
 * Declares the typed handle for the ride order detail layout: public final fields hold seven plain
 * views and the bindings of four included layouts, all set once in the protected constructor. Each
 * included binding is registered with setContainedBinding as soon as it is stored, which ties it
 * to this parent binding. The static inflate and bind methods resolve
 * R.layout.activity_ride_yw_now_order_detail through ViewDataBinding. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent().
 */
package com.dorsavo.motoins.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.widget.TitleBar;

public abstract class ActivityRideYwNowOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCustomerService;

  /**
   * Binding of an included layout; the views inside it are reached through this object rather than
   * as fields of this class.
   */
  @NonNull
  public final LayoutRideYwNowOrderDetailActivityInfoBinding layoutRideYwNowOrderDetailActivityInfo;

  @NonNull
  public final LayoutRideYwNowOrderDetailFoursInfoBinding layoutRideYwNowOrderDetailFoursInfo;

  @NonNull
  public final LayoutRideYwNowOrderDetailInsuranceInfoBinding layoutRideYwNowOrderDetailInsuranceInfo;

  @NonNull
  public final LayoutRideYwNowOrderDetailInsurancePolicyInfoBinding layoutRideYwNowOrderDetailInsurancePolicyInfo;

  @NonNull
  public final ImageView mIvStatus;

  @NonNull
  public final LinearLayout mLinInsurancePersonContainer;

  @NonNull
  public final TitleBar mTitleBar;

  @NonNull
  public final TextView mTvStatus;

  @NonNull
  public final TextView mTvStatusDes;

  @NonNull
  public final TextView mTvTotalMoney;

  /**
   * The subclass passes views already cast from its mapped slots, while the four included layouts
   * arrive as binding objects rather than views.
   */
  protected ActivityRideYwNowOrderDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCustomerService,
      LayoutRideYwNowOrderDetailActivityInfoBinding layoutRideYwNowOrderDetailActivityInfo,
      LayoutRideYwNowOrderDetailFoursInfoBinding layoutRideYwNowOrderDetailFoursInfo,
      LayoutRideYwNowOrderDetailInsuranceInfoBinding layoutRideYwNowOrderDetailInsuranceInfo,
      LayoutRideYwNowOrderDetailInsurancePolicyInfoBinding layoutRideYwNowOrderDetailInsurancePolicyInfo,
      ImageView mIvStatus, LinearLayout mLinInsurancePersonContainer, TitleBar mTitleBar,
      TextView mTvStatus, TextView mTvStatusDes, TextView mTvTotalMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCustomerService = ivCustomerService;
    this.layoutRideYwNowOrderDetailActivityInfo = layoutRideYwNowOrderDetailActivityInfo;
    // Registering right after assignment makes the included binding route its rebind requests
    // through this parent.
    setContainedBinding(this.layoutRideYwNowOrderDetailActivityInfo);
    this.layoutRideYwNowOrderDetailFoursInfo = layoutRideYwNowOrderDetailFoursInfo;
    setContainedBinding(this.layoutRideYwNowOrderDetailFoursInfo);
    this.layoutRideYwNowOrderDetailInsuranceInfo = layoutRideYwNowOrderDetailInsuranceInfo;
    setContainedBinding(this.layoutRideYwNowOrderDetailInsuranceInfo);
    this.layoutRideYwNowOrderDetailInsurancePolicyInfo = layoutRideYwNowOrderDetailInsurancePolicyInfo;
    setContainedBinding(this.layoutRideYwNowOrderDetailInsurancePolicyInfo);
    this.mIvStatus = mIvStatus;
    this.mLinInsurancePersonContainer = mLinInsurancePersonContainer;
    this.mTitleBar = mTitleBar;
    this.mTvStatus = mTvStatus;
    this.mTvStatusDes = mTvStatusDes;
    this.mTvTotalMoney = mTvTotalMoney;
  }

  @NonNull
  public static ActivityRideYwNowOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether the new tree is added to root or
    // root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRideYwNowOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRideYwNowOrderDetailBinding>inflateInternal(inflater, R.layout.activity_ride_yw_now_order_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRideYwNowOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRideYwNowOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRideYwNowOrderDetailBinding>inflateInternal(inflater, R.layout.activity_ride_yw_now_order_detail, null, false, component);
  }

  public static ActivityRideYwNowOrderDetailBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRideYwNowOrderDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityRideYwNowOrderDetailBinding)bind(component, view, R.layout.activity_ride_yw_now_order_detail);
  }
}
