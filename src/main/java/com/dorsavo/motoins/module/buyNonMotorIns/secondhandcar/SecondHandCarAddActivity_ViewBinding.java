/*
 * Connects SecondHandCarAddActivity to the views of its listing form. The constructor resolves
 * each required id into a field of the activity. For sixteen clickable views it also installs a
 * debouncing listener that forwards the tapped view to target.onViewClicked, and the activity
 * tells the taps apart by that view. Each clickable view is kept in a private field here, because
 * unbind needs it to detach the listener after the activity's own fields are cleared. The binding
 * is single use: unbind nulls target first, so a second call throws.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.secondhandcar;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.widget.LinearLineWrapLayout;
import com.dorsavo.motoins.widget.RoundImageView4;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.spliteditextview.SplitEditTextView;

/**
 * Binds the listing form's view fields and routes clicks on the pickers, the image slots, the
 * agreements and confirm to onViewClicked; unbind undoes both.
 */
public class SecondHandCarAddActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. The anonymous listeners below capture the constructor's final parameter
   * rather than this field, so clearing this field alone would not release the activity.
   */
  private SecondHandCarAddActivity target;

  /**
   * These clicked views are kept only for unbind. Seven are also stored in activity fields, which
   * unbind nulls first, so these copies are what let it reach those views again. The other nine
   * are never exposed to the activity.
   */
  private View viewIvDrivingLicenseFront;
  private View viewIvDrivingLicenseBack;
  private View viewIvCarCertificate;
  private View viewIvCarInvoice;
  private View viewTvCarInvoiceTime;
  private View viewIvCarImgFirst;
  private View viewIvDrivingLicenseImg;
  private View viewTvAgreement;
  private View viewLinCarNoProvinceContainer;
  private View viewLinCarTypeContainer;
  private View viewLinCarRegTimeContainer;
  private View viewTvConfirm;
  private View viewTvAgreement2;
  private View viewLinCarBrandContainer;
  private View viewTvAgree;
  private View viewLinCarCityContainer;

  /**
   * Binds against the window's decor view, so ids are searched through the whole activity layout.
   * setContentView must already have run, or every required lookup fails.
   */
  public SecondHandCarAddActivity_ViewBinding(SecondHandCarAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Entry point for any root view: source decides where the ids are looked up. target is final
   * because the listeners close over it.
   */
  public SecondHandCarAddActivity_ViewBinding(final SecondHandCarAddActivity target, View source) {
    this.target = target;

    // Every lookup is required, so activity_second_hand_car_add must hold each id with this type.
    View view;
    // Plain fields come first, through findRequiredViewAsType, which both finds and casts. The
    // description string is what appears in the exception if an id is missing.
    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.m_action_bar, "field 'mActionBar'", TitleBar.class);
    target.mTvCarBrandName = Utils.findRequiredViewAsType(source, R.id.m_tv_car_brand_name, "field 'mTvCarBrandName'", TextView.class);
    target.mEtCarModelName = Utils.findRequiredViewAsType(source, R.id.m_et_car_model_name, "field 'mEtCarModelName'", EditText.class);
    target.mEtCarExhaust = Utils.findRequiredViewAsType(source, R.id.m_et_car_exhaust, "field 'mEtCarExhaust'", EditText.class);
    target.mTvCarTypeName = Utils.findRequiredViewAsType(source, R.id.m_tv_car_type_name, "field 'mTvCarTypeName'", TextView.class);
    target.mTvCarCity = Utils.findRequiredViewAsType(source, R.id.m_tv_car_city, "field 'mTvCarCity'", TextView.class);
    target.mEtCarSaleCount = Utils.findRequiredViewAsType(source, R.id.m_et_car_sale_count, "field 'mEtCarSaleCount'", EditText.class);
    target.mEtCarMileage = Utils.findRequiredViewAsType(source, R.id.m_et_car_mileage, "field 'mEtCarMileage'", EditText.class);
    target.mRbThree = Utils.findRequiredViewAsType(source, R.id.m_rb_three, "field 'mRbThree'", RadioButton.class);
    target.mRbFour = Utils.findRequiredViewAsType(source, R.id.m_rb_four, "field 'mRbFour'", RadioButton.class);
    target.mRgEnvironmentalStandard = Utils.findRequiredViewAsType(source, R.id.m_rg_environmental_standard, "field 'mRgEnvironmentalStandard'", RadioGroup.class);
    target.mCbPickup = Utils.findRequiredViewAsType(source, R.id.m_cb_pickup, "field 'mCbPickup'", CheckBox.class);
    target.mCbLogistics = Utils.findRequiredViewAsType(source, R.id.m_cb_logistics, "field 'mCbLogistics'", CheckBox.class);
    target.mEtCarSaleMoney = Utils.findRequiredViewAsType(source, R.id.m_et_car_sale_money, "field 'mEtCarSaleMoney'", EditText.class);
    // Service tags and car images sit in LinearLineWrapLayout containers, so the type check
    // requires that class or a subclass under these ids.
    target.mLinServiceTagContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_service_tag_container, "field 'mLinServiceTagContainer'", LinearLineWrapLayout.class);
    target.mRbCarNoYes = Utils.findRequiredViewAsType(source, R.id.m_rb_car_no_yes, "field 'mRbCarNoYes'", RadioButton.class);
    target.mRbCarNoNot = Utils.findRequiredViewAsType(source, R.id.m_rb_car_no_not, "field 'mRbCarNoNot'", RadioButton.class);
    target.mRgCarNoYesOrNo = Utils.findRequiredViewAsType(source, R.id.m_rg_car_no_yes_or_no, "field 'mRgCarNoYesOrNo'", RadioGroup.class);
    target.mTvCarNoProvince = Utils.findRequiredViewAsType(source, R.id.m_tv_car_no_province, "field 'mTvCarNoProvince'", TextView.class);
    target.mEtCarNo = Utils.findRequiredViewAsType(source, R.id.m_et_car_no, "field 'mEtCarNo'", EditText.class);
    target.mTvCarRegTime = Utils.findRequiredViewAsType(source, R.id.m_tv_car_reg_time, "field 'mTvCarRegTime'", TextView.class);
    // A view that is both a field and a click target takes two steps. findRequiredView locates it,
    // then castView checks its type. The description names both the field and the method for error
    // messages.
    view = Utils.findRequiredView(source, R.id.m_iv_driving_license_front, "field 'mIvDrivingLicenseFront' and method 'onViewClicked'");
    target.mIvDrivingLicenseFront = Utils.castView(view, R.id.m_iv_driving_license_front, "field 'mIvDrivingLicenseFront'", ImageView.class);
    // Stored so unbind can still clear the listener after target.mIvDrivingLicenseFront has been
    // set to null.
    viewIvDrivingLicenseFront = view;
    // ButterKnife's DebouncingOnClickListener drops a tap that follows another debounced tap
    // before the main thread re-enables it, so a quick double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All sixteen listeners call the same method with the tapped view, and that view is the
        // only thing that tells them apart.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_iv_driving_license_back, "field 'mIvDrivingLicenseBack' and method 'onViewClicked'");
    target.mIvDrivingLicenseBack = Utils.castView(view, R.id.m_iv_driving_license_back, "field 'mIvDrivingLicenseBack'", ImageView.class);
    viewIvDrivingLicenseBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The certificate and invoice images follow the same four steps: find, cast, remember and
    // listen. Each keeps its own listener instance, though all of them forward to one method.
    view = Utils.findRequiredView(source, R.id.m_iv_car_certificate, "field 'mIvCarCertificate' and method 'onViewClicked'");
    target.mIvCarCertificate = Utils.castView(view, R.id.m_iv_car_certificate, "field 'mIvCarCertificate'", ImageView.class);
    viewIvCarCertificate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_iv_car_invoice, "field 'mIvCarInvoice' and method 'onViewClicked'");
    target.mIvCarInvoice = Utils.castView(view, R.id.m_iv_car_invoice, "field 'mIvCarInvoice'", ImageView.class);
    viewIvCarInvoice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The invoice number uses SplitEditTextView; it is bound only as a field, not as a click
    // target.
    target.mSplitEtInvoiceNo = Utils.findRequiredViewAsType(source, R.id.m_split_et_invoice_no, "field 'mSplitEtInvoiceNo'", SplitEditTextView.class);
    // The invoice time is a TextView that is both a field and a click target, unlike the plain
    // input fields around it.
    view = Utils.findRequiredView(source, R.id.m_tv_car_invoice_time, "field 'mTvCarInvoiceTime' and method 'onViewClicked'");
    target.mTvCarInvoiceTime = Utils.castView(view, R.id.m_tv_car_invoice_time, "field 'mTvCarInvoiceTime'", TextView.class);
    viewTvCarInvoiceTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEtCarDes = Utils.findRequiredViewAsType(source, R.id.m_et_car_des, "field 'mEtCarDes'", EditText.class);
    target.mTvCarDesLength = Utils.findRequiredViewAsType(source, R.id.m_tv_car_des_length, "field 'mTvCarDesLength'", TextView.class);
    target.mLinCarImgContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_car_img_container, "field 'mLinCarImgContainer'", LinearLineWrapLayout.class);
    target.mEtContactPhone = Utils.findRequiredViewAsType(source, R.id.m_et_contact_phone, "field 'mEtContactPhone'", EditText.class);
    target.mEtContactWx = Utils.findRequiredViewAsType(source, R.id.m_et_contact_wx, "field 'mEtContactWx'", EditText.class);
    // mSwitchWx and mCbAgree are bound only as fields; no listener is attached to them here.
    target.mSwitchWx = Utils.findRequiredViewAsType(source, R.id.m_switch_wx, "field 'mSwitchWx'", Switch.class);
    target.mCbAgree = Utils.findRequiredViewAsType(source, R.id.m_cb_agree, "field 'mCbAgree'", CheckBox.class);
    // The first car image is cast to RoundImageView4, so a plain ImageView under this id would
    // fail the cast.
    view = Utils.findRequiredView(source, R.id.m_iv_car_img_first, "field 'mIvCarImgFirst' and method 'onViewClicked'");
    target.mIvCarImgFirst = Utils.castView(view, R.id.m_iv_car_img_first, "field 'mIvCarImgFirst'", RoundImageView4.class);
    viewIvCarImgFirst = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLinCarNoYesContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_car_no_yes_container, "field 'mLinCarNoYesContainer'", LinearLayout.class);
    target.mLinCarNoNotContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_car_no_not_container, "field 'mLinCarNoNotContainer'", LinearLayout.class);
    target.mLinCarInvoiceContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_car_invoice_container, "field 'mLinCarInvoiceContainer'", LinearLayout.class);
    target.mLinDrivingLicenseBackContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_driving_license_back_container, "field 'mLinDrivingLicenseBackContainer'", LinearLayout.class);
    // The licence image slot repeats the field-plus-click pattern; its container on the next line
    // is bound separately as a plain field.
    view = Utils.findRequiredView(source, R.id.m_iv_driving_license_img, "field 'mIvDrivingLicenseImg' and method 'onViewClicked'");
    target.mIvDrivingLicenseImg = Utils.castView(view, R.id.m_iv_driving_license_img, "field 'mIvDrivingLicenseImg'", ImageView.class);
    viewIvDrivingLicenseImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLinDrivingLicenseImgContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_driving_license_img_container, "field 'mLinDrivingLicenseImgContainer'", LinearLayout.class);
    // From here on the views are click targets only. The description names just the method, no
    // activity field receives them, and the private field is the only reference kept.
    view = Utils.findRequiredView(source, R.id.m_tv_agreement, "method 'onViewClicked'");
    viewTvAgreement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // For the province, type and registration time rows the listener sits on the whole container,
    // so the container view is what onViewClicked receives.
    view = Utils.findRequiredView(source, R.id.m_lin_car_no_province_container, "method 'onViewClicked'");
    viewLinCarNoProvinceContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_lin_car_type_container, "method 'onViewClicked'");
    viewLinCarTypeContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_lin_car_reg_time_container, "method 'onViewClicked'");
    viewLinCarRegTimeContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Confirm, the two agreement texts and the agree text go through the same debounced path as
    // the pickers.
    view = Utils.findRequiredView(source, R.id.m_tv_confirm, "method 'onViewClicked'");
    viewTvConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_tv_agreement2, "method 'onViewClicked'");
    viewTvAgreement2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_lin_car_brand_container, "method 'onViewClicked'");
    viewLinCarBrandContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_tv_agree, "method 'onViewClicked'");
    viewTvAgree = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The city container is the last binding. A new clickable view needs a matching private field,
    // a block like this one, and a clearing pair in unbind.
    view = Utils.findRequiredView(source, R.id.m_lin_car_city_container, "method 'onViewClicked'");
    viewLinCarCityContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Releases what the constructor set up. It nulls the activity fields, then detaches and drops
   * each listener, so neither the views nor the activity stay referenced through this binding.
   */
  @Override
  public void unbind() {
    // Copied into a local because the field is nulled next; a second unbind sees null and throws
    // IllegalStateException.
    SecondHandCarAddActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields leaves the activity without view references, so any of its code that
    // runs afterwards and touches them gets null.
    target.mActionBar = null;
    target.mTvCarBrandName = null;
    target.mEtCarModelName = null;
    target.mEtCarExhaust = null;
    target.mTvCarTypeName = null;
    target.mTvCarCity = null;
    target.mEtCarSaleCount = null;
    target.mEtCarMileage = null;
    target.mRbThree = null;
    target.mRbFour = null;
    target.mRgEnvironmentalStandard = null;
    target.mCbPickup = null;
    target.mCbLogistics = null;
    target.mEtCarSaleMoney = null;
    target.mLinServiceTagContainer = null;
    target.mRbCarNoYes = null;
    target.mRbCarNoNot = null;
    target.mRgCarNoYesOrNo = null;
    target.mTvCarNoProvince = null;
    target.mEtCarNo = null;
    target.mTvCarRegTime = null;
    // The seven fields that are also click targets are cleared here, yet their listeners stay
    // attached until the block below runs.
    target.mIvDrivingLicenseFront = null;
    target.mIvDrivingLicenseBack = null;
    target.mIvCarCertificate = null;
    target.mIvCarInvoice = null;
    target.mSplitEtInvoiceNo = null;
    target.mTvCarInvoiceTime = null;
    target.mEtCarDes = null;
    target.mTvCarDesLength = null;
    target.mLinCarImgContainer = null;
    target.mEtContactPhone = null;
    target.mEtContactWx = null;
    target.mSwitchWx = null;
    target.mCbAgree = null;
    target.mIvCarImgFirst = null;
    target.mLinCarNoYesContainer = null;
    target.mLinCarNoNotContainer = null;
    target.mLinCarInvoiceContainer = null;
    target.mLinDrivingLicenseBackContainer = null;
    target.mIvDrivingLicenseImg = null;
    target.mLinDrivingLicenseImgContainer = null;

    // Setting the listener to null breaks the chain from view to listener to activity. It relies
    // on the private copies, since the activity fields are already null.
    viewIvDrivingLicenseFront.setOnClickListener(null);
    viewIvDrivingLicenseFront = null;
    viewIvDrivingLicenseBack.setOnClickListener(null);
    viewIvDrivingLicenseBack = null;
    viewIvCarCertificate.setOnClickListener(null);
    viewIvCarCertificate = null;
    viewIvCarInvoice.setOnClickListener(null);
    viewIvCarInvoice = null;
    viewTvCarInvoiceTime.setOnClickListener(null);
    viewTvCarInvoiceTime = null;
    viewIvCarImgFirst.setOnClickListener(null);
    viewIvCarImgFirst = null;
    viewIvDrivingLicenseImg.setOnClickListener(null);
    viewIvDrivingLicenseImg = null;
    viewTvAgreement.setOnClickListener(null);
    viewTvAgreement = null;
    viewLinCarNoProvinceContainer.setOnClickListener(null);
    viewLinCarNoProvinceContainer = null;
    viewLinCarTypeContainer.setOnClickListener(null);
    viewLinCarTypeContainer = null;
    viewLinCarRegTimeContainer.setOnClickListener(null);
    viewLinCarRegTimeContainer = null;
    viewTvConfirm.setOnClickListener(null);
    viewTvConfirm = null;
    viewTvAgreement2.setOnClickListener(null);
    viewTvAgreement2 = null;
    viewLinCarBrandContainer.setOnClickListener(null);
    viewLinCarBrandContainer = null;
    viewTvAgree.setOnClickListener(null);
    viewTvAgree = null;
    // Every private view field is dereferenced without a null check, so unbind must follow a
    // constructor that finished; a constructor that threw leaves no binding to unbind.
    viewLinCarCityContainer.setOnClickListener(null);
    viewLinCarCityContainer = null;
  }
}
