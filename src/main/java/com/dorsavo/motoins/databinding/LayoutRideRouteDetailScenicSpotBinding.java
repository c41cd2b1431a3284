/*
 * Exposes the eight mapped views of the scenic spot layout in route detail as public fields,
 * together with static helpers that inflate that layout or bind an existing view to it. Overloads
 * that take no component pass DataBindingUtil's default component to the deprecated overloads,
 * which call inflateInternal or ViewDataBinding.bind with this layout id and return the result as
 * this type.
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
 * Holds the views of layout_ride_route_detail_scenic_spot that the code uses. Every field is final
 * and non-null, and each is set exactly once in the constructor.
 */
public abstract class LayoutRideRouteDetailScenicSpotBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final LinearLayout mLinItemContainer;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTopic;

  /**
   * The subclass must pass its slots 1 to 8 in exactly this parameter order; a mismatch assigns
   * the wrong view or fails a cast before this runs.
   */
  protected LayoutRideRouteDetailScenicSpotBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivImg, LinearLayout mLinItemContainer, TextView tvCity,
      TextView tvDes, TextView tvDistance, TextView tvNumber, TextView tvTitle, TextView tvTopic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
    this.mLinItemContainer = mLinItemContainer;
    this.tvCity = tvCity;
    this.tvDes = tvDes;
    this.tvDistance = tvDistance;
    this.tvNumber = tvNumber;
    this.tvTitle = tvTitle;
    this.tvTopic = tvTopic;
  }

  @NonNull
  public static LayoutRideRouteDetailScenicSpotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component; attachToRoot true adds the root to the given parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRideRouteDetailScenicSpotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutRideRouteDetailScenicSpotBinding>inflateInternal(inflater, R.layout.layout_ride_route_detail_scenic_spot, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRideRouteDetailScenicSpotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRideRouteDetailScenicSpotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the caller attaches the root view and parent layout
    // parameters are not applied.
    return ViewDataBinding.<LayoutRideRouteDetailScenicSpotBinding>inflateInternal(inflater, R.layout.layout_ride_route_detail_scenic_spot, null, false, component);
  }

  public static LayoutRideRouteDetailScenicSpotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRideRouteDetailScenicSpotBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding is built, and the cast depends on it yielding this type.
    return (LayoutRideRouteDetailScenicSpotBinding)bind(component, view, R.layout.layout_ride_route_detail_scenic_spot);
  }
}
