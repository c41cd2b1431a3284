/*
 * Gives typed access to six views of the activity_sign_score_detail layout: a title bar, a help
 * icon, a list, a scroll container and two text views. Inflate and bind overloads pass the default
 * component when none is given and end in ViewDataBinding's helpers with
 * R.layout.activity_sign_score_detail. A subclass supplies the views through the protected
 * constructor.
 */
package com.dorsavo.motoins.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.widget.TitleBar;

public abstract class ActivitySignScoreDetailBinding extends ViewDataBinding {
  @NonNull
  public final TitleBar mActionBar;

  @NonNull
  public final ImageView mIvHelp;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final NestedScrollView mScrollView;

  @NonNull
  public final TextView mTvScore;

  @NonNull
  public final TextView mTvScoreLoss;

  /**
   * The parameter order must match the subclass's positional call; mTvScore and mTvScoreLoss are
   * both TextView, so swapping them compiles but fills the wrong fields.
   */
  protected ActivitySignScoreDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TitleBar mActionBar, ImageView mIvHelp, RecyclerView mRecyclerView,
      NestedScrollView mScrollView, TextView mTvScore, TextView mTvScoreLoss) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mActionBar = mActionBar;
    this.mIvHelp = mIvHelp;
    this.mRecyclerView = mRecyclerView;
    this.mScrollView = mScrollView;
    this.mTvScore = mTvScore;
    this.mTvScoreLoss = mTvScoreLoss;
  }

  @NonNull
  public static ActivitySignScoreDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Each inflate path that carries a parent ends here, in inflateInternal with this layout id.
   */
  @Deprecated
  @NonNull
  public static ActivitySignScoreDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySignScoreDetailBinding>inflateInternal(inflater, R.layout.activity_sign_score_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySignScoreDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySignScoreDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySignScoreDetailBinding>inflateInternal(inflater, R.layout.activity_sign_score_detail, null, false, component);
  }

  public static ActivitySignScoreDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySignScoreDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view was inflated from activity_sign_score_detail.
    return (ActivitySignScoreDetailBinding)bind(component, view, R.layout.activity_sign_score_detail);
  }
}
