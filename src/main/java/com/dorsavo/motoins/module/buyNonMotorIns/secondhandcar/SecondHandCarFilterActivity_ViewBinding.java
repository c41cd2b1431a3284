/*
 * Connects SecondHandCarFilterActivity to its layout by looking up each required view under a
 * root, assigning it to the matching activity field, and sending clicks on eight views to
 * onViewClicked. The constructor must run after the layout is set, since a missing view makes the
 * lookup fail. unbind reverses this once: it clears the fields and detaches every listener, and a
 * second call throws.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.secondhandcar;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;

public class SecondHandCarFilterActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, which is how a repeated unbind is detected.
   */
  private SecondHandCarFilterActivity target;

  /**
   * Clickable views are kept here so unbind can detach their listeners; left_container and the
   * search button have no activity field, only this reference.
   */
  private View mCitySearchView;

  private View mSortNameView;

  private View mSortCityView;

  private View mSortBrandView;

  private View mSortPriceView;

  private View mSortMoreView;

  private View mLeftContainerView;

  private View mSearchBtnView;

  public SecondHandCarFilterActivity_ViewBinding(SecondHandCarFilterActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole window
    // content.
    this(target, target.getWindow().getDecorView());
  }

  public SecondHandCarFilterActivity_ViewBinding(final SecondHandCarFilterActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string names the field in the error raised if the view is absent or of the
    // wrong type.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.m_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    // One view serves both as a field and as a click source, so it is found once and then cast.
    view = Utils.findRequiredView(source, R.id.m_tv_city_search, "field 'mTvCitySearch' and method 'onViewClicked'");
    target.mTvCitySearch = Utils.castView(view, R.id.m_tv_city_search, "field 'mTvCitySearch'", TextView.class);
    mCitySearchView = view;
    // The debouncing listener filters rapid repeat clicks, so a double tap does not open the next
    // screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEtSearchContent = Utils.findRequiredViewAsType(source, R.id.m_et_search_content, "field 'mEtSearchContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.m_tv_sort_name, "field 'mTvSortName' and method 'onViewClicked'");
    target.mTvSortName = Utils.castView(view, R.id.m_tv_sort_name, "field 'mTvSortName'", TextView.class);
    mSortNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_tv_sort_city, "field 'mTvSortCity' and method 'onViewClicked'");
    target.mTvSortCity = Utils.castView(view, R.id.m_tv_sort_city, "field 'mTvSortCity'", TextView.class);
    mSortCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_tv_sort_brand, "field 'mTvSortBrand' and method 'onViewClicked'");
    target.mTvSortBrand = Utils.castView(view, R.id.m_tv_sort_brand, "field 'mTvSortBrand'", TextView.class);
    mSortBrandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_tv_sort_price, "field 'mTvSortPrice' and method 'onViewClicked'");
    target.mTvSortPrice = Utils.castView(view, R.id.m_tv_sort_price, "field 'mTvSortPrice'", TextView.class);
    mSortPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_tv_sort_more, "field 'mTvSortMore' and method 'onViewClicked'");
    target.mTvSortMore = Utils.castView(view, R.id.m_tv_sort_more, "field 'mTvSortMore'", TextView.class);
    mSortMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound for clicks only; onViewClicked finishes the activity for this id.
    view = Utils.findRequiredView(source, R.id.left_container, "method 'onViewClicked'");
    mLeftContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_tv_search_btn, "method 'onViewClicked'");
    mSearchBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SecondHandCarFilterActivity target = this.target;
    // Clearing target first makes any later unbind fail fast instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views from the activity.
    target.mRecyclerView = null;
    target.mTvCitySearch = null;
    target.mEtSearchContent = null;
    target.mTvSortName = null;
    target.mTvSortCity = null;
    target.mTvSortBrand = null;
    target.mTvSortPrice = null;
    target.mTvSortMore = null;

    // Removing each listener stops the views from keeping a reference to the activity.
    mCitySearchView.setOnClickListener(null);
    mCitySearchView = null;
    mSortNameView.setOnClickListener(null);
    mSortNameView = null;
    mSortCityView.setOnClickListener(null);
    mSortCityView = null;
    mSortBrandView.setOnClickListener(null);
    mSortBrandView = null;
    mSortPriceView.setOnClickListener(null);
    mSortPriceView = null;
    mSortMoreView.setOnClickListener(null);
    mSortMoreView = null;
    mLeftContainerView.setOnClickListener(null);
    mLeftContainerView = null;
    mSearchBtnView.setOnClickListener(null);
    mSearchBtnView = null;
  }
}
