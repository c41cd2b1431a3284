/*
 * Exposes the question layout's mapped views as public fields and offers static entry points that
 * inflate that layout or bind an existing view to it. Each inflate overload without a component
 * argument passes DataBindingUtil's default component to the deprecated overload that takes one,
 * and that overload calls inflateInternal with the layout id. The bind pair works the same way
 * through ViewDataBinding.bind, with the result cast to this type.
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
 * Holds the views of layout_ride_diary_add_question that the code uses. Every field is final and
 * non-null, and each is set exactly once in the constructor.
 */
public abstract class LayoutRideDiaryAddQuestionBinding extends ViewDataBinding {
  @NonNull
  public final EditText mEtContentQuestion;

  @NonNull
  public final LinearLayout mLayoutRideDiaryAddQuestionContainer;

  @NonNull
  public final LinearLineWrapLayout mLinImgContainerQuestion;

  /**
   * Subclasses pass the views in this parameter order, which must match the slot order of their
   * mapping table; _localFieldCount goes straight to ViewDataBinding.
   */
  protected LayoutRideDiaryAddQuestionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText mEtContentQuestion,
      LinearLayout mLayoutRideDiaryAddQuestionContainer,
      LinearLineWrapLayout mLinImgContainerQuestion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mEtContentQuestion = mEtContentQuestion;
    this.mLayoutRideDiaryAddQuestionContainer = mLayoutRideDiaryAddQuestionContainer;
    this.mLinImgContainerQuestion = mLinImgContainerQuestion;
  }

  @NonNull
  public static LayoutRideDiaryAddQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRideDiaryAddQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root, and the binding is returned in
    // both cases.
    return ViewDataBinding.<LayoutRideDiaryAddQuestionBinding>inflateInternal(inflater, R.layout.layout_ride_diary_add_question, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRideDiaryAddQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRideDiaryAddQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the caller must add the returned root view to a
    // hierarchy, and layout parameters that would come from a parent are not applied.
    return ViewDataBinding.<LayoutRideDiaryAddQuestionBinding>inflateInternal(inflater, R.layout.layout_ride_diary_add_question, null, false, component);
  }

  public static LayoutRideDiaryAddQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRideDiaryAddQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for the view; the cast relies on it
    // yielding this type.
    return (LayoutRideDiaryAddQuestionBinding)bind(component, view, R.layout.layout_ride_diary_add_question);
  }
}
