/*
 * Declares the typed view holder for the activity_event_agreement_sign_confirm layout. It exposes
 * a title bar, a close image, three LinearLayout containers, a SignatureView, three text views, a
 * WebView in a FrameLayout, and a progress bar. All are final and set once in the constructor. The
 * inflate overloads build this layout through the data binding library, and the bind overloads
 * attach to a view already inflated from it. Overloads without a component pass DataBindingUtil's
 * default component to their deprecated counterparts.
 */
package com.dorsavo.motoins.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.widget.SignatureView;
import com.dorsavo.motoins.widget.TitleBar;

public abstract class ActivityEventAgreementSignConfirmBinding extends ViewDataBinding {
  @NonNull
  public final TitleBar mActionBar;

  @NonNull
  public final ImageView mIvClose;

  @NonNull
  public final LinearLayout mLinBottomBtnContainer;

  @NonNull
  public final LinearLayout mLinSignContainer;

  @NonNull
  public final LinearLayout mLinTipContainer;

  @NonNull
  public final SignatureView mSignView;

  @NonNull
  public final TextView mTvClear;

  @NonNull
  public final TextView mTvConfirm;

  @NonNull
  public final TextView mTvSignConfirm;

  @NonNull
  public final WebView mWebView;

  @NonNull
  public final ProgressBar myProgressBar;

  @NonNull
  public final FrameLayout webViewContainer;

  /**
   * Parameters come in alphabetical order of field name, so a subclass has to pick each one from
   * its bindings array by slot rather than by position.
   */
  protected ActivityEventAgreementSignConfirmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TitleBar mActionBar, ImageView mIvClose,
      LinearLayout mLinBottomBtnContainer, LinearLayout mLinSignContainer,
      LinearLayout mLinTipContainer, SignatureView mSignView, TextView mTvClear,
      TextView mTvConfirm, TextView mTvSignConfirm, WebView mWebView, ProgressBar myProgressBar,
      FrameLayout webViewContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mActionBar = mActionBar;
    this.mIvClose = mIvClose;
    this.mLinBottomBtnContainer = mLinBottomBtnContainer;
    this.mLinSignContainer = mLinSignContainer;
    this.mLinTipContainer = mLinTipContainer;
    this.mSignView = mSignView;
    this.mTvClear = mTvClear;
    this.mTvConfirm = mTvConfirm;
    this.mTvSignConfirm = mTvSignConfirm;
    this.mWebView = mWebView;
    this.myProgressBar = myProgressBar;
    this.webViewContainer = webViewContainer;
  }

  @NonNull
  public static ActivityEventAgreementSignConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEventAgreementSignConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<ActivityEventAgreementSignConfirmBinding>inflateInternal(inflater, R.layout.activity_event_agreement_sign_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEventAgreementSignConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEventAgreementSignConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view gets no container layout parameters and is attached nowhere.
    return ViewDataBinding.<ActivityEventAgreementSignConfirmBinding>inflateInternal(inflater, R.layout.activity_event_agreement_sign_confirm, null, false, component);
  }

  public static ActivityEventAgreementSignConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEventAgreementSignConfirmBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Hands the view and this layout id to the library, which builds the matching binding; the
    // result is cast down to this type.
    return (ActivityEventAgreementSignConfirmBinding)bind(component, view, R.layout.activity_event_agreement_sign_confirm);
  }
}
