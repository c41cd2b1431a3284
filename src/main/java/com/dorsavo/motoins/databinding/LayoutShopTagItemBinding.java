/*
 * Typed entry points for layout_shop_tag_item: inflate and bind overloads all pass that layout id
 * to ViewDataBinding.inflateInternal or the protected bind, and the subclass hands in tvContent
 * after its id lookup. Overloads with no component use DataBindingUtil.getDefaultComponent().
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

/**
 * Holds the views of layout_shop_tag_item that the code uses. Every field is final and non-null,
 * and each is set exactly once in the constructor.
 */
public abstract class LayoutShopTagItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  /**
   * tvContent comes from the subclass, which finds it by the id tv_content; _localFieldCount is 0
   * there.
   */
  protected LayoutShopTagItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
  }

  @NonNull
  public static LayoutShopTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutShopTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated root to root only when attachToRoot is true.
    return ViewDataBinding.<LayoutShopTagItemBinding>inflateInternal(inflater, R.layout.layout_shop_tag_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutShopTagItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutShopTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is returned unattached.
    return ViewDataBinding.<LayoutShopTagItemBinding>inflateInternal(inflater, R.layout.layout_shop_tag_item, null, false, component);
  }

  public static LayoutShopTagItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutShopTagItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of layout_shop_tag_item, as the result is cast to this type.
    return (LayoutShopTagItemBinding)bind(component, view, R.layout.layout_shop_tag_item);
  }
}
