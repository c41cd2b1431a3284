/*
 * Gives typed access to four views of the dialog_sign_score_redeem_result layout, an ImageView, a
 * LinearLayout and two TextViews, and creates bindings for that layout. Overloads without a
 * component use DataBindingUtil.getDefaultComponent() and forward to the deprecated ones that take
 * one, which inflate or bind R.layout.dialog_sign_score_redeem_result. A concrete subclass
 * supplies the four views through the protected constructor.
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

/**
 * Holds the views of dialog_sign_score_redeem_result that the code uses. Every field is final and
 * non-null, and each is set exactly once in the constructor.
 */
public abstract class DialogSignScoreRedeemResultBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final LinearLayout linScoreContainer;

  @NonNull
  public final TextView tvSaveQrcode;

  @NonNull
  public final TextView tvScore;

  protected DialogSignScoreRedeemResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivQrcode, LinearLayout linScoreContainer,
      TextView tvSaveQrcode, TextView tvScore) {
    // Only the count goes to ViewDataBinding, and the four views are stored here.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivQrcode = ivQrcode;
    this.linScoreContainer = linScoreContainer;
    this.tvSaveQrcode = tvSaveQrcode;
    this.tvScore = tvScore;
  }

  @NonNull
  public static DialogSignScoreRedeemResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default component first, so this call behaves like the deprecated four-argument
    // overload given that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSignScoreRedeemResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSignScoreRedeemResultBinding>inflateInternal(inflater, R.layout.dialog_sign_score_redeem_result, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSignScoreRedeemResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSignScoreRedeemResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the inflated root is returned unattached.
    return ViewDataBinding.<DialogSignScoreRedeemResultBinding>inflateInternal(inflater, R.layout.dialog_sign_score_redeem_result, null, false, component);
  }

  public static DialogSignScoreRedeemResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSignScoreRedeemResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The generic bind result is cast to this type, so the view must be the root of
    // dialog_sign_score_redeem_result.
    return (DialogSignScoreRedeemResultBinding)bind(component, view, R.layout.dialog_sign_score_redeem_result);
  }
}
