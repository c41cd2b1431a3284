/*
 * Binds BusinessShopGoodsDetailCustomerActivity's views and click targets, and undoes both in
 * unbind. The constructor finds each id under the source view and stores it in the activity's
 * fields. Six views get a debouncing listener that calls the single onViewClicked(View), passing
 * the tapped view so the handler can tell them apart. Three of those six are also fields, so each
 * is looked up once and then cast; the other three are kept only as listener holders. unbind
 * clears the target, nulls all the fields and removes the six listeners.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.businessshop;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.widget.MyRecyclerView;
import com.dorsavo.motoins.widget.TitleBar;

public class BusinessShopGoodsDetailCustomerActivity_ViewBinding implements Unbinder {
  private BusinessShopGoodsDetailCustomerActivity target;

  /**
   * Each of the six View fields keeps one clickable view so that unbind can detach its listener.
   */
  private View view7f080619;

  private View view7f0806c8;

  private View view7f080786;

  private View view7f0808fc;

  private View view7f080664;

  private View view7f0805f3;

  public BusinessShopGoodsDetailCustomerActivity_ViewBinding(
      BusinessShopGoodsDetailCustomerActivity target) {
    // With no source view given, lookups run under the activity window's decor view, which holds
    // the whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  public BusinessShopGoodsDetailCustomerActivity_ViewBinding(
      final BusinessShopGoodsDetailCustomerActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or has another type, and the quoted text
    // names the field in that error.
    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.m_action_bar, "field 'mActionBar'", TitleBar.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.m_swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mIvGoodsImg = Utils.findRequiredViewAsType(source, R.id.m_iv_goods_img, "field 'mIvGoodsImg'", ImageView.class);
    target.mTvGoodsName = Utils.findRequiredViewAsType(source, R.id.m_tv_goods_name, "field 'mTvGoodsName'", TextView.class);
    target.mTvGoodsAttribute = Utils.findRequiredViewAsType(source, R.id.m_tv_goods_attribute, "field 'mTvGoodsAttribute'", TextView.class);
    target.mTvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.m_tv_goods_price, "field 'mTvGoodsPrice'", TextView.class);
    target.mTvGoodsDes = Utils.findRequiredViewAsType(source, R.id.m_tv_goods_des, "field 'mTvGoodsDes'", TextView.class);
    // Looked up once as a plain View for the listener, then cast to ImageView for the field. The
    // cast fails, naming the quoted field, if the layout holds another type under this id.
    view = Utils.findRequiredView(source, R.id.m_iv_give, "field 'mIvGive' and method 'onViewClicked'");
    target.mIvGive = Utils.castView(view, R.id.m_iv_give, "field 'mIvGive'", ImageView.class);
    view7f080619 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing the tapped view lets one onViewClicked method serve all six targets.
        target.onViewClicked(p0);
      }
    });
    // The field mRecyclerViewEvaluate is bound to the m_recycler_view_comment id. The field and id
    // names differ, so search by id when changing the layout.
    target.mRecyclerViewEvaluate = Utils.findRequiredViewAsType(source, R.id.m_recycler_view_comment, "field 'mRecyclerViewEvaluate'", MyRecyclerView.class);
    target.mTvEvaluateNone = Utils.findRequiredViewAsType(source, R.id.m_tv_evaluate_none, "field 'mTvEvaluateNone'", TextView.class);
    target.mLinGoodsImgContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_goods_img_container, "field 'mLinGoodsImgContainer'", LinearLayout.class);
    // Like the give icon, this container is both a field and a click target; the same applies to
    // the second coupon container below.
    view = Utils.findRequiredView(source, R.id.m_lin_business_shop_coupon_container, "field 'mLinBusinessShopCouponContainer' and method 'onViewClicked'");
    target.mLinBusinessShopCouponContainer = Utils.castView(view, R.id.m_lin_business_shop_coupon_container, "field 'mLinBusinessShopCouponContainer'", LinearLayout.class);
    view7f0806c8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvBusinessShopCouponName = Utils.findRequiredViewAsType(source, R.id.m_tv_business_shop_coupon_name, "field 'mTvBusinessShopCouponName'", TextView.class);
    target.mTvBusinessShopCouponRule = Utils.findRequiredViewAsType(source, R.id.m_tv_business_shop_coupon_rule, "field 'mTvBusinessShopCouponRule'", TextView.class);
    target.mTvCouponType = Utils.findRequiredViewAsType(source, R.id.m_tv_coupon_type, "field 'mTvCouponType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.m_lin_mtb_coupon_container, "field 'mLinMtbCouponContainer' and method 'onViewClicked'");
    target.mLinMtbCouponContainer = Utils.castView(view, R.id.m_lin_mtb_coupon_container, "field 'mLinMtbCouponContainer'", LinearLayout.class);
    view7f080786 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvCouponName = Utils.findRequiredViewAsType(source, R.id.m_tv_coupon_name, "field 'mTvCouponName'", TextView.class);
    target.mTvCouponMoney = Utils.findRequiredViewAsType(source, R.id.m_tv_coupon_money, "field 'mTvCouponMoney'", TextView.class);
    target.mTvCouponDes = Utils.findRequiredViewAsType(source, R.id.m_tv_coupon_des, "field 'mTvCouponDes'", TextView.class);
    target.mTvCouponPrice = Utils.findRequiredViewAsType(source, R.id.m_tv_coupon_price, "field 'mTvCouponPrice'", TextView.class);
    target.mTvGoodsPriceOld = Utils.findRequiredViewAsType(source, R.id.m_tv_goods_price_old, "field 'mTvGoodsPriceOld'", TextView.class);
    // This target and the next two have no field; the view is kept only so unbind can remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.m_tv_buy, "method 'onViewClicked'");
    view7f0808fc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_iv_pone, "method 'onViewClicked'");
    view7f080664 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_iv_comment_add, "method 'onViewClicked'");
    view7f0805f3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BusinessShopGoodsDetailCustomerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are nulled, so a second unbind throws instead of running
    // again.
    this.target = null;

    target.mActionBar = null;
    target.mSwipeRefreshLayout = null;
    target.mIvGoodsImg = null;
    target.mTvGoodsName = null;
    target.mTvGoodsAttribute = null;
    target.mTvGoodsPrice = null;
    target.mTvGoodsDes = null;
    target.mIvGive = null;
    target.mRecyclerViewEvaluate = null;
    target.mTvEvaluateNone = null;
    target.mLinGoodsImgContainer = null;
    target.mLinBusinessShopCouponContainer = null;
    target.mTvBusinessShopCouponName = null;
    target.mTvBusinessShopCouponRule = null;
    target.mTvCouponType = null;
    target.mLinMtbCouponContainer = null;
    target.mTvCouponName = null;
    target.mTvCouponMoney = null;
    target.mTvCouponDes = null;
    target.mTvCouponPrice = null;
    target.mTvGoodsPriceOld = null;

    // These calls touch only the six saved views, not the activity's fields, so they still work
    // after those fields have been nulled.
    view7f080619.setOnClickListener(null);
    view7f080619 = null;
    view7f0806c8.setOnClickListener(null);
    view7f0806c8 = null;
    view7f080786.setOnClickListener(null);
    view7f080786 = null;
    view7f0808fc.setOnClickListener(null);
    view7f0808fc = null;
    view7f080664.setOnClickListener(null);
    view7f080664 = null;
    view7f0805f3.setOnClickListener(null);
    view7f0805f3 = null;
  }
}
