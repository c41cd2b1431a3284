/*
 * Gives typed access to five views of the dialog_select_redenvlope_type layout, three
 * RadioButtons, a RadioGroup and a TextView, and creates bindings for that layout. Overloads
 * without a component use DataBindingUtil.getDefaultComponent() and forward to the deprecated ones
 * that take one, which inflate or bind R.layout.dialog_select_redenvlope_type. The concrete
 * subclass passes the views into the protected constructor.
 */
package com.dorsavo.motoins.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsavo.motoins.R;

/**
 * Holds the views of dialog_select_redenvlope_type that the code uses. Every field is final and
 * non-null, and each is set exactly once in the constructor.
 */
public abstract class DialogSelectRedenvlopeTypeBinding extends ViewDataBinding {
  /**
   * Comes from R.id.m_rb_type_all, slot 1 in DialogSelectRedenvlopeTypeBindingImpl. The other
   * fields follow slots 2 to 5 in declaration order, so mRgType is slot 4 and mTvSubmit is slot 5.
   */
  @NonNull
  public final RadioButton mRbTypeAll;

  @NonNull
  public final RadioButton mRbTypeIn;

  @NonNull
  public final RadioButton mRbTypeOut;

  @NonNull
  public final RadioGroup mRgType;

  @NonNull
  public final TextView mTvSubmit;

  protected DialogSelectRedenvlopeTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RadioButton mRbTypeAll, RadioButton mRbTypeIn, RadioButton mRbTypeOut,
      RadioGroup mRgType, TextView mTvSubmit) {
    // The local field count passes straight to ViewDataBinding, and the Impl gives 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.mRbTypeAll = mRbTypeAll;
    this.mRbTypeIn = mRbTypeIn;
    this.mRbTypeOut = mRbTypeOut;
    this.mRgType = mRgType;
    this.mTvSubmit = mTvSubmit;
  }

  @NonNull
  public static DialogSelectRedenvlopeTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectRedenvlopeTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSelectRedenvlopeTypeBinding>inflateInternal(inflater, R.layout.dialog_select_redenvlope_type, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelectRedenvlopeTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectRedenvlopeTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the inflated root comes back unattached.
    return ViewDataBinding.<DialogSelectRedenvlopeTypeBinding>inflateInternal(inflater, R.layout.dialog_select_redenvlope_type, null, false, component);
  }

  public static DialogSelectRedenvlopeTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectRedenvlopeTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The generic result is cast to this type, so the view must be the root of
    // dialog_select_redenvlope_type.
    return (DialogSelectRedenvlopeTypeBinding)bind(component, view, R.layout.dialog_select_redenvlope_type);
  }
}
