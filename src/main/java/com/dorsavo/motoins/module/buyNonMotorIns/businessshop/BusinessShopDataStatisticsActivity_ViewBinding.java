/*
 * Connects the fourteen view fields of BusinessShopDataStatisticsActivity to widgets found by id,
 * and clears them again on unbind. The one-argument constructor resolves the views from the
 * activity window's decor view, so setContentView must already have run; the two-argument form
 * accepts any root view. unbind releases the target first and then nulls each field. After that
 * the activity holds no references to those widgets, and a further unbind is rejected.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.businessshop;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.widget.TitleBar;

public class BusinessShopDataStatisticsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind, and used as the marker that tells unbind
   * whether bindings are still live.
   */
  private BusinessShopDataStatisticsActivity target;

  @UiThread
  public BusinessShopDataStatisticsActivity_ViewBinding(
      BusinessShopDataStatisticsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusinessShopDataStatisticsActivity_ViewBinding(
      BusinessShopDataStatisticsActivity target, View source) {
    this.target = target;

    // Each call fails if the id is missing or the view is not of the given class, and names the
    // quoted field in its error, so a layout lacking any of the fourteen views fails at bind time.
    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.m_action_bar, "field 'mActionBar'", TitleBar.class);
    target.mRbTimeNow = Utils.findRequiredViewAsType(source, R.id.m_rb_time_now, "field 'mRbTimeNow'", RadioButton.class);
    target.mRbTimeWeek = Utils.findRequiredViewAsType(source, R.id.m_rb_time_week, "field 'mRbTimeWeek'", RadioButton.class);
    target.mRbTimeMonth = Utils.findRequiredViewAsType(source, R.id.m_rb_time_month, "field 'mRbTimeMonth'", RadioButton.class);
    target.mRbTimeYear = Utils.findRequiredViewAsType(source, R.id.m_rb_time_year, "field 'mRbTimeYear'", RadioButton.class);
    target.mRgTimeContainer = Utils.findRequiredViewAsType(source, R.id.m_rg_time_container, "field 'mRgTimeContainer'", RadioGroup.class);
    target.mTvTotalMoney = Utils.findRequiredViewAsType(source, R.id.m_tv_total_money, "field 'mTvTotalMoney'", TextView.class);
    target.mTvTotalCustomerCount = Utils.findRequiredViewAsType(source, R.id.m_tv_total_customer_count, "field 'mTvTotalCustomerCount'", TextView.class);
    target.mTvTotalOrderCount = Utils.findRequiredViewAsType(source, R.id.m_tv_total_order_count, "field 'mTvTotalOrderCount'", TextView.class);
    target.mTvTotalGoodsCount = Utils.findRequiredViewAsType(source, R.id.m_tv_total_goods_count, "field 'mTvTotalGoodsCount'", TextView.class);
    target.mTvTotalReadCount = Utils.findRequiredViewAsType(source, R.id.m_tv_total_read_count, "field 'mTvTotalReadCount'", TextView.class);
    target.mTvTotalVisitorCount = Utils.findRequiredViewAsType(source, R.id.m_tv_total_visitor_count, "field 'mTvTotalVisitorCount'", TextView.class);
    // Both lists are bound as plain RecyclerView, unlike the list in the customer screen, which is
    // bound as MyRecyclerView.
    target.mRecyclerViewSale = Utils.findRequiredViewAsType(source, R.id.m_recycler_view_sale, "field 'mRecyclerViewSale'", RecyclerView.class);
    target.mRecyclerViewRead = Utils.findRequiredViewAsType(source, R.id.m_recycler_view_read, "field 'mRecyclerViewRead'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessShopDataStatisticsActivity target = this.target;
    // A second call throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references to its widgets, so none of them stay
    // reachable through the activity after unbinding.
    target.mActionBar = null;
    target.mRbTimeNow = null;
    target.mRbTimeWeek = null;
    target.mRbTimeMonth = null;
    target.mRbTimeYear = null;
    target.mRgTimeContainer = null;
    target.mTvTotalMoney = null;
    target.mTvTotalCustomerCount = null;
    target.mTvTotalOrderCount = null;
    target.mTvTotalGoodsCount = null;
    target.mTvTotalReadCount = null;
    target.mTvTotalVisitorCount = null;
    target.mRecyclerViewSale = null;
    target.mRecyclerViewRead = null;
  }
}
