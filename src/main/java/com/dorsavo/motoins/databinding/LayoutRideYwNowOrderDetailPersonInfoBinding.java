/*
 * Gives typed access to the person-info order-detail layout's email-container LinearLayout and its
 * eight TextViews. It creates bindings by inflating the layout or by wrapping an already inflated
 * view. The overloads without a component get DataBindingUtil's default component and delegate to
 * the overloads that take one. Those overloads reach ViewDataBinding with this layout's resource
 * id. A subclass constructor sets all nine fields once, so callers read them directly after
 * inflate or bind returns.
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
 * Holds the views of layout_ride_yw_now_order_detail_person_info that the code uses. Every field is
 * final and non-null, and each is set exactly once in the constructor.
 */
public abstract class LayoutRideYwNowOrderDetailPersonInfoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout mLinEmailContainer;

  @NonNull
  public final TextView mTvInsuranceNumber;

  @NonNull
  public final TextView mTvInsurancePersonCardNumber;

  @NonNull
  public final TextView mTvInsurancePersonCardType;

  @NonNull
  public final TextView mTvInsurancePersonEmail;

  @NonNull
  public final TextView mTvInsurancePersonName;

  @NonNull
  public final TextView mTvInsurancePersonPhone;

  @NonNull
  public final TextView mTvInsurancePersonTitle;

  @NonNull
  public final TextView mTvLookInsurancePolicy;

  /**
   * The nine view parameters are assigned strictly by position after ViewDataBinding is
   * initialised. If a subclass swaps two TextView arguments, the wrong view ends up in a field
   * with no error raised.
   */
  protected LayoutRideYwNowOrderDetailPersonInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout mLinEmailContainer, TextView mTvInsuranceNumber,
      TextView mTvInsurancePersonCardNumber, TextView mTvInsurancePersonCardType,
      TextView mTvInsurancePersonEmail, TextView mTvInsurancePersonName,
      TextView mTvInsurancePersonPhone, TextView mTvInsurancePersonTitle,
      TextView mTvLookInsurancePolicy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mLinEmailContainer = mLinEmailContainer;
    this.mTvInsuranceNumber = mTvInsuranceNumber;
    this.mTvInsurancePersonCardNumber = mTvInsurancePersonCardNumber;
    this.mTvInsurancePersonCardType = mTvInsurancePersonCardType;
    this.mTvInsurancePersonEmail = mTvInsurancePersonEmail;
    this.mTvInsurancePersonName = mTvInsurancePersonName;
    this.mTvInsurancePersonPhone = mTvInsurancePersonPhone;
    this.mTvInsurancePersonTitle = mTvInsurancePersonTitle;
    this.mTvLookInsurancePolicy = mTvLookInsurancePolicy;
  }

  /**
   * Uses the default component; when attachToRoot is true the inflated layout is added to root.
   */
  @NonNull
  public static LayoutRideYwNowOrderDetailPersonInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates this layout id through ViewDataBinding.inflateInternal, which returns the binding
   * typed as this class.
   */
  @NonNull
  @Deprecated
  public static LayoutRideYwNowOrderDetailPersonInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutRideYwNowOrderDetailPersonInfoBinding>inflateInternal(inflater, R.layout.layout_ride_yw_now_order_detail_person_info, root, attachToRoot, component);
  }

  /**
   * Forwards to the two-argument overload, which uses no parent.
   */
  @NonNull
  public static LayoutRideYwNowOrderDetailPersonInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a null parent and attachToRoot false, the caller is responsible for adding the returned
   * root view to a hierarchy.
   */
  @NonNull
  @Deprecated
  public static LayoutRideYwNowOrderDetailPersonInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutRideYwNowOrderDetailPersonInfoBinding>inflateInternal(inflater, R.layout.layout_ride_yw_now_order_detail_person_info, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of creating a new one, using the default
   * component.
   */
  public static LayoutRideYwNowOrderDetailPersonInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRideYwNowOrderDetailPersonInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the view's binding through ViewDataBinding.bind with this layout id and casts it to
    // this type.
    return (LayoutRideYwNowOrderDetailPersonInfoBinding)bind(component, view, R.layout.layout_ride_yw_now_order_detail_person_info);
  }
}
