/*
 * Holds typed references to the views of activity_business_shop_detail_rz, plus the binding of an
 * included base-info layout. The static inflate and bind factories delegate to ViewDataBinding
 * with that layout id. The constructor registers the nested binding as contained, so the
 * data-binding machinery treats it as part of this binding.
 */
package com.dorsavo.motoins.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.widget.TitleBar;

public abstract class ActivityBusinessShopDetailRzBinding extends ViewDataBinding {

  /**
   * This field is a nested binding, not a view, so the included layout's views are reached through
   * it.
   */
  @NonNull
  public final LayoutBusinessShopDetailBaseInfoBinding layoutBusinessShopDetailBaseInfo;

  @NonNull
  public final TitleBar mActionBar;

  @NonNull
  public final EditText mEtRzName;

  @NonNull
  public final EditText mEtRzPhone;

  @NonNull
  public final ImageView mIvBusinessLicense;

  @NonNull
  public final ImageView mIvIdcardBack;

  @NonNull
  public final ImageView mIvIdcardFront;

  @NonNull
  public final ImageView mIvMtz;

  @NonNull
  public final ImageView mIvSnz1;

  @NonNull
  public final ImageView mIvSnz2;

  /**
   * SwipeRefreshLayout here is the androidx widget, not a framework view.
   */
  @NonNull
  public final SwipeRefreshLayout mSwipeRefreshLayout;

  @NonNull
  public final TextView mTvSubmit;

  /**
   * The subclass must pass the views in this parameter order. The nested binding comes first,
   * right after the field count.
   */
  protected ActivityBusinessShopDetailRzBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      LayoutBusinessShopDetailBaseInfoBinding layoutBusinessShopDetailBaseInfo,
      TitleBar mActionBar, EditText mEtRzName, EditText mEtRzPhone, ImageView mIvBusinessLicense,
      ImageView mIvIdcardBack, ImageView mIvIdcardFront, ImageView mIvMtz, ImageView mIvSnz1,
      ImageView mIvSnz2, SwipeRefreshLayout mSwipeRefreshLayout, TextView mTvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutBusinessShopDetailBaseInfo = layoutBusinessShopDetailBaseInfo;
    // Registering the include as contained makes this binding its owner, so rebind requests from
    // the include are handled through this one.
    setContainedBinding(this.layoutBusinessShopDetailBaseInfo);
    this.mActionBar = mActionBar;
    this.mEtRzName = mEtRzName;
    this.mEtRzPhone = mEtRzPhone;
    this.mIvBusinessLicense = mIvBusinessLicense;
    this.mIvIdcardBack = mIvIdcardBack;
    this.mIvIdcardFront = mIvIdcardFront;
    this.mIvMtz = mIvMtz;
    this.mIvSnz1 = mIvSnz1;
    this.mIvSnz2 = mIvSnz2;
    this.mSwipeRefreshLayout = mSwipeRefreshLayout;
    this.mTvSubmit = mTvSubmit;
  }

  @NonNull
  public static ActivityBusinessShopDetailRzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This inflates with the app-wide default component. Passing attachToRoot true adds the layout
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBusinessShopDetailRzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding matched to that layout id, cast
    // to this type.
    return ViewDataBinding.<ActivityBusinessShopDetailRzBinding>inflateInternal(inflater, R.layout.activity_business_shop_detail_rz, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBusinessShopDetailRzBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBusinessShopDetailRzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns a detached tree whose root layout parameters are not yet
    // resolved.
    return ViewDataBinding.<ActivityBusinessShopDetailRzBinding>inflateInternal(inflater, R.layout.activity_business_shop_detail_rz, null, false, component);
  }

  /**
   * This binds an existing view of this layout instead of inflating a new one.
   */
  public static ActivityBusinessShopDetailRzBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBusinessShopDetailRzBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding found for this layout id is a subtype of this class.
    return (ActivityBusinessShopDetailRzBinding)bind(component, view, R.layout.activity_business_shop_detail_rz);
  }
}
