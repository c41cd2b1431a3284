/*
 * Holds typed handles for the two image views and four text views of the share-image layout, and
 * offers the static ways to obtain them. The three-argument and one-argument inflate calls pass
 * DataBindingUtil's default component to their deprecated twins, and those call
 * ViewDataBinding.inflateInternal with this layout's resource id. The bind overloads take the same
 * route through the base class's bind. LayoutEventShareImgBindingImpl finds the views and passes
 * them to the protected constructor in its parameter order.
 */
package com.dorsavo.motoins.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsavo.motoins.R;

/**
 * Holds the views of layout_event_share_img that the code uses. Every field is final and non-null,
 * and each is set exactly once in the constructor.
 */
public abstract class LayoutEventShareImgBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView mIvQrcode;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBusiness;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Each view argument is assigned to the field of the same name. The subclass must pass the views
   * in exactly this order, because they share only two widget types, so a swap would still
   * compile.
   */
  protected LayoutEventShareImgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImg, ImageView mIvQrcode, TextView tvAddress, TextView tvBusiness,
      TextView tvTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
    this.mIvQrcode = mIvQrcode;
    this.tvAddress = tvAddress;
    this.tvBusiness = tvBusiness;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutEventShareImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. When attachToRoot is false, the parent only supplies
    // layout params for the new root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEventShareImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under the given parent and returns its binding typed as this class.
    return ViewDataBinding.<LayoutEventShareImgBinding>inflateInternal(inflater, R.layout.layout_event_share_img, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutEventShareImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEventShareImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent supplies layout params for the
    // root.
    return ViewDataBinding.<LayoutEventShareImgBinding>inflateInternal(inflater, R.layout.layout_event_share_img, null, false, component);
  }

  public static LayoutEventShareImgBinding bind(@NonNull View view) {
    // Delegates with DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutEventShareImgBinding bind(@NonNull View view, @Nullable Object component) {
    // The base class resolves the binding for this layout id. The cast holds only when the view is
    // a root of this layout.
    return (LayoutEventShareImgBinding)bind(component, view, R.layout.layout_event_share_img);
  }
}
