/*
 * Declares typed references to the views of layout_event_detail_base_info, plus static factories
 * that either inflate that layout or wrap a view already inflated from it. Both inflate paths end
 * in ViewDataBinding.inflateInternal with this layout's resource id, and both bind paths end in
 * the library's bind helper. The overloads differ only in the parent, attach flag and binding
 * component they pass. The ones without a component use DataBindingUtil's default. The class is
 * abstract, so callers get a concrete subclass instance from these factories.
 */
package com.dorsavo.motoins.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsavo.motoins.R;

/**
 * Holds the views of layout_event_detail_base_info that the code uses. Every field is final and
 * non-null, and each is set exactly once in the constructor.
 */
public abstract class LayoutEventDetailBaseInfoBinding extends ViewDataBinding {
  /**
   * The only container among the fields; the other seventeen are TextViews.
   */
  @NonNull
  public final LinearLayout mLinEventYwContainer;

  @NonNull
  public final TextView mTvContactName;

  @NonNull
  public final TextView mTvContactPhone;

  @NonNull
  public final TextView mTvDetailToYw;

  @NonNull
  public final TextView mTvEventAddress;

  @NonNull
  public final TextView mTvEventAddressGather;

  @NonNull
  public final TextView mTvEventSponsor;

  @NonNull
  public final TextView mTvEventTheme;

  @NonNull
  public final TextView mTvEventTimeEnd;

  @NonNull
  public final TextView mTvEventTimeGather;

  @NonNull
  public final TextView mTvEventTimeStart;

  @NonNull
  public final TextView mTvEventYwNone;

  @NonNull
  public final TextView mTvMaxPersonCount;

  @NonNull
  public final TextView mTvSignUpMoney;

  @NonNull
  public final TextView mTvSignUpTimeEnd;

  @NonNull
  public final TextView mTvYwDay;

  @NonNull
  public final TextView mTvYwName;

  @NonNull
  public final TextView mTvYwSumInsured;

  /**
   * _localFieldCount sizes the base class's table of observed fields. The subclass passes the
   * views in the order it reads them from its bindings array. Since seventeen of them share the
   * TextView type, swapping two would still compile but bind the wrong view.
   */
  protected LayoutEventDetailBaseInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout mLinEventYwContainer, TextView mTvContactName,
      TextView mTvContactPhone, TextView mTvDetailToYw, TextView mTvEventAddress,
      TextView mTvEventAddressGather, TextView mTvEventSponsor, TextView mTvEventTheme,
      TextView mTvEventTimeEnd, TextView mTvEventTimeGather, TextView mTvEventTimeStart,
      TextView mTvEventYwNone, TextView mTvMaxPersonCount, TextView mTvSignUpMoney,
      TextView mTvSignUpTimeEnd, TextView mTvYwDay, TextView mTvYwName, TextView mTvYwSumInsured) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mLinEventYwContainer = mLinEventYwContainer;
    this.mTvContactName = mTvContactName;
    this.mTvContactPhone = mTvContactPhone;
    this.mTvDetailToYw = mTvDetailToYw;
    this.mTvEventAddress = mTvEventAddress;
    this.mTvEventAddressGather = mTvEventAddressGather;
    this.mTvEventSponsor = mTvEventSponsor;
    this.mTvEventTheme = mTvEventTheme;
    this.mTvEventTimeEnd = mTvEventTimeEnd;
    this.mTvEventTimeGather = mTvEventTimeGather;
    this.mTvEventTimeStart = mTvEventTimeStart;
    this.mTvEventYwNone = mTvEventYwNone;
    this.mTvMaxPersonCount = mTvMaxPersonCount;
    this.mTvSignUpMoney = mTvSignUpMoney;
    this.mTvSignUpTimeEnd = mTvSignUpTimeEnd;
    this.mTvYwDay = mTvYwDay;
    this.mTvYwName = mTvYwName;
    this.mTvYwSumInsured = mTvYwSumInsured;
  }

  /**
   * When attachToRoot is true, the new view is added to root. When it is false, a non-null root
   * only supplies layout parameters.
   */
  @NonNull
  public static LayoutEventDetailBaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEventDetailBaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns the binding the library creates for
    // it, typed as this class.
    return ViewDataBinding.<LayoutEventDetailBaseInfoBinding>inflateInternal(inflater, R.layout.layout_event_detail_base_info, root, attachToRoot, component);
  }

  /**
   * Passes no parent and false for attach, so the returned root has no parent layout parameters
   * until the caller adds it somewhere.
   */
  @NonNull
  public static LayoutEventDetailBaseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEventDetailBaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutEventDetailBaseInfoBinding>inflateInternal(inflater, R.layout.layout_event_detail_base_info, null, false, component);
  }

  /**
   * For a view already inflated from layout_event_detail_base_info, using the default component.
   */
  public static LayoutEventDetailBaseInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutEventDetailBaseInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library returns this layout's binding type, which holds when the view
    // is the root of this layout.
    return (LayoutEventDetailBaseInfoBinding)bind(component, view, R.layout.layout_event_detail_base_info);
  }
}
