/*
 * Exposes typed references to the eight views of adapter_ride_route that callers fill in, along
 * with the factories that create the binding. The inflate overloads differ only in parent,
 * attachment and component, and all of them reach inflateInternal with this layout's id. The bind
 * overloads wrap a view that has already been inflated. The views arrive from a subclass through
 * the protected constructor, which is where mapBindings has located them.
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
 * Holds the views of adapter_ride_route that the code uses. Every field is final and non-null, and
 * each is set exactly once in the constructor.
 */
public abstract class AdapterRideRouteBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final LinearLayout mLinItemContainer;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTopic;

  /**
   * Parameter order is fixed: the image, the LinearLayout container, then six TextViews. A
   * subclass that swaps two TextView arguments still compiles but assigns them to the wrong
   * fields.
   */
  protected AdapterRideRouteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImg, LinearLayout mLinItemContainer, TextView tvDate, TextView tvDes,
      TextView tvDistance, TextView tvTime, TextView tvTitle, TextView tvTopic) {
    // Must come first. ViewDataBinding keeps the root and sizes its observed-field table from the
    // count before any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
    this.mLinItemContainer = mLinItemContainer;
    this.tvDate = tvDate;
    this.tvDes = tvDes;
    this.tvDistance = tvDistance;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTopic = tvTopic;
  }

  @NonNull
  public static AdapterRideRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so callers that never set one go through the same path as
    // the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterRideRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterRideRouteBinding>inflateInternal(inflater, R.layout.adapter_ride_route, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterRideRouteBinding inflate(@NonNull LayoutInflater inflater) {
    // Leads to the overload that passes a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterRideRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Because the parent is null, the item root has no parent layout parameters until it is added
    // to a container.
    return ViewDataBinding.<AdapterRideRouteBinding>inflateInternal(inflater, R.layout.adapter_ride_route, null, false, component);
  }

  public static AdapterRideRouteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterRideRouteBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view rather than inflating. The cast relies on the library returning this
    // binding type for this layout id.
    return (AdapterRideRouteBinding)bind(component, view, R.layout.adapter_ride_route);
  }
}
