/*
 * Typed entry points for layout_yw_select_count_zhongan: inflate and bind overloads pass that
 * layout id to ViewDataBinding.inflateInternal or the protected bind, and the subclass supplies
 * the three views. Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.dorsavo.motoins.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsavo.motoins.R;

/**
 * Holds the views of layout_yw_select_count_zhongan that the code uses. Every field is final and
 * non-null, and each is set exactly once in the constructor.
 */
public abstract class LayoutYwSelectCountZhonganBinding extends ViewDataBinding {
  /**
   * The layout's root view itself, as the subclass fills it from slot 0 of its bindings array.
   */
  @NonNull
  public final View flContainer;

  /**
   * Found by the id iv_selected.
   */
  @NonNull
  public final ImageView ivSelected;

  /**
   * Found by the id tv_text.
   */
  @NonNull
  public final TextView tvText;

  /**
   * The subclass passes the views in this order: root, iv_selected, tv_text; _localFieldCount is
   * 0.
   */
  protected LayoutYwSelectCountZhonganBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View flContainer, ImageView ivSelected, TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.ivSelected = ivSelected;
    this.tvText = tvText;
  }

  @NonNull
  public static LayoutYwSelectCountZhonganBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutYwSelectCountZhonganBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the root to root only when attachToRoot is true.
    return ViewDataBinding.<LayoutYwSelectCountZhonganBinding>inflateInternal(inflater, R.layout.layout_yw_select_count_zhongan, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutYwSelectCountZhonganBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutYwSelectCountZhonganBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns the root unattached, as no parent is given.
    return ViewDataBinding.<LayoutYwSelectCountZhonganBinding>inflateInternal(inflater, R.layout.layout_yw_select_count_zhongan, null, false, component);
  }

  public static LayoutYwSelectCountZhonganBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutYwSelectCountZhonganBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be this layout's root, since the result is cast to this type.
    return (LayoutYwSelectCountZhonganBinding)bind(component, view, R.layout.layout_yw_select_count_zhongan);
  }
}
