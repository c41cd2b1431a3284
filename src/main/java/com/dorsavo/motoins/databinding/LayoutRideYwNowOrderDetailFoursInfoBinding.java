/*
 * Gives typed access to the views of the fours-info order-detail layout: one LinearLayout
 * container and four TextViews. It also creates a binding by inflating that layout or by wrapping
 * an existing view. Overloads without a component take DataBindingUtil's default component and
 * forward to the ones with a component parameter. Those call ViewDataBinding with this layout's
 * resource id. The fields are filled once, by a subclass constructor.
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
 * Holds the views of layout_ride_yw_now_order_detail_fours_info that the code uses. Every field is
 * final and non-null, and each is set exactly once in the constructor.
 */
public abstract class LayoutRideYwNowOrderDetailFoursInfoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linFoursInfoContainer;

  @NonNull
  public final TextView tvFoursMaintainName;

  @NonNull
  public final TextView tvFoursManagerName;

  @NonNull
  public final TextView tvFoursName;

  @NonNull
  public final TextView tvFoursPhone;

  /**
   * Calls the ViewDataBinding constructor first, then assigns the container and the four text
   * views in parameter order, so a subclass must pass them in exactly that order.
   */
  protected LayoutRideYwNowOrderDetailFoursInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout linFoursInfoContainer, TextView tvFoursMaintainName,
      TextView tvFoursManagerName, TextView tvFoursName, TextView tvFoursPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linFoursInfoContainer = linFoursInfoContainer;
    this.tvFoursMaintainName = tvFoursMaintainName;
    this.tvFoursManagerName = tvFoursManagerName;
    this.tvFoursName = tvFoursName;
    this.tvFoursPhone = tvFoursPhone;
  }

  /**
   * Uses the default component; attachToRoot true adds the inflated layout to root.
   */
  @NonNull
  public static LayoutRideYwNowOrderDetailFoursInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates this layout through ViewDataBinding.inflateInternal and returns the binding typed as
   * this class.
   */
  @NonNull
  @Deprecated
  public static LayoutRideYwNowOrderDetailFoursInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutRideYwNowOrderDetailFoursInfoBinding>inflateInternal(inflater, R.layout.layout_ride_yw_now_order_detail_fours_info, root, attachToRoot, component);
  }

  /**
   * Forwards to the two-argument overload, which inflates with no parent.
   */
  @NonNull
  public static LayoutRideYwNowOrderDetailFoursInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a null parent and attachToRoot false, the caller must place the returned root view in a
   * hierarchy.
   */
  @NonNull
  @Deprecated
  public static LayoutRideYwNowOrderDetailFoursInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutRideYwNowOrderDetailFoursInfoBinding>inflateInternal(inflater, R.layout.layout_ride_yw_now_order_detail_fours_info, null, false, component);
  }

  /**
   * Wraps an already inflated view with the default component.
   */
  public static LayoutRideYwNowOrderDetailFoursInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRideYwNowOrderDetailFoursInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets the binding for the view from ViewDataBinding.bind with this layout id and casts it to
    // this type.
    return (LayoutRideYwNowOrderDetailFoursInfoBinding)bind(component, view, R.layout.layout_ride_yw_now_order_detail_fours_info);
  }
}
