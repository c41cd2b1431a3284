/*
 * Declares the four typed view fields for adapter_insurance_person_his and the static ways to get
 * a binding for it. The inflate overloads build the layout from its resource id through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view that is already inflated.
 * Overloads lacking a component argument look up DataBindingUtil.getDefaultComponent() on every
 * call. They forward to the deprecated overloads, so every creation path ends in inflateInternal
 * or the base bind.
 */
package com.dorsavo.motoins.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsavo.motoins.R;

/**
 * Holds the views of adapter_insurance_person_his that the code uses. Every field is final and
 * non-null, and each is set exactly once in the constructor.
 */
public abstract class AdapterInsurancePersonHisBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final LinearLayout linItemContainer;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvName;

  /**
   * The view arguments arrive in the order the Impl casts them from its bindings array: ivSelect,
   * linItemContainer, tvIndex, tvName.
   */
  protected AdapterInsurancePersonHisBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivSelect, LinearLayout linItemContainer, TextView tvIndex,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelect = ivSelect;
    this.linItemContainer = linItemContainer;
    this.tvIndex = tvIndex;
    this.tvName = tvName;
  }

  @NonNull
  public static AdapterInsurancePersonHisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterInsurancePersonHisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new view is added to root at once. With false, the view only
    // borrows root's layout parameters.
    return ViewDataBinding.<AdapterInsurancePersonHisBinding>inflateInternal(inflater, R.layout.adapter_insurance_person_his, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterInsurancePersonHisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterInsurancePersonHisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the returned root is detached and has no layout parameters from a
    // parent.
    return ViewDataBinding.<AdapterInsurancePersonHisBinding>inflateInternal(inflater, R.layout.adapter_insurance_person_his, null, false, component);
  }

  public static AdapterInsurancePersonHisBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterInsurancePersonHisBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from adapter_insurance_person_his, because the layout
    // id picks the binding class.
    return (AdapterInsurancePersonHisBinding)bind(component, view, R.layout.adapter_insurance_person_his);
  }
}
