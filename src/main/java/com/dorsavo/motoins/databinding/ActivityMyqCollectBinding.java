/*
 * Exposes twelve views of the activity_myq_collect layout as typed public fields. They are a
 * TitleBar, a ScrollableViewPager, a LinearLayout that holds the tabs, and three groups named
 * CreepPoint, Myq and Route. Each group has a LinearLayout container, a TextView and an ImageView.
 * Callers get an instance by inflating the layout with an inflate overload or by attaching to an
 * inflated root with bind. The ViewDataBinding library builds the binding, and a subclass supplies
 * the views to the protected constructor.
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
 * Holds the views of activity_myq_collect that the code uses. Every field is final and non-null,
 * and each is set exactly once in the constructor.
 */
public abstract class ActivityMyqCollectBinding extends ViewDataBinding {
  @NonNull
  public final TitleBar mActionBar;

  @NonNull
  public final ImageView mIvCreepPointBottom;

  @NonNull
  public final ImageView mIvMyqBottom;

  @NonNull
  public final ImageView mIvRouteBottom;

  @NonNull
  public final LinearLayout mLinCreepPointContainer;

  @NonNull
  public final LinearLayout mLinMyqContainer;

  @NonNull
  public final LinearLayout mLinRouteContainer;

  @NonNull
  public final LinearLayout mLinTabContainer;

  @NonNull
  public final TextView mTvCreepPointTxt;

  @NonNull
  public final TextView mTvMyqTxt;

  @NonNull
  public final TextView mTvRouteTxt;

  /**
   * Typed as the app's ScrollableViewPager, so its own methods are reachable without a cast.
   */
  @NonNull
  public final ScrollableViewPager mViewPager;

  /**
   * Parameters of the same type sit in runs: three ImageViews, four LinearLayouts and three
   * TextViews. A swap inside a run compiles silently, so keep this order aligned with the
   * subclass's casts.
   */
  protected ActivityMyqCollectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBar mActionBar, ImageView mIvCreepPointBottom, ImageView mIvMyqBottom,
      ImageView mIvRouteBottom, LinearLayout mLinCreepPointContainer, LinearLayout mLinMyqContainer,
      LinearLayout mLinRouteContainer, LinearLayout mLinTabContainer, TextView mTvCreepPointTxt,
      TextView mTvMyqTxt, TextView mTvRouteTxt, ScrollableViewPager mViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mActionBar = mActionBar;
    this.mIvCreepPointBottom = mIvCreepPointBottom;
    this.mIvMyqBottom = mIvMyqBottom;
    this.mIvRouteBottom = mIvRouteBottom;
    this.mLinCreepPointContainer = mLinCreepPointContainer;
    this.mLinMyqContainer = mLinMyqContainer;
    this.mLinRouteContainer = mLinRouteContainer;
    this.mLinTabContainer = mLinTabContainer;
    this.mTvCreepPointTxt = mTvCreepPointTxt;
    this.mTvMyqTxt = mTvMyqTxt;
    this.mTvRouteTxt = mTvRouteTxt;
    this.mViewPager = mViewPager;
  }

  @NonNull
  public static ActivityMyqCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defers to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyqCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_myq_collect. When attachToRoot is true the layout is added to
    // root; otherwise a non-null root only supplies layout parameters.
    return ViewDataBinding.<ActivityMyqCollectBinding>inflateInternal(inflater, R.layout.activity_myq_collect, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyqCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyqCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent, so the root view comes back detached and without its XML layout
    // parameters.
    return ViewDataBinding.<ActivityMyqCollectBinding>inflateInternal(inflater, R.layout.activity_myq_collect, null, false, component);
  }

  public static ActivityMyqCollectBinding bind(@NonNull View view) {
    // Uses the default component; the view must be the root of an activity_myq_collect inflation.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyqCollectBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding the library builds, and the cast relies on that binding
    // being of this type.
    return (ActivityMyqCollectBinding)bind(component, view, R.layout.activity_myq_collect);
  }
}
