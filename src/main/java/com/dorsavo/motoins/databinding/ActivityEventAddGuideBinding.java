/*
 * Declares the typed view holder for the activity_event_add_guide layout, exposing its title bar
 * and a text view set once in the constructor. The inflate overloads build that layout through the
 * data binding library, and the bind overloads attach to a view already inflated from it.
 * Overloads without a component forward to their deprecated counterparts with DataBindingUtil's
 * default component.
 */
package com.dorsavo.motoins.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.widget.TitleBar;

public abstract class ActivityEventAddGuideBinding extends ViewDataBinding {
  @NonNull
  public final TitleBar mActionBar;

  @NonNull
  public final TextView mBtnBack;

  protected ActivityEventAddGuideBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TitleBar mActionBar, TextView mBtnBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mActionBar = mActionBar;
    this.mBtnBack = mBtnBack;
  }

  @NonNull
  public static ActivityEventAddGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEventAddGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<ActivityEventAddGuideBinding>inflateInternal(inflater, R.layout.activity_event_add_guide, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEventAddGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEventAddGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the view gets no container layout parameters.
    return ViewDataBinding.<ActivityEventAddGuideBinding>inflateInternal(inflater, R.layout.activity_event_add_guide, null, false, component);
  }

  public static ActivityEventAddGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEventAddGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // The library builds the binding for this layout id, and the result is cast to this type.
    return (ActivityEventAddGuideBinding)bind(component, view, R.layout.activity_event_add_guide);
  }
}
