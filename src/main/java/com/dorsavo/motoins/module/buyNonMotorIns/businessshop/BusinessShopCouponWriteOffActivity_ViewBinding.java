/*
 * Connects the activity to its layout by looking up the three views its annotated fields need,
 * failing if any is absent. It routes clicks on the scan icon and the manual-entry icon to
 * onViewClicked, which dispatches by view id. unbind reverses all of this and can run only once.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.businessshop;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.widget.MyRecyclerView;
import com.dorsavo.motoins.widget.TitleBar;

public class BusinessShopCouponWriteOffActivity_ViewBinding implements Unbinder {
  private BusinessShopCouponWriteOffActivity target;

  /**
   * Kept so unbind can detach the listener from the scan icon.
   */
  private View scanView;

  private View writeView;

  public BusinessShopCouponWriteOffActivity_ViewBinding(
      BusinessShopCouponWriteOffActivity activity) {
    // When only the activity is given, views are looked up under its window's decor view.
    this(activity, activity.getWindow().getDecorView());
  }

  public BusinessShopCouponWriteOffActivity_ViewBinding(
      final BusinessShopCouponWriteOffActivity target, View source) {
    this.target = target;

    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.m_action_bar, "field 'mActionBar'", TitleBar.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.m_swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.m_recycler_view, "field 'mRecyclerView'", MyRecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.m_iv_qrcode_scan, "method 'onViewClicked'");
    scanView = view;
    // Clicks go through a debouncing listener that drops rapid repeats before reaching
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_iv_qrcode_write, "method 'onViewClicked'");
    writeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BusinessShopCouponWriteOffActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind call throw instead of running again.
    this.target = null;

    target.mActionBar = null;
    target.mSwipeRefreshLayout = null;
    target.mRecyclerView = null;

    scanView.setOnClickListener(null);
    scanView = null;
    writeView.setOnClickListener(null);
    writeView = null;
  }
}
