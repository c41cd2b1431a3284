/*
 * Exposes the views of the activity_event_sign_up_yw_buy layout as typed fields, and offers static
 * entry points that create this binding or attach it to an existing view. Every inflate overload
 * ends in inflateInternal with the same layout resource, and the bind overloads look up the
 * binding for a view of that layout. The concrete views and the nested layout binding arrive
 * through the protected constructor. The non-deprecated overloads pass DataBindingUtil's default
 * component, and the deprecated ones let the caller pass one.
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
 * Holds the views of activity_event_sign_up_yw_buy that the code uses. Every field is final and
 * non-null, and each is set exactly once in the constructor.
 */
public abstract class ActivityEventSignUpYwBuyBinding extends ViewDataBinding {
  @NonNull
  public final LayoutEventYwInfoBinding layoutEventYwInfo;

  @NonNull
  public final ImageView mIvClose;

  @NonNull
  public final LinearLayout mLinDateContainer;

  @NonNull
  public final LinearLayout mLinInsuranceTimeContainer;

  @NonNull
  public final TextView mTvCancel;

  @NonNull
  public final TextView mTvDate;

  @NonNull
  public final TextView mTvDateDes;

  @NonNull
  public final TextView mTvSubmit;

  protected ActivityEventSignUpYwBuyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutEventYwInfoBinding layoutEventYwInfo, ImageView mIvClose,
      LinearLayout mLinDateContainer, LinearLayout mLinInsuranceTimeContainer, TextView mTvCancel,
      TextView mTvDate, TextView mTvDateDes, TextView mTvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutEventYwInfo = layoutEventYwInfo;
    // Marks the included binding as contained by this one, so the include's rebind requests go
    // through this binding. The field is assigned first because this call reads it back.
    setContainedBinding(this.layoutEventYwInfo);
    this.mIvClose = mIvClose;
    this.mLinDateContainer = mLinDateContainer;
    this.mLinInsuranceTimeContainer = mLinInsuranceTimeContainer;
    this.mTvCancel = mTvCancel;
    this.mTvDate = mTvDate;
    this.mTvDateDes = mTvDateDes;
    this.mTvSubmit = mTvSubmit;
  }

  @NonNull
  public static ActivityEventSignUpYwBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, then continues through the four-argument overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEventSignUpYwBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root. With false, root only supplies
    // the layout params of the top view, and with a null root nothing is attached at all.
    return ViewDataBinding.<ActivityEventSignUpYwBuyBinding>inflateInternal(inflater, R.layout.activity_event_sign_up_yw_buy, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEventSignUpYwBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEventSignUpYwBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place binding.getRoot()
    // into a view hierarchy itself.
    return ViewDataBinding.<ActivityEventSignUpYwBuyBinding>inflateInternal(inflater, R.layout.activity_event_sign_up_yw_buy, null, false, component);
  }

  public static ActivityEventSignUpYwBuyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEventSignUpYwBuyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from activity_event_sign_up_yw_buy, because
    // the layout id passed here picks which binding class is built.
    return (ActivityEventSignUpYwBuyBinding)bind(component, view, R.layout.activity_event_sign_up_yw_buy);
  }
}
