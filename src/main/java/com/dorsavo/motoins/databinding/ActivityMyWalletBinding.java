/*
 * Gives typed access to every view in the activity_my_wallet layout that has an id, through one
 * public final field per view, each set once by the constructor from views that a subclass
 * supplies. The static inflate methods build the layout and a binding together, and bind wraps a
 * view that is already inflated. The overloads without a component argument fetch
 * DataBindingUtil's default component and forward to the deprecated overloads, which pass
 * R.layout.activity_my_wallet to ViewDataBinding. ActivityMyWalletBindingImpl extends this class
 * and locates the views.
 */
package com.dorsavo.motoins.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.widget.MyRecyclerView;
import com.dorsavo.motoins.widget.TitleBar;

/**
 * Abstract because it holds the views but leaves executeBindings, invalidateAll and the other
 * ViewDataBinding work to a subclass.
 */
public abstract class ActivityMyWalletBinding extends ViewDataBinding {

  /**
   * Callers read views straight from these fields instead of searching by id, and each field
   * refers to the same view object for the binding's whole life.
   */
  public final HorizontalScrollView hScrollView;
  public final LinearLayout linMoneyContainer;
  public final LinearLayout linMoneyInTotalContainer;
  public final LinearLayout linMoneyOutTotalContainer;
  public final LinearLayout linTypeAllContainer;
  public final LinearLayout linTypeContainer;
  public final LinearLayout linTypeJxContainer;
  public final LinearLayout linTypeRedContainer;
  public final LinearLayout linTypeRefundContainer;
  public final LinearLayout linTypeSaleContainer;
  public final LinearLayout linTypeTxContainer;
  public final LinearLayout linTypeYjContainer;
  public final TitleBar mActionBar;
  public final MyRecyclerView mRecyclerView;
  public final SwipeRefreshLayout mSwipeRefreshLayout;
  public final RadioButton rbTypeAll;
  public final RadioButton rbTypeIn;
  public final RadioButton rbTypeOut;
  public final RadioGroup rgTypeContainer;
  public final TextView tvDate;
  public final TextView tvMoney;
  public final TextView tvMoneyAll;
  public final TextView tvMoneyIn;
  public final TextView tvMoneyInJx;
  public final TextView tvMoneyInRed;
  public final TextView tvMoneyInUnit;
  public final TextView tvMoneyInYj;
  public final TextView tvMoneyOut;
  public final TextView tvMoneyOutRefund;
  public final TextView tvMoneyOutSale;
  public final TextView tvMoneyOutTx;
  public final TextView tvMoneyOutUnit;
  public final TextView tvMoneyTitle;
  public final TextView tvOrderCountAll;
  public final TextView tvOrderCountIn;
  public final TextView tvOrderCountJx;
  public final TextView tvOrderCountOut;
  public final TextView tvOrderCountRed;
  public final TextView tvOrderCountRefund;
  public final TextView tvOrderCountSale;
  public final TextView tvOrderCountTx;
  public final TextView tvOrderCountYj;
  public final TextView tvTx;
  public final TextView tvTxHisMoney;
  public final TextView tvTxRule;
  public final View vSpace;

