/*
 * Gives typed access to the TitleBar of activity_sign_score_rule, its only field, together with
 * the static inflate and bind entry points. Each overload without a component adds
 * DataBindingUtil.getDefaultComponent() and forwards to the deprecated form that takes one, which
 * passes the layout id to ViewDataBinding.
 */
package com.dorsavo.motoins.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.widget.TitleBar;

/**
 * Holds the views of activity_sign_score_rule that the code uses. Every field is final and
 * non-null, and each is set exactly once in the constructor.
 */
public abstract class ActivitySignScoreRuleBinding extends ViewDataBinding {
  @NonNull
  public final TitleBar mActionBar;

  /**
   * Stores the TitleBar that the subclass found in slot 1 of its mapped array.
   */
  protected ActivitySignScoreRuleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBar mActionBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mActionBar = mActionBar;
  }

  @NonNull
  public static ActivitySignScoreRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignScoreRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is not null, the inflated view is added to root.
    return ViewDataBinding.<ActivitySignScoreRuleBinding>inflateInternal(inflater, R.layout.activity_sign_score_rule, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySignScoreRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignScoreRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the layout detached, with no parent and attachToRoot false.
    return ViewDataBinding.<ActivitySignScoreRuleBinding>inflateInternal(inflater, R.layout.activity_sign_score_rule, null, false, component);
  }

  public static ActivitySignScoreRuleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySignScoreRuleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_sign_score_rule.
    return (ActivitySignScoreRuleBinding)bind(component, view, R.layout.activity_sign_score_rule);
  }
}
