/*
 * Exposes typed references to five views of dialog_event_yw_detail: a close ImageView, a
 * LinearLayout container and three TextViews. The static factories either inflate the layout or
 * wrap an existing view. All inflate overloads reach inflateInternal with this layout's id, and
 * both bind overloads go through the library's bind for the same id, with the default component
 * filling in when none is given. A subclass hands in the views through the protected constructor.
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
 * Holds the views of dialog_event_yw_detail that the code uses. Every field is final and non-null,
 * and each is set exactly once in the constructor.
 */
public abstract class DialogEventYwDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView mIvClose;

  @NonNull
  public final LinearLayout mLinInsuranceContentContainer;

  @NonNull
  public final TextView mTvInsuranceDay;

  @NonNull
  public final TextView mTvInsuranceProgram;

  @NonNull
  public final TextView mTvInsuranceTime;

  /**
   * The order is fixed: close button, container, then the day, program and time TextViews. Because
   * the three TextViews share a type, swapping two of them still compiles but fills the wrong
   * fields.
   */
  protected DialogEventYwDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView mIvClose, LinearLayout mLinInsuranceContentContainer, TextView mTvInsuranceDay,
      TextView mTvInsuranceProgram, TextView mTvInsuranceTime) {
    // Must run before the fields are set. ViewDataBinding stores the root and sizes its
    // observed-field table from the count.
    super(_bindingComponent, _root, _localFieldCount);
    this.mIvClose = mIvClose;
    this.mLinInsuranceContentContainer = mLinInsuranceContentContainer;
    this.mTvInsuranceDay = mTvInsuranceDay;
    this.mTvInsuranceProgram = mTvInsuranceProgram;
    this.mTvInsuranceTime = mTvInsuranceTime;
  }

  @NonNull
  public static DialogEventYwDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so both three-argument and four-argument callers end
    // in the same inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEventYwDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogEventYwDetailBinding>inflateInternal(inflater, R.layout.dialog_event_yw_detail, root, attachToRoot, component);
  }

  @NonNull
  public static DialogEventYwDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Leads to a null-parent, unattached inflate.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEventYwDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned root is detached until the caller places it, for example as a dialog's content.
    return ViewDataBinding.<DialogEventYwDetailBinding>inflateInternal(inflater, R.layout.dialog_event_yw_detail, null, false, component);
  }

  public static DialogEventYwDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogEventYwDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that has already been inflated. The cast relies on the library returning this
    // binding type for this layout id.
    return (DialogEventYwDetailBinding)bind(component, view, R.layout.dialog_event_yw_detail);
  }
}
