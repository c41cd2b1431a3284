/*
 * Declares typed references to the 23 views of layout_event_detail_top that the code reaches by
 * id: four ImageViews, four LinearLayouts and fifteen TextViews. It also provides static factories
 * that inflate that layout or wrap a view already inflated from it. The inflate paths end in
 * ViewDataBinding.inflateInternal with this layout's resource id, and the bind paths end in the
 * library's bind helper. Overloads without a component use DataBindingUtil's default. The class is
 * abstract, so the factories return a concrete subclass instance.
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
 * Holds the views of layout_event_detail_top that the code uses. Every field is final and non-null,
 * and each is set exactly once in the constructor.
 */
public abstract class LayoutEventDetailTopBinding extends ViewDataBinding {
  /**
   * ivHeadImg1 to ivHeadImg3 are three separate fields of the same type, and each must receive its
   * own view.
   */
  @NonNull
  public final ImageView ivHeadImg1;

  @NonNull
  public final ImageView ivHeadImg2;

  @NonNull
  public final ImageView ivHeadImg3;

  @NonNull
  public final LinearLayout linEventPersonContainer;

  @NonNull
  public final LinearLayout linEventPersonRegistrationEnd;

  @NonNull
  public final LinearLayout linEventPersonRegistrationIng;

  @NonNull
  public final ImageView mIvEventImgTop;

  @NonNull
  public final LinearLayout mLinEventTagContainer;

  @NonNull
  public final TextView mTvEditTime;

  @NonNull
  public final TextView mTvEventLookCount;

  @NonNull
  public final TextView mTvEventShareCount;

  @NonNull
  public final TextView mTvEventStatus;

  @NonNull
  public final TextView mTvEventTitle;

  @NonNull
  public final TextView mTvSignUpCancel1;

  @NonNull
  public final TextView tvEventCancel;

  @NonNull
  public final TextView tvEventPersonAll;

  @NonNull
  public final TextView tvEventPersonRegistrationEnd;

  @NonNull
  public final TextView tvEventPersonRegistrationIng;

  @NonNull
  public final TextView tvInteraction;

  @NonNull
  public final TextView tvRegistration;

  @NonNull
  public final TextView tvRegistrationDetail;

  @NonNull
  public final TextView tvRegistrationEnd;

  @NonNull
  public final TextView tvRegistrationSuccess;

  /**
   * _localFieldCount sizes the base class's observed-field table. The views must arrive in exactly
   * this order. Runs of the same type, such as the three ivHeadImg ImageViews or the fifteen
   * TextViews, would still compile if two were swapped, but each field would then hold the other
   * view.
   */
  protected LayoutEventDetailTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHeadImg1, ImageView ivHeadImg2, ImageView ivHeadImg3,
      LinearLayout linEventPersonContainer, LinearLayout linEventPersonRegistrationEnd,
      LinearLayout linEventPersonRegistrationIng, ImageView mIvEventImgTop,
      LinearLayout mLinEventTagContainer, TextView mTvEditTime, TextView mTvEventLookCount,
      TextView mTvEventShareCount, TextView mTvEventStatus, TextView mTvEventTitle,
      TextView mTvSignUpCancel1, TextView tvEventCancel, TextView tvEventPersonAll,
      TextView tvEventPersonRegistrationEnd, TextView tvEventPersonRegistrationIng,
      TextView tvInteraction, TextView tvRegistration, TextView tvRegistrationDetail,
      TextView tvRegistrationEnd, TextView tvRegistrationSuccess) {
    // Java runs the base constructor first, so no field is readable before the base binding is set
    // up.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHeadImg1 = ivHeadImg1;
    this.ivHeadImg2 = ivHeadImg2;
    this.ivHeadImg3 = ivHeadImg3;
    this.linEventPersonContainer = linEventPersonContainer;
    this.linEventPersonRegistrationEnd = linEventPersonRegistrationEnd;
    this.linEventPersonRegistrationIng = linEventPersonRegistrationIng;
    this.mIvEventImgTop = mIvEventImgTop;
    this.mLinEventTagContainer = mLinEventTagContainer;
    this.mTvEditTime = mTvEditTime;
    this.mTvEventLookCount = mTvEventLookCount;
    this.mTvEventShareCount = mTvEventShareCount;
    this.mTvEventStatus = mTvEventStatus;
    this.mTvEventTitle = mTvEventTitle;
    this.mTvSignUpCancel1 = mTvSignUpCancel1;
    this.tvEventCancel = tvEventCancel;
    this.tvEventPersonAll = tvEventPersonAll;
    this.tvEventPersonRegistrationEnd = tvEventPersonRegistrationEnd;
    this.tvEventPersonRegistrationIng = tvEventPersonRegistrationIng;
    this.tvInteraction = tvInteraction;
    this.tvRegistration = tvRegistration;
    this.tvRegistrationDetail = tvRegistrationDetail;
    this.tvRegistrationEnd = tvRegistrationEnd;
    this.tvRegistrationSuccess = tvRegistrationSuccess;
  }

  @NonNull
  public static LayoutEventDetailTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the view is added to root. When it is false, a non-null root only
    // supplies layout parameters for the new root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEventDetailTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates layout_event_detail_top and returns the binding the library creates
    // for it, typed as this class.
    return ViewDataBinding.<LayoutEventDetailTopBinding>inflateInternal(inflater, R.layout.layout_event_detail_top, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutEventDetailTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false for attach, so the returned root carries no parent layout
    // parameters until the caller adds it to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEventDetailTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutEventDetailTopBinding>inflateInternal(inflater, R.layout.layout_event_detail_top, null, false, component);
  }

  public static LayoutEventDetailTopBinding bind(@NonNull View view) {
    // For a view already inflated from layout_event_detail_top, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutEventDetailTopBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds when the view is the root of an inflated layout_event_detail_top, since the
    // library then returns this layout's binding type.
    return (LayoutEventDetailTopBinding)bind(component, view, R.layout.layout_event_detail_top);
  }
}
