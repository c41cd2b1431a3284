/*
 * Connects MotoCoffeeProductActivity to its layout: the constructor stores nine views, among them
 * the title bar, scroll view, top image, product list and coupon text views, in the activity's
 * fields. It then wires the "more products" and coupon views to the activity's onViewClicked. Any
 * id that is missing or has the wrong view type makes the constructor throw. unbind clears the
 * fields and both listeners and works only once.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.coffee;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.widget.TitleBar;

public class MotoCoffeeProductActivity_ViewBinding implements Unbinder {
  private MotoCoffeeProductActivity target;

  /**
   * Kept only so unbind can detach the two click listeners set in the constructor.
   */
  private View viewProductMore;
  private View viewCouponClick;

  @UiThread
  public MotoCoffeeProductActivity_ViewBinding(MotoCoffeeProductActivity target) {
    // Looks up views from the window's decor view, which holds content only after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MotoCoffeeProductActivity_ViewBinding(final MotoCoffeeProductActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws when the id is not in the inflated layout or the view is of another type.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", TitleBar.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.m_scroll_view, "field 'mScrollView'", NestedScrollView.class);
    target.mIvTop = Utils.findRequiredViewAsType(source, R.id.m_iv_top, "field 'mIvTop'", ImageView.class);
    target.mTvProductListTitle = Utils.findRequiredViewAsType(source, R.id.m_tv_product_list_title, "field 'mTvProductListTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.m_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mTvCouponName = Utils.findRequiredViewAsType(source, R.id.m_tv_coupon_name, "field 'mTvCouponName'", TextView.class);
    target.mTvCouponMoney = Utils.findRequiredViewAsType(source, R.id.m_tv_coupon_money, "field 'mTvCouponMoney'", TextView.class);
    target.mTvCouponDes = Utils.findRequiredViewAsType(source, R.id.m_tv_coupon_des, "field 'mTvCouponDes'", TextView.class);
    target.mTvCouponPrice = Utils.findRequiredViewAsType(source, R.id.m_tv_coupon_price, "field 'mTvCouponPrice'", TextView.class);
    // Both clickable views share one handler, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.m_tv_product_more, "method 'onViewClicked'");
    viewProductMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_coupon_click, "method 'onViewClicked'");
    viewCouponClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws, because target was set to null by the first call.
    MotoCoffeeProductActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mScrollView = null;
    target.mIvTop = null;
    target.mTvProductListTitle = null;
    target.mRecyclerView = null;
    target.mTvCouponName = null;
    target.mTvCouponMoney = null;
    target.mTvCouponDes = null;
    target.mTvCouponPrice = null;

    // Listeners are detached before the references are dropped, so the views stop calling into the
    // released activity.
    viewProductMore.setOnClickListener(null);
    viewProductMore = null;
    viewCouponClick.setOnClickListener(null);
    viewCouponClick = null;
  }
}
