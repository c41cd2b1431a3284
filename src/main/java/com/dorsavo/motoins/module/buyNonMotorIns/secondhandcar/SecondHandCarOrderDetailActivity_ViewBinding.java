/*
 * Wires the order-detail screen's layout to its activity. The constructor looks up each layout
 * view by resource ID, casts it to the declared widget type and stores it in a field of the
 * activity. It also attaches a debounced click listener to thirteen views, all of which forward to
 * the activity's single onViewClicked handler. The View fields on this class keep a handle to each
 * clickable view so unbind can detach its listener later. A caller creates the binding once the
 * content view is in place and calls unbind once when the screen is torn down; after that the
 * activity's view fields are null and a second unbind throws.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.secondhandcar;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.widget.LinearLineWrapLayout;
import com.dorsavo.motoins.widget.TitleBar;

public class SecondHandCarOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity only between construction and unbind; a null value here marks the binding
   * as already cleared.
   */
  private SecondHandCarOrderDetailActivity target;

  /**
   * Each of these thirteen fields keeps a view that received a click listener in the constructor,
   * paired with a matching setOnClickListener(null) in unbind.
   */
  private View mAddRefundApplyView;

  private View mConfirmReceiveCarView;

  private View mCancelOrderView;

  private View mPayView;

  private View mRefundCancelView;

  private View mPlatformInterventionView;

  private View mRefundRefuseView;

  private View mRefundAgreeView;

  private View mBusinessInfoContainerView;

  private View mOrderRefundDetailView;

  private View mChatView;

  private View mPhoneView;

  /**
   * This is the only clickable view with no matching field on the activity, so this reference is
   * the sole way unbind can reach it to drop its listener.
   */
  private View mParentContainerView;

  public SecondHandCarOrderDetailActivity_ViewBinding(
      SecondHandCarOrderDetailActivity target) {
    // Searches the whole window from its decor view, so it must run after the activity has set its
    // content view; otherwise the first required lookup, the action bar, fails with an
    // IllegalStateException.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup below is required, so a layout missing any of these IDs, or holding a widget of
   * the wrong type, stops construction with an IllegalStateException whose message quotes the
   * field or method string passed alongside the ID.
   */
  public SecondHandCarOrderDetailActivity_ViewBinding(
      final SecondHandCarOrderDetailActivity target, View source) {
    // Stored first so unbind can later detect a second call; the anonymous listeners capture the
    // final parameter rather than reading this field.
    this.target = target;

    // Reused scratch variable: each clickable view is found untyped, then cast, stored and given a
    // listener before the next lookup overwrites it.
    View view;
    // findRequiredViewAsType combines lookup and cast in one call; it is used for views that are
    // only displayed and get no click handling.
    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.m_action_bar, "field 'mActionBar'", TitleBar.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.m_swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mTvOrderStatus = Utils.findRequiredViewAsType(source, R.id.m_tv_order_status, "field 'mTvOrderStatus'", TextView.class);
    target.mIvCarImg = Utils.findRequiredViewAsType(source, R.id.iv_car_img, "field 'mIvCarImg'", ImageView.class);
    target.mTvCarNo = Utils.findRequiredViewAsType(source, R.id.tv_car_no, "field 'mTvCarNo'", TextView.class);
    target.mTvCarName = Utils.findRequiredViewAsType(source, R.id.tv_car_name, "field 'mTvCarName'", TextView.class);
    target.mTvCarDes = Utils.findRequiredViewAsType(source, R.id.tv_car_des, "field 'mTvCarDes'", TextView.class);
    target.mLinTagContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_tag_container, "field 'mLinTagContainer'", LinearLineWrapLayout.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mTvOrderNo = Utils.findRequiredViewAsType(source, R.id.m_tv_order_no, "field 'mTvOrderNo'", TextView.class);
    target.mTvBusinessName = Utils.findRequiredViewAsType(source, R.id.m_tv_business_name, "field 'mTvBusinessName'", TextView.class);
    // Two different IDs feed the two business-name fields: m_tv_business_name fills
    // mTvBusinessName and tv_business_name fills mTvBusinessName1, so the layout must keep both
    // IDs present.
    target.mTvBusinessName1 = Utils.findRequiredViewAsType(source, R.id.tv_business_name, "field 'mTvBusinessName1'", TextView.class);
    target.mLinBusinessNameContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_business_name_container, "field 'mLinBusinessNameContainer'", LinearLayout.class);
    target.mTvCustomerName = Utils.findRequiredViewAsType(source, R.id.m_tv_customer_name, "field 'mTvCustomerName'", TextView.class);
    target.mLinCustomerNameContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_customer_name_container, "field 'mLinCustomerNameContainer'", LinearLayout.class);
    target.mTvOrderAddTime = Utils.findRequiredViewAsType(source, R.id.m_tv_order_add_time, "field 'mTvOrderAddTime'", TextView.class);
    target.mTvOrderPayTime = Utils.findRequiredViewAsType(source, R.id.m_tv_order_pay_time, "field 'mTvOrderPayTime'", TextView.class);
    target.mTvOrderEndTime = Utils.findRequiredViewAsType(source, R.id.m_tv_order_end_time, "field 'mTvOrderEndTime'", TextView.class);
    target.mTvOrderMoney = Utils.findRequiredViewAsType(source, R.id.m_tv_order_money, "field 'mTvOrderMoney'", TextView.class);
    target.mLinOrderPayTimeContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_order_pay_time_container, "field 'mLinOrderPayTimeContainer'", LinearLayout.class);
    target.mLinOrderEndTimeContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_order_end_time_container, "field 'mLinOrderEndTimeContainer'", LinearLayout.class);
    // For views that are both fields and click targets, the description names both, so a missing
    // ID reports the field and the onViewClicked method together.
    view = Utils.findRequiredView(source, R.id.m_btn_add_refund_apply, "field 'mBtnAddRefundApply' and method 'onViewClicked'");
    // castView checks the already-found view against TextView; the same view object then serves as
    // both the activity field and the listener owner kept below.
    target.mBtnAddRefundApply = Utils.castView(view, R.id.m_btn_add_refund_apply, "field 'mBtnAddRefundApply'", TextView.class);
    mAddRefundApplyView = view;
    // DebouncingOnClickListener drops a click that arrives before its posted re-enable runs on the
    // main thread, and that flag is shared by all such listeners. As a result, a fast second tap
    // on any of these thirteen views is ignored as well.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Each listener passes the clicked view itself, so the activity's one handler must tell
        // the thirteen targets apart by that view's ID.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_btn_confirm_receive_car, "field 'mBtnConfirmReceiveCar' and method 'onViewClicked'");
    target.mBtnConfirmReceiveCar = Utils.castView(view, R.id.m_btn_confirm_receive_car, "field 'mBtnConfirmReceiveCar'", TextView.class);
    mConfirmReceiveCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_btn_cancel_order, "field 'mBtnCancelOrder' and method 'onViewClicked'");
    target.mBtnCancelOrder = Utils.castView(view, R.id.m_btn_cancel_order, "field 'mBtnCancelOrder'", TextView.class);
    mCancelOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_btn_pay, "field 'mBtnPay' and method 'onViewClicked'");
    target.mBtnPay = Utils.castView(view, R.id.m_btn_pay, "field 'mBtnPay'", TextView.class);
    mPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_btn_refund_cancel, "field 'mBtnRefundCancel' and method 'onViewClicked'");
    target.mBtnRefundCancel = Utils.castView(view, R.id.m_btn_refund_cancel, "field 'mBtnRefundCancel'", TextView.class);
    mRefundCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_btn_platform_intervention, "field 'mBtnPlatformIntervention' and method 'onViewClicked'");
    target.mBtnPlatformIntervention = Utils.castView(view, R.id.m_btn_platform_intervention, "field 'mBtnPlatformIntervention'", TextView.class);
    mPlatformInterventionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_btn_refund_refuse, "field 'mBtnRefundRefuse' and method 'onViewClicked'");
    target.mBtnRefundRefuse = Utils.castView(view, R.id.m_btn_refund_refuse, "field 'mBtnRefundRefuse'", TextView.class);
    mRefundRefuseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_btn_refund_agree, "field 'mBtnRefundAgree' and method 'onViewClicked'");
    target.mBtnRefundAgree = Utils.castView(view, R.id.m_btn_refund_agree, "field 'mBtnRefundAgree'", TextView.class);
    mRefundAgreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only lookups resume here, between the button block and the clickable business
    // container; if several IDs are missing, only the first one reached in this order is reported.
    target.mTvProductName = Utils.findRequiredViewAsType(source, R.id.m_tv_product_name, "field 'mTvProductName'", TextView.class);
    target.mLinProductNameContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_product_name_container, "field 'mLinProductNameContainer'", LinearLayout.class);
    target.mTvProductDes = Utils.findRequiredViewAsType(source, R.id.m_tv_product_des, "field 'mTvProductDes'", TextView.class);
    target.mLinProductDesContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_product_des_container, "field 'mLinProductDesContainer'", LinearLayout.class);
    target.mTvTypeTag = Utils.findRequiredViewAsType(source, R.id.tv_type_tag, "field 'mTvTypeTag'", TextView.class);
    target.mIvNickNameJt = Utils.findRequiredViewAsType(source, R.id.iv_nick_name_jt, "field 'mIvNickNameJt'", ImageView.class);
    // A LinearLayout container is made clickable, so taps anywhere inside it reach onViewClicked
    // with this container's ID unless a child view consumes them.
    view = Utils.findRequiredView(source, R.id.m_lin_business_info_container, "field 'mLinBusinessInfoContainer' and method 'onViewClicked'");
    target.mLinBusinessInfoContainer = Utils.castView(view, R.id.m_lin_business_info_container, "field 'mLinBusinessInfoContainer'", LinearLayout.class);
    mBusinessInfoContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_tv_order_refund_detail, "field 'mTvOrderRefundDetail' and method 'onViewClicked'");
    target.mTvOrderRefundDetail = Utils.castView(view, R.id.m_tv_order_refund_detail, "field 'mTvOrderRefundDetail'", TextView.class);
    mOrderRefundDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvOrderRefundApplyTime = Utils.findRequiredViewAsType(source, R.id.m_tv_order_refund_apply_time, "field 'mTvOrderRefundApplyTime'", TextView.class);
    target.mLinOrderRefundApplyTimeContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_order_refund_apply_time_container, "field 'mLinOrderRefundApplyTimeContainer'", LinearLayout.class);
    target.mTvOrderRefundRefuseTime = Utils.findRequiredViewAsType(source, R.id.m_tv_order_refund_refuse_time, "field 'mTvOrderRefundRefuseTime'", TextView.class);
    target.mLinOrderRefundRefuseTimeContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_order_refund_refuse_time_container, "field 'mLinOrderRefundRefuseTimeContainer'", LinearLayout.class);
    // Like the business names, two buy-type IDs are bound: tv_buy_type fills mTvCarBuyType and
    // m_tv_buy_type fills mTvBuyType.
    target.mTvCarBuyType = Utils.findRequiredViewAsType(source, R.id.tv_buy_type, "field 'mTvCarBuyType'", TextView.class);
    target.mTvBuyType = Utils.findRequiredViewAsType(source, R.id.m_tv_buy_type, "field 'mTvBuyType'", TextView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.m_tv_address, "field 'mTvAddress'", TextView.class);
    target.mLinAddressContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_address_container, "field 'mLinAddressContainer'", LinearLayout.class);
    target.mLinBuyTypeContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_buy_type_container, "field 'mLinBuyTypeContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.m_iv_chat, "field 'mIvChat' and method 'onViewClicked'");
    target.mIvChat = Utils.castView(view, R.id.m_iv_chat, "field 'mIvChat'", ImageView.class);
    mChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_iv_phone, "field 'mIvPhone' and method 'onViewClicked'");
    target.mIvPhone = Utils.castView(view, R.id.m_iv_phone, "field 'mIvPhone'", ImageView.class);
    mPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only a method is bound here, so the description omits a field name and nothing is written to
    // the activity; the view is kept solely for unbind.
    view = Utils.findRequiredView(source, R.id.lin_parent_container, "method 'onViewClicked'");
    mParentContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies the activity to a local so the field can be cleared before the nulling steps, which
    // makes any later unbind call fail at the check below.
    SecondHandCarOrderDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field releases the activity's references to its views; code that touches
    // these fields after unbind will see null.
    target.mActionBar = null;
    target.mSwipeRefreshLayout = null;
    target.mTvOrderStatus = null;
    target.mIvCarImg = null;
    target.mTvCarNo = null;
    target.mTvCarName = null;
    target.mTvCarDes = null;
    target.mLinTagContainer = null;
    target.mTvPrice = null;
    target.mTvOrderNo = null;
    target.mTvBusinessName = null;
    target.mTvBusinessName1 = null;
    target.mLinBusinessNameContainer = null;
    target.mTvCustomerName = null;
    target.mLinCustomerNameContainer = null;
    target.mTvOrderAddTime = null;
    target.mTvOrderPayTime = null;
    target.mTvOrderEndTime = null;
    target.mTvOrderMoney = null;
    target.mLinOrderPayTimeContainer = null;
    target.mLinOrderEndTimeContainer = null;
    target.mBtnAddRefundApply = null;
    target.mBtnConfirmReceiveCar = null;
    target.mBtnCancelOrder = null;
    target.mBtnPay = null;
    target.mBtnRefundCancel = null;
    target.mBtnPlatformIntervention = null;
    target.mBtnRefundRefuse = null;
    target.mBtnRefundAgree = null;
    target.mTvProductName = null;
    target.mLinProductNameContainer = null;
    target.mTvProductDes = null;
    target.mLinProductDesContainer = null;
    target.mTvTypeTag = null;
    target.mIvNickNameJt = null;
    target.mLinBusinessInfoContainer = null;
    target.mTvOrderRefundDetail = null;
    target.mTvOrderRefundApplyTime = null;
    target.mLinOrderRefundApplyTimeContainer = null;
    target.mTvOrderRefundRefuseTime = null;
    target.mLinOrderRefundRefuseTimeContainer = null;
    target.mTvCarBuyType = null;
    target.mTvBuyType = null;
    target.mTvAddress = null;
    target.mLinAddressContainer = null;
    target.mLinBuyTypeContainer = null;
    target.mIvChat = null;
    target.mIvPhone = null;

    // Removing the listeners drops the reference each anonymous listener holds to the activity;
    // every field here was set in the constructor, so none is null on the single permitted unbind.
    mAddRefundApplyView.setOnClickListener(null);
    mAddRefundApplyView = null;
    mConfirmReceiveCarView.setOnClickListener(null);
    mConfirmReceiveCarView = null;
    mCancelOrderView.setOnClickListener(null);
    mCancelOrderView = null;
    mPayView.setOnClickListener(null);
    mPayView = null;
    mRefundCancelView.setOnClickListener(null);
    mRefundCancelView = null;
    mPlatformInterventionView.setOnClickListener(null);
    mPlatformInterventionView = null;
    mRefundRefuseView.setOnClickListener(null);
    mRefundRefuseView = null;
    mRefundAgreeView.setOnClickListener(null);
    mRefundAgreeView = null;
    mBusinessInfoContainerView.setOnClickListener(null);
    mBusinessInfoContainerView = null;
    mOrderRefundDetailView.setOnClickListener(null);
    mOrderRefundDetailView = null;
    mChatView.setOnClickListener(null);
    mChatView = null;
    mPhoneView.setOnClickListener(null);
    mPhoneView = null;
    mParentContainerView.setOnClickListener(null);
    mParentContainerView = null;
  }
}