  /**
   * Each argument is stored in the field of the same name, in alphabetical field order. A subclass
   * that swaps two arguments of the same type still compiles but wires the wrong views.
   * _localFieldCount is the number of observable fields the subclass tracks and goes to
   * ViewDataBinding unchanged.
   */
  protected ActivityMyWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HorizontalScrollView hScrollView, LinearLayout linMoneyContainer,
      LinearLayout linMoneyInTotalContainer, LinearLayout linMoneyOutTotalContainer,
      LinearLayout linTypeAllContainer, LinearLayout linTypeContainer,
      LinearLayout linTypeJxContainer, LinearLayout linTypeRedContainer,
      LinearLayout linTypeRefundContainer, LinearLayout linTypeSaleContainer,
      LinearLayout linTypeTxContainer, LinearLayout linTypeYjContainer, TitleBar mActionBar,
      MyRecyclerView mRecyclerView, SwipeRefreshLayout mSwipeRefreshLayout, RadioButton rbTypeAll,
      RadioButton rbTypeIn, RadioButton rbTypeOut, RadioGroup rgTypeContainer, TextView tvDate,
      TextView tvMoney, TextView tvMoneyAll, TextView tvMoneyIn, TextView tvMoneyInJx,
      TextView tvMoneyInRed, TextView tvMoneyInUnit, TextView tvMoneyInYj, TextView tvMoneyOut,
      TextView tvMoneyOutRefund, TextView tvMoneyOutSale, TextView tvMoneyOutTx,
      TextView tvMoneyOutUnit, TextView tvMoneyTitle, TextView tvOrderCountAll,
      TextView tvOrderCountIn, TextView tvOrderCountJx, TextView tvOrderCountOut,
      TextView tvOrderCountRed, TextView tvOrderCountRefund, TextView tvOrderCountSale,
      TextView tvOrderCountTx, TextView tvOrderCountYj, TextView tvTx, TextView tvTxHisMoney,
      TextView tvTxRule, View vSpace) {
    // The base constructor runs first, so the root view and component are registered with
    // ViewDataBinding before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.hScrollView = hScrollView;
    this.linMoneyContainer = linMoneyContainer;
    this.linMoneyInTotalContainer = linMoneyInTotalContainer;
    this.linMoneyOutTotalContainer = linMoneyOutTotalContainer;
    this.linTypeAllContainer = linTypeAllContainer;
    this.linTypeContainer = linTypeContainer;
    this.linTypeJxContainer = linTypeJxContainer;
    this.linTypeRedContainer = linTypeRedContainer;
    this.linTypeRefundContainer = linTypeRefundContainer;
    this.linTypeSaleContainer = linTypeSaleContainer;
    this.linTypeTxContainer = linTypeTxContainer;
    this.linTypeYjContainer = linTypeYjContainer;
    this.mActionBar = mActionBar;
    this.mRecyclerView = mRecyclerView;
    this.mSwipeRefreshLayout = mSwipeRefreshLayout;
    this.rbTypeAll = rbTypeAll;
    this.rbTypeIn = rbTypeIn;
    this.rbTypeOut = rbTypeOut;
    this.rgTypeContainer = rgTypeContainer;
    this.tvDate = tvDate;
    this.tvMoney = tvMoney;
    this.tvMoneyAll = tvMoneyAll;
    this.tvMoneyIn = tvMoneyIn;
    this.tvMoneyInJx = tvMoneyInJx;
    this.tvMoneyInRed = tvMoneyInRed;
    this.tvMoneyInUnit = tvMoneyInUnit;
    this.tvMoneyInYj = tvMoneyInYj;
    this.tvMoneyOut = tvMoneyOut;
    this.tvMoneyOutRefund = tvMoneyOutRefund;
    this.tvMoneyOutSale = tvMoneyOutSale;
    this.tvMoneyOutTx = tvMoneyOutTx;
    this.tvMoneyOutUnit = tvMoneyOutUnit;
    this.tvMoneyTitle = tvMoneyTitle;
    this.tvOrderCountAll = tvOrderCountAll;
    this.tvOrderCountIn = tvOrderCountIn;
    this.tvOrderCountJx = tvOrderCountJx;
    this.tvOrderCountOut = tvOrderCountOut;
    this.tvOrderCountRed = tvOrderCountRed;
    this.tvOrderCountRefund = tvOrderCountRefund;
    this.tvOrderCountSale = tvOrderCountSale;
    this.tvOrderCountTx = tvOrderCountTx;
    this.tvOrderCountYj = tvOrderCountYj;
    this.tvTx = tvTx;
    this.tvTxHisMoney = tvTxHisMoney;
    this.tvTxRule = tvTxRule;
    this.vSpace = vSpace;
  }

  /**
   * Inflates activity_my_wallet using the default component. With attachToRoot false, root only
   * supplies layout parameters, and the caller must add the returned root view itself.
   */
  public static ActivityMyWalletBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // getDefaultComponent returns whatever component was last set on DataBindingUtil, which may be
    // null, and that value is passed on as it is.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyWalletBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // inflateInternal inflates the layout id under root and returns the binding for the new tree;
    // the type argument types the result as this class.
    return ViewDataBinding.<ActivityMyWalletBinding>inflateInternal(inflater, R.layout.activity_my_wallet, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's XML layout attributes are not turned into layout
   * parameters until the view is added to some container.
   */
  public static ActivityMyWalletBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyWalletBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ActivityMyWalletBinding>inflateInternal(inflater, R.layout.activity_my_wallet, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_my_wallet; the view passed must be that layout's
   * root.
   */
  public static ActivityMyWalletBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyWalletBinding bind(View view, Object component) {
    // The static ViewDataBinding.bind resolves the binding for this layout id, and the cast
    // narrows its ViewDataBinding result to this type.
    return (ActivityMyWalletBinding)bind(component, view, R.layout.activity_my_wallet);
  }
}
