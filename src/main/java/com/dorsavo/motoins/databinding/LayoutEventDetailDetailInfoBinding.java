/*
 * Declares typed references to two LinearLayouts and one TextView from
 * layout_event_detail_detail_info, plus static factories to inflate that layout or wrap an
 * existing view of it. Every inflate overload ends in ViewDataBinding.inflateInternal with this
 * layout's id, and the component-free overloads use DataBindingUtil's default component.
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
 * Holds the views of layout_event_detail_detail_info that the code uses. Every field is final and
 * non-null, and each is set exactly once in the constructor.
 */
public abstract class LayoutEventDetailDetailInfoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout mLinEventContentContainer;

  @NonNull
  public final LinearLayout mLinEventDetailImgContainer;

  @NonNull
  public final TextView mTvEventContent;

  /**
   * The two LinearLayout arguments share a type, so the subclass must pass them in this order; a
   * swap would compile but give each field the other view.
   */
  protected LayoutEventDetailDetailInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout mLinEventContentContainer,
      LinearLayout mLinEventDetailImgContainer, TextView mTvEventContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mLinEventContentContainer = mLinEventContentContainer;
    this.mLinEventDetailImgContainer = mLinEventDetailImgContainer;
    this.mTvEventContent = mTvEventContent;
  }

  @NonNull
  public static LayoutEventDetailDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the view is added to root. With false, a non-null root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEventDetailDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutEventDetailDetailInfoBinding>inflateInternal(inflater, R.layout.layout_event_detail_detail_info, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutEventDetailDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the returned root has no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEventDetailDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutEventDetailDetailInfoBinding>inflateInternal(inflater, R.layout.layout_event_detail_detail_info, null, false, component);
  }

  public static LayoutEventDetailDetailInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutEventDetailDetailInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds when the view is the root of an inflated layout_event_detail_detail_info.
    return (LayoutEventDetailDetailInfoBinding)bind(component, view, R.layout.layout_event_detail_detail_info);
  }
}
