/*
 * Gives typed access to the two TextViews of layout_event_add_agreement_info,
 * mTvEventLetterOfCommitment and mTvEventRiskDisclosureStatement. Callers inflate the layout or
 * wrap an inflated root. Inflate overloads reach ViewDataBinding.inflateInternal and bind
 * overloads reach the base bind, each with this layout's id, and
 * DataBindingUtil.getDefaultComponent() is used wherever no component is given.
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

/**
 * Holds the views of layout_event_add_agreement_info that the code uses. Every field is final and
 * non-null, and each is set exactly once in the constructor.
 */
public abstract class LayoutEventAddAgreementInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView mTvEventLetterOfCommitment;

  @NonNull
  public final TextView mTvEventRiskDisclosureStatement;

  /**
   * Both parameters are TextViews, so a caller that passes them in swapped order still compiles,
   * but each field then refers to the other view.
   */
  protected LayoutEventAddAgreementInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView mTvEventLetterOfCommitment,
      TextView mTvEventRiskDisclosureStatement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mTvEventLetterOfCommitment = mTvEventLetterOfCommitment;
    this.mTvEventRiskDisclosureStatement = mTvEventRiskDisclosureStatement;
  }

  @NonNull
  public static LayoutEventAddAgreementInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEventAddAgreementInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view is added to root or root only lends layout params;
    // a null root lends none.
    return ViewDataBinding.<LayoutEventAddAgreementInfoBinding>inflateInternal(inflater, R.layout.layout_event_add_agreement_info, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutEventAddAgreementInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEventAddAgreementInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with a null parent, so the root's XML layout params are not applied.
    return ViewDataBinding.<LayoutEventAddAgreementInfoBinding>inflateInternal(inflater, R.layout.layout_event_add_agreement_info, null, false, component);
  }

  public static LayoutEventAddAgreementInfoBinding bind(@NonNull View view) {
    // Supplies the default component; view must be the root of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutEventAddAgreementInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Whatever the base bind returns for view is cast to this type.
    return (LayoutEventAddAgreementInfoBinding)bind(component, view, R.layout.layout_event_add_agreement_info);
  }
}
