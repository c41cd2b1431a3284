/*
 * Connects LeaseCarCarDetailActivity to the views of its layout and routes clicks on eleven of
 * them to the activity's onViewClicked. The second constructor does all the work, searching one
 * root view for every id, writing each found view into the matching activity field and attaching
 * click listeners. Each clickable view is also kept in a private field so that unbind can later
 * remove its listener. The lookups run once, at construction, and unbind must come after them and
 * only once, because it clears both the activity's fields and this object's reference to the
 * activity.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.leasecar.customer;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.widget.DataLoadingLayout;
import com.dorsavo.motoins.widget.RoundImageView;
import com.youth.banner.Banner;

public class LeaseCarCarDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, and that null is what marks the binding as
   * already cleared.
   */
  private LeaseCarCarDetailActivity target;

  /**
   * Each View field from here down holds one clickable view, kept only so unbind can detach its
   * listener; several of them, such as the back icon, have no matching field on the activity, so
   * this is the only reference to them.
   */
  private View tvCarAddressClick;

  private View ivCarAddressClick;

  private View ivCarCollectionClick;

  private View ivBackClick;

  private View tvToEvaluateAllClick;

  private View ivCustomerServiceClick;

  private View ivCarShareClick;

  private View btnSubmitClick;

  private View tvJcRuleDetailClick;

  private View tvCancelRuleDetailClick;

  private View linBusinessImgContainerClick;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set when this runs, or the lookups below find nothing and throw.
   */
  public LeaseCarCarDetailActivity_ViewBinding(LeaseCarCarDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every id is searched under source, and each required lookup throws IllegalStateException when
   * the id is missing or the view has the wrong type; the quoted text names the field or method so
   * that message points at the failing binding.
   */
  public LeaseCarCarDetailActivity_ViewBinding(final LeaseCarCarDetailActivity target, View source) {
    this.target = target;

    // Reused scratch reference for the views that also need a click listener.
    View view;
    // Plain field bindings find and cast in one call; no listener is attached to these.
    target.mDataLoadLayout = Utils.findRequiredViewAsType(source, R.id.m_data_load_layout, "field 'mDataLoadLayout'", DataLoadingLayout.class);
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.m_banner, "field 'mBanner'", Banner.class);
    target.mTvBannerPosition = Utils.findRequiredViewAsType(source, R.id.m_tv_banner_position, "field 'mTvBannerPosition'", TextView.class);
    target.mTvBannerPositionMax = Utils.findRequiredViewAsType(source, R.id.m_tv_banner_position_max, "field 'mTvBannerPositionMax'", TextView.class);
    target.mTvCarName = Utils.findRequiredViewAsType(source, R.id.m_tv_car_name, "field 'mTvCarName'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.m_tv_price, "field 'mTvPrice'", TextView.class);
    target.mTvDepositMoney = Utils.findRequiredViewAsType(source, R.id.m_tv_deposit_money, "field 'mTvDepositMoney'", TextView.class);
    target.mTvDiscountMoney = Utils.findRequiredViewAsType(source, R.id.m_tv_discount_money, "field 'mTvDiscountMoney'", TextView.class);
    target.mTvCarNo = Utils.findRequiredViewAsType(source, R.id.m_tv_car_no, "field 'mTvCarNo'", TextView.class);
    target.mTvCarDisplacement = Utils.findRequiredViewAsType(source, R.id.m_tv_car_displacement, "field 'mTvCarDisplacement'", TextView.class);
    target.mTvCarType = Utils.findRequiredViewAsType(source, R.id.m_tv_car_type, "field 'mTvCarType'", TextView.class);
    target.mTvCarRegisterDate = Utils.findRequiredViewAsType(source, R.id.m_tv_car_register_date, "field 'mTvCarRegisterDate'", TextView.class);
    target.mTvCarEngineCount = Utils.findRequiredViewAsType(source, R.id.m_tv_car_engine_count, "field 'mTvCarEngineCount'", TextView.class);
    target.mTvHelmet = Utils.findRequiredViewAsType(source, R.id.m_tv_helmet, "field 'mTvHelmet'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.m_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mTvBusinessName = Utils.findRequiredViewAsType(source, R.id.m_tv_business_name, "field 'mTvBusinessName'", TextView.class);
    // Views that are both a field and a click target are found once as a plain View, then cast for
    // the field, stored for unbind, and given a listener.
    view = Utils.findRequiredView(source, R.id.m_tv_car_address, "field 'mTvCarAddress' and method 'onViewClicked'");
    target.mTvCarAddress = Utils.castView(view, R.id.m_tv_car_address, "field 'mTvCarAddress'", TextView.class);
    tvCarAddressClick = view;
    // The listener forwards the clicked view itself, so onViewClicked has to tell sources apart by
    // that view's id; the library's debouncing ignores a further click made before its re-enable
    // post has run on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The address text and the address icon both call the same handler, so the activity sees two
    // different ids for what may be one action.
    view = Utils.findRequiredView(source, R.id.m_iv_car_address, "field 'mIvCarAddress' and method 'onViewClicked'");
    target.mIvCarAddress = Utils.castView(view, R.id.m_iv_car_address, "field 'mIvCarAddress'", ImageView.class);
    ivCarAddressClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvLeaseCarRule = Utils.findRequiredViewAsType(source, R.id.m_tv_lease_car_rule, "field 'mTvLeaseCarRule'", TextView.class);
    target.mTvRemark = Utils.findRequiredViewAsType(source, R.id.m_tv_remark, "field 'mTvRemark'", TextView.class);
    target.mTvCancelCarRule = Utils.findRequiredViewAsType(source, R.id.m_tv_cancel_car_rule, "field 'mTvCancelCarRule'", TextView.class);
    target.mIvEvaluateUserHead = Utils.findRequiredViewAsType(source, R.id.m_iv_evaluate_user_head, "field 'mIvEvaluateUserHead'", RoundImageView.class);
    target.mTvEvaluateUserName = Utils.findRequiredViewAsType(source, R.id.m_tv_evaluate_user_name, "field 'mTvEvaluateUserName'", TextView.class);
    target.mRbEvaluateStar = Utils.findRequiredViewAsType(source, R.id.m_rb_evaluate_star, "field 'mRbEvaluateStar'", RatingBar.class);
    target.mTvEvaluateTime = Utils.findRequiredViewAsType(source, R.id.m_tv_evaluate_time, "field 'mTvEvaluateTime'", TextView.class);
    target.mTvEvaluateComment = Utils.findRequiredViewAsType(source, R.id.m_tv_evaluate_comment, "field 'mTvEvaluateComment'", TextView.class);
    target.mLinEvaluateImgContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_evaluate_img_container, "field 'mLinEvaluateImgContainer'", LinearLayout.class);
    target.mLinEvaluateContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_evaluate_container, "field 'mLinEvaluateContainer'", LinearLayout.class);
    // Collection icon is bound both as a field, so the activity can change its image, and as a
    // click source.
    view = Utils.findRequiredView(source, R.id.m_iv_car_collection, "field 'mIvCarCollection' and method 'onViewClicked'");
    target.mIvCarCollection = Utils.castView(view, R.id.m_iv_car_collection, "field 'mIvCarCollection'", ImageView.class);
    ivCarCollectionClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvRemarkText = Utils.findRequiredViewAsType(source, R.id.m_tv_remark_text, "field 'mTvRemarkText'", TextView.class);
    target.mLinRemarkContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_remark_info_container, "field 'mLinRemarkContainer'", LinearLayout.class);
    target.mFlDiscountMoneyContainer = Utils.findRequiredViewAsType(source, R.id.m_fl_discount_money_container, "field 'mFlDiscountMoneyContainer'", LinearLayout.class);
    target.mRecyclerViewInsurance = Utils.findRequiredViewAsType(source, R.id.m_recycler_view_insurance, "field 'mRecyclerViewInsurance'", RecyclerView.class);
    target.mLinCarInsuranceContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_car_insurance_container, "field 'mLinCarInsuranceContainer'", LinearLayout.class);
    target.mTvDepositMoneyDes = Utils.findRequiredViewAsType(source, R.id.m_tv_deposit_money_des, "field 'mTvDepositMoneyDes'", TextView.class);
    target.mIvBusinessImg = Utils.findRequiredViewAsType(source, R.id.m_iv_business_img, "field 'mIvBusinessImg'", ImageView.class);
    target.mTvBusinessScore = Utils.findRequiredViewAsType(source, R.id.m_tv_business_score, "field 'mTvBusinessScore'", TextView.class);
    target.mRbBusinessScore = Utils.findRequiredViewAsType(source, R.id.m_rb_business_score, "field 'mRbBusinessScore'", RatingBar.class);
    target.mTvCarService = Utils.findRequiredViewAsType(source, R.id.m_tv_car_service, "field 'mTvCarService'", TextView.class);
    target.mLinCarServiceContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_car_service_container, "field 'mLinCarServiceContainer'", LinearLayout.class);
    target.mTvDepositMoneyInRule = Utils.findRequiredViewAsType(source, R.id.m_tv_deposit_money_in_rule, "field 'mTvDepositMoneyInRule'", TextView.class);
    target.mTvDepositMoneyOutRule = Utils.findRequiredViewAsType(source, R.id.m_tv_deposit_money_out_rule, "field 'mTvDepositMoneyOutRule'", TextView.class);
    target.mTvDepositMoneyOutTitle = Utils.findRequiredViewAsType(source, R.id.m_tv_deposit_money_out_title, "field 'mTvDepositMoneyOutTitle'", TextView.class);
    // From here on the views are method-only bindings: no activity field is set, and the private
    // field is the only handle kept.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_tv_to_evaluate_all, "method 'onViewClicked'");
    tvToEvaluateAllClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_iv_customer_service, "method 'onViewClicked'");
    ivCustomerServiceClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_iv_car_share, "method 'onViewClicked'");
    ivCarShareClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Submit button clicks go through the same shared handler as all the other clickable views
    // here.
    view = Utils.findRequiredView(source, R.id.m_btn_submit, "method 'onViewClicked'");
    btnSubmitClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_tv_jc_rule_detail, "method 'onViewClicked'");
    tvJcRuleDetailClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_tv_cancel_rule_detail, "method 'onViewClicked'");
    tvCancelRuleDetailClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last of the eleven click bindings; a new clickable view needs a listener here and a matching
    // removal in unbind.
    view = Utils.findRequiredView(source, R.id.m_lin_business_img_container, "method 'onViewClicked'");
    linBusinessImgContainerClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Releases everything the constructor attached; a second call throws instead of silently doing
   * nothing.
   */
  @Override
  public void unbind() {
    // Copy to a local first, because the field is nulled before the resets below.
    LeaseCarCarDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the resets means a repeated call fails at the check above
    // rather than touching views again.
    this.target = null;

    // After these resets any use of these activity fields yields null, so the activity must not
    // touch its views once unbind has run.
    target.mDataLoadLayout = null;
    target.mBanner = null;
    target.mTvBannerPosition = null;
    target.mTvBannerPositionMax = null;
    target.mTvCarName = null;
    target.mTvPrice = null;
    target.mTvDepositMoney = null;
    target.mTvDiscountMoney = null;
    target.mTvCarNo = null;
    target.mTvCarDisplacement = null;
    target.mTvCarType = null;
    target.mTvCarRegisterDate = null;
    target.mTvCarEngineCount = null;
    target.mTvHelmet = null;
    target.mRecyclerView = null;
    target.mTvBusinessName = null;
    target.mTvCarAddress = null;
    target.mIvCarAddress = null;
    target.mTvLeaseCarRule = null;
    target.mTvRemark = null;
    target.mTvCancelCarRule = null;
    target.mIvEvaluateUserHead = null;
    target.mTvEvaluateUserName = null;
    target.mRbEvaluateStar = null;
    target.mTvEvaluateTime = null;
    target.mTvEvaluateComment = null;
    target.mLinEvaluateImgContainer = null;
    target.mLinEvaluateContainer = null;
    target.mIvCarCollection = null;
    target.mTvRemarkText = null;
    target.mLinRemarkContainer = null;
    target.mFlDiscountMoneyContainer = null;
    target.mRecyclerViewInsurance = null;
    target.mLinCarInsuranceContainer = null;
    target.mTvDepositMoneyDes = null;
    target.mIvBusinessImg = null;
    target.mTvBusinessScore = null;
    target.mRbBusinessScore = null;
    target.mTvCarService = null;
    target.mLinCarServiceContainer = null;
    target.mTvDepositMoneyInRule = null;
    target.mTvDepositMoneyOutRule = null;
    target.mTvDepositMoneyOutTitle = null;

    // Each anonymous listener captures the activity, so removing it breaks the
    // view-to-listener-to-activity chain; the stored view is then dropped too.
    tvCarAddressClick.setOnClickListener(null);
    tvCarAddressClick = null;
    ivCarAddressClick.setOnClickListener(null);
    ivCarAddressClick = null;
    ivCarCollectionClick.setOnClickListener(null);
    ivCarCollectionClick = null;
    ivBackClick.setOnClickListener(null);
    ivBackClick = null;
    tvToEvaluateAllClick.setOnClickListener(null);
    tvToEvaluateAllClick = null;
    ivCustomerServiceClick.setOnClickListener(null);
    ivCustomerServiceClick = null;
    ivCarShareClick.setOnClickListener(null);
    ivCarShareClick = null;
    btnSubmitClick.setOnClickListener(null);
    btnSubmitClick = null;
    tvJcRuleDetailClick.setOnClickListener(null);
    tvJcRuleDetailClick = null;
    tvCancelRuleDetailClick.setOnClickListener(null);
    tvCancelRuleDetailClick = null;
    linBusinessImgContainerClick.setOnClickListener(null);
    linBusinessImgContainerClick = null;
  }
}
