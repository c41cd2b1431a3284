/*
 * Declares the typed view holder for the activity_my_red_envelope layout: a detail LinearLayout,
 * two text views and a TitleBar, all set once by a subclass constructor. The inflate overloads end
 * in ViewDataBinding.inflateInternal with R.layout.activity_my_red_envelope, and the bind
 * overloads cast the result of ViewDataBinding.bind. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.dorsavo.motoins.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.widget.TitleBar;

public abstract class ActivityMyRedEnvelopeBinding extends ViewDataBinding {
  /**
   * This is not the root. The subclass fills it from slot 4 and keeps the root LinearLayout in a
   * separate private field.
   */
  @NonNull
  public final LinearLayout llDetailContainer;

  @NonNull
  public final TextView mTvStatics;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvTitleNum;

  /**
   * The two TextView parameters sit apart, but swapping them would still compile and point
   * mTvStatics and tvTitleNum at each other's views.
   */
  protected ActivityMyRedEnvelopeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llDetailContainer, TextView mTvStatics,
      TitleBar titleBar, TextView tvTitleNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llDetailContainer = llDetailContainer;
    this.mTvStatics = mTvStatics;
    this.titleBar = titleBar;
    this.tvTitleNum = tvTitleNum;
  }

  @NonNull
  public static ActivityMyRedEnvelopeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies the layout params, and attachToRoot decides whether the inflated view is added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyRedEnvelopeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyRedEnvelopeBinding>inflateInternal(inflater, R.layout.activity_my_red_envelope, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyRedEnvelopeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyRedEnvelopeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a detached root with no container layout params.
    return ViewDataBinding.<ActivityMyRedEnvelopeBinding>inflateInternal(inflater, R.layout.activity_my_red_envelope, null, false, component);
  }

  public static ActivityMyRedEnvelopeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyRedEnvelopeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of this layout.
    return (ActivityMyRedEnvelopeBinding)bind(component, view, R.layout.activity_my_red_envelope);
  }
}
