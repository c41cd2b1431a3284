/*
 * Finds the filter bar's five sort and filter text views, the chip row, its clear button and the
 * frame around them inside the given view, and stores each in a ViewHolderFilter field. unbind
 * nulls all of them. The lookups run in the order written. A missing id or a view of the wrong
 * type stops binding with an exception, so the fields after it are never set.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.secondhandcar;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;

public class SecondHandCarListActivity$ViewHolderFilter_ViewBinding implements Unbinder {
  private SecondHandCarListActivity.ViewHolderFilter target;

  public SecondHandCarListActivity$ViewHolderFilter_ViewBinding(
      SecondHandCarListActivity.ViewHolderFilter target, View source) {
    this.target = target;

    target.mTvSortName = Utils.findRequiredViewAsType(source, R.id.m_tv_sort_name, "field 'mTvSortName'", TextView.class);
    target.mTvSortCity = Utils.findRequiredViewAsType(source, R.id.m_tv_sort_city, "field 'mTvSortCity'", TextView.class);
    target.mTvSortBrand = Utils.findRequiredViewAsType(source, R.id.m_tv_sort_brand, "field 'mTvSortBrand'", TextView.class);
    target.mTvSortPrice = Utils.findRequiredViewAsType(source, R.id.m_tv_sort_price, "field 'mTvSortPrice'", TextView.class);
    target.mTvSortMore = Utils.findRequiredViewAsType(source, R.id.m_tv_sort_more, "field 'mTvSortMore'", TextView.class);
    // The chip row and the frame are separate views: the activity adds chips to the row, but it
    // shows or hides the frame that wraps the row.
    target.mLinFilterValueContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_filter_value_container, "field 'mLinFilterValueContainer'", LinearLayout.class);
    target.mTvFilterValueClear = Utils.findRequiredViewAsType(source, R.id.m_tv_filter_value_clear, "field 'mTvFilterValueClear'", TextView.class);
    target.mFrameLayoutFilterValueContainer = Utils.findRequiredViewAsType(source, R.id.m_frame_layout_filter_value_container, "field 'mFrameLayoutFilterValueContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    SecondHandCarListActivity.ViewHolderFilter target = this.target;
    // The target reference is dropped before the fields are cleared, so a second unbind call
    // throws rather than touching an already released holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvSortName = null;
    target.mTvSortCity = null;
    target.mTvSortBrand = null;
    target.mTvSortPrice = null;
    target.mTvSortMore = null;
    target.mLinFilterValueContainer = null;
    target.mTvFilterValueClear = null;
    target.mFrameLayoutFilterValueContainer = null;
  }
}
