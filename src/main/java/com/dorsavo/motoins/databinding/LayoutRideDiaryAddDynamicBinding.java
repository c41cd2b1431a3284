/*
 * Exposes two EditTexts, a LinearLayout and a LinearLineWrapLayout of
 * layout_ride_diary_add_dynamic as typed fields, with static factories that inflate that layout or
 * bind a tree already inflated. Overloads without a component fetch DataBindingUtil's default
 * component and forward to the component-taking ones, which pass the layout id to ViewDataBinding.
 * LayoutRideDiaryAddDynamicBindingImpl finds the four views by id and hands them to the protected
 * constructor.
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
 * Holds the views of layout_ride_diary_add_dynamic that the code uses. Every field is final and
 * non-null, and each is set exactly once in the constructor.
 */
public abstract class LayoutRideDiaryAddDynamicBinding extends ViewDataBinding {
  /**
   * Slot 1 of the Impl's bindings array, keyed by R.id.m_et_content_dynamic; mEtTitleDynamic is
   * slot 2.
   */
  @NonNull
  public final EditText mEtContentDynamic;

  @NonNull
  public final EditText mEtTitleDynamic;

  /**
   * Slot 3, found under R.id.m_layout_ride_diary_add_dynamic_container.
   */
  @NonNull
  public final LinearLayout mLayoutRideDiaryAddDynamicContainer;

  /**
   * Slot 4; the view under R.id.m_lin_img_container_dynamic must be a LinearLineWrapLayout, or the
   * Impl's cast throws ClassCastException.
   */
  @NonNull
  public final LinearLineWrapLayout mLinImgContainerDynamic;

  /**
   * Views arrive in field order; _localFieldCount counts observed fields and is 0 from the Impl.
   */
  protected LayoutRideDiaryAddDynamicBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText mEtContentDynamic, EditText mEtTitleDynamic,
      LinearLayout mLayoutRideDiaryAddDynamicContainer,
      LinearLineWrapLayout mLinImgContainerDynamic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mEtContentDynamic = mEtContentDynamic;
    this.mEtTitleDynamic = mEtTitleDynamic;
    this.mLayoutRideDiaryAddDynamicContainer = mLayoutRideDiaryAddDynamicContainer;
    this.mLinImgContainerDynamic = mLinImgContainerDynamic;
  }

  @NonNull
  public static LayoutRideDiaryAddDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies LayoutParams, and it becomes the parent only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRideDiaryAddDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_ride_diary_add_dynamic through inflateInternal and returns the binding made
    // for it; component overrides the default.
    return ViewDataBinding.<LayoutRideDiaryAddDynamicBinding>inflateInternal(inflater, R.layout.layout_ride_diary_add_dynamic, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRideDiaryAddDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRideDiaryAddDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false flag always give a detached root.
    return ViewDataBinding.<LayoutRideDiaryAddDynamicBinding>inflateInternal(inflater, R.layout.layout_ride_diary_add_dynamic, null, false, component);
  }

  public static LayoutRideDiaryAddDynamicBinding bind(@NonNull View view) {
    // Wraps a tree already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRideDiaryAddDynamicBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows bind's result; view is expected to be the root of layout_ride_diary_add_dynamic.
    return (LayoutRideDiaryAddDynamicBinding)bind(component, view, R.layout.layout_ride_diary_add_dynamic);
  }
}
