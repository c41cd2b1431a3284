/*
 * Declares typed handles for the number image, the item container and two text views of the
 * service item layout, plus the static entry points to create or attach the binding. The shorter
 * inflate and bind forms pass DataBindingUtil's default component to the deprecated forms. Those
 * call ViewDataBinding.inflateInternal or the base class's bind with this layout's resource id.
 * LayoutInsuranceServiceItemBindingImpl finds the views and passes them to the protected
 * constructor.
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
 * Holds the views of layout_insurance_service_item that the code uses. Every field is final and
 * non-null, and each is set exactly once in the constructor.
 */
public abstract class LayoutInsuranceServiceItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivNumber;

  @NonNull
  public final LinearLayout linServiceItemContainer;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvTypeName;

  /**
   * The subclass must pass the views in this order. tvMoney and tvTypeName are both TextViews, so
   * swapping them would compile and quietly exchange the handles.
   */
  protected LayoutInsuranceServiceItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivNumber, LinearLayout linServiceItemContainer,
      TextView tvMoney, TextView tvTypeName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNumber = ivNumber;
    this.linServiceItemContainer = linServiceItemContainer;
    this.tvMoney = tvMoney;
    this.tvTypeName = tvTypeName;
  }

  @NonNull
  public static LayoutInsuranceServiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. When attachToRoot is false, the parent only supplies
    // layout params, and the root is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutInsuranceServiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout resource under the given parent and returns its binding typed as this
    // class.
    return ViewDataBinding.<LayoutInsuranceServiceItemBinding>inflateInternal(inflater, R.layout.layout_insurance_service_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutInsuranceServiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutInsuranceServiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root gets no parent-supplied layout
    // params.
    return ViewDataBinding.<LayoutInsuranceServiceItemBinding>inflateInternal(inflater, R.layout.layout_insurance_service_item, null, false, component);
  }

  public static LayoutInsuranceServiceItemBinding bind(@NonNull View view) {
    // Delegates with DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutInsuranceServiceItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The base class resolves the binding using this layout id. The cast holds only when the view
    // is a root of this layout.
    return (LayoutInsuranceServiceItemBinding)bind(component, view, R.layout.layout_insurance_service_item);
  }
}
