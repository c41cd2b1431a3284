/*
 * Holds direct references to the views of the activity_sign_score layout, so callers reach them as
 * typed fields instead of looking them up by id. The static inflate methods build the view tree
 * from that layout and return a binding, and bind wraps a view tree that already exists. Overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent() on to the overloads that
 * take one. A subclass builds each object and hands every view to the protected constructor;
 * because the fields are final, they refer to the same views for the binding's whole life.
 */
package com.dorsavo.motoins.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.widget.TitleBar;

/**
 * Abstract, so callers get instances from the static inflate and bind methods below rather than
 * from new; it declares only view fields, with no binding variables or setters.
 */
public abstract class ActivitySignScoreBinding extends ViewDataBinding {
  /**
   * This field lacks the m prefix the other fields use, and it is also the first constructor
   * parameter, so renaming it means changing both the declaration and every caller that reads it.
   */
  @NonNull
  public final LinearLayout linMyqVerificationContainer;

  @NonNull
  public final TitleBar mActionBar;

  @NonNull
  public final TextView mBtnAutoInsuranceQuoteVerification;

  @NonNull
  public final TextView mBtnMyqComments;

  @NonNull
  public final TextView mBtnMyqPublish;

  @NonNull
  public final TextView mBtnMyqShare;

  @NonNull
  public final TextView mBtnMyqVerification;

  @NonNull
  public final TextView mBtnOwnerVerification;

  @NonNull
  public final TextView mBtnRideEventPublish;

  @NonNull
  public final TextView mBtnRideEventRegister;

  @NonNull
  public final TextView mBtnRideEventShare;

  @NonNull
  public final ImageView mIvHelp;

  @NonNull
  public final ImageView mIvSignNewbieTasksSuccess;

  @NonNull
  public final ImageView mIvSignTaskDailySuccess;

  /**
   * The task rows from here through mLinRideEventShareSuccessContainer come in pairs, a container
   * for the task plus a matching SuccessContainer; this class only exposes both views and sets no
   * visibility on either.
   */
  @NonNull
  public final LinearLayout mLinMyqCommentsContainer;

  @NonNull
  public final LinearLayout mLinMyqCommentsSuccessContainer;

  @NonNull
  public final LinearLayout mLinMyqPublishContainer;

  @NonNull
  public final LinearLayout mLinMyqPublishSuccessContainer;

  @NonNull
  public final LinearLayout mLinMyqShareContainer;

  @NonNull
  public final LinearLayout mLinMyqShareSuccessContainer;

  @NonNull
  public final LinearLayout mLinRideEventPublishContainer;

  @NonNull
  public final LinearLayout mLinRideEventPublishSuccessContainer;

  @NonNull
  public final LinearLayout mLinRideEventRegisterContainer;

  @NonNull
  public final LinearLayout mLinRideEventRegisterSuccessContainer;

  @NonNull
  public final LinearLayout mLinRideEventShareContainer;

  @NonNull
  public final LinearLayout mLinRideEventShareSuccessContainer;

  @NonNull
  public final LinearLayout mLinSignDayContainer;

  @NonNull
  public final LinearLayout mLinSignNewbieTasksContainer;

  @NonNull
  public final LinearLayout mLinSignTaskDailyContainer;

  /**
   * There are three progress bars, one for each Myq task (comments, publish, share); the ride
   * event tasks have no matching bar among these fields.
   */
  @NonNull
  public final ProgressBar mProgressBarMyqComments;

  @NonNull
  public final ProgressBar mProgressBarMyqPublish;

  @NonNull
  public final ProgressBar mProgressBarMyqShare;

  /**
   * mRecyclerView, mScrollView and mSwipeRefreshLayout are exposed as separate fields and the
   * binding connects nothing between them, so adapters, layout managers and refresh listeners have
   * to be set by the caller.
   */
  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final NestedScrollView mScrollView;

  @NonNull
  public final SwipeRefreshLayout mSwipeRefreshLayout;

  @NonNull
  public final TextView mTvAutoInsuranceQuoteVerification;

  @NonNull
  public final TextView mTvMyqCommentsCount;

  @NonNull
  public final TextView mTvMyqPublishCount;

  @NonNull
  public final TextView mTvMyqShareCount;

  @NonNull
  public final TextView mTvOwnerVerification;

  @NonNull
  public final TextView mTvOwnerVerificationDes;

  @NonNull
  public final TextView mTvScore;

  @NonNull
  public final TextView mTvSign;

  @NonNull
  public final TextView mTvSignDes;

  @NonNull
  public final TextView mTvSignNewbieTasksSuccess;

  @NonNull
  public final TextView mTvSignTaskDailySuccess;

  /**
   * Each task label has a Count partner, for example mTvTaskMyqComments with
   * mTvTaskMyqCommentsCount; mTvMyqCommentsCount declared earlier is a different view with its own
   * id.
   */
  @NonNull
  public final TextView mTvTaskMyqComments;

