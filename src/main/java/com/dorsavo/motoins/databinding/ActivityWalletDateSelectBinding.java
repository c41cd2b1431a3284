/*
 * Exposes the tab strip and view pager of activity_wallet_date_select as typed fields, and
 * supplies static factories that either inflate the layout or wrap a view tree already inflated
 * from it. All four inflate overloads end in ViewDataBinding.inflateInternal with this layout's
 * id, and the shorter ones only fill in defaults. A concrete subclass finds the views and passes
 * them to the protected constructor.
 */
package com.dorsavo.motoins.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.widget.PagerSlidingTabStrip;
import com.dorsavo.motoins.widget.ScrollableViewPager;

/**
 * Holds the views of activity_wallet_date_select that the code uses. Every field is final and
 * non-null, and each is set exactly once in the constructor.
 */
public abstract class ActivityWalletDateSelectBinding extends ViewDataBinding {
  @NonNull
  public final PagerSlidingTabStrip mPagerTab;

  @NonNull
  public final ScrollableViewPager mViewPager;

  protected ActivityWalletDateSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PagerSlidingTabStrip mPagerTab, ScrollableViewPager mViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mPagerTab = mPagerTab;
    this.mViewPager = mViewPager;
  }

  @NonNull
  public static ActivityWalletDateSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent returns whatever was last set with setDefaultComponent,
    // or null if nothing was.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWalletDateSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWalletDateSelectBinding>inflateInternal(inflater, R.layout.activity_wallet_date_select, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWalletDateSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWalletDateSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, LayoutInflater has no parent to build layout
    // params from, so the layout_ attributes on the layout's top element are dropped.
    return ViewDataBinding.<ActivityWalletDateSelectBinding>inflateInternal(inflater, R.layout.activity_wallet_date_select, null, false, component);
  }

  public static ActivityWalletDateSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWalletDateSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The base class bind looks up the binding for this layout id on the view, and the cast
    // narrows its ViewDataBinding result to this type.
    return (ActivityWalletDateSelectBinding)bind(component, view, R.layout.activity_wallet_date_select);
  }
}
