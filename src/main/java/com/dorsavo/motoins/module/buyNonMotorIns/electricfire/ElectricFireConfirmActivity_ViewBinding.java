/*
 * Wires ElectricFireConfirmActivity to its layout in the ButterKnife style. The constructor looks
 * up eighteen views and assigns them to the activity's fields, then attaches a debouncing click
 * listener to eight further views that all call onViewClicked. Each clicked view is also kept in a
 * field of its own, so unbind can later clear every activity field, detach every listener and drop
 * its own references. The two-argument constructor does the work, and a second unbind throws.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.electricfire;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.widget.TitleBar;

/**
 * Binds the order form's view fields and routes clicks on pay, the two OCR buttons, the treaties,
 * the start date and the agreement to onViewClicked; unbind undoes both.
 */
public class ElectricFireConfirmActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is how a second unbind call is detected.
   */
  private ElectricFireConfirmActivity target;

  /**
   * Click views are held here because the activity has no fields for them, and unbind needs them
   * to remove the listeners.
   */
  private View viewTvPay;
  private View viewTvOcrIdcard;
  private View viewTvOcrCar;
  private View viewTvTreaty1;
  private View viewTvTreaty2;
  private View viewTvTreaty3;
  private View viewLinDateStartContainer;
  private View viewTvAgreement;

  public ElectricFireConfirmActivity_ViewBinding(ElectricFireConfirmActivity target) {
    // Searches the whole window from the decor view, so the activity's layout must already be set
    // or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public ElectricFireConfirmActivity_ViewBinding(final ElectricFireConfirmActivity target,
      View source) {
    this.target = target;

    // Every lookup is required, so activity_electric_fire_confirm_order must hold each id with this
    // type.
    View view;
    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.m_action_bar, "field 'mActionBar'", TitleBar.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.m_scroll_view, "field 'mScrollView'", NestedScrollView.class);
    target.mEtInsuranceName = Utils.findRequiredViewAsType(source, R.id.m_et_insurance_name, "field 'mEtInsuranceName'", EditText.class);
    target.mEtInsuranceIdcard = Utils.findRequiredViewAsType(source, R.id.m_et_insurance_idcard, "field 'mEtInsuranceIdcard'", EditText.class);
    target.mEtInsurancePhone = Utils.findRequiredViewAsType(source, R.id.m_et_insurance_phone, "field 'mEtInsurancePhone'", EditText.class);
    target.mEtInsuranceEmail = Utils.findRequiredViewAsType(source, R.id.m_et_insurance_email, "field 'mEtInsuranceEmail'", EditText.class);
    target.mRgProgramme = Utils.findRequiredViewAsType(source, R.id.m_rg_programme, "field 'mRgProgramme'", RadioGroup.class);
    target.mLinProgrammeContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_programme_container, "field 'mLinProgrammeContainer'", LinearLayout.class);
    target.mEtCarModelName = Utils.findRequiredViewAsType(source, R.id.m_et_car_model_name, "field 'mEtCarModelName'", EditText.class);
    target.mCbNewCar = Utils.findRequiredViewAsType(source, R.id.m_cb_new_car, "field 'mCbNewCar'", CheckBox.class);
    target.mEtCarFrameNumber = Utils.findRequiredViewAsType(source, R.id.m_et_car_frame_number, "field 'mEtCarFrameNumber'", EditText.class);
    target.mLinCarFrameNumberContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_car_frame_number_container, "field 'mLinCarFrameNumberContainer'", LinearLayout.class);
    target.mTvCarCity = Utils.findRequiredViewAsType(source, R.id.m_tv_car_city, "field 'mTvCarCity'", TextView.class);
    target.mEtLicensePlate = Utils.findRequiredViewAsType(source, R.id.m_et_license_plate, "field 'mEtLicensePlate'", EditText.class);
    target.mLinCarCity = Utils.findRequiredViewAsType(source, R.id.m_lin_car_city, "field 'mLinCarCity'", LinearLayout.class);
    target.mTvDateStart = Utils.findRequiredViewAsType(source, R.id.m_tv_date_start, "field 'mTvDateStart'", TextView.class);
    target.mTvTotalMoney = Utils.findRequiredViewAsType(source, R.id.m_tv_total_money, "field 'mTvTotalMoney'", TextView.class);
    target.mCbAgreement = Utils.findRequiredViewAsType(source, R.id.m_cb_agreement, "field 'mCbAgreement'", CheckBox.class);
    // Click views are found by id only, without a type check, since a plain View is enough to
    // attach a listener; the description string names the method in the error ButterKnife raises
    // when the id is missing.
    view = Utils.findRequiredView(source, R.id.m_tv_pay, "method 'onViewClicked'");
    viewTvPay = view;
    // After each accepted click, DebouncingOnClickListener drops further clicks until the main
    // thread has run the re-enable it posts, so a fast double tap on pay reaches onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eight listeners share this one entry point, so onViewClicked must tell them apart by
        // the clicked view's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_tv_ocr_idcard, "method 'onViewClicked'");
    viewTvOcrIdcard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_tv_ocr_car, "method 'onViewClicked'");
    viewTvOcrCar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_tv_treaty1, "method 'onViewClicked'");
    viewTvTreaty1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_tv_treaty2, "method 'onViewClicked'");
    viewTvTreaty2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_tv_treaty3, "method 'onViewClicked'");
    viewTvTreaty3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_lin_date_start_container, "method 'onViewClicked'");
    viewLinDateStartContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_tv_agreement, "method 'onViewClicked'");
    viewTvAgreement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ElectricFireConfirmActivity target = this.target;
    // Reading and nulling target first makes a repeated unbind fail fast instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind, any activity code that touches these fields gets null.
    target.mActionBar = null;
    target.mScrollView = null;
    target.mEtInsuranceName = null;
    target.mEtInsuranceIdcard = null;
    target.mEtInsurancePhone = null;
    target.mEtInsuranceEmail = null;
    target.mRgProgramme = null;
    target.mLinProgrammeContainer = null;
    target.mEtCarModelName = null;
    target.mCbNewCar = null;
    target.mEtCarFrameNumber = null;
    target.mLinCarFrameNumberContainer = null;
    target.mTvCarCity = null;
    target.mEtLicensePlate = null;
    target.mLinCarCity = null;
    target.mTvDateStart = null;
    target.mTvTotalMoney = null;
    target.mCbAgreement = null;

    // Listeners are detached before the references are dropped, since each listener holds the
    // activity as its target and would keep it reachable from the views.
    viewTvPay.setOnClickListener(null);
    viewTvPay = null;
    viewTvOcrIdcard.setOnClickListener(null);
    viewTvOcrIdcard = null;
    viewTvOcrCar.setOnClickListener(null);
    viewTvOcrCar = null;
    viewTvTreaty1.setOnClickListener(null);
    viewTvTreaty1 = null;
    viewTvTreaty2.setOnClickListener(null);
    viewTvTreaty2 = null;
    viewTvTreaty3.setOnClickListener(null);
    viewTvTreaty3 = null;
    viewLinDateStartContainer.setOnClickListener(null);
    viewLinDateStartContainer = null;
    viewTvAgreement.setOnClickListener(null);
    viewTvAgreement = null;
  }
}
