/*
 * Offers typed fields for the seven named views of activity_event_sign_up_list, including a
 * DataLoadingLayout and a MyRecyclerView, plus static inflate and bind factories. Inflation goes
 * through ViewDataBinding.inflateInternal with R.layout.activity_event_sign_up_list, and binding
 * an existing tree goes through ViewDataBinding.bind with the same layout id. The overloads
 * without a component argument supply DataBindingUtil.getDefaultComponent.
 */
package com.dorsavo.motoins.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.widget.DataLoadingLayout;
import com.dorsavo.motoins.widget.MyRecyclerView;
import com.dorsavo.motoins.widget.TitleBar;

/**
 * Holds the views of activity_event_sign_up_list that the code uses. Every field is final and
 * non-null, and each is set exactly once in the constructor.
 */
public abstract class ActivityEventSignUpListBinding extends ViewDataBinding {
  @NonNull
  public final TitleBar mActionBar;

  @NonNull
  public final TextView mBtnTx;

  @NonNull
  public final DataLoadingLayout mDataLoadLayout;

  @NonNull
  public final LinearLayout mLinBtnTxContainer;

  @NonNull
  public final MyRecyclerView mRecyclerView;

  @NonNull
  public final TextView mTvSignUpPersonCount;

  @NonNull
  public final TextView mTvSignUpPersonCountMax;

  /**
   * View parameters must follow the slot order used when the layout's views are mapped. mBtnTx,
   * mTvSignUpPersonCount and mTvSignUpPersonCountMax are all TextViews, so a swap among them would
   * still compile.
   */
  protected ActivityEventSignUpListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TitleBar mActionBar, TextView mBtnTx, DataLoadingLayout mDataLoadLayout,
      LinearLayout mLinBtnTxContainer, MyRecyclerView mRecyclerView, TextView mTvSignUpPersonCount,
      TextView mTvSignUpPersonCountMax) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mActionBar = mActionBar;
    this.mBtnTx = mBtnTx;
    this.mDataLoadLayout = mDataLoadLayout;
    this.mLinBtnTxContainer = mLinBtnTxContainer;
    this.mRecyclerView = mRecyclerView;
    this.mTvSignUpPersonCount = mTvSignUpPersonCount;
    this.mTvSignUpPersonCountMax = mTvSignUpPersonCountMax;
  }

  @NonNull
  public static ActivityEventSignUpListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, passing the current default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEventSignUpListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters when it is non-null; attachToRoot true also adds the
    // inflated tree to it.
    return ViewDataBinding.<ActivityEventSignUpListBinding>inflateInternal(inflater, R.layout.activity_event_sign_up_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEventSignUpListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEventSignUpListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned tree is detached and the caller must add its root
    // to a hierarchy.
    return ViewDataBinding.<ActivityEventSignUpListBinding>inflateInternal(inflater, R.layout.activity_event_sign_up_list, null, false, component);
  }

  public static ActivityEventSignUpListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEventSignUpListBinding bind(@NonNull View view, @Nullable Object component) {
    // view must already be the root of an activity_event_sign_up_list tree; this call only wraps
    // it in a binding.
    return (ActivityEventSignUpListBinding)bind(component, view, R.layout.activity_event_sign_up_list);
  }
}
