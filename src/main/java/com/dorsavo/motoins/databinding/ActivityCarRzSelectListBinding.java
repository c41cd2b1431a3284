/*
 * Declares the typed views of the activity_car_rz_select_list layout and the static inflate and
 * bind entry points for it. The field set and types match ActivityCarRzListBinding; only the
 * layout id differs. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_car_rz_select_list, and overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The subclass fills the fields once through the protected
 * constructor.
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

public abstract class ActivityCarRzSelectListBinding extends ViewDataBinding {
  @NonNull
  public final TitleBar mActionBar;

  @NonNull
  public final LinearLayout mLinRzBtnAddContainer;

  @NonNull
  public final MyRecyclerView mRecyclerView;

  @NonNull
  public final SwipeRefreshLayout mSwipeRefreshLayout;

  /**
   * The four views are taken in this fixed order and stored one to one; _localFieldCount is handed
   * to the base class.
   */
  protected ActivityCarRzSelectListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TitleBar mActionBar, LinearLayout mLinRzBtnAddContainer,
      MyRecyclerView mRecyclerView, SwipeRefreshLayout mSwipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mActionBar = mActionBar;
    this.mLinRzBtnAddContainer = mLinRzBtnAddContainer;
    this.mRecyclerView = mRecyclerView;
    this.mSwipeRefreshLayout = mSwipeRefreshLayout;
  }

  @NonNull
  public static ActivityCarRzSelectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component shortcut for the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   */
  @Deprecated
  @NonNull
  public static ActivityCarRzSelectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params even when attachToRoot is false, and only true adds the tree to
    // root.
    return ViewDataBinding.<ActivityCarRzSelectListBinding>inflateInternal(inflater, R.layout.activity_car_rz_select_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCarRzSelectListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   */
  @Deprecated
  @NonNull
  public static ActivityCarRzSelectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the returned tree is detached.
    return ViewDataBinding.<ActivityCarRzSelectListBinding>inflateInternal(inflater, R.layout.activity_car_rz_select_list, null, false, component);
  }

  public static ActivityCarRzSelectListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   */
  @Deprecated
  public static ActivityCarRzSelectListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of an inflated activity_car_rz_select_list tree for the cast to hold.
    return (ActivityCarRzSelectListBinding)bind(component, view, R.layout.activity_car_rz_select_list);
  }
}
