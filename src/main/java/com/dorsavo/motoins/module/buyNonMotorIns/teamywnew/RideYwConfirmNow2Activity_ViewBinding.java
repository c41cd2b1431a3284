/*
 * Binds a RideYwConfirmNow2Activity to its layout by finding sixteen required views and writing
 * them into the activity's fields. These are a title bar, containers, text views and an agreement
 * check box. Eight further views receive debounced click listeners that all call the activity's
 * onViewClicked(View) with the clicked view: the date container, m_iv_add_container, three
 * agreement text views, share, pay and customer service. The binding keeps those eight views only
 * to detach their listeners in unbind. unbind also nulls every bound field of the activity and may
 * succeed only once.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.teamywnew;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.widget.TitleBar;

public class RideYwConfirmNow2Activity_ViewBinding implements Unbinder {
  private RideYwConfirmNow2Activity target;

  private View mLinDateContainer;

  private View mIvAddContainer;

  private View mTvTbAgreement;

  private View mTvLpAgreement;

  private View mTvBxAgreement;

  private View mTvShareFriends;

  private View mTvPay;

  private View mFlCustomerService;

  /**
   * Looks up views from the activity's decor view, which holds the content only after
   * setContentView; if this runs earlier, the first required lookup throws.
   */
  public RideYwConfirmNow2Activity_ViewBinding(RideYwConfirmNow2Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RideYwConfirmNow2Activity_ViewBinding(final RideYwConfirmNow2Activity target,
      View source) {
    this.target = target;

    View view;
    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.m_action_bar, "field 'mActionBar'", TitleBar.class);
    target.mLinInsurancePersonContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_insurance_person_container, "field 'mLinInsurancePersonContainer'", LinearLayout.class);
    target.mTvTotalMoney = Utils.findRequiredViewAsType(source, R.id.m_tv_total_money, "field 'mTvTotalMoney'", TextView.class);
    // The check box is bound as CheckBox, so if the layout places another widget type at this id,
    // findRequiredViewAsType throws rather than returning a wrongly typed view.
    target.mCbAgreeAgreement = Utils.findRequiredViewAsType(source, R.id.m_cb_agree_agreement, "field 'mCbAgreeAgreement'", CheckBox.class);
    target.mTvActivityName = Utils.findRequiredViewAsType(source, R.id.m_tv_activity_name, "field 'mTvActivityName'", TextView.class);
    target.mTvActivityTime = Utils.findRequiredViewAsType(source, R.id.m_tv_activity_time, "field 'mTvActivityTime'", TextView.class);
    target.mTvActivityType = Utils.findRequiredViewAsType(source, R.id.m_tv_activity_type, "field 'mTvActivityType'", TextView.class);
    target.mTvActivityPersonName = Utils.findRequiredViewAsType(source, R.id.m_tv_activity_person_name, "field 'mTvActivityPersonName'", TextView.class);
    target.mLinInsuranceItemContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_insurance_item_container, "field 'mLinInsuranceItemContainer'", LinearLayout.class);
    // The field mTvMoney is filled from R.id.tv_money; the quoted name in the error message
    // follows the field, not the id.
    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", TextView.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.m_tv_date, "field 'mTvDate'", TextView.class);
    target.mTvDateDes = Utils.findRequiredViewAsType(source, R.id.m_tv_date_des, "field 'mTvDateDes'", TextView.class);
    target.mActivityIdCardTitle = Utils.findRequiredViewAsType(source, R.id.m_tv_activity_id_card_title, "field 'mActivityIdCardTitle'", TextView.class);
    target.mActivityIdCard = Utils.findRequiredViewAsType(source, R.id.m_tv_activity_id_card, "field 'mActivityIdCard'", TextView.class);
    target.mActivityPhone = Utils.findRequiredViewAsType(source, R.id.m_tv_activity_phone, "field 'mActivityPhone'", TextView.class);
    target.mProgram = Utils.findRequiredViewAsType(source, R.id.m_tv_program, "field 'mProgram'", TextView.class);
    // Every clickable view below follows the same three steps. First a required lookup, then
    // storing the view in a private field for unbind, then attaching a DebouncingOnClickListener
    // whose doClick forwards the view to onViewClicked.
    view = Utils.findRequiredView(source, R.id.m_lin_date_container, "method 'onViewClicked'");
    mLinDateContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eight listeners call the same method, so the activity needs p0 to know which view
        // fired.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_iv_add_container, "method 'onViewClicked'");
    mIvAddContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_tv_tb_agreement, "method 'onViewClicked'");
    mTvTbAgreement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_tv_lp_agreement, "method 'onViewClicked'");
    mTvLpAgreement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_tv_bx_agreement, "method 'onViewClicked'");
    mTvBxAgreement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_tv_share_friends, "method 'onViewClicked'");
    mTvShareFriends = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_tv_pay, "method 'onViewClicked'");
    mTvPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_fl_customer_service, "method 'onViewClicked'");
    mFlCustomerService = view;
    // Last listener, for the customer service view; like the others it holds the final target,
    // keeping the activity reachable until unbind.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RideYwConfirmNow2Activity target = this.target;
    // Only the first unbind succeeds; this.target is set to null just below, so any later call
    // throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the sixteen fields the constructor filled, so the activity no longer holds the
    // layout's views after unbinding.
    target.mActionBar = null;
    target.mLinInsurancePersonContainer = null;
    target.mTvTotalMoney = null;
    target.mCbAgreeAgreement = null;
    target.mTvActivityName = null;
    target.mTvActivityTime = null;
    target.mTvActivityType = null;
    target.mTvActivityPersonName = null;
    target.mLinInsuranceItemContainer = null;
    target.mTvMoney = null;
    target.mTvDate = null;
    target.mTvDateDes = null;
    target.mActivityIdCardTitle = null;
    target.mActivityIdCard = null;
    target.mActivityPhone = null;
    target.mProgram = null;

    // Each of the eight views has its listener removed before its reference is dropped, since the
    // listener is what links the view back to the activity.
    mLinDateContainer.setOnClickListener(null);
    mLinDateContainer = null;
    mIvAddContainer.setOnClickListener(null);
    mIvAddContainer = null;
    mTvTbAgreement.setOnClickListener(null);
    mTvTbAgreement = null;
    mTvLpAgreement.setOnClickListener(null);
    mTvLpAgreement = null;
    mTvBxAgreement.setOnClickListener(null);
    mTvBxAgreement = null;
    mTvShareFriends.setOnClickListener(null);
    mTvShareFriends = null;
    mTvPay.setOnClickListener(null);
    mTvPay = null;
    mFlCustomerService.setOnClickListener(null);
    mFlCustomerService = null;
  }
}
