/*
 * Gives typed access to two views of the dialog_rescue_select_car_type layout, an ImageView and a
 * MyRecyclerView. The overloads without a component resolve DataBindingUtil.getDefaultComponent()
 * and forward to the deprecated ones, which inflate or bind
 * R.layout.dialog_rescue_select_car_type.
 */
package com.dorsavo.motoins.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.widget.MyRecyclerView;

/**
 * Holds the views of dialog_rescue_select_car_type that the code uses. Every field is final and
 * non-null, and each is set exactly once in the constructor.
 */
public abstract class DialogRescueSelectCarTypeBinding extends ViewDataBinding {
  /**
   * Comes from R.id.m_iv_close, slot 1 in DialogRescueSelectCarTypeBindingImpl.
   */
  @NonNull
  public final ImageView mIvClose;

  /**
   * Comes from R.id.m_recycler_view, slot 2. Its type is the app's MyRecyclerView, so the view
   * under that id must be a MyRecyclerView or the Impl's cast throws.
   */
  @NonNull
  public final MyRecyclerView mRecyclerView;

  protected DialogRescueSelectCarTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView mIvClose, MyRecyclerView mRecyclerView) {
    // The local field count is passed on to ViewDataBinding, and the Impl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.mIvClose = mIvClose;
    this.mRecyclerView = mRecyclerView;
  }

  @NonNull
  public static DialogRescueSelectCarTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRescueSelectCarTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogRescueSelectCarTypeBinding>inflateInternal(inflater, R.layout.dialog_rescue_select_car_type, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRescueSelectCarTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRescueSelectCarTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root is returned unattached.
    return ViewDataBinding.<DialogRescueSelectCarTypeBinding>inflateInternal(inflater, R.layout.dialog_rescue_select_car_type, null, false, component);
  }

  public static DialogRescueSelectCarTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRescueSelectCarTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the generic bind result, so the view must be the root of
    // dialog_rescue_select_car_type.
    return (DialogRescueSelectCarTypeBinding)bind(component, view, R.layout.dialog_rescue_select_car_type);
  }
}
