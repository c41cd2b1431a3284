/*
 * Gives typed access to four views of the dialog_sign_score_redeem layout, two Buttons, an
 * ImageView and a TextView, and creates bindings for that layout. Overloads without a component
 * use DataBindingUtil.getDefaultComponent() and forward to the deprecated ones that take one,
 * which inflate or bind R.layout.dialog_sign_score_redeem. The concrete subclass fills the fields
 * through the protected constructor.
 */
package com.dorsavo.motoins.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsavo.motoins.R;

/**
 * Holds the views of dialog_sign_score_redeem that the code uses. Every field is final and
 * non-null, and each is set exactly once in the constructor.
 */
public abstract class DialogSignScoreRedeemBinding extends ViewDataBinding {
  /**
   * Comes from R.id.btn_dialog_negative, slot 1 in DialogSignScoreRedeemBindingImpl;
   * btnDialogPositive, ivImg and txtTitle follow as slots 2 to 4.
   */
  @NonNull
  public final Button btnDialogNegative;

  @NonNull
  public final Button btnDialogPositive;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView txtTitle;

  protected DialogSignScoreRedeemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnDialogNegative, Button btnDialogPositive, ImageView ivImg, TextView txtTitle) {
    // The local field count is handed to ViewDataBinding, and the Impl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDialogNegative = btnDialogNegative;
    this.btnDialogPositive = btnDialogPositive;
    this.ivImg = ivImg;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static DialogSignScoreRedeemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSignScoreRedeemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSignScoreRedeemBinding>inflateInternal(inflater, R.layout.dialog_sign_score_redeem, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSignScoreRedeemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSignScoreRedeemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root is returned unattached.
    return ViewDataBinding.<DialogSignScoreRedeemBinding>inflateInternal(inflater, R.layout.dialog_sign_score_redeem, null, false, component);
  }

  public static DialogSignScoreRedeemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSignScoreRedeemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of dialog_sign_score_redeem, because the generic bind result is
    // cast to this type.
    return (DialogSignScoreRedeemBinding)bind(component, view, R.layout.dialog_sign_score_redeem);
  }
}
