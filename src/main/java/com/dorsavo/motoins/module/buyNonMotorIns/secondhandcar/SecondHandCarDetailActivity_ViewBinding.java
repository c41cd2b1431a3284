/*
 * Binds a SecondHandCarDetailActivity's views through ButterKnife. The constructor fills the
 * activity's view fields from the layout and attaches debounced click listeners to ten views, each
 * forwarding to the activity's single onViewClicked(View) method. Three of those views (collect,
 * first detail image and back-to-top) are also stored as activity fields, while the other seven
 * are click-only. The binder keeps its own reference to each clickable view so that unbind can
 * detach the listeners. Build it after the content view is set, and call unbind at most once.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.secondhandcar;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.widget.LinearLineWrapLayout;
import com.dorsavo.motoins.widget.RoundImageView4;
import com.dorsavo.motoins.widget.TitleBar;

public class SecondHandCarDetailActivity_ViewBinding implements Unbinder {
  /**
   * Owner of the bound fields. unbind sets it to null so that a repeated call can be detected.
   */
  private SecondHandCarDetailActivity target;

  /**
   * The ten View fields that follow exist only for unbind, which must call
   * setOnClickListener(null) on each view that got a listener.
   */
  private View mIvCollectView;

  private View mIvCarDetailImgFirstView;

  private View mIvBackToTopView;

  private View mIvCarShareView;

  private View mIvBusinessWxView;

  private View mIvBusinessPhoneView;

  private View mTvBuyView;

  private View mTvChatView;

  private View mLinUserInfoContainerView;

  private View mIvReportView;

  public SecondHandCarDetailActivity_ViewBinding(SecondHandCarDetailActivity target) {
    // Searches from the decor view, so setContentView must already have run, or the first required
    // lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public SecondHandCarDetailActivity_ViewBinding(final SecondHandCarDetailActivity target,
      View source) {
    this.target = target;
    View view;

    // Lookups run in this order and stop at the first missing or wrongly typed view, leaving later
    // fields unset. The quoted descriptions appear in the thrown message.
    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.m_action_bar, "field 'mActionBar'", TitleBar.class);
    target.mIvBusinessImg = Utils.findRequiredViewAsType(source, R.id.m_iv_business_img, "field 'mIvBusinessImg'", RoundImageView4.class);
    target.mTvBusinessName = Utils.findRequiredViewAsType(source, R.id.m_tv_business_name, "field 'mTvBusinessName'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.m_tv_time, "field 'mTvTime'", TextView.class);
    target.mTvCarName = Utils.findRequiredViewAsType(source, R.id.m_tv_car_name, "field 'mTvCarName'", TextView.class);
    target.mTvCarPriceNew = Utils.findRequiredViewAsType(source, R.id.m_tv_car_price_new, "field 'mTvCarPriceNew'", TextView.class);
    // mLinTagContainer is typed as LinearLineWrapLayout, so the view under this id must be of that
    // type, or the lookup throws.
    target.mLinTagContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_tag_container, "field 'mLinTagContainer'", LinearLineWrapLayout.class);
    target.mTvCarDes = Utils.findRequiredViewAsType(source, R.id.m_tv_car_des, "field 'mTvCarDes'", TextView.class);
    target.mTvCarAddress = Utils.findRequiredViewAsType(source, R.id.m_tv_car_address, "field 'mTvCarAddress'", TextView.class);
    target.mTvCarNoCity = Utils.findRequiredViewAsType(source, R.id.m_tv_car_no_city, "field 'mTvCarNoCity'", TextView.class);
    target.mTvCarRegTime = Utils.findRequiredViewAsType(source, R.id.m_tv_car_reg_time, "field 'mTvCarRegTime'", TextView.class);
    target.mTvCarMaxMileage = Utils.findRequiredViewAsType(source, R.id.m_tv_car_max_mileage, "field 'mTvCarMaxMileage'", TextView.class);
    target.mTvCarSaleCount = Utils.findRequiredViewAsType(source, R.id.m_tv_car_sale_count, "field 'mTvCarSaleCount'", TextView.class);
    target.mTvCarEndTime = Utils.findRequiredViewAsType(source, R.id.m_tv_car_end_time, "field 'mTvCarEndTime'", TextView.class);
    target.mTvCarExhaust = Utils.findRequiredViewAsType(source, R.id.m_tv_car_exhaust, "field 'mTvCarExhaust'", TextView.class);
    target.mTvCarType = Utils.findRequiredViewAsType(source, R.id.m_tv_car_type, "field 'mTvCarType'", TextView.class);
    target.mLinGoodsImgContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_goods_img_container, "field 'mLinGoodsImgContainer'", LinearLayout.class);
    target.mTvCarRegTimeTitle = Utils.findRequiredViewAsType(source, R.id.m_tv_car_reg_time_title, "field 'mTvCarRegTimeTitle'", TextView.class);
    // For a view that is both a field and a click target, the untyped lookup's description names
    // both roles, and castView then checks the type for the field alone.
    view = Utils.findRequiredView(source, R.id.m_iv_collect, "field 'mIvCollect' and method 'onViewClicked'");
    target.mIvCollect = Utils.castView(view, R.id.m_iv_collect, "field 'mIvCollect'", ImageView.class);
    mIvCollectView = view;
    // DebouncingOnClickListener shares one enabled flag across all its instances and re-enables it
    // on a later main-thread pass. A second tap on this or any other bound button in the same
    // burst is therefore dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvTypeTag = Utils.findRequiredViewAsType(source, R.id.m_tv_type_tag, "field 'mTvTypeTag'", TextView.class);
    target.mLinBuyBtnContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_buy_btn_container, "field 'mLinBuyBtnContainer'", LinearLayout.class);
    target.mIvStatus = Utils.findRequiredViewAsType(source, R.id.m_iv_status, "field 'mIvStatus'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.m_iv_car_detail_img_first, "field 'mIvCarDetailImgFirst' and method 'onViewClicked'");
    // The first detail image is bound as RoundImageView4 and is also clickable, so one view
    // supplies both the field and the listener.
    target.mIvCarDetailImgFirst = Utils.castView(view, R.id.m_iv_car_detail_img_first, "field 'mIvCarDetailImgFirst'", RoundImageView4.class);
    mIvCarDetailImgFirstView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.m_scroll_view, "field 'mScrollView'", NestedScrollView.class);
    // Back-to-top follows the same find, cast, store, listen sequence as the collect view.
    view = Utils.findRequiredView(source, R.id.m_iv_back_to_top, "field 'mIvBackToTop' and method 'onViewClicked'");
    target.mIvBackToTop = Utils.castView(view, R.id.m_iv_back_to_top, "field 'mIvBackToTop'", ImageView.class);
    mIvBackToTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvBuyType = Utils.findRequiredViewAsType(source, R.id.tv_buy_type, "field 'mTvBuyType'", TextView.class);
    target.mLinBtnBottomContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_btn_bottom_container, "field 'mLinBtnBottomContainer'", LinearLayout.class);
    // The remaining seven views are click-only. No activity field receives them, so the binder's
    // own reference is the only handle unbind has on them.
    view = Utils.findRequiredView(source, R.id.m_iv_car_share, "method 'onViewClicked'");
    mIvCarShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_iv_business_wx, "method 'onViewClicked'");
    mIvBusinessWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_iv_business_phone, "method 'onViewClicked'");
    mIvBusinessPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Buy and chat both route to the same onViewClicked. The handler must distinguish them by the
    // clicked view's id, since each listener passes p0 unchanged.
    view = Utils.findRequiredView(source, R.id.m_tv_buy, "method 'onViewClicked'");
    mTvBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_tv_chat, "method 'onViewClicked'");
    mTvChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_lin_user_info_container, "method 'onViewClicked'");
    mLinUserInfoContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_iv_report, "method 'onViewClicked'");
    mIvReportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SecondHandCarDetailActivity target = this.target;
    // Throws on a second call, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields and then removing the listeners leaves no references between the two
    // sides after unbind. The activity no longer holds its views, and the views' listeners no
    // longer hold the activity.
    target.mActionBar = null;
    target.mIvBusinessImg = null;
    target.mTvBusinessName = null;
    target.mTvTime = null;
    target.mTvCarName = null;
    target.mTvCarPriceNew = null;
    target.mLinTagContainer = null;
    target.mTvCarDes = null;
    target.mTvCarAddress = null;
    target.mTvCarNoCity = null;
    target.mTvCarRegTime = null;
    target.mTvCarMaxMileage = null;
    target.mTvCarSaleCount = null;
    target.mTvCarEndTime = null;
    target.mTvCarExhaust = null;
    target.mTvCarType = null;
    target.mLinGoodsImgContainer = null;
    target.mTvCarRegTimeTitle = null;
    target.mIvCollect = null;
    target.mTvTypeTag = null;
    target.mLinBuyBtnContainer = null;
    target.mIvStatus = null;
    target.mIvCarDetailImgFirst = null;
    target.mScrollView = null;
    target.mIvBackToTop = null;
    target.mTvBuyType = null;
    target.mLinBtnBottomContainer = null;

    // Each setOnClickListener(null) acts on the binder's own stored view, so unbind relies on the
    // constructor having completed all ten assignments.
    mIvCollectView.setOnClickListener(null);
    mIvCollectView = null;
    mIvCarDetailImgFirstView.setOnClickListener(null);
    mIvCarDetailImgFirstView = null;
    mIvBackToTopView.setOnClickListener(null);
    mIvBackToTopView = null;
    mIvCarShareView.setOnClickListener(null);
    mIvCarShareView = null;
    mIvBusinessWxView.setOnClickListener(null);
    mIvBusinessWxView = null;
    mIvBusinessPhoneView.setOnClickListener(null);
    mIvBusinessPhoneView = null;
    mTvBuyView.setOnClickListener(null);
    mTvBuyView = null;
    mTvChatView.setOnClickListener(null);
    mTvChatView = null;
    mLinUserInfoContainerView.setOnClickListener(null);
    mLinUserInfoContainerView = null;
    mIvReportView.setOnClickListener(null);
    mIvReportView = null;
  }
}
