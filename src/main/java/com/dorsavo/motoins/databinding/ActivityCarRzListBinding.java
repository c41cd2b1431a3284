/*
 * Declares the four typed views of the activity_car_rz_list layout, a TitleBar, an add-button
 * container, a MyRecyclerView and a SwipeRefreshLayout, and the static inflate and bind entry
 * points for it. All paths end in ViewDataBinding.inflateInternal or the base bind with
 * R.layout.activity_car_rz_list. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent(). The subclass assigns the fields once through the
 * protected constructor.
 */
package com.dorsavo.motoins.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.widget.MyRecyclerView;
import com.dorsavo.motoins.widget.TitleBar;

public abstract class ActivityCarRzListBinding extends ViewDataBinding {
  @NonNull
  public final TitleBar mActionBar;

  @NonNull
  public final LinearLayout mLinRzBtnAddContainer;

  @NonNull
  public final MyRecyclerView mRecyclerView;

  @NonNull
  public final SwipeRefreshLayout mSwipeRefreshLayout;

  /**
   * Parameters come in this fixed order and are stored one to one; _localFieldCount goes to the
   * base class as the number of tracked observables.
   */
  protected ActivityCarRzListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBar mActionBar, LinearLayout mLinRzBtnAddContainer, MyRecyclerView mRecyclerView,
      SwipeRefreshLayout mSwipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mActionBar = mActionBar;
    this.mLinRzBtnAddContainer = mLinRzBtnAddContainer;
    this.mRecyclerView = mRecyclerView;
    this.mSwipeRefreshLayout = mSwipeRefreshLayout;
  }

  @NonNull
  public static ActivityCarRzListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; inflation itself happens in the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   */
  @Deprecated
  @NonNull
  public static ActivityCarRzListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives layout params even when attachToRoot is false, and only true attaches the tree.
    return ViewDataBinding.<ActivityCarRzListBinding>inflateInternal(inflater, R.layout.activity_car_rz_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCarRzListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   */
  @Deprecated
  @NonNull
  public static ActivityCarRzListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the returned root is detached.
    return ViewDataBinding.<ActivityCarRzListBinding>inflateInternal(inflater, R.layout.activity_car_rz_list, null, false, component);
  }

  public static ActivityCarRzListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   */
  @Deprecated
  public static ActivityCarRzListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated activity_car_rz_list tree.
    return (ActivityCarRzListBinding)bind(component, view, R.layout.activity_car_rz_list);
  }
}
