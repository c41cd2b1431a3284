/*
 * Exposes nine views of layout_anq_share_poster as public final fields: a RoundImageView4, an
 * ImageView, a RelativeLayout and six TextViews. Static inflate overloads build a new tree from
 * the layout, either attached to a parent or detached, and bind overloads wrap a tree that already
 * exists. Each short overload adds DataBindingUtil.getDefaultComponent() and forwards to a
 * deprecated one. That one passes the layout id to ViewDataBinding, so the library constructs the
 * matching subclass.
 */
package com.dorsavo.motoins.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.widget.RoundImageView4;

/**
 * Holds the views of layout_anq_share_poster that the code uses. Every field is final and non-null,
 * and each is set exactly once in the constructor.
 */
public abstract class LayoutAnqSharePosterBinding extends ViewDataBinding {
  /**
   * Declared with the app's own RoundImageView4 type; the subclass casts slot 1 to it, so the view
   * with id iv_bg must be of that class.
   */
  @NonNull
  public final RoundImageView4 ivBg;

  @NonNull
  public final ImageView mIvMap;

  @NonNull
  public final RelativeLayout mRlShareImgContainer;

  @NonNull
  public final TextView mTvTripDist1;

  @NonNull
  public final TextView mTvTripSafeScore1;

  @NonNull
  public final TextView mTvTripSpeedAvg1;

  @NonNull
  public final TextView mTvTripSpeedMax1;

  @NonNull
  public final TextView mTvTripStyle1;

  @NonNull
  public final TextView mTvTripTime1;

  /**
   * The nine views arrive in slot order 1 to 9, from ivBg to mTvTripTime1, and the subclass passes
   * 0 for _localFieldCount.
   */
  protected LayoutAnqSharePosterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView4 ivBg, ImageView mIvMap, RelativeLayout mRlShareImgContainer,
      TextView mTvTripDist1, TextView mTvTripSafeScore1, TextView mTvTripSpeedAvg1,
      TextView mTvTripSpeedMax1, TextView mTvTripStyle1, TextView mTvTripTime1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.mIvMap = mIvMap;
    this.mRlShareImgContainer = mRlShareImgContainer;
    this.mTvTripDist1 = mTvTripDist1;
    this.mTvTripSafeScore1 = mTvTripSafeScore1;
    this.mTvTripSpeedAvg1 = mTvTripSpeedAvg1;
    this.mTvTripSpeedMax1 = mTvTripSpeedMax1;
    this.mTvTripStyle1 = mTvTripStyle1;
    this.mTvTripTime1 = mTvTripTime1;
  }

  /**
   * attachToRoot true adds the tree to root; false uses root only for layout params.
   */
  @NonNull
  public static LayoutAnqSharePosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAnqSharePosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutAnqSharePosterBinding>inflateInternal(inflater, R.layout.layout_anq_share_poster, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAnqSharePosterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and does not attach the tree.
   */
  @NonNull
  @Deprecated
  public static LayoutAnqSharePosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutAnqSharePosterBinding>inflateInternal(inflater, R.layout.layout_anq_share_poster, null, false, component);
  }

  public static LayoutAnqSharePosterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from layout_anq_share_poster, as the result is cast to this type.
   */
  @Deprecated
  public static LayoutAnqSharePosterBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutAnqSharePosterBinding)bind(component, view, R.layout.layout_anq_share_poster);
  }
}
