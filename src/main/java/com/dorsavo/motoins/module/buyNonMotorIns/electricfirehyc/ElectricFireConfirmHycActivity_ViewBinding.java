/*
 * Connects the confirm-screen activity to its layout. The constructor looks up twenty-one views by
 * id and stores each in one of the activity's fields. It then gives five more views a debounced
 * click listener, and every one of these calls the activity's single onViewClicked(View). Those
 * five views are kept only so unbind can remove their listeners. After unbind the activity's bound
 * fields are null, and calling unbind a second time throws.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.electricfirehyc;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.widget.TitleBar;

public class ElectricFireConfirmHycActivity_ViewBinding implements Unbinder {
  /**
   * Bound activity. unbind clears it, and that is how a second unbind is detected.
   */
  private ElectricFireConfirmHycActivity target;

  /**
   * Clickable view kept only so unbind can remove its listener later. The four view fields below
   * serve the same purpose.
   */
  private View view2131233390;

  private View view2131233389;

  private View view2131232517;

  private View view2131233519;

  private View view2131233396;

  public ElectricFireConfirmHycActivity_ViewBinding(
      ElectricFireConfirmHycActivity target) {
    // Uses the activity's window decor view as the search root, so every id below must exist in
    // the activity's current content.
    this(target, target.getWindow().getDecorView());
  }

  public ElectricFireConfirmHycActivity_ViewBinding(
      final ElectricFireConfirmHycActivity target, View source) {
    this.target = target;

    // Temporary that holds each clickable view before it is stored in its own field.
    View view;
    // Each lookup throws if the id is missing or the view has a different type. The quoted field
    // description appears in that error message.
    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.m_action_bar, "field 'mActionBar'", TitleBar.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.m_scroll_view, "field 'mScrollView'", NestedScrollView.class);
    target.mEtInsuranceName = Utils.findRequiredViewAsType(source, R.id.m_et_insurance_name, "field 'mEtInsuranceName'", EditText.class);
    target.mEtInsuranceIdcard = Utils.findRequiredViewAsType(source, R.id.m_et_insurance_idcard, "field 'mEtInsuranceIdcard'", EditText.class);
    target.mEtInsurancePhone = Utils.findRequiredViewAsType(source, R.id.m_et_insurance_phone, "field 'mEtInsurancePhone'", EditText.class);
    target.mEtInsuranceEmail = Utils.findRequiredViewAsType(source, R.id.m_et_insurance_email, "field 'mEtInsuranceEmail'", EditText.class);
    target.mEtLicensePlate = Utils.findRequiredViewAsType(source, R.id.m_et_license_plate, "field 'mEtLicensePlate'", EditText.class);
    target.mCbNewCar = Utils.findRequiredViewAsType(source, R.id.m_cb_new_car, "field 'mCbNewCar'", CheckBox.class);
    target.mTvDateStart = Utils.findRequiredViewAsType(source, R.id.m_tv_date_start, "field 'mTvDateStart'", TextView.class);
    target.mRgProgramme = Utils.findRequiredViewAsType(source, R.id.m_rg_programme, "field 'mRgProgramme'", RadioGroup.class);
    target.mLinProgrammeContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_programme_container, "field 'mLinProgrammeContainer'", LinearLayout.class);
    target.mCbAgreement = Utils.findRequiredViewAsType(source, R.id.m_cb_agreement, "field 'mCbAgreement'", CheckBox.class);
    target.mTvTotalMoney = Utils.findRequiredViewAsType(source, R.id.m_tv_total_money, "field 'mTvTotalMoney'", TextView.class);
    target.mLinCarCity = Utils.findRequiredViewAsType(source, R.id.m_lin_car_city, "field 'mLinCarCity'", LinearLayout.class);
    target.mTvCarCity = Utils.findRequiredViewAsType(source, R.id.m_tv_car_city, "field 'mTvCarCity'", TextView.class);
    target.mRbProgrammeCount1 = Utils.findRequiredViewAsType(source, R.id.m_rb_programme_count1, "field 'mRbProgrammeCount1'", RadioButton.class);
    target.mRbProgrammeCount2 = Utils.findRequiredViewAsType(source, R.id.m_rb_programme_count2, "field 'mRbProgrammeCount2'", RadioButton.class);
    target.mTvAgreement = Utils.findRequiredViewAsType(source, R.id.m_tv_agreement, "field 'mTvAgreement'", TextView.class);
    target.mTvReward = Utils.findRequiredViewAsType(source, R.id.m_tv_reward, "field 'mTvReward'", TextView.class);
    target.mLinBtnBottomContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_btn_bottom_container, "field 'mLinBtnBottomContainer'", LinearLayout.class);
    target.mTvTip = Utils.findRequiredViewAsType(source, R.id.m_tv_tip, "field 'mTvTip'", TextView.class);
    // All five click targets pass the clicked view to the same onViewClicked, so that method has
    // to tell them apart by id. The debouncing listener drops rapid repeat clicks before they
    // reach it.
    view = Utils.findRequiredView(source, R.id.m_tv_ocr_idcard, "method 'onViewClicked'");
    view2131233390 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_tv_ocr_car, "method 'onViewClicked'");
    view2131233389 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_lin_date_start_container, "method 'onViewClicked'");
    view2131232517 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_tv_share, "method 'onViewClicked'");
    view2131233519 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_tv_order, "method 'onViewClicked'");
    view2131233396 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ElectricFireConfirmHycActivity target = this.target;
    // target is cleared on the first call, so a repeated unbind fails here instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this first is what makes the check above work on the next call.
    this.target = null;

    // After this block the activity no longer holds any bound view. Code that reads these fields
    // after unbinding gets null.
    target.mActionBar = null;
    target.mScrollView = null;
    target.mEtInsuranceName = null;
    target.mEtInsuranceIdcard = null;
    target.mEtInsurancePhone = null;
    target.mEtInsuranceEmail = null;
    target.mEtLicensePlate = null;
    target.mCbNewCar = null;
    target.mTvDateStart = null;
    target.mRgProgramme = null;
    target.mLinProgrammeContainer = null;
    target.mCbAgreement = null;
    target.mTvTotalMoney = null;
    target.mLinCarCity = null;
    target.mTvCarCity = null;
    target.mRbProgrammeCount1 = null;
    target.mRbProgrammeCount2 = null;
    target.mTvAgreement = null;
    target.mTvReward = null;
    target.mLinBtnBottomContainer = null;
    target.mTvTip = null;

    // Removes each listener before dropping the reference, so the views no longer keep listeners
    // that point back to the activity.
    view2131233390.setOnClickListener(null);
    view2131233390 = null;
    view2131233389.setOnClickListener(null);
    view2131233389 = null;
    view2131232517.setOnClickListener(null);
    view2131232517 = null;
    view2131233519.setOnClickListener(null);
    view2131233519 = null;
    view2131233396.setOnClickListener(null);
    view2131233396 = null;
  }
}
