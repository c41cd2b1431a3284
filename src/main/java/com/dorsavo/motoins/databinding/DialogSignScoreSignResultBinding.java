/*
 * Exposes two ImageViews and a TextView from the dialog_sign_score_sign_result layout, plus the
 * static ways to get that binding. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with this layout's id, and every bind overload ends in ViewDataBinding.bind with the same id.
 * The forms without a component supply DataBindingUtil's default one. Views reach the fields only
 * through a subclass, since the class is abstract and its constructor protected.
 */
package com.dorsavo.motoins.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsavo.motoins.R;

/**
 * Holds the views of dialog_sign_score_sign_result that the code uses. Every field is final and
 * non-null, and each is set exactly once in the constructor.
 */
public abstract class DialogSignScoreSignResultBinding extends ViewDataBinding {
  @NonNull
  public final ImageView mIvBtn;

  @NonNull
  public final ImageView mIvClose;

  @NonNull
  public final TextView mTvScore;

  protected DialogSignScoreSignResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView mIvBtn, ImageView mIvClose, TextView mTvScore) {
    // _localFieldCount sizes the base's list of observed fields; it does not count the views.
    super(_bindingComponent, _root, _localFieldCount);
    this.mIvBtn = mIvBtn;
    this.mIvClose = mIvClose;
    this.mTvScore = mTvScore;
  }

  /**
   * With attachToRoot false, root only supplies layout params, and the view is returned
   * unattached.
   */
  @NonNull
  public static DialogSignScoreSignResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSignScoreSignResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSignScoreSignResultBinding>inflateInternal(inflater, R.layout.dialog_sign_score_sign_result, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSignScoreSignResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the view is neither attached nor given
   * parent layout params.
   */
  @NonNull
  @Deprecated
  public static DialogSignScoreSignResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSignScoreSignResultBinding>inflateInternal(inflater, R.layout.dialog_sign_score_sign_result, null, false, component);
  }

  public static DialogSignScoreSignResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSignScoreSignResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSignScoreSignResultBinding)bind(component, view, R.layout.dialog_sign_score_sign_result);
  }
}
