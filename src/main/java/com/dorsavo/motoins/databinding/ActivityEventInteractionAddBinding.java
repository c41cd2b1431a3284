/*
 * Gives typed access to the three views of the event-interaction-add layout: a title bar, a text
 * input and an image container. A subclass finds them and passes them through the protected
 * constructor, which stores them unchanged. The inflate overloads without a component fill in
 * DataBindingUtil's default component and end in ViewDataBinding.inflateInternal with
 * R.layout.activity_event_interaction_add. bind wraps a view that was already inflated from that
 * layout.
 */
package com.dorsavo.motoins.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.widget.LinearLineWrapLayout;
import com.dorsavo.motoins.widget.TitleBar;

public abstract class ActivityEventInteractionAddBinding extends ViewDataBinding {
  @NonNull
  public final TitleBar mActionBar;

  @NonNull
  public final EditText mEtContent;

  @NonNull
  public final LinearLineWrapLayout mLinImgContainer;

  /**
   * There are no included bindings, so unlike the event detail binding nothing is registered with
   * setContainedBinding.
   */
  protected ActivityEventInteractionAddBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TitleBar mActionBar, EditText mEtContent,
      LinearLineWrapLayout mLinImgContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mActionBar = mActionBar;
    this.mEtContent = mEtContent;
    this.mLinImgContainer = mLinImgContainer;
  }

  @NonNull
  public static ActivityEventInteractionAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEventInteractionAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the view is added to root or only takes its layout params from
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEventInteractionAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEventInteractionAddBinding>inflateInternal(inflater, R.layout.activity_event_interaction_add, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityEventInteractionAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attaching, so the tree comes back detached.
    return ViewDataBinding.<ActivityEventInteractionAddBinding>inflateInternal(inflater, R.layout.activity_event_interaction_add, null, false, component);
  }

  public static ActivityEventInteractionAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEventInteractionAddBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the result of the base bind, which holds only for a view inflated from this layout.
    return (ActivityEventInteractionAddBinding)bind(component, view, R.layout.activity_event_interaction_add);
  }
}
