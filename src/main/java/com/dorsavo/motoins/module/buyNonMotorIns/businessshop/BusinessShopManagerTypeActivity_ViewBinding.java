/*
 * Looks up the picker's list and title views by id, stores them in the activity's fields, and
 * routes clicks on the delete icon and the confirm button to onViewClicked. unbind undoes all of
 * this and may be called only once.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.businessshop;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;

public class BusinessShopManagerTypeActivity_ViewBinding implements Unbinder {
  private BusinessShopManagerTypeActivity target;

  private View ivDelView;
  private View btnConfirmView;

  public BusinessShopManagerTypeActivity_ViewBinding(BusinessShopManagerTypeActivity target) {
    // With only the activity given, the window's decor view is the root, so ids are searched
    // across the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public BusinessShopManagerTypeActivity_ViewBinding(final BusinessShopManagerTypeActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups fail at bind time if the id is missing or the view has another type. The
    // quoted string names the field in that error.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.m_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.m_tv_title, "field 'mTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.m_iv_del, "method 'onViewClicked'");
    ivDelView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap on confirm does not
    // deliver the result twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_btn_confirm, "method 'onViewClicked'");
    btnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    BusinessShopManagerTypeActivity target = this.target;
    // target is cleared first, so a second unbind call reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mTvTitle = null;

    // Removing the listeners stops the views from keeping the activity reachable through the
    // anonymous click handlers.
    ivDelView.setOnClickListener(null);
    ivDelView = null;
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
  }
}
