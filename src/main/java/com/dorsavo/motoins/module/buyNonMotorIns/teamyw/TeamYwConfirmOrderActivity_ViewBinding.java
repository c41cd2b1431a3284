/*
 * Binds the views of the team order confirmation screen to the activity's fields and wires its
 * clicks, in the Butter Knife pattern. The constructor finds each required view under the source
 * view, checks its type and stores it in a package-visible field of the activity. Each clickable
 * view gets a debounced listener, and every listener calls the activity's single onViewClicked,
 * which must tell the views apart by id. Clickable views are also kept privately so unbind can
 * later detach their listeners. Unbinding clears both sets and may happen only once; a second call
 * throws.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.teamyw;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.widget.TitleBar;

public class TeamYwConfirmOrderActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind also uses it to detect a repeated call.
   */
  private TeamYwConfirmOrderActivity target;

  /**
   * These private references exist only so unbind can remove each listener; the activity has no
   * field for most of them.
   */
  private View tvPayView;

  private View linDayCountContainerView;

  private View linActivityProjectContainerView;

  private View linDateStartContainerView;

  private View tvAgreementView;

  private View tvAgreementAppointmentView;

  private View tvAgreemenClauseView;

  private View tvShareFriendsView;

  public TeamYwConfirmOrderActivity_ViewBinding(TeamYwConfirmOrderActivity target) {
    // Binds against the whole window decor view, so it has to run after setContentView, or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public TeamYwConfirmOrderActivity_ViewBinding(final TeamYwConfirmOrderActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout or the view is not of the given
    // class; the quoted text names the field in that error.
    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.m_action_bar, "field 'mActionBar'", TitleBar.class);
    target.mEtActivityName = Utils.findRequiredViewAsType(source, R.id.m_et_activity_name, "field 'mEtActivityName'", EditText.class);
    target.mEtPersonCount = Utils.findRequiredViewAsType(source, R.id.m_et_person_count, "field 'mEtPersonCount'", EditText.class);
    target.mRgInsuranceType = Utils.findRequiredViewAsType(source, R.id.m_rg_insurance_type, "field 'mRgInsuranceType'", RadioGroup.class);
    target.mTvDayCount = Utils.findRequiredViewAsType(source, R.id.m_tv_day_count, "field 'mTvDayCount'", TextView.class);
    target.mTvActivityProject = Utils.findRequiredViewAsType(source, R.id.m_tv_activity_project, "field 'mTvActivityProject'", TextView.class);
    target.mTvDateStart = Utils.findRequiredViewAsType(source, R.id.m_tv_date_start, "field 'mTvDateStart'", TextView.class);
    target.mEtInsurePersonName = Utils.findRequiredViewAsType(source, R.id.m_et_insure_person_name, "field 'mEtInsurePersonName'", EditText.class);
    target.mEtInsureLicenseNo = Utils.findRequiredViewAsType(source, R.id.m_et_insure_license_no, "field 'mEtInsureLicenseNo'", EditText.class);
    target.mEtInsurePhone = Utils.findRequiredViewAsType(source, R.id.m_et_insure_phone, "field 'mEtInsurePhone'", EditText.class);
    target.mEtInsureEmail = Utils.findRequiredViewAsType(source, R.id.m_et_insure_email, "field 'mEtInsureEmail'", EditText.class);
    target.mLinInsuranceItemContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_insurance_item_container, "field 'mLinInsuranceItemContainer'", LinearLayout.class);
    target.mCbAgreement = Utils.findRequiredViewAsType(source, R.id.m_cb_agreement, "field 'mCbAgreement'", CheckBox.class);
    target.mTvTotalMoney = Utils.findRequiredViewAsType(source, R.id.m_tv_total_money, "field 'mTvTotalMoney'", TextView.class);
    // The pay view is both a field and a click target, so it is found once, then type-checked with
    // castView for the field.
    view = Utils.findRequiredView(source, R.id.m_tv_pay, "field 'mTvPay' and method 'onViewClicked'");
    target.mTvPay = Utils.castView(view, R.id.m_tv_pay, "field 'mTvPay'", TextView.class);
    tvPayView = view;
    // Butter Knife's debouncing listener ignores further clicks on any debounced view until the
    // main thread handles its re-enable post, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Field only; it has no click handler.
    target.mEtContactsName = Utils.findRequiredViewAsType(source, R.id.m_et_contacts_name, "field 'mEtContactsName'", EditText.class);
    // The container rows get click handlers but no activity field, so onViewClicked sees them only
    // through the view's id.
    view = Utils.findRequiredView(source, R.id.m_lin_day_count_container, "method 'onViewClicked'");
    linDayCountContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_lin_activity_project_container, "method 'onViewClicked'");
    linActivityProjectContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_lin_date_start_container, "method 'onViewClicked'");
    linDateStartContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The three agreement links and the share link follow the same pattern; each still needs a
    // matching case in onViewClicked to do anything.
    view = Utils.findRequiredView(source, R.id.m_tv_agreement, "method 'onViewClicked'");
    tvAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_tv_agreement_appointment, "method 'onViewClicked'");
    tvAgreementAppointmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_tv_agreemen_clause, "method 'onViewClicked'");
    tvAgreemenClauseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_tv_share_friends, "method 'onViewClicked'");
    tvShareFriendsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    TeamYwConfirmOrderActivity target = this.target;
    // A null target means the bindings were already cleared, so a repeated unbind fails loudly
    // instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity must not touch these fields; any use of them would throw a
    // NullPointerException.
    target.mActionBar = null;
    target.mEtActivityName = null;
    target.mEtPersonCount = null;
    target.mRgInsuranceType = null;
    target.mTvDayCount = null;
    target.mTvActivityProject = null;
    target.mTvDateStart = null;
    target.mEtInsurePersonName = null;
    target.mEtInsureLicenseNo = null;
    target.mEtInsurePhone = null;
    target.mEtInsureEmail = null;
    target.mLinInsuranceItemContainer = null;
    target.mCbAgreement = null;
    target.mTvTotalMoney = null;
    target.mTvPay = null;
    target.mEtContactsName = null;

    // The anonymous listeners hold the final target, so each is removed from its view before the
    // reference is dropped.
    tvPayView.setOnClickListener(null);
    tvPayView = null;
    linDayCountContainerView.setOnClickListener(null);
    linDayCountContainerView = null;
    linActivityProjectContainerView.setOnClickListener(null);
    linActivityProjectContainerView = null;
    linDateStartContainerView.setOnClickListener(null);
    linDateStartContainerView = null;
    tvAgreementView.setOnClickListener(null);
    tvAgreementView = null;
    tvAgreementAppointmentView.setOnClickListener(null);
    tvAgreementAppointmentView = null;
    tvAgreemenClauseView.setOnClickListener(null);
    tvAgreemenClauseView = null;
    tvShareFriendsView.setOnClickListener(null);
    tvShareFriendsView = null;
  }
}
