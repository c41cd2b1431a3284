/*
 * Connects SecondHandCarListActivity to its layout. It assigns the title bar, scroll view, swipe
 * refresh layout, recycler view and three LinearLayout containers to the activity's fields, and
 * sends taps on four image views to the activity's single onViewClicked. Every lookup is required,
 * so a missing id or a view of the wrong type fails at bind time. unbind can run only once: it
 * clears the fields and removes the click listeners, and any later call throws
 * IllegalStateException.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.secondhandcar;

import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.widget.MyRecyclerView;
import com.dorsavo.motoins.widget.TitleBar;

public class SecondHandCarListActivity_ViewBinding implements Unbinder {
  private SecondHandCarListActivity target;

  /**
   * Each click view is kept so that unbind can remove its listener. The views are never assigned
   * to activity fields.
   */
  private View saleCarView;
  private View myCarView;
  private View myOrderView;
  private View myCollectionView;

  public SecondHandCarListActivity_ViewBinding(SecondHandCarListActivity target) {
    // Uses the window's decor view as the root, so any view in the activity's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Field lookups come first, then click wiring. The target is stored before both, so the click
   * lambdas can reach it.
   */
  public SecondHandCarListActivity_ViewBinding(SecondHandCarListActivity target, View source) {
    this.target = target;

    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.m_action_bar, "field 'mActionBar'", TitleBar.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.m_scroll_view, "field 'mScrollView'", NestedScrollView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.m_swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    // The recycler view is bound as the custom MyRecyclerView type. The layout must declare that
    // class, or the type check fails.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.m_recycler_view, "field 'mRecyclerView'", MyRecyclerView.class);
    target.mLinSearchContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_search_container, "field 'mLinSearchContainer'", LinearLayout.class);
    target.mLinFilterParentContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_filter_parent_container, "field 'mLinFilterParentContainer'", LinearLayout.class);
    target.mLinTopHoverContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_top_hover_container, "field 'mLinTopHoverContainer'", LinearLayout.class);
    View view;
    // The four click views below all share one handler. onViewClicked must tell them apart by the
    // id of the view it receives.
    view = Utils.findRequiredView(source, R.id.m_iv_sale_car, "method 'onViewClicked'");
    saleCarView = view;
    // DebouncingOnClickListener drops a tap that follows another too quickly, so one double tap
    // produces a single call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_iv_my_car, "method 'onViewClicked'");
    myCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_iv_my_order, "method 'onViewClicked'");
    myOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_iv_my_collection, "method 'onViewClicked'");
    myCollectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SecondHandCarListActivity target = this.target;
    // A second unbind call throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields releases the views held through the activity once the bindings end.
    target.mActionBar = null;
    target.mScrollView = null;
    target.mSwipeRefreshLayout = null;
    target.mRecyclerView = null;
    target.mLinSearchContainer = null;
    target.mLinFilterParentContainer = null;
    target.mLinTopHoverContainer = null;

    // Removing the listeners drops the anonymous listeners, which hold the activity through
    // target.
    saleCarView.setOnClickListener(null);
    saleCarView = null;
    myCarView.setOnClickListener(null);
    myCarView = null;
    myOrderView.setOnClickListener(null);
    myOrderView = null;
    myCollectionView.setOnClickListener(null);
    myCollectionView = null;
  }
}
