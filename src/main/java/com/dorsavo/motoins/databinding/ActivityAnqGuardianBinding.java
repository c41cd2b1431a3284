/*
 * Declares the view holder for the guardian screen layout, with one public final reference per
 * view that has an id in that layout. The protected constructor only stores the views it is
 * handed, and a concrete subclass supplies them after walking the inflated tree. The static
 * inflate and bind methods are the entry points: each delegates to the data-binding library with
 * the activity_anq_guardian layout id. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), which may be null.
 */
package com.dorsavo.motoins.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.widget.FootLoadingView;
import com.dorsavo.motoins.widget.LinearLineWrapLayout;
import com.dorsavo.motoins.widget.TitleBar;

/**
 * Callers reach views through these fields instead of findViewById; no bindable variables are
 * declared, so the fields are the whole API beyond the lifecycle methods inherited from
 * ViewDataBinding.
 */
public abstract class ActivityAnqGuardianBinding extends ViewDataBinding {
  @NonNull
  public final TitleBar mActionBar;

  @NonNull
  public final FrameLayout mFlDeviceManager;

  @NonNull
  public final FrameLayout mFlMapViewContainer;

  @NonNull
  public final FrameLayout mFlMapViewTrajectoryContainer;

  @NonNull
  public final FootLoadingView mFootLoadingView;

  @NonNull
  public final LinearLayout mLinDataContainer;

  @NonNull
  public final LinearLayout mLinDeviceAddContainer;

  @NonNull
  public final LinearLineWrapLayout mLinDeviceInfoParentContainer;

  @NonNull
  public final RecyclerView mRecyclerViewAlarm;

  @NonNull
  public final RecyclerView mRecyclerViewRide;

  @NonNull
  public final NestedScrollView mScrollView;

  @NonNull
  public final SwipeRefreshLayout mSwipeRefreshLayout;

  @NonNull
  public final TextView mTvDeviceManagerMsg;

  @NonNull
  public final TextView mTvRecordAlarm;

  @NonNull
  public final TextView mTvRecordRide;

  @NonNull
  public final TextView mTvSettingFence;

  @NonNull
  public final TextView mTvShareMyq;

  @NonNull
  public final TextView mTvTripDist;

  @NonNull
  public final TextView mTvTripSafeScore;

  @NonNull
  public final TextView mTvTripSpeedAvg;

  @NonNull
  public final TextView mTvTripSpeedMax;

  @NonNull
  public final TextView mTvTripTime;

  @NonNull
  public final View mVRecordAlarmSelected;

  @NonNull
  public final View mVRecordRideSelected;

  @NonNull
  public final FrameLayout mViewPowerLevelContainer;

  /**
   * The parameter order is fixed and must match the order in which the concrete subclass passes
   * its cast views; swapping two arguments of the same type, such as two TextViews, would compile
   * but attach the wrong views to the fields.
   */
  protected ActivityAnqGuardianBinding(Object _bindingComponent, View _root, int _localFieldCount,
       TitleBar mActionBar, FrameLayout mFlDeviceManager, FrameLayout mFlMapViewContainer,
      FrameLayout mFlMapViewTrajectoryContainer, FootLoadingView mFootLoadingView,
      LinearLayout mLinDataContainer, LinearLayout mLinDeviceAddContainer,
      LinearLineWrapLayout mLinDeviceInfoParentContainer, RecyclerView mRecyclerViewAlarm,
      RecyclerView mRecyclerViewRide, NestedScrollView mScrollView,
      SwipeRefreshLayout mSwipeRefreshLayout, TextView mTvDeviceManagerMsg, TextView mTvRecordAlarm,
      TextView mTvRecordRide, TextView mTvSettingFence, TextView mTvShareMyq, TextView mTvTripDist,
      TextView mTvTripSafeScore, TextView mTvTripSpeedAvg, TextView mTvTripSpeedMax,
      TextView mTvTripTime, View mVRecordAlarmSelected, View mVRecordRideSelected,
      FrameLayout mViewPowerLevelContainer) {
    // The local field count is passed straight through; for this layout the subclass passes 0
    // because nothing is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.mActionBar = mActionBar;
    this.mFlDeviceManager = mFlDeviceManager;
    this.mFlMapViewContainer = mFlMapViewContainer;
    this.mFlMapViewTrajectoryContainer = mFlMapViewTrajectoryContainer;
    this.mFootLoadingView = mFootLoadingView;
    this.mLinDataContainer = mLinDataContainer;
    this.mLinDeviceAddContainer = mLinDeviceAddContainer;
    this.mLinDeviceInfoParentContainer = mLinDeviceInfoParentContainer;
    this.mRecyclerViewAlarm = mRecyclerViewAlarm;
    this.mRecyclerViewRide = mRecyclerViewRide;
    this.mScrollView = mScrollView;
    this.mSwipeRefreshLayout = mSwipeRefreshLayout;
    this.mTvDeviceManagerMsg = mTvDeviceManagerMsg;
    this.mTvRecordAlarm = mTvRecordAlarm;
    this.mTvRecordRide = mTvRecordRide;
    this.mTvSettingFence = mTvSettingFence;
    this.mTvShareMyq = mTvShareMyq;
    this.mTvTripDist = mTvTripDist;
    this.mTvTripSafeScore = mTvTripSafeScore;
    this.mTvTripSpeedAvg = mTvTripSpeedAvg;
    this.mTvTripSpeedMax = mTvTripSpeedMax;
    this.mTvTripTime = mTvTripTime;
    this.mVRecordAlarmSelected = mVRecordAlarmSelected;
    this.mVRecordRideSelected = mVRecordRideSelected;
    this.mViewPowerLevelContainer = mViewPowerLevelContainer;
  }

  /**
   * Inflates the layout and returns its binding; with attachToRoot true the new view is added to
   * root, and with false root is used only for layout parameters.
   */
  @NonNull
  public static ActivityAnqGuardianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAnqGuardianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_anq_guardian through the library and returns the
    // binding created for it, cast to this type by the generic return.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_anq_guardian, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAnqGuardianBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root view gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAnqGuardianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_anq_guardian, null, false, component);
  }

  /**
   * Binds a view that was already inflated from this layout, using the default component.
   */
  public static ActivityAnqGuardianBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAnqGuardianBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns the binding already stored on the view if there is one, otherwise it
    // builds a new one for activity_anq_guardian; the cast assumes the view came from that layout.
    return (ActivityAnqGuardianBinding)bind(component, view, R.layout.activity_anq_guardian);
  }
}
