/*
 * Binds a RideYwConfirmNow1Activity to its layout: eighteen required views are found by id and
 * written into the activity's fields. These are a title bar, containers, text and edit fields, a
 * radio group and two radio buttons. Four more views get debounced click listeners that all
 * forward to the activity's onViewClicked(View), passing the clicked view so that one handler can
 * tell the four sources apart. The four clickable views are held privately only so unbind can
 * remove their listeners later. unbind reverses the binding once; a second call throws.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.teamywnew;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.widget.TitleBar;

public class RideYwConfirmNow1Activity_ViewBinding implements Unbinder {
  private RideYwConfirmNow1Activity target;

  private View mLinActivityTypeContainer;

  private View mLinDateContainer;

  private View mTvShareFriends;

  private View mTvPay;

  /**
   * Convenience form for an activity: the decor view is the search root, so setContentView must
   * have run first, otherwise the first findRequiredView call below fails on a missing id.
   */
  public RideYwConfirmNow1Activity_ViewBinding(RideYwConfirmNow1Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RideYwConfirmNow1Activity_ViewBinding(final RideYwConfirmNow1Activity target,
      View source) {
    this.target = target;

    // Reused holder for each clickable view in turn; it only ever holds the latest lookup, while
    // the private fields keep each one for unbind.
    View view;
    // Each lookup throws if the id is absent from source or the view is not of the given class.
    // The quoted string names the field in that error, so a layout change that drops or retypes a
    // view fails right at bind time rather than later as a null or cast error.
    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.m_action_bar, "field 'mActionBar'", TitleBar.class);
    target.mLinContentContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_content_container, "field 'mLinContentContainer'", LinearLayout.class);
    target.mRbDayContainer = Utils.findRequiredViewAsType(source, R.id.m_rb_day_container, "field 'mRbDayContainer'", LinearLayout.class);
    target.mRbMoneyContainer = Utils.findRequiredViewAsType(source, R.id.m_rb_money_container, "field 'mRbMoneyContainer'", LinearLayout.class);
    target.mLinContentChildContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_content_child_container, "field 'mLinContentChildContainer'", LinearLayout.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.m_tv_date, "field 'mTvDate'", TextView.class);
    target.mEtTbPersonName = Utils.findRequiredViewAsType(source, R.id.m_et_tb_person_name, "field 'mEtTbPersonName'", EditText.class);
    target.mEtTbIdcard = Utils.findRequiredViewAsType(source, R.id.m_et_tb_idcard, "field 'mEtTbIdcard'", EditText.class);
    target.mEtTbPhone = Utils.findRequiredViewAsType(source, R.id.m_et_tb_phone, "field 'mEtTbPhone'", EditText.class);
    target.mTvTotalMoney = Utils.findRequiredViewAsType(source, R.id.m_tv_total_money, "field 'mTvTotalMoney'", TextView.class);
    target.mTvDateDes = Utils.findRequiredViewAsType(source, R.id.m_tv_date_des, "field 'mTvDateDes'", TextView.class);
    target.mEtActivityName = Utils.findRequiredViewAsType(source, R.id.m_et_activity_name, "field 'mEtActivityName'", EditText.class);
    target.mTvActivityType = Utils.findRequiredViewAsType(source, R.id.m_tv_activity_type, "field 'mTvActivityType'", TextView.class);
    target.mRgType = Utils.findRequiredViewAsType(source, R.id.rg_type, "field 'mRgType'", RadioGroup.class);
    target.mRbTypeCompany = Utils.findRequiredViewAsType(source, R.id.rb_type_company, "field 'mRbTypeCompany'", RadioButton.class);
    target.mRbTypePersonal = Utils.findRequiredViewAsType(source, R.id.rb_type_personal, "field 'mRbTypePersonal'", RadioButton.class);
    target.mTvTbIdcardTitle = Utils.findRequiredViewAsType(source, R.id.m_tv_tb_idcard_title, "field 'mTvTbIdcardTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.m_lin_activity_type_container, "method 'onViewClicked'");
    mLinActivityTypeContainer = view;
    // The anonymous listener captures the final target, so the activity stays reachable from this
    // view until unbind clears the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view, here the activity type container; the same handler also serves
        // the date container and the share and pay views below.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_lin_date_container, "method 'onViewClicked'");
    mLinDateContainer = view;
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
  }

  @Override
  public void unbind() {
    RideYwConfirmNow1Activity target = this.target;
    // Guards against a double unbind: target is nulled right after this check, so any repeat call
    // lands here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the activity's view references means the activity no longer holds the layout's
    // views after unbinding.
    target.mActionBar = null;
    target.mLinContentContainer = null;
    target.mRbDayContainer = null;
    target.mRbMoneyContainer = null;
    target.mLinContentChildContainer = null;
    target.tvMoney = null;
    target.mTvDate = null;
    target.mEtTbPersonName = null;
    target.mEtTbIdcard = null;
    target.mEtTbPhone = null;
    target.mTvTotalMoney = null;
    target.mTvDateDes = null;
    target.mEtActivityName = null;
    target.mTvActivityType = null;
    target.mRgType = null;
    target.mRbTypeCompany = null;
    target.mRbTypePersonal = null;
    target.mTvTbIdcardTitle = null;

    // Each listener is removed before its view field is nulled, which breaks the
    // listener-to-activity link the constructor created.
    mLinActivityTypeContainer.setOnClickListener(null);
    mLinActivityTypeContainer = null;
    mLinDateContainer.setOnClickListener(null);
    mLinDateContainer = null;
    mTvShareFriends.setOnClickListener(null);
    mTvShareFriends = null;
    mTvPay.setOnClickListener(null);
    mTvPay = null;
  }
}
