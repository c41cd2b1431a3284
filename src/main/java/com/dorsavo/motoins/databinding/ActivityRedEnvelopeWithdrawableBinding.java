/*
 * Exposes ten views of the activity_red_envelope_withdrawable layout as typed public fields. They
 * are three Buttons, two plain View containers, a TitleBar, the app's MyRecyclerView, a
 * SwipeRefreshLayout and two TextViews. The ViewDataBinding library builds an instance, either by
 * inflating the layout through an inflate overload or by attaching to an inflated root through
 * bind. A subclass then hands the views it found to the protected constructor.
 */
package com.dorsavo.motoins.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.widget.MyRecyclerView;
import com.dorsavo.motoins.widget.TitleBar;

/**
 * Holds the views of activity_red_envelope_withdrawable that the code uses. Every field is final
 * and non-null, and each is set exactly once in the constructor.
 */
public abstract class ActivityRedEnvelopeWithdrawableBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDate;

  @NonNull
  public final Button btnTx;

  @NonNull
  public final Button btnType;

  /**
   * Typed only as View, so only View methods are available, and any view class at
   * fl_btn_date_container passes the cast.
   */
  @NonNull
  public final View flBtnDateContainer;

  @NonNull
  public final View flBtnTypeContainer;

  @NonNull
  public final TitleBar mActionBar;

  @NonNull
  public final MyRecyclerView mRecyclerView;

  @NonNull
  public final SwipeRefreshLayout mSwipeRefreshLayout;

  @NonNull
  public final TextView tvTotalMoney;

  @NonNull
  public final TextView tvTxRule;

  /**
   * Three Button and two View parameters lead the list. Swapping two of the same type would
   * compile and point fields at the wrong views, so the order must follow the subclass's casts.
   */
  protected ActivityRedEnvelopeWithdrawableBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnDate, Button btnTx, Button btnType, View flBtnDateContainer,
      View flBtnTypeContainer, TitleBar mActionBar, MyRecyclerView mRecyclerView,
      SwipeRefreshLayout mSwipeRefreshLayout, TextView tvTotalMoney, TextView tvTxRule) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDate = btnDate;
    this.btnTx = btnTx;
    this.btnType = btnType;
    this.flBtnDateContainer = flBtnDateContainer;
    this.flBtnTypeContainer = flBtnTypeContainer;
    this.mActionBar = mActionBar;
    this.mRecyclerView = mRecyclerView;
    this.mSwipeRefreshLayout = mSwipeRefreshLayout;
    this.tvTotalMoney = tvTotalMoney;
    this.tvTxRule = tvTxRule;
  }

  @NonNull
  public static ActivityRedEnvelopeWithdrawableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defers to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRedEnvelopeWithdrawableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false and root is non-null, root only supplies layout parameters for the
    // inflated view.
    return ViewDataBinding.<ActivityRedEnvelopeWithdrawableBinding>inflateInternal(inflater, R.layout.activity_red_envelope_withdrawable, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRedEnvelopeWithdrawableBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRedEnvelopeWithdrawableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the returned root is detached and its XML layout parameters are not
    // applied.
    return ViewDataBinding.<ActivityRedEnvelopeWithdrawableBinding>inflateInternal(inflater, R.layout.activity_red_envelope_withdrawable, null, false, component);
  }

  public static ActivityRedEnvelopeWithdrawableBinding bind(@NonNull View view) {
    // The view must come from an activity_red_envelope_withdrawable inflation.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRedEnvelopeWithdrawableBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding the library builds; the cast depends on that binding being
    // this type.
    return (ActivityRedEnvelopeWithdrawableBinding)bind(component, view, R.layout.activity_red_envelope_withdrawable);
  }
}
