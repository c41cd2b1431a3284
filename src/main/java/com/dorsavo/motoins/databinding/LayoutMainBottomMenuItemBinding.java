/*
 * Exposes mIvTag, mLinItemContainer and mTvContent of layout_main_bottom_menu_item as typed
 * fields, plus static factories that inflate that layout or wrap an existing tree. The overloads
 * without a component look up DataBindingUtil's default component and delegate to the
 * component-taking ones, which pass R.layout.layout_main_bottom_menu_item to ViewDataBinding.
 * LayoutMainBottomMenuItemBindingImpl supplies the three views it finds by id to the protected
 * constructor.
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
 * Holds the views of layout_main_bottom_menu_item that the code uses. Every field is final and
 * non-null, and each is set exactly once in the constructor.
 */
public abstract class LayoutMainBottomMenuItemBinding extends ViewDataBinding {
  /**
   * The three fields take slots 1, 2 and 3 of the Impl's bindings array in declaration order,
   * keyed by R.id.m_iv_tag, m_lin_item_container and m_tv_content.
   */
  @NonNull
  public final ImageView mIvTag;

  @NonNull
  public final LinearLayout mLinItemContainer;

  @NonNull
  public final TextView mTvContent;

  /**
   * Views must be passed in field order; _localFieldCount counts observed fields and is 0 from the
   * Impl.
   */
  protected LayoutMainBottomMenuItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView mIvTag, LinearLayout mLinItemContainer, TextView mTvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mIvTag = mIvTag;
    this.mLinItemContainer = mLinItemContainer;
    this.mTvContent = mTvContent;
  }

  @NonNull
  public static LayoutMainBottomMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies LayoutParams, and it also becomes the parent when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMainBottomMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout through inflateInternal and returns the binding made for it; component
    // overrides the default.
    return ViewDataBinding.<LayoutMainBottomMenuItemBinding>inflateInternal(inflater, R.layout.layout_main_bottom_menu_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMainBottomMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMainBottomMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates detached, passing a null parent and false.
    return ViewDataBinding.<LayoutMainBottomMenuItemBinding>inflateInternal(inflater, R.layout.layout_main_bottom_menu_item, null, false, component);
  }

  public static LayoutMainBottomMenuItemBinding bind(@NonNull View view) {
    // Binds to a tree that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMainBottomMenuItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows bind's ViewDataBinding result to this type; view is expected to be the root of
    // layout_main_bottom_menu_item.
    return (LayoutMainBottomMenuItemBinding)bind(component, view, R.layout.layout_main_bottom_menu_item);
  }
}
