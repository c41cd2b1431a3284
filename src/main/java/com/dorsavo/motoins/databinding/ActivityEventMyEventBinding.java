/*
 * Exposes typed references to the twelve named views of activity_event_my_event and offers static
 * factories that inflate or attach that layout. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_event_my_event, and both bind overloads
 * end in ViewDataBinding.bind with the same layout id. The object returned is whatever subclass
 * data binding maps to that layout. Callers use inflate when they need a new view tree and bind
 * when the tree already exists.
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
import com.dorsavo.motoins.widget.ScrollableViewPager;
import com.dorsavo.motoins.widget.TitleBar;

/**
 * Holds the views of activity_event_my_event that the code uses. Every field is final and non-null,
 * and each is set exactly once in the constructor.
 */
public abstract class ActivityEventMyEventBinding extends ViewDataBinding {
  @NonNull
  public final TitleBar mActionBar;

  @NonNull
  public final ImageView mIvMyAddBottom;

  @NonNull
  public final ImageView mIvMyCollectionBottom;

  @NonNull
  public final ImageView mIvMySignUpBottom;

  @NonNull
  public final LinearLayout mLinMyAddContainer;

  @NonNull
  public final LinearLayout mLinMyCollectionContainer;

  @NonNull
  public final LinearLayout mLinMySignUpContainer;

  @NonNull
  public final LinearLayout mLinTabContainer;

  @NonNull
  public final TextView mTvMyAddTxt;

  @NonNull
  public final TextView mTvMyCollectionTxt;

  @NonNull
  public final TextView mTvMySignUpTxt;

  @NonNull
  public final ScrollableViewPager mViewPager;

  /**
   * The argument order must match the slots cast in ActivityEventMyEventBindingImpl's private
   * constructor. Swapping two views of one type, such as two of the ImageViews, still compiles but
   * ties a field to the wrong view.
   */
  protected ActivityEventMyEventBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBar mActionBar, ImageView mIvMyAddBottom, ImageView mIvMyCollectionBottom,
      ImageView mIvMySignUpBottom, LinearLayout mLinMyAddContainer,
      LinearLayout mLinMyCollectionContainer, LinearLayout mLinMySignUpContainer,
      LinearLayout mLinTabContainer, TextView mTvMyAddTxt, TextView mTvMyCollectionTxt,
      TextView mTvMySignUpTxt, ScrollableViewPager mViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mActionBar = mActionBar;
    this.mIvMyAddBottom = mIvMyAddBottom;
    this.mIvMyCollectionBottom = mIvMyCollectionBottom;
    this.mIvMySignUpBottom = mIvMySignUpBottom;
    this.mLinMyAddContainer = mLinMyAddContainer;
    this.mLinMyCollectionContainer = mLinMyCollectionContainer;
    this.mLinMySignUpContainer = mLinMySignUpContainer;
    this.mLinTabContainer = mLinTabContainer;
    this.mTvMyAddTxt = mTvMyAddTxt;
    this.mTvMyCollectionTxt = mTvMyCollectionTxt;
    this.mTvMySignUpTxt = mTvMySignUpTxt;
    this.mViewPager = mViewPager;
  }

  @NonNull
  public static ActivityEventMyEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil, which is null unless one has been
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEventMyEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, root only supplies layout parameters; with
    // attachToRoot true the inflated tree is also added to root.
    return ViewDataBinding.<ActivityEventMyEventBinding>inflateInternal(inflater, R.layout.activity_event_my_event, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEventMyEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEventMyEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached tree whose root view has no layout
    // parameters from a parent.
    return ViewDataBinding.<ActivityEventMyEventBinding>inflateInternal(inflater, R.layout.activity_event_my_event, null, false, component);
  }

  public static ActivityEventMyEventBinding bind(@NonNull View view) {
    // The view must be the root of an already inflated activity_event_my_event tree; no new views
    // are created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEventMyEventBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityEventMyEventBinding)bind(component, view, R.layout.activity_event_my_event);
  }
}
