/*
 * Binds the views of RideYwConfirmActivity's layout into the activity's fields and wires twelve
 * clickable views to the single handler target.onViewClicked. The constructor does all lookups and
 * listener setup at once. Each clickable view is also kept in a private field so that unbind can
 * detach its listener later. unbind must be called exactly once after binding: it clears the
 * activity's fields and every listener, and a second call throws.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.rideyw;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.widget.TitleBar;

/**
 * Implements ButterKnife's Unbinder, so the activity can release every view reference through one
 * unbind call.
 */
public class RideYwConfirmActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind clears it, and unbind uses the null value to detect a
   * second call.
   */
  private RideYwConfirmActivity target;

  /**
   * Each of these twelve fields holds one view that received a click listener, kept only so unbind
   * can remove that listener; the digits are just part of the name.
   */
  private View view2131755719;

  private View view2131755818;

  private View view2131756355;

  private View view2131756361;

  private View view2131756363;

  private View view2131756365;

  private View view2131758090;

  private View view2131758089;

  private View view2131758091;

  private View view2131758093;

  private View view2131759026;

  private View view2131759036;

  /**
   * Uses the window's decor view as the search root, so any view in the activity's window can be
   * found.
   */
  public RideYwConfirmActivity_ViewBinding(RideYwConfirmActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup below uses findRequiredViewAsType or findRequiredView, which fail with an
   * exception when the id is absent from source or the view has the wrong type. The quoted
   * description names the field or method in that error message.
   */
  public RideYwConfirmActivity_ViewBinding(final RideYwConfirmActivity target, View source) {
    this.target = target;

    View view;
    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.m_action_bar, "field 'mActionBar'", TitleBar.class);
    target.mLinContentContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_content_container, "field 'mLinContentContainer'", LinearLayout.class);
    target.mRbDayContainer = Utils.findRequiredViewAsType(source, R.id.m_rb_day_container, "field 'mRbDayContainer'", RadioGroup.class);
    target.mRbMoneyContainer = Utils.findRequiredViewAsType(source, R.id.m_rb_money_container, "field 'mRbMoneyContainer'", RadioGroup.class);
    target.mLinContentChildContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_content_child_container, "field 'mLinContentChildContainer'", LinearLayout.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.m_tv_date, "field 'mTvDate'", TextView.class);
    target.mEtTbPersonName = Utils.findRequiredViewAsType(source, R.id.m_et_tb_person_name, "field 'mEtTbPersonName'", EditText.class);
    target.mTvTbCardType = Utils.findRequiredViewAsType(source, R.id.m_tv_tb_card_type, "field 'mTvTbCardType'", TextView.class);
    target.mEtTbIdcard = Utils.findRequiredViewAsType(source, R.id.m_et_tb_idcard, "field 'mEtTbIdcard'", EditText.class);
    target.mEtTbPhone = Utils.findRequiredViewAsType(source, R.id.m_et_tb_phone, "field 'mEtTbPhone'", EditText.class);
    target.mEtTbEmail = Utils.findRequiredViewAsType(source, R.id.m_et_tb_email, "field 'mEtTbEmail'", EditText.class);
    target.mLinInsurancePersonContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_insurance_person_container, "field 'mLinInsurancePersonContainer'", LinearLayout.class);
    target.mLinAddParentContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_add_parent_container, "field 'mLinAddParentContainer'", LinearLayout.class);
    target.mTvTotalMoney = Utils.findRequiredViewAsType(source, R.id.m_tv_total_money, "field 'mTvTotalMoney'", TextView.class);
    target.mTvDateDes = Utils.findRequiredViewAsType(source, R.id.m_tv_date_des, "field 'mTvDateDes'", TextView.class);
    target.mTvTbSex = Utils.findRequiredViewAsType(source, R.id.m_tv_tb_sex, "field 'mTvTbSex'", TextView.class);
    target.mTvTbBirthday = Utils.findRequiredViewAsType(source, R.id.m_tv_tb_birthday, "field 'mTvTbBirthday'", TextView.class);
    target.mLinBirthdaySexContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_birthday_sex_container, "field 'mLinBirthdaySexContainer'", LinearLayout.class);
    target.mTvTbIdcardDes = Utils.findRequiredViewAsType(source, R.id.m_tv_tb_idcard_des, "field 'mTvTbIdcardDes'", TextView.class);
    // The scan icon is both a field and a click target, so it is looked up once as a plain View,
    // cast for the field, and then given a listener.
    view = Utils.findRequiredView(source, R.id.m_iv_tb_idcard_scan, "field 'mIvTbIdcardScan' and method 'onViewClicked'");
    target.mIvTbIdcardScan = Utils.castView(view, R.id.m_iv_tb_idcard_scan, "field 'mIvTbIdcardScan'", ImageView.class);
    view2131755719 = view;
    // DebouncingOnClickListener drops clicks that come in quick succession, so a double tap
    // reaches onViewClicked only once; doClick receives the tapped view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mCbAgreeAgreement = Utils.findRequiredViewAsType(source, R.id.m_cb_agree_agreement, "field 'mCbAgreeAgreement'", CheckBox.class);
    // This and the later containers and links are click-only: no field on the activity receives
    // them, but the view is still kept here for unbind.
    view = Utils.findRequiredView(source, R.id.m_lin_date_container, "method 'onViewClicked'");
    view2131755818 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_lin_tb_card_type_container, "method 'onViewClicked'");
    view2131756355 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_lin_tb_sex_container, "method 'onViewClicked'");
    view2131756361 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_lin_tb_birthday_container, "method 'onViewClicked'");
    view2131756363 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_lin_add_container, "method 'onViewClicked'");
    view2131756365 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_tv_tb_agreement, "method 'onViewClicked'");
    view2131758090 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_tv_lp_agreement, "method 'onViewClicked'");
    view2131758089 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_tv_bx_agreement, "method 'onViewClicked'");
    view2131758091 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_tv_share_friends, "method 'onViewClicked'");
    view2131758093 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The pay button shares the same handler as every other clickable view, so onViewClicked has
    // to tell them apart by the view it receives.
    view = Utils.findRequiredView(source, R.id.m_tv_pay, "method 'onViewClicked'");
    view2131759026 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_person_his, "method 'onViewClicked'");
    view2131759036 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target into a local before clearing the field, so the field assignments below still
    // reach the activity.
    RideYwConfirmActivity target = this.target;
    // Guards against unbinding twice, which would otherwise hit null references below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's view fields lets the view tree be released even if the activity
    // object lives on.
    target.mActionBar = null;
    target.mLinContentContainer = null;
    target.mRbDayContainer = null;
    target.mRbMoneyContainer = null;
    target.mLinContentChildContainer = null;
    target.tvMoney = null;
    target.mTvDate = null;
    target.mEtTbPersonName = null;
    target.mTvTbCardType = null;
    target.mEtTbIdcard = null;
    target.mEtTbPhone = null;
    target.mEtTbEmail = null;
    target.mLinInsurancePersonContainer = null;
    target.mLinAddParentContainer = null;
    target.mTvTotalMoney = null;
    target.mTvDateDes = null;
    target.mTvTbSex = null;
    target.mTvTbBirthday = null;
    target.mLinBirthdaySexContainer = null;
    target.mTvTbIdcardDes = null;
    target.mIvTbIdcardScan = null;
    target.mCbAgreeAgreement = null;

    // Removing each listener drops the anonymous listener that captured the activity; each view
    // field is then cleared so the binding keeps no view alive.
    view2131755719.setOnClickListener(null);
    view2131755719 = null;
    view2131755818.setOnClickListener(null);
    view2131755818 = null;
    view2131756355.setOnClickListener(null);
    view2131756355 = null;
    view2131756361.setOnClickListener(null);
    view2131756361 = null;
    view2131756363.setOnClickListener(null);
    view2131756363 = null;
    view2131756365.setOnClickListener(null);
    view2131756365 = null;
    view2131758090.setOnClickListener(null);
    view2131758090 = null;
    view2131758089.setOnClickListener(null);
    view2131758089 = null;
    view2131758091.setOnClickListener(null);
    view2131758091 = null;
    view2131758093.setOnClickListener(null);
    view2131758093 = null;
    view2131759026.setOnClickListener(null);
    view2131759026 = null;
    view2131759036.setOnClickListener(null);
    view2131759036 = null;
  }
}
