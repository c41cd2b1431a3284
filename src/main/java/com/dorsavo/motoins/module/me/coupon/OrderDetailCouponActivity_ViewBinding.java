/*
 * Wires the order-detail coupon screen's views to its fields and its click handler. The
 * constructor looks up each required view in the source tree, casts it and stores it in the
 * activity's fields. Five views also get a debounced click listener that forwards to the
 * activity's single onViewClicked, which must tell them apart by the clicked view. Those five
 * views are kept here so unbind can detach their listeners. unbind may run only once, after which
 * the activity's view fields are null and must not be used.
 */
package com.dorsavo.motoins.module.me.coupon;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.widget.TitleBar;

public class OrderDetailCouponActivity_ViewBinding implements Unbinder {
  /**
   * Set on construction and cleared in unbind; a null value is how unbind detects a second call.
   */
  private OrderDetailCouponActivity target;

  /**
   * Each of the five View fields holds a view that has a click listener. It is kept only so unbind
   * can remove that listener, and it is not exposed to the activity.
   */
  private View nameView;

  private View btnBottomView;

  private View shopAddressContainerView;

  private View phoneView;

  private View goodsDesAllView;

  /**
   * Uses the window's decor view as the search root, so it must be called after setContentView, or
   * the required lookups below find nothing and throw.
   */
  public OrderDetailCouponActivity_ViewBinding(OrderDetailCouponActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderDetailCouponActivity_ViewBinding(final OrderDetailCouponActivity target,
      View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given class; the quoted text names the field in that error message.
    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.m_action_bar, "field 'mActionBar'", TitleBar.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.m_tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvProductType = Utils.findRequiredViewAsType(source, R.id.m_tv_product_type, "field 'mTvProductType'", TextView.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.m_tv_status, "field 'mTvStatus'", TextView.class);
    target.mIvImg = Utils.findRequiredViewAsType(source, R.id.m_iv_img, "field 'mIvImg'", ImageView.class);
    // A view that is both a field and a click target is found once as a plain View and then cast
    // for the field, so the same instance receives the listener.
    view = Utils.findRequiredView(source, R.id.m_tv_name, "field 'mTvName' and method 'onViewClicked'");
    target.mTvName = Utils.castView(view, R.id.m_tv_name, "field 'mTvName'", TextView.class);
    nameView = view;
    // The debouncing listener ignores further clicks until the re-enable posted by the previous
    // click has run on the main thread, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvShopAddress = Utils.findRequiredViewAsType(source, R.id.m_tv_shop_address, "field 'mTvShopAddress'", TextView.class);
    target.mTvShopDistance = Utils.findRequiredViewAsType(source, R.id.m_tv_shop_distance, "field 'mTvShopDistance'", TextView.class);
    target.mTvShopTime = Utils.findRequiredViewAsType(source, R.id.m_tv_shop_time, "field 'mTvShopTime'", TextView.class);
    target.mTvGoodsDes = Utils.findRequiredViewAsType(source, R.id.m_tv_goods_des, "field 'mTvGoodsDes'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.m_tv_time, "field 'mTvTime'", TextView.class);
    target.mTvOrderNo = Utils.findRequiredViewAsType(source, R.id.m_tv_order_no, "field 'mTvOrderNo'", TextView.class);
    target.mTvOrderPayMoney = Utils.findRequiredViewAsType(source, R.id.m_tv_order_pay_money, "field 'mTvOrderPayMoney'", TextView.class);
    target.mTvOrderTotalMoney = Utils.findRequiredViewAsType(source, R.id.m_tv_order_total_money, "field 'mTvOrderTotalMoney'", TextView.class);
    target.mTvUseRule = Utils.findRequiredViewAsType(source, R.id.m_tv_use_rule, "field 'mTvUseRule'", TextView.class);
    target.mLinBottomBtnContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_bottom_btn_container, "field 'mLinBottomBtnContainer'", LinearLayout.class);
    target.mTvUseTip = Utils.findRequiredViewAsType(source, R.id.m_tv_use_tip, "field 'mTvUseTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.m_btn_bottom, "field 'mBtnBottom' and method 'onViewClicked'");
    target.mBtnBottom = Utils.castView(view, R.id.m_btn_bottom, "field 'mBtnBottom'", Button.class);
    btnBottomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLinUseRuleContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_use_rule_container, "field 'mLinUseRuleContainer'", LinearLayout.class);
    target.mLinProgrammeContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_programme_container, "field 'mLinProgrammeContainer'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.m_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mTvOrderUseTime = Utils.findRequiredViewAsType(source, R.id.m_tv_order_use_time, "field 'mTvOrderUseTime'", TextView.class);
    target.mLinOrderUseTimeContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_order_use_time_container, "field 'mLinOrderUseTimeContainer'", LinearLayout.class);
    target.mLinGoodsInfoContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_goods_info_container, "field 'mLinGoodsInfoContainer'", LinearLayout.class);
    target.mTvBusinessGoodsName = Utils.findRequiredViewAsType(source, R.id.m_tv_business_goods_name, "field 'mTvBusinessGoodsName'", TextView.class);
    target.mLinBusinessGoodsNameContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_business_goods_name_container, "field 'mLinBusinessGoodsNameContainer'", LinearLayout.class);
    target.mTvBusinessGoodsCount = Utils.findRequiredViewAsType(source, R.id.m_tv_business_goods_count, "field 'mTvBusinessGoodsCount'", TextView.class);
    target.mLinBusinessGoodsCountContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_business_goods_count_container, "field 'mLinBusinessGoodsCountContainer'", LinearLayout.class);
    // The shop-address container is looked up only to receive clicks, and the activity has no
    // field for it, so the error text names only the method.
    view = Utils.findRequiredView(source, R.id.m_lin_shop_address_container, "method 'onViewClicked'");
    shopAddressContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_iv_phone, "method 'onViewClicked'");
    phoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_tv_goods_des_all, "method 'onViewClicked'");
    goodsDesAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears every field set in the constructor so the activity no longer references its view tree
   * through this binding.
   */
  @Override
  public void unbind() {
    OrderDetailCouponActivity target = this.target;
    // A second call throws IllegalStateException instead of dereferencing the listener views,
    // which are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActionBar = null;
    target.mTvTitle = null;
    target.mTvProductType = null;
    target.mTvStatus = null;
    target.mIvImg = null;
    target.mTvName = null;
    target.mTvShopAddress = null;
    target.mTvShopDistance = null;
    target.mTvShopTime = null;
    target.mTvGoodsDes = null;
    target.mTvTime = null;
    target.mTvOrderNo = null;
    target.mTvOrderPayMoney = null;
    target.mTvOrderTotalMoney = null;
    target.mTvUseRule = null;
    target.mLinBottomBtnContainer = null;
    target.mTvUseTip = null;
    target.mBtnBottom = null;
    target.mLinUseRuleContainer = null;
    target.mLinProgrammeContainer = null;
    target.mRecyclerView = null;
    target.mTvOrderUseTime = null;
    target.mLinOrderUseTimeContainer = null;
    target.mLinGoodsInfoContainer = null;
    target.mTvBusinessGoodsName = null;
    target.mLinBusinessGoodsNameContainer = null;
    target.mTvBusinessGoodsCount = null;
    target.mLinBusinessGoodsCountContainer = null;

    // Removing the listeners drops the anonymous listeners, each of which captures the activity,
    // from views that may outlive this binding.
    nameView.setOnClickListener(null);
    nameView = null;
    btnBottomView.setOnClickListener(null);
    btnBottomView = null;
    shopAddressContainerView.setOnClickListener(null);
    shopAddressContainerView = null;
    phoneView.setOnClickListener(null);
    phoneView = null;
    goodsDesAllView.setOnClickListener(null);
    goodsDesAllView = null;
  }
}
