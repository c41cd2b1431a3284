/*
 * Gives typed access to the three TextViews of the activity-info order-detail layout and creates
 * bindings for it, either by inflating the layout or by wrapping a view that is already inflated.
 * The inflate and bind overloads without a component fetch DataBindingUtil's default component and
 * pass it to the overloads that take one. Those overloads use ViewDataBinding with this class's
 * layout resource id. Fields are filled only by a subclass constructor.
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

/**
 * Holds the views of layout_ride_yw_now_order_detail_activity_info that the code uses. Every field
 * is final and non-null, and each is set exactly once in the constructor.
 */
public abstract class LayoutRideYwNowOrderDetailActivityInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvActivityName;

  @NonNull
  public final TextView tvActivityOrganize;

  @NonNull
  public final TextView tvActivityType;

  /**
   * Hands the component, root and local field count to ViewDataBinding first, then stores the
   * views in the order the subclass passes them.
   */
  protected LayoutRideYwNowOrderDetailActivityInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvActivityName, TextView tvActivityOrganize,
      TextView tvActivityType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvActivityName = tvActivityName;
    this.tvActivityOrganize = tvActivityOrganize;
    this.tvActivityType = tvActivityType;
  }

  /**
   * Uses the default component; when attachToRoot is true the inflated layout is added to root.
   */
  @NonNull
  public static LayoutRideYwNowOrderDetailActivityInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates inflation of this layout id to ViewDataBinding.inflateInternal, which returns the
   * binding typed as this class.
   */
  @NonNull
  @Deprecated
  public static LayoutRideYwNowOrderDetailActivityInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutRideYwNowOrderDetailActivityInfoBinding>inflateInternal(inflater, R.layout.layout_ride_yw_now_order_detail_activity_info, root, attachToRoot, component);
  }

  /**
   * Goes through the two-argument overload, so the layout gets no parent and is not attached.
   */
  @NonNull
  public static LayoutRideYwNowOrderDetailActivityInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and attachToRoot false, so the caller must add the returned root view to
   * a hierarchy itself.
   */
  @NonNull
  @Deprecated
  public static LayoutRideYwNowOrderDetailActivityInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutRideYwNowOrderDetailActivityInfoBinding>inflateInternal(inflater, R.layout.layout_ride_yw_now_order_detail_activity_info, null, false, component);
  }

  /**
   * Wraps an existing view using the default component instead of inflating a new one.
   */
  public static LayoutRideYwNowOrderDetailActivityInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRideYwNowOrderDetailActivityInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up a binding for the given view through this layout id and casts it to this type.
    return (LayoutRideYwNowOrderDetailActivityInfoBinding)bind(component, view, R.layout.layout_ride_yw_now_order_detail_activity_info);
  }
}
