/*
 * Holds typed handles for a container, two radio groups and a text view in the info layout, along
 * with static ways to inflate or bind it. The inflate and bind overloads without a component fill
 * in DataBindingUtil's default one. All inflate paths reach ViewDataBinding.inflateInternal with
 * this layout's resource id, and all bind paths reach the base class's bind with the same id.
 * LayoutEventYwInfoBindingImpl finds the four views and passes them to the protected constructor.
 */
package com.dorsavo.motoins.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsavo.motoins.R;

/**
 * Holds the views of layout_event_yw_info that the code uses. Every field is final and non-null,
 * and each is set exactly once in the constructor.
 */
public abstract class LayoutEventYwInfoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout mLinContentChildContainer;

  @NonNull
  public final RadioGroup mRbDayContainer;

  @NonNull
  public final RadioGroup mRbMoneyContainer;

  @NonNull
  public final TextView tvMoney;

  /**
   * The two RadioGroup parameters share a type, so the subclass must keep mRbDayContainer before
   * mRbMoneyContainer; swapping them would still compile.
   */
  protected LayoutEventYwInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout mLinContentChildContainer, RadioGroup mRbDayContainer,
      RadioGroup mRbMoneyContainer, TextView tvMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mLinContentChildContainer = mLinContentChildContainer;
    this.mRbDayContainer = mRbDayContainer;
    this.mRbMoneyContainer = mRbMoneyContainer;
    this.tvMoney = tvMoney;
  }

  @NonNull
  public static LayoutEventYwInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. When attachToRoot is false, the parent only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEventYwInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under the given parent and returns the binding typed as this class.
    return ViewDataBinding.<LayoutEventYwInfoBinding>inflateInternal(inflater, R.layout.layout_event_yw_info, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutEventYwInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEventYwInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent supplies layout params for the
    // root.
    return ViewDataBinding.<LayoutEventYwInfoBinding>inflateInternal(inflater, R.layout.layout_event_yw_info, null, false, component);
  }

  public static LayoutEventYwInfoBinding bind(@NonNull View view) {
    // Delegates with DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutEventYwInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The base class binds with this layout id. The cast succeeds only for a root view of this
    // layout.
    return (LayoutEventYwInfoBinding)bind(component, view, R.layout.layout_event_yw_info);
  }
}
