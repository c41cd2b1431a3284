/*
 * Gives typed access to three views of activity_sign_score_goods_detail (a TitleBar, a
 * LinearLineWrapLayout and a TextView), together with the static entry points that create the
 * binding. The inflate overloads end in ViewDataBinding.inflateInternal with this layout id, and
 * the bind overloads end in the base class bind. The forms without a component add
 * DataBindingUtil's default component and forward to the deprecated ones.
 */
package com.dorsavo.motoins.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.widget.LinearLineWrapLayout;
import com.dorsavo.motoins.widget.TitleBar;

/**
 * Holds the views of activity_sign_score_goods_detail that the code uses. Every field is final and
 * non-null, and each is set exactly once in the constructor.
 */
public abstract class ActivitySignScoreGoodsDetailBinding extends ViewDataBinding {
  @NonNull
  public final TitleBar mActionBar;

  /**
   * The subclass fills this from slot 2 of its mapped array.
   */
  @NonNull
  public final LinearLineWrapLayout mLinImgContainer;

  @NonNull
  public final TextView mTvSubmit;

  /**
   * Only stores the views passed in. The subclass must pass them in this parameter order, which
   * matches its slot numbers 1 to 3.
   */
  protected ActivitySignScoreGoodsDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TitleBar mActionBar, LinearLineWrapLayout mLinImgContainer,
      TextView mTvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mActionBar = mActionBar;
    this.mLinImgContainer = mLinImgContainer;
    this.mTvSubmit = mTvSubmit;
  }

  @NonNull
  public static ActivitySignScoreGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignScoreGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySignScoreGoodsDetailBinding>inflateInternal(inflater, R.layout.activity_sign_score_goods_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySignScoreGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignScoreGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the layout detached, with no parent and attachToRoot false, so the caller must add
    // the root view to a hierarchy.
    return ViewDataBinding.<ActivitySignScoreGoodsDetailBinding>inflateInternal(inflater, R.layout.activity_sign_score_goods_detail, null, false, component);
  }

  public static ActivitySignScoreGoodsDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySignScoreGoodsDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is activity_sign_score_goods_detail.
    return (ActivitySignScoreGoodsDetailBinding)bind(component, view, R.layout.activity_sign_score_goods_detail);
  }
}
