/*
 * Connects eleven views in BuyInsFragmentNew's layout to its fields, in ButterKnife binder style.
 * The constructor looks up each id under the given root view. unbind clears every field and the
 * target, so the binding can be released exactly once.
 */
package com.dorsavo.motoins.module.buymotoins;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.widget.ObservableHorizontalScrollView;
import com.dorsavo.motoins.widget.TitleBar;

public class BuyInsFragmentNew_ViewBinding implements Unbinder {
  private BuyInsFragmentNew target;

  public BuyInsFragmentNew_ViewBinding(BuyInsFragmentNew target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, naming the field, when the id is
    // missing or the view has a different type.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.mTitleBar, "field 'mTitleBar'", TitleBar.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.m_scroll_view, "field 'mScrollView'", NestedScrollView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSwipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerViewRideDiary = Utils.findRequiredViewAsType(source, R.id.m_recycler_view_ride_diary, "field 'mRecyclerViewRideDiary'", RecyclerView.class);
    target.mIvToMyq = Utils.findRequiredViewAsType(source, R.id.m_iv_to_myq, "field 'mIvToMyq'", ImageView.class);
    target.mLinCarServiceContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_car_service_container, "field 'mLinCarServiceContainer'", LinearLayout.class);
    target.mScrollViewCarService = Utils.findRequiredViewAsType(source, R.id.m_scroll_view_car_service, "field 'mScrollViewCarService'", ObservableHorizontalScrollView.class);
    // The two pager indicators are bound as plain View, so no type check applies to them.
    target.mPager1 = Utils.findRequiredView(source, R.id.v_pager1, "field 'mPager1'");
    target.mPager2 = Utils.findRequiredView(source, R.id.v_pager2, "field 'mPager2'");
    target.mLinBottomMenuContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_bottom_menu_container, "field 'mLinBottomMenuContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BuyInsFragmentNew target = this.target;
    // A second call finds the target already nulled and throws, so unbind works only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mScrollView = null;
    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
    target.mRecyclerViewRideDiary = null;
    target.mIvToMyq = null;
    target.mLinCarServiceContainer = null;
    target.mScrollViewCarService = null;
    target.mPager1 = null;
    target.mPager2 = null;
    target.mLinBottomMenuContainer = null;
  }
}
