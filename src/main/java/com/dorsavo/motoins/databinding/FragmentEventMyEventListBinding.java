/*
 * Holds ten views of fragment_event_my_event_list: a DataLoadingLayout, an ImageView, four
 * RadioButtons, a RadioGroup, a MyRecyclerView, a NestedScrollView and a SwipeRefreshLayout.
 * Static inflate overloads create the layout with or without a parent, and static bind overloads
 * wrap a view already inflated from it. Each path passes this layout's id to ViewDataBinding,
 * using DataBindingUtil's default component when the caller gives none. Instances come from a
 * subclass that locates the views and passes them to the protected constructor.
 */
package com.dorsavo.motoins.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.widget.DataLoadingLayout;
import com.dorsavo.motoins.widget.MyRecyclerView;

/**
 * Holds the views of fragment_event_my_event_list that the code uses. Every field is final and
 * non-null, and each is set exactly once in the constructor.
 */
public abstract class FragmentEventMyEventListBinding extends ViewDataBinding {
  @NonNull
  public final DataLoadingLayout mDataLoadLayout;

  @NonNull
  public final ImageView mIvBackToTop;

  @NonNull
  public final RadioButton mRbTypeAll;

  @NonNull
  public final RadioButton mRbTypeEnd;

  @NonNull
  public final RadioButton mRbTypeIng;

  @NonNull
  public final RadioButton mRbTypeTemp;

  @NonNull
  public final MyRecyclerView mRecyclerView;

  @NonNull
  public final RadioGroup mRgType;

  @NonNull
  public final NestedScrollView mScrollView;

  @NonNull
  public final SwipeRefreshLayout mSwipeRefreshLayout;

  /**
   * Parameters follow field-name order. The four RadioButtons share a type, so swapping two of
   * them would still compile and run but tie a field to the wrong button.
   */
  protected FragmentEventMyEventListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DataLoadingLayout mDataLoadLayout, ImageView mIvBackToTop,
      RadioButton mRbTypeAll, RadioButton mRbTypeEnd, RadioButton mRbTypeIng,
      RadioButton mRbTypeTemp, MyRecyclerView mRecyclerView, RadioGroup mRgType,
      NestedScrollView mScrollView, SwipeRefreshLayout mSwipeRefreshLayout) {
    // The base is set up with the root and the observed-field count first, as Java requires,
    // before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.mDataLoadLayout = mDataLoadLayout;
    this.mIvBackToTop = mIvBackToTop;
    this.mRbTypeAll = mRbTypeAll;
    this.mRbTypeEnd = mRbTypeEnd;
    this.mRbTypeIng = mRbTypeIng;
    this.mRbTypeTemp = mRbTypeTemp;
    this.mRecyclerView = mRecyclerView;
    this.mRgType = mRgType;
    this.mScrollView = mScrollView;
    this.mSwipeRefreshLayout = mSwipeRefreshLayout;
  }

  /**
   * attachToRoot true adds the new view to root; false uses root only for layout params.
   */
  @NonNull
  public static FragmentEventMyEventListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form that takes the component; the overload above calls it with the default.
   */
  @NonNull
  @Deprecated
  public static FragmentEventMyEventListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEventMyEventListBinding>inflateInternal(inflater, R.layout.fragment_event_my_event_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEventMyEventListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEventMyEventListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEventMyEventListBinding>inflateInternal(inflater, R.layout.fragment_event_my_event_list, null, false, component);
  }

  /**
   * For a view already inflated from this layout; it goes through the deprecated bind with the
   * default component.
   */
  public static FragmentEventMyEventListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEventMyEventListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentEventMyEventListBinding)bind(component, view, R.layout.fragment_event_my_event_list);
  }
}
