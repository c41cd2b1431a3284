/*
 * Exposes the views of the activity_jq_select_car_type layout as typed public fields: three
 * RecyclerView lists and a TextView for submitting. Callers get an instance in one of two ways:
 * they inflate the layout through an inflate overload, or they attach to an already inflated root
 * through bind. Both routes end in the ViewDataBinding library, which builds the binding and hands
 * the views to the protected constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.dorsavo.motoins.R;

/**
 * Holds the views of activity_jq_select_car_type that the code uses. Every field is final and
 * non-null, and each is set exactly once in the constructor.
 */
public abstract class ActivityJqSelectCarTypeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView mRecyclerView1;

  @NonNull
  public final RecyclerView mRecyclerView2;

  @NonNull
  public final RecyclerView mRecyclerView3;

  @NonNull
  public final TextView mTvSubmit;

  /**
   * Receives the views that a subclass has already found and cast. The three RecyclerView
   * parameters share a type, so a swapped order would still compile and silently swap the lists;
   * the order must match what the subclass passes.
   */
  protected ActivityJqSelectCarTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView mRecyclerView1, RecyclerView mRecyclerView2,
      RecyclerView mRecyclerView3, TextView mTvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mRecyclerView1 = mRecyclerView1;
    this.mRecyclerView2 = mRecyclerView2;
    this.mRecyclerView3 = mRecyclerView3;
    this.mTvSubmit = mTvSubmit;
  }

  /**
   * Passes the app-wide default binding component, so callers need not supply one.
   */
  @NonNull
  public static ActivityJqSelectCarTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityJqSelectCarTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityJqSelectCarTypeBinding>inflateInternal(inflater, R.layout.activity_jq_select_car_type, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout's root comes back detached. Its XML layout parameters
   * are not applied until it is added to a parent.
   */
  @NonNull
  public static ActivityJqSelectCarTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityJqSelectCarTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityJqSelectCarTypeBinding>inflateInternal(inflater, R.layout.activity_jq_select_car_type, null, false, component);
  }

  /**
   * The view must be the root of an activity_jq_select_car_type inflation. The layout id passed on
   * tells the library which binding to build.
   */
  public static ActivityJqSelectCarTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityJqSelectCarTypeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityJqSelectCarTypeBinding)bind(component, view, R.layout.activity_jq_select_car_type);
  }
}
