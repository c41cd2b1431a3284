/*
 * Exposes two EditTexts, a LinearLayout and a LinearLineWrapLayout of
 * layout_ride_diary_add_long_text as typed fields, along with static factories that inflate that
 * layout or bind an existing tree. Each overload without a component fetches DataBindingUtil's
 * default component and forwards to its component-taking twin. That twin hands
 * R.layout.layout_ride_diary_add_long_text to ViewDataBinding and returns the binding made for
 * that layout. The fields follow the same pattern as the dynamic ride diary binding, with LongText
 * in place of Dynamic.
 */
package com.dorsavo.motoins.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.widget.LinearLineWrapLayout;

/**
 * Holds the views of layout_ride_diary_add_long_text that the code uses. Every field is final and
 * non-null, and each is set exactly once in the constructor.
 */
public abstract class LayoutRideDiaryAddLongTextBinding extends ViewDataBinding {
  /**
   * Set from the constructor's first view argument, which must be an EditText.
   */
  @NonNull
  public final EditText mEtContentLongText;

  /**
   * Set from the second view argument.
   */
  @NonNull
  public final EditText mEtTitleLongText;

  @NonNull
  public final LinearLayout mLayoutRideDiaryAddLongTextContainer;

  /**
   * Must be a LinearLineWrapLayout; the constructor takes it as its last view argument.
   */
  @NonNull
  public final LinearLineWrapLayout mLinImgContainerLongText;

  /**
   * Views are stored in the order they arrive; _localFieldCount is the number of observed fields.
   */
  protected LayoutRideDiaryAddLongTextBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText mEtContentLongText, EditText mEtTitleLongText,
      LinearLayout mLayoutRideDiaryAddLongTextContainer,
      LinearLineWrapLayout mLinImgContainerLongText) {
    // super must come first, so the fields are assigned only after ViewDataBinding has taken the
    // component, root and field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.mEtContentLongText = mEtContentLongText;
    this.mEtTitleLongText = mEtTitleLongText;
    this.mLayoutRideDiaryAddLongTextContainer = mLayoutRideDiaryAddLongTextContainer;
    this.mLinImgContainerLongText = mLinImgContainerLongText;
  }

  @NonNull
  public static LayoutRideDiaryAddLongTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, a non-null root only supplies LayoutParams.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRideDiaryAddLongTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component replaces the default one for this binding; the inflated view is attached to root
    // only when attachToRoot is true.
    return ViewDataBinding.<LayoutRideDiaryAddLongTextBinding>inflateInternal(inflater, R.layout.layout_ride_diary_add_long_text, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRideDiaryAddLongTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRideDiaryAddLongTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root comes back detached.
    return ViewDataBinding.<LayoutRideDiaryAddLongTextBinding>inflateInternal(inflater, R.layout.layout_ride_diary_add_long_text, null, false, component);
  }

  public static LayoutRideDiaryAddLongTextBinding bind(@NonNull View view) {
    // Wraps an already inflated tree instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRideDiaryAddLongTextBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the ViewDataBinding from bind to this type; view is expected to be the root of
    // layout_ride_diary_add_long_text.
    return (LayoutRideDiaryAddLongTextBinding)bind(component, view, R.layout.layout_ride_diary_add_long_text);
  }
}
