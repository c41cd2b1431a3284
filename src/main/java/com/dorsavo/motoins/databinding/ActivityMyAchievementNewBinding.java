/*
 * Declares the typed view holder for the activity_my_achievement_new layout: thirty-seven final
 * view fields set once by a subclass constructor, plus static factories that inflate or bind that
 * layout. The views include count and money text views, two date radio groups, a data-filter radio
 * group, a swipe-refresh layout, a nested scroll view, a recycler view and a TitleBar. All inflate
 * overloads route to ViewDataBinding.inflateInternal with R.layout.activity_my_achievement_new.
 * The bind overloads cast the result of ViewDataBinding.bind, and overloads without a component
 * supply DataBindingUtil.getDefaultComponent().
 */
package com.dorsavo.motoins.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.widget.TitleBar;

public abstract class ActivityMyAchievementNewBinding extends ViewDataBinding {
  /**
   * This is the layout's root. The subclass fills it from mapBindings slot 0 and clears its tag,
   * so there is no separate root field.
   */
  @NonNull
  public final LinearLayout activityMyOrder;

  @NonNull
  public final LinearLayout mLinBusinessCountOrderContainer;

  @NonNull
  public final RadioButton mRbDataTypeAllNone;

  @NonNull
  public final RadioButton mRbDataTypeCityManager;

  @NonNull
  public final RadioButton mRbDataTypeNowMonth;

  @NonNull
  public final RadioButton mRbDataTypeNowNone;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final RadioGroup mRgDataFilterContainer;

  @NonNull
  public final NestedScrollView mScrollView;

  @NonNull
  public final SwipeRefreshLayout mSwipeRefreshLayout;

  /**
   * Typed as the app's own TitleBar widget, so the subclass cast only holds if the layout uses
   * that class for this view.
   */
  @NonNull
  public final TitleBar mTitleBar;

  @NonNull
  public final TextView mTvBackMoney;

  @NonNull
  public final TextView mTvGrowthRate;

  @NonNull
  public final TextView mTvTotalMoney;

  @NonNull
  public final TextView mTvTotalMoneyTitle;

  @NonNull
  public final RadioButton rbTypeDay;

  @NonNull
  public final RadioButton rbTypeMonth;

  @NonNull
  public final RadioButton rbTypeMonthBusiness;

  @NonNull
  public final RadioButton rbTypeWeekBusiness;

  @NonNull
  public final RadioGroup rgDate;

  @NonNull
  public final RadioGroup rgDateBusiness;

  @NonNull
  public final TextView tvBusinessCountOrder;

  @NonNull
  public final TextView tvBusinessCountOrderTitle;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDateBusiness;

  @NonNull
  public final TextView tvElectricCount;

  @NonNull
  public final TextView tvElectricMoney;

  @NonNull
  public final TextView tvJqAndSyCount;

  @NonNull
  public final TextView tvJqAndSyMoney;

  @NonNull
  public final TextView tvJqCount;

  @NonNull
  public final TextView tvJqMoney;

  @NonNull
  public final TextView tvSyCount;

  @NonNull
  public final TextView tvSyMoney;

  @NonNull
  public final TextView tvYwJsyCount;

  @NonNull
  public final TextView tvYwJsyMoney;

  @NonNull
  public final TextView tvYwQxCount;

  @NonNull
  public final TextView tvYwQxMoney;

