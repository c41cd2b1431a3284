/*
 * Declares the typed view fields of the activity_car_rz_add layout and the static ways to get a
 * binding for it. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_car_rz_add, and bind ends in the base bind for the same id. Overloads without
 * a component pass DataBindingUtil.getDefaultComponent(). The concrete subclass fills the fields
 * once through the protected constructor.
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
import com.dorsavo.motoins.widget.TitleBar;

/**
 * Fields are final and set only in the constructor, so each stays tied to the same view for the
 * binding's life.
 */
public abstract class ActivityCarRzAddBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final TitleBar mActionBar;

  @NonNull
  public final ImageView mIvCarDriveBack;

  @NonNull
  public final ImageView mIvCarDriveFront;

  @NonNull
  public final ImageView mIvCarLicenseFront;

  @NonNull
  public final ImageView mIvCarLicenseRear;

  @NonNull
  public final TextView mTvSubmit;

  @NonNull
  public final TextView mTvTip;

  /**
   * _localFieldCount is how many observable objects the subclass tracks; the views arrive in this
   * fixed order and are stored one to one.
   */
  protected ActivityCarRzAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTop, TitleBar mActionBar, ImageView mIvCarDriveBack, ImageView mIvCarDriveFront,
      ImageView mIvCarLicenseFront, ImageView mIvCarLicenseRear, TextView mTvSubmit,
      TextView mTvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTop = ivTop;
    this.mActionBar = mActionBar;
    this.mIvCarDriveBack = mIvCarDriveBack;
    this.mIvCarDriveFront = mIvCarDriveFront;
    this.mIvCarLicenseFront = mIvCarLicenseFront;
    this.mIvCarLicenseRear = mIvCarLicenseRear;
    this.mTvSubmit = mTvSubmit;
    this.mTvTip = mTvTip;
  }

  @NonNull
  public static ActivityCarRzAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Short form that uses the default component; the four-argument form does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   */
  @Deprecated
  @NonNull
  public static ActivityCarRzAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, root supplies layout params even when attachToRoot is false, and
    // only true adds the tree to root.
    return ViewDataBinding.<ActivityCarRzAddBinding>inflateInternal(inflater, R.layout.activity_car_rz_add, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCarRzAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   */
  @Deprecated
  @NonNull
  public static ActivityCarRzAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false gives a detached tree whose root has no parent layout params.
    return ViewDataBinding.<ActivityCarRzAddBinding>inflateInternal(inflater, R.layout.activity_car_rz_add, null, false, component);
  }

  public static ActivityCarRzAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   */
  @Deprecated
  public static ActivityCarRzAddBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated activity_car_rz_add tree; the cast relies on the base
    // bind returning a binding for that layout id.
    return (ActivityCarRzAddBinding)bind(component, view, R.layout.activity_car_rz_add);
  }
}
