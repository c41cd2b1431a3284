/*
 * Declares typed references to the views of the event base-info layout, and static factories that
 * build a binding for it. The inflate overloads without a component fill in DataBindingUtil's
 * default component and forward to the deprecated overloads. Those inflate
 * layout_event_add_base_info through inflateInternal. The bind overloads follow the same path for
 * a view that is already inflated. A subclass supplies the views to the constructor in the same
 * order as its parameters, and that order must stay in step on both sides.
 */
package com.dorsavo.motoins.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsavo.motoins.R;

/**
 * Holds the views of layout_event_add_base_info that the code uses. Every field is final and
 * non-null, and each is set exactly once in the constructor.
 */
public abstract class LayoutEventAddBaseInfoBinding extends ViewDataBinding {
  @NonNull
  public final EditText mEtEventAddress;

  @NonNull
  public final EditText mEtEventSponsor;

  @NonNull
  public final EditText mEtEventTheme;

  @NonNull
  public final LinearLayout mLinEventAddressGatherContainer;

  @NonNull
  public final TextView mTvEventAddressDw;

  @NonNull
  public final TextView mTvEventAddressGather;

  @NonNull
  public final TextView mTvEventTag;

  @NonNull
  public final TextView mTvEventTimeEnd;

  @NonNull
  public final TextView mTvEventTimeGather;

  @NonNull
  public final TextView mTvEventTimeStart;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track;
   * LayoutEventAddBaseInfoBindingImpl passes 0, so no field changes are watched for this layout.
   */
  protected LayoutEventAddBaseInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText mEtEventAddress, EditText mEtEventSponsor,
      EditText mEtEventTheme, LinearLayout mLinEventAddressGatherContainer,
      TextView mTvEventAddressDw, TextView mTvEventAddressGather, TextView mTvEventTag,
      TextView mTvEventTimeEnd, TextView mTvEventTimeGather, TextView mTvEventTimeStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mEtEventAddress = mEtEventAddress;
    this.mEtEventSponsor = mEtEventSponsor;
    this.mEtEventTheme = mEtEventTheme;
    this.mLinEventAddressGatherContainer = mLinEventAddressGatherContainer;
    this.mTvEventAddressDw = mTvEventAddressDw;
    this.mTvEventAddressGather = mTvEventAddressGather;
    this.mTvEventTag = mTvEventTag;
    this.mTvEventTimeEnd = mTvEventTimeEnd;
    this.mTvEventTimeGather = mTvEventTimeGather;
    this.mTvEventTimeStart = mTvEventTimeStart;
  }

  /**
   * With attachToRoot true, the inflated view is added to root; with false, root only supplies
   * layout parameters and may be null.
   */
  @NonNull
  public static LayoutEventAddBaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEventAddBaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutEventAddBaseInfoBinding>inflateInternal(inflater, R.layout.layout_event_add_base_info, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the binding's root view
   * to a view tree itself.
   */
  @NonNull
  public static LayoutEventAddBaseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEventAddBaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutEventAddBaseInfoBinding>inflateInternal(inflater, R.layout.layout_event_add_base_info, null, false, component);
  }

  /**
   * Builds a binding over a view already inflated from layout_event_add_base_info, using the
   * default component; the view must come from that layout.
   */
  public static LayoutEventAddBaseInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutEventAddBaseInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutEventAddBaseInfoBinding)bind(component, view, R.layout.layout_event_add_base_info);
  }
}