  /**
   * Parameters follow the sorted order of the field names, not the layout order. Many of them
   * share TextView or RadioButton, so a caller that swaps two still compiles yet binds the wrong
   * views. The subclass supplies them by slot; for example, tvJqCount, the thirtieth view
   * argument, comes from bindings[15].
   */
  protected ActivityMyAchievementNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout activityMyOrder, LinearLayout mLinBusinessCountOrderContainer,
      RadioButton mRbDataTypeAllNone, RadioButton mRbDataTypeCityManager, RadioButton mRbDataTypeNowMonth,
      RadioButton mRbDataTypeNowNone, RecyclerView mRecyclerView, RadioGroup mRgDataFilterContainer,
      NestedScrollView mScrollView, SwipeRefreshLayout mSwipeRefreshLayout, TitleBar mTitleBar,
      TextView mTvBackMoney, TextView mTvGrowthRate, TextView mTvTotalMoney,
      TextView mTvTotalMoneyTitle, RadioButton rbTypeDay, RadioButton rbTypeMonth,
      RadioButton rbTypeMonthBusiness, RadioButton rbTypeWeekBusiness, RadioGroup rgDate,
      RadioGroup rgDateBusiness, TextView tvBusinessCountOrder, TextView tvBusinessCountOrderTitle,
      TextView tvDate, TextView tvDateBusiness, TextView tvElectricCount, TextView tvElectricMoney,
      TextView tvJqAndSyCount, TextView tvJqAndSyMoney, TextView tvJqCount, TextView tvJqMoney,
      TextView tvSyCount, TextView tvSyMoney, TextView tvYwJsyCount, TextView tvYwJsyMoney,
      TextView tvYwQxCount, TextView tvYwQxMoney) {
    // _localFieldCount is forwarded unchanged; the subclass passes 0 because nothing observable is
    // tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.activityMyOrder = activityMyOrder;
    this.mLinBusinessCountOrderContainer = mLinBusinessCountOrderContainer;
    this.mRbDataTypeAllNone = mRbDataTypeAllNone;
    this.mRbDataTypeCityManager = mRbDataTypeCityManager;
    this.mRbDataTypeNowMonth = mRbDataTypeNowMonth;
    this.mRbDataTypeNowNone = mRbDataTypeNowNone;
    this.mRecyclerView = mRecyclerView;
    this.mRgDataFilterContainer = mRgDataFilterContainer;
    this.mScrollView = mScrollView;
    this.mSwipeRefreshLayout = mSwipeRefreshLayout;
    this.mTitleBar = mTitleBar;
    this.mTvBackMoney = mTvBackMoney;
    this.mTvGrowthRate = mTvGrowthRate;
    this.mTvTotalMoney = mTvTotalMoney;
    this.mTvTotalMoneyTitle = mTvTotalMoneyTitle;
    this.rbTypeDay = rbTypeDay;
    this.rbTypeMonth = rbTypeMonth;
    this.rbTypeMonthBusiness = rbTypeMonthBusiness;
    this.rbTypeWeekBusiness = rbTypeWeekBusiness;
    this.rgDate = rgDate;
    this.rgDateBusiness = rgDateBusiness;
    this.tvBusinessCountOrder = tvBusinessCountOrder;
    this.tvBusinessCountOrderTitle = tvBusinessCountOrderTitle;
    this.tvDate = tvDate;
    this.tvDateBusiness = tvDateBusiness;
    this.tvElectricCount = tvElectricCount;
    this.tvElectricMoney = tvElectricMoney;
    this.tvJqAndSyCount = tvJqAndSyCount;
    this.tvJqAndSyMoney = tvJqAndSyMoney;
    this.tvJqCount = tvJqCount;
    this.tvJqMoney = tvJqMoney;
    this.tvSyCount = tvSyCount;
    this.tvSyMoney = tvSyMoney;
    this.tvYwJsyCount = tvYwJsyCount;
    this.tvYwJsyMoney = tvYwJsyMoney;
    this.tvYwQxCount = tvYwQxCount;
    this.tvYwQxMoney = tvYwQxMoney;
  }

  @NonNull
  public static ActivityMyAchievementNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. root supplies the layout params, and attachToRoot decides
    // whether the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyAchievementNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated form that takes the component as a plain Object. Both inflate paths end in
    // inflateInternal with this layout id.
    return ViewDataBinding.<ActivityMyAchievementNewBinding>inflateInternal(inflater, R.layout.activity_my_achievement_new, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyAchievementNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyAchievementNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the returned root has no parent and no layout params from a
    // container.
    return ViewDataBinding.<ActivityMyAchievementNewBinding>inflateInternal(inflater, R.layout.activity_my_achievement_new, null, false, component);
  }

  public static ActivityMyAchievementNewBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyAchievementNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result of ViewDataBinding.bind is cast to this type, so the view passed in should be
    // this layout's root.
    return (ActivityMyAchievementNewBinding)bind(component, view, R.layout.activity_my_achievement_new);
  }
}
