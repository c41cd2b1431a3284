/*
 * Declares the typed view holder for activity_add_new_moto_option_des, along with the static ways
 * to get one. The inflate overloads create the layout and bind it; the bind overloads wrap a view
 * that is already inflated. Each overload without a component passes DataBindingUtil's default
 * component to the one that takes it. As a result, the layout id appears only in the
 * component-taking methods.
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
 * Holds the views of activity_add_new_moto_option_des that the code uses. Every field is final and
 * non-null, and each is set exactly once in the constructor.
 */
public abstract class ActivityAddNewMotoOptionDesBinding extends ViewDataBinding {
  @NonNull
  public final TitleBar mTitleBar;

  protected ActivityAddNewMotoOptionDesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TitleBar mTitleBar) {
    // The parent stores the component and root before the title bar field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.mTitleBar = mTitleBar;
  }

  @NonNull
  public static ActivityAddNewMotoOptionDesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddNewMotoOptionDesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddNewMotoOptionDesBinding>inflateInternal(inflater, R.layout.activity_add_new_moto_option_des, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddNewMotoOptionDesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddNewMotoOptionDesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and leaves the view detached, so the caller must add the root to a
    // container.
    return ViewDataBinding.<ActivityAddNewMotoOptionDesBinding>inflateInternal(inflater, R.layout.activity_add_new_moto_option_des, null, false, component);
  }

  public static ActivityAddNewMotoOptionDesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddNewMotoOptionDesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (ActivityAddNewMotoOptionDesBinding)bind(component, view, R.layout.activity_add_new_moto_option_des);
  }
}
