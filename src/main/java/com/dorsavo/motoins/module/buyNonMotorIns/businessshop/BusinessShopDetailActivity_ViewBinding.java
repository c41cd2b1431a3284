/*
 * Binds the views of BusinessShopDetailActivity's layout into the activity's fields and routes
 * taps on nine views to its single onViewClicked handler, telling them apart by view id.
 * Construction does all lookups in one pass; each required lookup throws if the id is absent or
 * the view has the wrong type, so the layout and the field types must stay in step. Each clickable
 * view is also kept in a field here so that unbind can detach its listener. unbind then nulls both
 * the activity's fields and these references and may be called once only.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.businessshop;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.widget.MyRecyclerView;
import com.dorsavo.motoins.widget.MyRecyclerView1;
import com.dorsavo.motoins.widget.RoundRectLayout;
import com.dorsavo.motoins.widget.TitleBar;
import com.youth.banner.Banner;

public class BusinessShopDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set for the life of the binding; unbind resets it to null, and that null is how a second
   * unbind is detected.
   */
  private BusinessShopDetailActivity target;

  /**
   * This and the fields below hold each click-bound view only so unbind can remove its listener;
   * the activity's own fields are not enough, since three of these views have no activity field at
   * all.
   */
  private View ivShopPhoneView;

  private View linMtbCouponContainerView;

  private View linLookOtherCouponContainerView;

  private View linLookGoodsMoreContainerView;

  private View tvNoticeView;

  private View tvToRzView;

  private View linShopAddressContainerView;

  private View linCouponContainerView;

  private View linEvaluateContainerView;

  /**
   * Searches the whole window's decor view, so it only works after the activity has called
   * setContentView; before that, every required lookup fails.
   */
  public BusinessShopDetailActivity_ViewBinding(BusinessShopDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The source is the root that every id is searched under; a missing id makes ButterKnife throw
   * with the quoted description in its message, which is why each call carries the field or method
   * name.
   */
  public BusinessShopDetailActivity_ViewBinding(final BusinessShopDetailActivity target,
      View source) {
    this.target = target;

    // Reused for each view that needs both a field and a click listener, so it can be cast and
    // stored before the listener is attached.
    View view;
    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.m_action_bar, "field 'mActionBar'", TitleBar.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.m_swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.m_banner, "field 'mBanner'", Banner.class);
    target.mRoundLayoutHeadImg = Utils.findRequiredViewAsType(source, R.id.m_round_layout_head_img, "field 'mRoundLayoutHeadImg'", RoundRectLayout.class);
    target.mTvShopName = Utils.findRequiredViewAsType(source, R.id.m_tv_shop_name, "field 'mTvShopName'", TextView.class);
    target.mTvShopTime = Utils.findRequiredViewAsType(source, R.id.m_tv_shop_time, "field 'mTvShopTime'", TextView.class);
    // The description names both the field and the click method because this one view serves both;
    // a missing id reports both uses.
    view = Utils.findRequiredView(source, R.id.m_iv_shop_phone, "field 'mIvShopPhone' and method 'onViewClicked'");
    // castView checks that the view found above is an ImageView before it is assigned, throwing if
    // the layout used another type.
    target.mIvShopPhone = Utils.castView(view, R.id.m_iv_shop_phone, "field 'mIvShopPhone'", ImageView.class);
    // Kept so unbind can clear this view's listener even after the activity's field has been
    // nulled.
    ivShopPhoneView = view;
    // Every click listener here is a debouncing wrapper, so a burst of taps on one of these views
    // is filtered by ButterKnife before onViewClicked runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvShopAddress = Utils.findRequiredViewAsType(source, R.id.m_tv_shop_address, "field 'mTvShopAddress'", TextView.class);
    target.mTvShopDistance = Utils.findRequiredViewAsType(source, R.id.m_tv_shop_distance, "field 'mTvShopDistance'", TextView.class);
    target.mTvBusinessShopCouponName = Utils.findRequiredViewAsType(source, R.id.m_tv_business_shop_coupon_name, "field 'mTvBusinessShopCouponName'", TextView.class);
    target.mTvBusinessShopCouponRule = Utils.findRequiredViewAsType(source, R.id.m_tv_business_shop_coupon_rule, "field 'mTvBusinessShopCouponRule'", TextView.class);
    target.mLinBusinessShopCouponContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_business_shop_coupon_container, "field 'mLinBusinessShopCouponContainer'", LinearLayout.class);
    target.mRecyclerViewGoods = Utils.findRequiredViewAsType(source, R.id.m_recycler_view_goods, "field 'mRecyclerViewGoods'", MyRecyclerView1.class);
    target.mRecyclerViewEvaluate = Utils.findRequiredViewAsType(source, R.id.m_recycler_view_comment, "field 'mRecyclerViewEvaluate'", MyRecyclerView.class);
    target.mTvEvaluateNone = Utils.findRequiredViewAsType(source, R.id.m_tv_evaluate_none, "field 'mTvEvaluateNone'", TextView.class);
    target.mTvCouponName = Utils.findRequiredViewAsType(source, R.id.m_tv_coupon_name, "field 'mTvCouponName'", TextView.class);
    target.mTvCouponMoney = Utils.findRequiredViewAsType(source, R.id.m_tv_coupon_money, "field 'mTvCouponMoney'", TextView.class);
    target.mTvCouponDes = Utils.findRequiredViewAsType(source, R.id.m_tv_coupon_des, "field 'mTvCouponDes'", TextView.class);
    target.mTvCouponPrice = Utils.findRequiredViewAsType(source, R.id.m_tv_coupon_price, "field 'mTvCouponPrice'", TextView.class);
    // Same pattern as the phone icon: the view becomes a LinearLayout field and also forwards its
    // taps to onViewClicked.
    view = Utils.findRequiredView(source, R.id.m_lin_mtb_coupon_container, "field 'mLinMtbCouponContainer' and method 'onViewClicked'");
    target.mLinMtbCouponContainer = Utils.castView(view, R.id.m_lin_mtb_coupon_container, "field 'mLinMtbCouponContainer'", LinearLayout.class);
    linMtbCouponContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvShopDes = Utils.findRequiredViewAsType(source, R.id.m_tv_shop_des, "field 'mTvShopDes'", TextView.class);
    target.mLinGoodsTypeContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_goods_type_container, "field 'mLinGoodsTypeContainer'", LinearLayout.class);
    target.mFlGoodsTypeContainer = Utils.findRequiredViewAsType(source, R.id.m_fl_goods_type_container, "field 'mFlGoodsTypeContainer'", FrameLayout.class);
    target.mTvGoodsNone = Utils.findRequiredViewAsType(source, R.id.m_tv_goods_none, "field 'mTvGoodsNone'", TextView.class);
    target.mLinGoodsTypeParentContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_goods_type_parent_container, "field 'mLinGoodsTypeParentContainer'", LinearLayout.class);
    target.mTvLookOtherCoupon = Utils.findRequiredViewAsType(source, R.id.m_tv_look_other_coupon, "field 'mTvLookOtherCoupon'", TextView.class);
    target.mIvLookOtherCoupon = Utils.findRequiredViewAsType(source, R.id.m_iv_look_other_coupon, "field 'mIvLookOtherCoupon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.m_lin_look_other_coupon_container, "field 'mLinLookOtherCouponContainer' and method 'onViewClicked'");
    target.mLinLookOtherCouponContainer = Utils.castView(view, R.id.m_lin_look_other_coupon_container, "field 'mLinLookOtherCouponContainer'", LinearLayout.class);
    linLookOtherCouponContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLinBusinessShopCouponMoreContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_business_shop_coupon_more_container, "field 'mLinBusinessShopCouponMoreContainer'", LinearLayout.class);
    target.mTvCouponType = Utils.findRequiredViewAsType(source, R.id.m_tv_coupon_type, "field 'mTvCouponType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.m_lin_look_goods_more_container, "field 'mLinLookGoodsMoreContainer' and method 'onViewClicked'");
    target.mLinLookGoodsMoreContainer = Utils.castView(view, R.id.m_lin_look_goods_more_container, "field 'mLinLookGoodsMoreContainer'", LinearLayout.class);
    linLookGoodsMoreContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The notice text is both a displayed field and a tap target, so it is cast to TextView and
    // kept for listener removal.
    view = Utils.findRequiredView(source, R.id.m_tv_notice, "field 'mTvNotice' and method 'onViewClicked'");
    target.mTvNotice = Utils.castView(view, R.id.m_tv_notice, "field 'mTvNotice'", TextView.class);
    tvNoticeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLinNoticeContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_notice_container, "field 'mLinNoticeContainer'", LinearLayout.class);
    target.mLinBusinessShopCouponParentContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_business_shop_coupon_parent_container, "field 'mLinBusinessShopCouponParentContainer'", LinearLayout.class);
    // Uses the activity's underscore field names as they stand; a rename on either side must match
    // or the assignment no longer compiles.
    target.m_iv_shop_rz = Utils.findRequiredViewAsType(source, R.id.m_iv_shop_rz, "field 'm_iv_shop_rz'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.m_tv_to_rz, "field 'm_tv_to_rz' and method 'onViewClicked'");
    target.m_tv_to_rz = Utils.castView(view, R.id.m_tv_to_rz, "field 'm_tv_to_rz'", TextView.class);
    tvToRzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.m_lin_shop_tag_container = Utils.findRequiredViewAsType(source, R.id.m_lin_shop_tag_container, "field 'm_lin_shop_tag_container'", LinearLayout.class);
    // The shop address, coupon and evaluate containers are looked up only to attach click
    // listeners; the activity has no field for them, so the description names just the method.
    view = Utils.findRequiredView(source, R.id.m_lin_shop_address_container, "method 'onViewClicked'");
    linShopAddressContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_lin_coupon_container, "method 'onViewClicked'");
    linCouponContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_lin_evaluate_container, "method 'onViewClicked'");
    linEvaluateContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Must run at most once; after it returns, every bound field of the activity is null, so code
   * that touches those views later must not run.
   */
  @Override
  public void unbind() {
    BusinessShopDetailActivity target = this.target;
    // A second call finds target already null and throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that a repeat call fails at the check above.
    this.target = null;

    // Nulling every field stops the activity from keeping the view tree reachable after unbinding;
    // later reads of these fields give null.
    target.mActionBar = null;
    target.mSwipeRefreshLayout = null;
    target.mBanner = null;
    target.mRoundLayoutHeadImg = null;
    target.mTvShopName = null;
    target.mTvShopTime = null;
    target.mIvShopPhone = null;
    target.mTvShopAddress = null;
    target.mTvShopDistance = null;
    target.mTvBusinessShopCouponName = null;
    target.mTvBusinessShopCouponRule = null;
    target.mLinBusinessShopCouponContainer = null;
    target.mRecyclerViewGoods = null;
    target.mRecyclerViewEvaluate = null;
    target.mTvEvaluateNone = null;
    target.mTvCouponName = null;
    target.mTvCouponMoney = null;
    target.mTvCouponDes = null;
    target.mTvCouponPrice = null;
    target.mLinMtbCouponContainer = null;
    target.mTvShopDes = null;
    target.mLinGoodsTypeContainer = null;
    target.mFlGoodsTypeContainer = null;
    target.mTvGoodsNone = null;
    target.mLinGoodsTypeParentContainer = null;
    target.mTvLookOtherCoupon = null;
    target.mIvLookOtherCoupon = null;
    target.mLinLookOtherCouponContainer = null;
    target.mLinBusinessShopCouponMoreContainer = null;
    target.mTvCouponType = null;
    target.mLinLookGoodsMoreContainer = null;
    target.mTvNotice = null;
    target.mLinNoticeContainer = null;
    target.mLinBusinessShopCouponParentContainer = null;
    target.m_iv_shop_rz = null;
    target.m_tv_to_rz = null;
    target.m_lin_shop_tag_container = null;

    // Removing each listener breaks the link from the view to the anonymous listener, which holds
    // the activity as target; nulling the stored view follows for the same reason.
    ivShopPhoneView.setOnClickListener(null);
    ivShopPhoneView = null;
    linMtbCouponContainerView.setOnClickListener(null);
    linMtbCouponContainerView = null;
    linLookOtherCouponContainerView.setOnClickListener(null);
    linLookOtherCouponContainerView = null;
    linLookGoodsMoreContainerView.setOnClickListener(null);
    linLookGoodsMoreContainerView = null;
    tvNoticeView.setOnClickListener(null);
    tvNoticeView = null;
    tvToRzView.setOnClickListener(null);
    tvToRzView = null;
    linShopAddressContainerView.setOnClickListener(null);
    linShopAddressContainerView = null;
    linCouponContainerView.setOnClickListener(null);
    linCouponContainerView = null;
    linEvaluateContainerView.setOnClickListener(null);
    linEvaluateContainerView = null;
  }
}