  @NonNull
  public final TextView mTvTaskMyqCommentsCount;

  @NonNull
  public final TextView mTvTaskMyqPublish;

  @NonNull
  public final TextView mTvTaskMyqPublishCount;

  @NonNull
  public final TextView mTvTaskMyqShare;

  @NonNull
  public final TextView mTvTaskMyqShareCount;

  @NonNull
  public final TextView mTvTaskRideEventPublish;

  @NonNull
  public final TextView mTvTaskRideEventPublishCount;

  @NonNull
  public final TextView mTvTaskRideEventRegister;

  @NonNull
  public final TextView mTvTaskRideEventRegisterCount;

  @NonNull
  public final TextView mTvTaskRideEventShare;

  @NonNull
  public final TextView mTvTaskRideEventShareCount;

  @NonNull
  public final TextView mTvToScoreDetail;

  /**
   * Takes the views by position, in the same order the fields are declared. Most parameters share
   * the type TextView or LinearLayout, so reordering parameters here without changing the
   * subclass's call still compiles but silently puts views into the wrong fields.
   */
  protected ActivitySignScoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linMyqVerificationContainer, TitleBar mActionBar,
      TextView mBtnAutoInsuranceQuoteVerification, TextView mBtnMyqComments,
      TextView mBtnMyqPublish, TextView mBtnMyqShare, TextView mBtnMyqVerification,
      TextView mBtnOwnerVerification, TextView mBtnRideEventPublish,
      TextView mBtnRideEventRegister, TextView mBtnRideEventShare, ImageView mIvHelp,
      ImageView mIvSignNewbieTasksSuccess, ImageView mIvSignTaskDailySuccess,
      LinearLayout mLinMyqCommentsContainer, LinearLayout mLinMyqCommentsSuccessContainer,
      LinearLayout mLinMyqPublishContainer, LinearLayout mLinMyqPublishSuccessContainer,
      LinearLayout mLinMyqShareContainer, LinearLayout mLinMyqShareSuccessContainer,
      LinearLayout mLinRideEventPublishContainer, LinearLayout mLinRideEventPublishSuccessContainer,
      LinearLayout mLinRideEventRegisterContainer, LinearLayout mLinRideEventRegisterSuccessContainer,
      LinearLayout mLinRideEventShareContainer, LinearLayout mLinRideEventShareSuccessContainer,
      LinearLayout mLinSignDayContainer, LinearLayout mLinSignNewbieTasksContainer,
      LinearLayout mLinSignTaskDailyContainer, ProgressBar mProgressBarMyqComments,
      ProgressBar mProgressBarMyqPublish, ProgressBar mProgressBarMyqShare,
      RecyclerView mRecyclerView, NestedScrollView mScrollView,
      SwipeRefreshLayout mSwipeRefreshLayout, TextView mTvAutoInsuranceQuoteVerification,
      TextView mTvMyqCommentsCount, TextView mTvMyqPublishCount, TextView mTvMyqShareCount,
      TextView mTvOwnerVerification, TextView mTvOwnerVerificationDes, TextView mTvScore,
      TextView mTvSign, TextView mTvSignDes, TextView mTvSignNewbieTasksSuccess,
      TextView mTvSignTaskDailySuccess, TextView mTvTaskMyqComments,
      TextView mTvTaskMyqCommentsCount, TextView mTvTaskMyqPublish,
      TextView mTvTaskMyqPublishCount, TextView mTvTaskMyqShare, TextView mTvTaskMyqShareCount,
      TextView mTvTaskRideEventPublish, TextView mTvTaskRideEventPublishCount,
      TextView mTvTaskRideEventRegister, TextView mTvTaskRideEventRegisterCount,
      TextView mTvTaskRideEventShare, TextView mTvTaskRideEventShareCount,
      TextView mTvToScoreDetail) {
    // The superclass must be built first; it receives the component, the root view and the count
    // of observed local fields, which the subclass passes as 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.linMyqVerificationContainer = linMyqVerificationContainer;
    this.mActionBar = mActionBar;
    this.mBtnAutoInsuranceQuoteVerification = mBtnAutoInsuranceQuoteVerification;
    this.mBtnMyqComments = mBtnMyqComments;
    this.mBtnMyqPublish = mBtnMyqPublish;
    this.mBtnMyqShare = mBtnMyqShare;
    this.mBtnMyqVerification = mBtnMyqVerification;
    this.mBtnOwnerVerification = mBtnOwnerVerification;
    this.mBtnRideEventPublish = mBtnRideEventPublish;
    this.mBtnRideEventRegister = mBtnRideEventRegister;
    this.mBtnRideEventShare = mBtnRideEventShare;
    this.mIvHelp = mIvHelp;
    this.mIvSignNewbieTasksSuccess = mIvSignNewbieTasksSuccess;
    this.mIvSignTaskDailySuccess = mIvSignTaskDailySuccess;
    this.mLinMyqCommentsContainer = mLinMyqCommentsContainer;
    this.mLinMyqCommentsSuccessContainer = mLinMyqCommentsSuccessContainer;
    this.mLinMyqPublishContainer = mLinMyqPublishContainer;
    this.mLinMyqPublishSuccessContainer = mLinMyqPublishSuccessContainer;
    this.mLinMyqShareContainer = mLinMyqShareContainer;
    this.mLinMyqShareSuccessContainer = mLinMyqShareSuccessContainer;
    this.mLinRideEventPublishContainer = mLinRideEventPublishContainer;
    this.mLinRideEventPublishSuccessContainer = mLinRideEventPublishSuccessContainer;
    this.mLinRideEventRegisterContainer = mLinRideEventRegisterContainer;
    this.mLinRideEventRegisterSuccessContainer = mLinRideEventRegisterSuccessContainer;
    this.mLinRideEventShareContainer = mLinRideEventShareContainer;
    this.mLinRideEventShareSuccessContainer = mLinRideEventShareSuccessContainer;
    this.mLinSignDayContainer = mLinSignDayContainer;
    this.mLinSignNewbieTasksContainer = mLinSignNewbieTasksContainer;
    this.mLinSignTaskDailyContainer = mLinSignTaskDailyContainer;
    this.mProgressBarMyqComments = mProgressBarMyqComments;
    this.mProgressBarMyqPublish = mProgressBarMyqPublish;
    this.mProgressBarMyqShare = mProgressBarMyqShare;
    this.mRecyclerView = mRecyclerView;
    this.mScrollView = mScrollView;
    this.mSwipeRefreshLayout = mSwipeRefreshLayout;
    this.mTvAutoInsuranceQuoteVerification = mTvAutoInsuranceQuoteVerification;
    this.mTvMyqCommentsCount = mTvMyqCommentsCount;
    this.mTvMyqPublishCount = mTvMyqPublishCount;
    this.mTvMyqShareCount = mTvMyqShareCount;
    this.mTvOwnerVerification = mTvOwnerVerification;
    this.mTvOwnerVerificationDes = mTvOwnerVerificationDes;
    this.mTvScore = mTvScore;
    this.mTvSign = mTvSign;
    this.mTvSignDes = mTvSignDes;
    this.mTvSignNewbieTasksSuccess = mTvSignNewbieTasksSuccess;
    this.mTvSignTaskDailySuccess = mTvSignTaskDailySuccess;
    this.mTvTaskMyqComments = mTvTaskMyqComments;
    this.mTvTaskMyqCommentsCount = mTvTaskMyqCommentsCount;
    this.mTvTaskMyqPublish = mTvTaskMyqPublish;
    this.mTvTaskMyqPublishCount = mTvTaskMyqPublishCount;
    this.mTvTaskMyqShare = mTvTaskMyqShare;
    this.mTvTaskMyqShareCount = mTvTaskMyqShareCount;
    this.mTvTaskRideEventPublish = mTvTaskRideEventPublish;
    this.mTvTaskRideEventPublishCount = mTvTaskRideEventPublishCount;
    this.mTvTaskRideEventRegister = mTvTaskRideEventRegister;
    this.mTvTaskRideEventRegisterCount = mTvTaskRideEventRegisterCount;
    this.mTvTaskRideEventShare = mTvTaskRideEventShare;
    this.mTvTaskRideEventShareCount = mTvTaskRideEventShareCount;
    this.mTvToScoreDetail = mTvToScoreDetail;
  }

  /**
   * When root is not null it supplies layout params for the inflated tree's top view, and
   * attachToRoot true also adds the tree to root; the default component is filled in here.
   */
  @NonNull
  public static ActivitySignScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflation of this layout that passes a parent reaches inflateInternal through here with
   * R.layout.activity_sign_score; component may be null.
   */
  @Deprecated
  @NonNull
  public static ActivitySignScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySignScoreBinding>inflateInternal(inflater, R.layout.activity_sign_score, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the tree is detached and its top view has no parent layout params
   * until the caller adds it, for example through setContentView.
   */
  @NonNull
  public static ActivitySignScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySignScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and the false attach flag give the detached case described for the
    // one-argument overload.
    return ViewDataBinding.<ActivitySignScoreBinding>inflateInternal(inflater, R.layout.activity_sign_score, null, false, component);
  }

  /**
   * For a view already inflated from activity_sign_score, such as an activity's content view; the
   * default component is supplied here.
   */
  public static ActivitySignScoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySignScoreBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's static bind with this layout id; the cast assumes the
    // returned binding belongs to this class, which holds when the view came from this layout.
    return (ActivitySignScoreBinding)bind(component, view, R.layout.activity_sign_score);
  }
}
