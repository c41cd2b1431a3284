/*
 * Holds typed references to the views of the rescue-order change-car form. These are a car-number
 * field, city and type containers with their text views, front and back vehicle-license images, a
 * close icon and a submit view. The subclass locates each view and hands all ten to the protected
 * constructor, which only stores them. The static inflate and bind methods reach that subclass
 * through ViewDataBinding for R.layout.activity_rescue_order_change_car.
 */
package com.dorsavo.motoins.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsavo.motoins.R;

public abstract class ActivityRescueOrderChangeCarBinding extends ViewDataBinding {
  /**
   * The field is final and always set, but callers read and write its text directly, since this
   * binding declares no variable that mirrors it.
   */
  @NonNull
  public final EditText etCarNo;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivVehicleLicenseBack;

  @NonNull
  public final ImageView ivVehicleLicenseFront;

  @NonNull
  public final LinearLayout linCarCity;

  @NonNull
  public final LinearLayout linCarTypeContainer;

  @NonNull
  public final LinearLayout mLinCarNumberContainer;

  @NonNull
  public final TextView tvCarCity;

  @NonNull
  public final TextView tvCarType;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Parameters are in alphabetical field order, which differs from the subclass's slot order. The
   * subclass maps each slot to its parameter explicitly.
   */
  protected ActivityRescueOrderChangeCarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etCarNo, ImageView ivClose, ImageView ivVehicleLicenseBack,
      ImageView ivVehicleLicenseFront, LinearLayout linCarCity, LinearLayout linCarTypeContainer,
      LinearLayout mLinCarNumberContainer, TextView tvCarCity, TextView tvCarType,
      TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCarNo = etCarNo;
    this.ivClose = ivClose;
    this.ivVehicleLicenseBack = ivVehicleLicenseBack;
    this.ivVehicleLicenseFront = ivVehicleLicenseFront;
    this.linCarCity = linCarCity;
    this.linCarTypeContainer = linCarTypeContainer;
    this.mLinCarNumberContainer = mLinCarNumberContainer;
    this.tvCarCity = tvCarCity;
    this.tvCarType = tvCarType;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static ActivityRescueOrderChangeCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which stays null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRescueOrderChangeCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRescueOrderChangeCarBinding>inflateInternal(inflater, R.layout.activity_rescue_order_change_car, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRescueOrderChangeCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRescueOrderChangeCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root comes back unattached and the caller must add it, for
    // example as the content view.
    return ViewDataBinding.<ActivityRescueOrderChangeCarBinding>inflateInternal(inflater, R.layout.activity_rescue_order_change_car, null, false, component);
  }

  public static ActivityRescueOrderChangeCarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRescueOrderChangeCarBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be this layout's tagged root; the cast relies on the layout id choosing this
    // binding class.
    return (ActivityRescueOrderChangeCarBinding)bind(component, view, R.layout.activity_rescue_order_change_car);
  }
}
