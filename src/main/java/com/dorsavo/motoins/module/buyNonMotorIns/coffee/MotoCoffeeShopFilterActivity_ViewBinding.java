/*
 * Connects the filter activity's layout to its fields and routes clicks on the six option views to
 * onViewClicked. The constructor looks up each required view from a root view, casts it and
 * assigns it to the matching activity field. unbind undoes all of this by nulling the fields and
 * removing the listeners, and it may run only once. The search field and button are bound only as
 * fields here; the activity attaches their listeners itself in initListener.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.coffee;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;

public class MotoCoffeeShopFilterActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value marks the bindings as already cleared.
   */
  private MotoCoffeeShopFilterActivity target;

  /**
   * The six clickable views are kept here so that unbind can detach their listeners after the
   * activity's fields have been nulled.
   */
  private View sortCityView;

  private View sortNearView;

  private View sortRecommendView;

  private View sortDistanceView;

  private View sortSalesView;

  private View sortCommentView;

  /**
   * Uses the window's decor view as the lookup root, so the layout must already be set; this is
   * why onCreate calls setContentView before ButterKnife.bind.
   */
  public MotoCoffeeShopFilterActivity_ViewBinding(MotoCoffeeShopFilterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MotoCoffeeShopFilterActivity_ViewBinding(final MotoCoffeeShopFilterActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view type throws, and the description string names the field in the
    // error message.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.m_tv_title, "field 'mTvTitle'", TextView.class);
    target.mEtSearchContent = Utils.findRequiredViewAsType(source, R.id.m_et_search_content, "field 'mEtSearchContent'", EditText.class);
    target.mTvSearchBtn = Utils.findRequiredViewAsType(source, R.id.m_tv_search_btn, "field 'mTvSearchBtn'", TextView.class);
    target.mTvSortName = Utils.findRequiredViewAsType(source, R.id.m_tv_sort_name, "field 'mTvSortName'", TextView.class);
    // Each clickable option repeats the same steps: find the view, cast it into the field, keep
    // the raw view for unbind, then attach a debouncing listener.
    view = Utils.findRequiredView(source, R.id.m_tv_sort_city, "field 'mTvSortCity' and method 'onViewClicked'");
    target.mTvSortCity = Utils.castView(view, R.id.m_tv_sort_city, "field 'mTvSortCity'", TextView.class);
    sortCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All six listeners call the same method, which tells the options apart by v.getId().
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_tv_sort_near, "field 'mTvSortNear' and method 'onViewClicked'");
    target.mTvSortNear = Utils.castView(view, R.id.m_tv_sort_near, "field 'mTvSortNear'", TextView.class);
    sortNearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_tv_sort_recommend, "field 'mTvSortRecommend' and method 'onViewClicked'");
    target.mTvSortRecommend = Utils.castView(view, R.id.m_tv_sort_recommend, "field 'mTvSortRecommend'", TextView.class);
    sortRecommendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_tv_sort_distance, "field 'mTvSortDistance' and method 'onViewClicked'");
    target.mTvSortDistance = Utils.castView(view, R.id.m_tv_sort_distance, "field 'mTvSortDistance'", TextView.class);
    sortDistanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_tv_sort_sales, "field 'mTvSortSales' and method 'onViewClicked'");
    target.mTvSortSales = Utils.castView(view, R.id.m_tv_sort_sales, "field 'mTvSortSales'", TextView.class);
    sortSalesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_tv_sort_comment, "field 'mTvSortComment' and method 'onViewClicked'");
    target.mTvSortComment = Utils.castView(view, R.id.m_tv_sort_comment, "field 'mTvSortComment'", TextView.class);
    sortCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The field is copied and nulled first, so a second call finds null and throws
    // IllegalStateException before touching anything.
    MotoCoffeeShopFilterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mEtSearchContent = null;
    target.mTvSearchBtn = null;
    target.mTvSortName = null;
    target.mTvSortCity = null;
    target.mTvSortNear = null;
    target.mTvSortRecommend = null;
    target.mTvSortDistance = null;
    target.mTvSortSales = null;
    target.mTvSortComment = null;

    // Removing the listeners stops the views from holding anonymous listeners that reference the
    // activity.
    sortCityView.setOnClickListener(null);
    sortCityView = null;
    sortNearView.setOnClickListener(null);
    sortNearView = null;
    sortRecommendView.setOnClickListener(null);
    sortRecommendView = null;
    sortDistanceView.setOnClickListener(null);
    sortDistanceView = null;
    sortSalesView.setOnClickListener(null);
    sortSalesView = null;
    sortCommentView.setOnClickListener(null);
    sortCommentView = null;
  }
}
