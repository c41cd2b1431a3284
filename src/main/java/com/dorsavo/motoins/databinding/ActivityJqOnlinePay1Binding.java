/*
 * Exposes the views of the activity_jq_online_pay1 layout as typed fields, among them an
 * ImageView, two LinearLayout containers and several TextViews, and gives static ways to create
 * this binding or recover it from a view. Every inflate overload ends in inflateInternal with
 * activity_jq_online_pay1, and the bind overloads look up the binding for a view from that layout.
 * The concrete views arrive through the protected constructor.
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

/**
 * Holds the views of activity_jq_online_pay1 that the code uses. Every field is final and non-null,
 * and each is set exactly once in the constructor.
 */
public abstract class ActivityJqOnlinePay1Binding extends ViewDataBinding {
  @NonNull
  public final ImageView mIvQrCode;

  @NonNull
  public final LinearLayout mLayoutBack;

  @NonNull
  public final LinearLayout mLayoutShare;

  @NonNull
  public final TextView mTvCarNo;

  @NonNull
  public final TextView mTvInsurancePersonName;

  @NonNull
  public final TextView mTvOrderMoney;

  @NonNull
  public final TextView mTvOrderTitle;

  @NonNull
  public final TextView mTvPay;

  @NonNull
  public final TextView mTvShare;

  @NonNull
  public final TextView mTvTip;

  protected ActivityJqOnlinePay1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView mIvQrCode, LinearLayout mLayoutBack, LinearLayout mLayoutShare, TextView mTvCarNo,
      TextView mTvInsurancePersonName, TextView mTvOrderMoney, TextView mTvOrderTitle,
      TextView mTvPay, TextView mTvShare, TextView mTvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mIvQrCode = mIvQrCode;
    this.mLayoutBack = mLayoutBack;
    this.mLayoutShare = mLayoutShare;
    this.mTvCarNo = mTvCarNo;
    this.mTvInsurancePersonName = mTvInsurancePersonName;
    this.mTvOrderMoney = mTvOrderMoney;
    this.mTvOrderTitle = mTvOrderTitle;
    this.mTvPay = mTvPay;
    this.mTvShare = mTvShare;
    this.mTvTip = mTvTip;
  }

  @NonNull
  public static ActivityJqOnlinePay1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defers to the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityJqOnlinePay1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, root only supplies layout params, and the
    // caller still adds getRoot() itself.
    return ViewDataBinding.<ActivityJqOnlinePay1Binding>inflateInternal(inflater, R.layout.activity_jq_online_pay1, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityJqOnlinePay1Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false), using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityJqOnlinePay1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the returned root stands alone until the caller places
    // it.
    return ViewDataBinding.<ActivityJqOnlinePay1Binding>inflateInternal(inflater, R.layout.activity_jq_online_pay1, null, false, component);
  }

  public static ActivityJqOnlinePay1Binding bind(@NonNull View view) {
    // Uses the default component. The view must come from activity_jq_online_pay1 for the cast to
    // succeed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityJqOnlinePay1Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding class is built, and the cast narrows the result to this
    // type.
    return (ActivityJqOnlinePay1Binding)bind(component, view, R.layout.activity_jq_online_pay1);
  }
}
