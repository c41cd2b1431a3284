/*
 * Connects the rescue fragment's layout to its fields and click handling. The constructor finds
 * each required view under the given root, stores typed references in the fragment's fields and
 * attaches debounced click listeners that all forward to the fragment's single
 * onViewClicked(View). unbind() reverses that work by nulling the fragment's view fields and
 * detaching every listener it attached. The binding keeps its own reference to each clicked view,
 * including views with no matching fragment field, so that unbind can reach them. unbind may run
 * only once; a second call throws.
 */
package com.dorsavo.motoins.module.rescue.view;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.widget.DataLoadingLayout;
import com.dorsavo.motoins.widget.MyRecyclerView;

public class RescueFragmentNew_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled. unbind sets it to null, which is also how a repeated
   * unbind is detected.
   */
  private RescueFragmentNew target;

  /**
   * These references exist only so unbind can clear each listener. The four image views further
   * down have no fragment field, so these are the only references the binding holds to them.
   */
  private View mRlShowListContainerView;
  private View mTvSortNameView;
  private View mTvSortCityView;
  private View mIvCoffeeView;
  private View mIvCarWashView;
  private View mIvCarShopView;
  private View mIvClockView;

  /**
   * This is the only constructor, so the caller supplies the fragment's inflated root as source,
   * and every id must be inside that tree. The target is final because every listener below
   * captures it.
   */
  public RescueFragmentNew_ViewBinding(final RescueFragmentNew target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming the quoted description when the id is
    // absent, and castView throws if the view is not the requested class. A layout that lacks this
    // id or uses another view type therefore fails here rather than at first use.
    view = Utils.findRequiredView(source, R.id.m_rl_show_list_container, "field 'mRlShowListContainer' and method 'onViewClicked'");
    target.mRlShowListContainer = Utils.castView(view, R.id.m_rl_show_list_container, "field 'mRlShowListContainer'", FrameLayout.class);
    mRlShowListContainerView = view;
    // Every listener calls the same onViewClicked, so the fragment must tell the views apart by v.
    // The debouncing wrapper drops repeated clicks that arrive before it resets, so a quick double
    // tap produces one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These views get only a typed lookup and no listener; the same missing-id and wrong-type
    // failures apply.
    target.mRbCoffee = Utils.findRequiredViewAsType(source, R.id.m_rb_coffee, "field 'mRbCoffee'", RadioButton.class);
    target.mRbCarWash = Utils.findRequiredViewAsType(source, R.id.m_rb_car_Wash, "field 'mRbCarWash'", RadioButton.class);
    target.mRbCarShop = Utils.findRequiredViewAsType(source, R.id.m_rb_car_shop, "field 'mRbCarShop'", RadioButton.class);
    target.mRbClock = Utils.findRequiredViewAsType(source, R.id.m_rb_clock, "field 'mRbClock'", RadioButton.class);
    target.mRgGoodsType = Utils.findRequiredViewAsType(source, R.id.m_rg_goods_type, "field 'mRgGoodsType'", RadioGroup.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.m_recycler_view, "field 'mRecyclerView'", MyRecyclerView.class);
    target.mLinListContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_list_container, "field 'mLinListContainer'", LinearLayout.class);
    target.mDataLoadLayout = Utils.findRequiredViewAsType(source, R.id.m_data_load_layout, "field 'mDataLoadLayout'", DataLoadingLayout.class);
    view = Utils.findRequiredView(source, R.id.m_tv_sort_name, "field 'mTvSortName' and method 'onViewClicked'");
    target.mTvSortName = Utils.castView(view, R.id.m_tv_sort_name, "field 'mTvSortName'", TextView.class);
    mTvSortNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_tv_sort_city, "field 'mTvSortCity' and method 'onViewClicked'");
    target.mTvSortCity = Utils.castView(view, R.id.m_tv_sort_city, "field 'mTvSortCity'", TextView.class);
    mTvSortCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mCbSortNear = Utils.findRequiredViewAsType(source, R.id.m_cb_sort_near, "field 'mCbSortNear'", CheckBox.class);
    target.mLinRescueCarLicensePlateContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_rescue_car_license_plate_container, "field 'mLinRescueCarLicensePlateContainer'", LinearLayout.class);
    target.mTvRescueAddress = Utils.findRequiredViewAsType(source, R.id.m_tv_rescue_address, "field 'mTvRescueAddress'", TextView.class);
    // This view and the three after it are looked up only to attach a click handler. The
    // description names only the method, and no fragment field receives them.
    view = Utils.findRequiredView(source, R.id.m_iv_coffee, "method 'onViewClicked'");
    mIvCoffeeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_iv_car_wash, "method 'onViewClicked'");
    mIvCarWashView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_iv_car_shop, "method 'onViewClicked'");
    mIvCarShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_iv_clock, "method 'onViewClicked'");
    mIvClockView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Clears everything the constructor set up. target is copied to a local and nulled first, so a
   * second call sees null and throws instead of repeating the work.
   */
  @Override
  public void unbind() {
    RescueFragmentNew target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields drops its hold on views of the discarded hierarchy. Fragment
    // code that reads them after unbind gets null.
    target.mRlShowListContainer = null;
    target.mRbCoffee = null;
    target.mRbCarWash = null;
    target.mRbCarShop = null;
    target.mRbClock = null;
    target.mRgGoodsType = null;
    target.mRecyclerView = null;
    target.mLinListContainer = null;
    target.mDataLoadLayout = null;
    target.mTvSortName = null;
    target.mTvSortCity = null;
    target.mCbSortNear = null;
    target.mLinRescueCarLicensePlateContainer = null;
    target.mTvRescueAddress = null;

    // Each anonymous listener holds the fragment through its captured target. Without this
    // removal, a view that outlives the binding would keep the fragment reachable and still route
    // clicks to it.
    mRlShowListContainerView.setOnClickListener(null);
    mRlShowListContainerView = null;
    mTvSortNameView.setOnClickListener(null);
    mTvSortNameView = null;
    mTvSortCityView.setOnClickListener(null);
    mTvSortCityView = null;
    mIvCoffeeView.setOnClickListener(null);
    mIvCoffeeView = null;
    mIvCarWashView.setOnClickListener(null);
    mIvCarWashView = null;
    mIvCarShopView.setOnClickListener(null);
    mIvCarShopView = null;
    mIvClockView.setOnClickListener(null);
    mIvClockView = null;
  }
}
