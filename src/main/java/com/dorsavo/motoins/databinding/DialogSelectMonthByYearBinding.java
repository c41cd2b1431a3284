/*
 * Gives typed access to six views of the dialog_select_month_by_year layout, including a
 * LinearLineWrapLayout from the app's widget package, and creates bindings for that layout. The
 * overloads without a component look up DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated ones that take a component, which inflate or bind
 * R.layout.dialog_select_month_by_year. The concrete subclass passes the six views into the
 * protected constructor.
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
import com.dorsavo.motoins.widget.LinearLineWrapLayout;

/**
 * Holds the views of dialog_select_month_by_year that the code uses. Every field is final and
 * non-null, and each is set exactly once in the constructor.
 */
public abstract class DialogSelectMonthByYearBinding extends ViewDataBinding {
  /**
   * Comes from R.id.m_iv_left, slot 1 in DialogSelectMonthByYearBindingImpl; the remaining fields
   * follow slots 2 to 6 in the order declared.
   */
  @NonNull
  public final ImageView mIvLeft;

  @NonNull
  public final ImageView mIvRight;

  /**
   * Typed as the app's LinearLineWrapLayout, so the view under R.id.m_lin_month_container must be
   * of that class for the Impl's cast to succeed.
   */
  @NonNull
  public final LinearLineWrapLayout mLinMonthContainer;

  @NonNull
  public final TextView mTvAll;

  @NonNull
  public final TextView mTvSubmit;

  @NonNull
  public final TextView mTvTime;

  protected DialogSelectMonthByYearBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView mIvLeft, ImageView mIvRight,
      LinearLineWrapLayout mLinMonthContainer, TextView mTvAll, TextView mTvSubmit,
      TextView mTvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mIvLeft = mIvLeft;
    this.mIvRight = mIvRight;
    this.mLinMonthContainer = mLinMonthContainer;
    this.mTvAll = mTvAll;
    this.mTvSubmit = mTvSubmit;
    this.mTvTime = mTvTime;
  }

  @NonNull
  public static DialogSelectMonthByYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectMonthByYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSelectMonthByYearBinding>inflateInternal(inflater, R.layout.dialog_select_month_by_year, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelectMonthByYearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectMonthByYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the inflated root is returned unattached.
    return ViewDataBinding.<DialogSelectMonthByYearBinding>inflateInternal(inflater, R.layout.dialog_select_month_by_year, null, false, component);
  }

  public static DialogSelectMonthByYearBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectMonthByYearBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast means the view must be the root of dialog_select_month_by_year.
    return (DialogSelectMonthByYearBinding)bind(component, view, R.layout.dialog_select_month_by_year);
  }
}
