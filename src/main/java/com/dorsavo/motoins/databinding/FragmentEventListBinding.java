/*
 * Holds twelve views of fragment_event_list and offers static ways to obtain the binding. Among
 * the views are a Banner, a RadioGroup, three RadioButtons, a NestedScrollView, a
 * SwipeRefreshLayout and a MyRecyclerView. The inflate overloads inflate the layout under a given
 * parent or with none, and the bind overloads wrap a view already inflated from it. All of them
 * pass this layout's id to ViewDataBinding, using DataBindingUtil's default component unless the
 * caller gives one. A subclass finds the views and hands them to the protected constructor.
 */
package com.dorsavo.motoins.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.widget.DataLoadingLayout;
import com.dorsavo.motoins.widget.MyRecyclerView;
import com.dorsavo.motoins.widget.RoundRectLayout;
import com.youth.banner.Banner;

/**
 * Holds the views of fragment_event_list that the code uses. Every field is final and non-null, and
 * each is set exactly once in the constructor.
 */
public abstract class FragmentEventListBinding extends ViewDataBinding {
  @NonNull
  public final Banner mBanner;

  @NonNull
  public final DataLoadingLayout mDataLoadLayout;

  @NonNull
  public final RadioButton mRbTypeAll;

  @NonNull
  public final RadioButton mRbTypeEnd;

  @NonNull
  public final RadioButton mRbTypeIng;

  @NonNull
  public final MyRecyclerView mRecyclerView;

  @NonNull
  public final RadioGroup mRgType;

  @NonNull
  public final RoundRectLayout mRlBannerContainer;

  @NonNull
  public final NestedScrollView mScrollView;

  @NonNull
  public final SwipeRefreshLayout mSwipeRefreshLayout;

  @NonNull
  public final TextView mTvEventAdd;

  @NonNull
  public final TextView mTvMyEvent;

  /**
   * Parameters follow field-name order. The three RadioButtons share a type, as do the two
   * TextViews, so passing them in the wrong order would compile and run but wire the wrong views.
   */
  protected FragmentEventListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner mBanner, DataLoadingLayout mDataLoadLayout, RadioButton mRbTypeAll,
      RadioButton mRbTypeEnd, RadioButton mRbTypeIng, MyRecyclerView mRecyclerView,
      RadioGroup mRgType, RoundRectLayout mRlBannerContainer, NestedScrollView mScrollView,
      SwipeRefreshLayout mSwipeRefreshLayout, TextView mTvEventAdd, TextView mTvMyEvent) {
    // super must come first, so the base is set up with the root before any view field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.mBanner = mBanner;
    this.mDataLoadLayout = mDataLoadLayout;
    this.mRbTypeAll = mRbTypeAll;
    this.mRbTypeEnd = mRbTypeEnd;
    this.mRbTypeIng = mRbTypeIng;
    this.mRecyclerView = mRecyclerView;
    this.mRgType = mRgType;
    this.mRlBannerContainer = mRlBannerContainer;
    this.mScrollView = mScrollView;
    this.mSwipeRefreshLayout = mSwipeRefreshLayout;
    this.mTvEventAdd = mTvEventAdd;
    this.mTvMyEvent = mTvMyEvent;
  }

  /**
   * Default-component form: root gives layout params, and attachToRoot decides whether the view is
   * added to it.
   */
  @NonNull
  public static FragmentEventListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEventListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEventListBinding>inflateInternal(inflater, R.layout.fragment_event_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is not attached to anything.
   */
  @NonNull
  public static FragmentEventListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEventListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEventListBinding>inflateInternal(inflater, R.layout.fragment_event_list, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_event_list, using the default component.
   */
  public static FragmentEventListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEventListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentEventListBinding)bind(component, view, R.layout.fragment_event_list);
  }
}
