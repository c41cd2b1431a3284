/*
 * Declares the view holder for the ride sharing screen layout, with public final fields for its
 * views and for the binding of an included poster layout. The protected constructor stores the
 * views it receives and registers the included binding as a child of this one. The static inflate
 * and bind methods delegate to the data-binding library with the activity_anq_ride_share layout
 * id. The overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.dorsavo.motoins.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.widget.TitleBar;

public abstract class ActivityAnqRideShareBinding extends ViewDataBinding {
  /**
   * Binding of an included layout rather than a plain view; its own fields reach the views inside
   * the poster.
   */
  @NonNull
  public final LayoutAnqSharePosterBinding layoutAnqSharePoster;

  @NonNull
  public final TitleBar mActionBar;

  @NonNull
  public final FrameLayout mFlMapViewContainer;

  /**
   * Four container slots and, below, four ImageViews share the suffixes 1 to 4, so code indexing
   * them by number must keep the pairs aligned.
   */
  @NonNull
  public final FrameLayout mFlPosterContainer1;

  @NonNull
  public final FrameLayout mFlPosterContainer2;

  @NonNull
  public final FrameLayout mFlPosterContainer3;

  @NonNull
  public final FrameLayout mFlPosterContainer4;

  @NonNull
  public final ImageView mIvPosterSelect1;

  @NonNull
  public final ImageView mIvPosterSelect2;

  @NonNull
  public final ImageView mIvPosterSelect3;

  @NonNull
  public final ImageView mIvPosterSelect4;

  @NonNull
  public final LinearLayout mLinPosterContainer;

  @NonNull
  public final TextView mTvSubmit;

  @NonNull
  public final TextView mTvTripDist;

  @NonNull
  public final TextView mTvTripSafeScore;

  @NonNull
  public final TextView mTvTripSpeedAvg;

  @NonNull
  public final TextView mTvTripSpeedMax;

  @NonNull
  public final TextView mTvTripStyle;

  @NonNull
  public final TextView mTvTripTime;

  /**
   * Arguments arrive from a concrete subclass in exactly this order; several share a type (four
   * FrameLayouts, four ImageViews, six TextViews), so a reordering would still compile but swap
   * views.
   */
  protected ActivityAnqRideShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
       LayoutAnqSharePosterBinding layoutAnqSharePoster, TitleBar mActionBar,
      FrameLayout mFlMapViewContainer, FrameLayout mFlPosterContainer1,
      FrameLayout mFlPosterContainer2, FrameLayout mFlPosterContainer3,
      FrameLayout mFlPosterContainer4, ImageView mIvPosterSelect1, ImageView mIvPosterSelect2,
      ImageView mIvPosterSelect3, ImageView mIvPosterSelect4, LinearLayout mLinPosterContainer,
      TextView mTvSubmit, TextView mTvTripDist, TextView mTvTripSafeScore, TextView mTvTripSpeedAvg,
      TextView mTvTripSpeedMax, TextView mTvTripStyle, TextView mTvTripTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutAnqSharePoster = layoutAnqSharePoster;
    // Registers the included binding with this one so that it is rebound and its lifecycle is
    // driven along with this parent instead of on its own.
    setContainedBinding(this.layoutAnqSharePoster);
    this.mActionBar = mActionBar;
    this.mFlMapViewContainer = mFlMapViewContainer;
    this.mFlPosterContainer1 = mFlPosterContainer1;
    this.mFlPosterContainer2 = mFlPosterContainer2;
    this.mFlPosterContainer3 = mFlPosterContainer3;
    this.mFlPosterContainer4 = mFlPosterContainer4;
    this.mIvPosterSelect1 = mIvPosterSelect1;
    this.mIvPosterSelect2 = mIvPosterSelect2;
    this.mIvPosterSelect3 = mIvPosterSelect3;
    this.mIvPosterSelect4 = mIvPosterSelect4;
    this.mLinPosterContainer = mLinPosterContainer;
    this.mTvSubmit = mTvSubmit;
    this.mTvTripDist = mTvTripDist;
    this.mTvTripSafeScore = mTvTripSafeScore;
    this.mTvTripSpeedAvg = mTvTripSpeedAvg;
    this.mTvTripSpeedMax = mTvTripSpeedMax;
    this.mTvTripStyle = mTvTripStyle;
    this.mTvTripTime = mTvTripTime;
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityAnqRideShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAnqRideShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_anq_ride_share and returns the library's binding
    // for it, typed as this class.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_anq_ride_share, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAnqRideShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAnqRideShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root has no container layout parameters and stays detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_anq_ride_share, null, false, component);
  }

  public static ActivityAnqRideShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAnqRideShareBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses a binding already stored on the view or creates one for this layout; the view must
    // have been inflated from activity_anq_ride_share for the cast to hold.
    return (ActivityAnqRideShareBinding)bind(component, view, R.layout.activity_anq_ride_share);
  }
}
