/*
 * Exposes the views of the activity_event_tag layout as typed fields, among them an EditText, a
 * MyRecyclerView and a plain View, and gives static ways to create this binding or find it for an
 * existing view. Every inflate overload ends in inflateInternal with activity_event_tag, and bind
 * looks up the binding for a view of that layout. The concrete views arrive through the protected
 * constructor.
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

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.widget.MyRecyclerView;

/**
 * Holds the views of activity_event_tag that the code uses. Every field is final and non-null, and
 * each is set exactly once in the constructor.
 */
public abstract class ActivityEventTagBinding extends ViewDataBinding {
  @NonNull
  public final EditText mEtTagCustomize;

  @NonNull
  public final ImageView mIvCancel;

  @NonNull
  public final ImageView mIvReset;

  @NonNull
  public final MyRecyclerView mRecyclerView;

  @NonNull
  public final TextView mTvSubmit;

  @NonNull
  public final TextView mTvTagCount;

  @NonNull
  public final View mViewTagCustomizeLine;

  protected ActivityEventTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText mEtTagCustomize, ImageView mIvCancel, ImageView mIvReset,
      MyRecyclerView mRecyclerView, TextView mTvSubmit, TextView mTvTagCount,
      View mViewTagCustomizeLine) {
    // The superclass records the component, root and local field count before any view field is
    // set.
    super(_bindingComponent, _root, _localFieldCount);
    this.mEtTagCustomize = mEtTagCustomize;
    this.mIvCancel = mIvCancel;
    this.mIvReset = mIvReset;
    this.mRecyclerView = mRecyclerView;
    this.mTvSubmit = mTvSubmit;
    this.mTvTagCount = mTvTagCount;
    this.mViewTagCustomizeLine = mViewTagCustomizeLine;
  }

  @NonNull
  public static ActivityEventTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default component first. Callers that have no component of their own use this
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEventTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root nothing is attached, whatever attachToRoot says.
    return ViewDataBinding.<ActivityEventTagBinding>inflateInternal(inflater, R.layout.activity_event_tag, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEventTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEventTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This is the same as the three-argument form with a null parent and no attaching.
    return ViewDataBinding.<ActivityEventTagBinding>inflateInternal(inflater, R.layout.activity_event_tag, null, false, component);
  }

  public static ActivityEventTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEventTagBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding lookup which class to build for the view, and the result is
    // cast to this type.
    return (ActivityEventTagBinding)bind(component, view, R.layout.activity_event_tag);
  }
}
