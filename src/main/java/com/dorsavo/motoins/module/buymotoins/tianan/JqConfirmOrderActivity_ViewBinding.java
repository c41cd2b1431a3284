/*
 * Connects the confirm-order screen's layout to JqConfirmOrderActivity by finding each view by
 * resource id, storing it in the activity's fields and sending clicks on selected views to the
 * activity's single onViewClicked method through ButterKnife. The two-argument constructor does
 * all the lookups against a root view, and the one-argument constructor supplies the activity
 * window's decor view as that root. For each clickable view, the raw view is also kept in a field
 * of this binding. unbind relies on those fields: it clears the activity's view fields, detaches
 * every click listener and drops the stored references. The binding is used once: construct it
 * after the layout exists, and call unbind at most once.
 */
package com.dorsavo.motoins.module.buymotoins.tianan;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.widget.CustomTitle3;
import com.dorsavo.motoins.widget.TitleBar;

/**
 * Holds the activity and the raw clickable views from construction until unbind; after unbind the
 * target is null, so the instance cannot be unbound again.
 */
public class JqConfirmOrderActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first thing in unbind. A null value is how unbind
   * recognises that the bindings were already cleared.
   */
  private JqConfirmOrderActivity target;

  /**
   * Each of these view fields holds a view that got a click listener. They are kept apart from the
   * activity's typed fields because unbind nulls those fields first and still needs a reference to
   * detach the listener. The last eight, bound at the end of the constructor, have no activity
   * field at all, so these are their only references.
   */
  private View ivCarOwnerIdcardFrontView;

  private View ivCarOwnerIdcardBackView;

  private View ivCarOwnerFrontView;

  private View ivCarOwnerBackView;

  private View ivInsurancePersonIdcardFrontView;

  private View ivInsurancePersonIdcardBackView;

  private View mivInsureStatementView;

  private View ivDriverLicenseFrontView;

  private View ivDriverLicenseBackView;

  private View ivCarRegisterCertificateView;

  private View ivCarRegisterCertificate2View;

  private View tvOcrView;

  private View tvOcrCarView;

  private View linCardTypeContainerView;

  private View linInsuranceDateContainerView;

  private View linInsuranceDateSyContainerView;

  private View rlInsureStatementTemplateView;

  private View linCarTypeSelectContainerView;

  private View linCarRegTimeContainerView;

  private View btnSubmitView;

  private View tvPersonHisView;

  /**
   * Looks views up across the whole activity window. The layout must already be inflated into the
   * window when this runs, or the first required lookup throws.
   */
  public JqConfirmOrderActivity_ViewBinding(JqConfirmOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup here is "required": an id missing from source makes Utils throw
   * IllegalStateException with the quoted field or method description in the message, and a view
   * of the wrong class makes castView throw. The descriptions matter only for those error
   * messages. Binding stops at the first failure, so fields after it stay unset.
   */
  public JqConfirmOrderActivity_ViewBinding(final JqConfirmOrderActivity target, View source) {
    this.target = target;

    // The same local is reused for each clickable view. It carries the view from the untyped
    // lookup to the cast, to the stored field and to listener registration.
    View view;
    // findRequiredViewAsType combines lookup and cast. TitleBar is a project widget, so the layout
    // must use that exact class or a subclass at title_bar.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", TitleBar.class);
    target.mLinInsuranceContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_insurance_container, "field 'mLinInsuranceContainer'", LinearLayout.class);
    target.mCbSame = Utils.findRequiredViewAsType(source, R.id.m_cb_same, "field 'mCbSame'", CheckBox.class);
    // This is the pattern for a view that is both an activity field and a click target. The view
    // is found untyped so that it can be stored raw and given a listener after it is cast into the
    // activity field.
    view = Utils.findRequiredView(source, R.id.m_iv_car_owner_idcard_front, "field 'mIvCarOwnerIdcardFront' and method 'onViewClicked'");
    target.mIvCarOwnerIdcardFront = Utils.castView(view, R.id.m_iv_car_owner_idcard_front, "field 'mIvCarOwnerIdcardFront'", ImageView.class);
    ivCarOwnerIdcardFrontView = view;
    // DebouncingOnClickListener lets one click through, then ignores further clicks until a reset
    // posted to the main thread runs. The flag is shared by all such listeners, so two of these
    // views tapped almost at once give a single onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view itself is passed on, because every listener in this class calls the
        // same handler, and the view is the only thing that tells the calls apart.
        target.onViewClicked(v);
      }
    });
    // This is the back-side counterpart of the view above. It uses the same cast-store-listen
    // sequence and the same shared handler.
    view = Utils.findRequiredView(source, R.id.m_iv_car_owner_idcard_back, "field 'mIvCarOwnerIdcardBack' and method 'onViewClicked'");
    target.mIvCarOwnerIdcardBack = Utils.castView(view, R.id.m_iv_car_owner_idcard_back, "field 'mIvCarOwnerIdcardBack'", ImageView.class);
    ivCarOwnerIdcardBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Containers and input fields like this one are bound as plain typed fields. This binding
    // attaches no listener to them.
    target.mLinCarOwnerIdcardContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_car_owner_idcard_container, "field 'mLinCarOwnerIdcardContainer'", LinearLayout.class);
    // The car owner front and back images follow the same clickable pattern as the ID card images.
    // Their clicks are told apart only by the view passed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.m_iv_car_owner_front, "field 'mIvCarOwnerFront' and method 'onViewClicked'");
    target.mIvCarOwnerFront = Utils.castView(view, R.id.m_iv_car_owner_front, "field 'mIvCarOwnerFront'", ImageView.class);
    ivCarOwnerFrontView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_iv_car_owner_back, "field 'mIvCarOwnerBack' and method 'onViewClicked'");
    target.mIvCarOwnerBack = Utils.castView(view, R.id.m_iv_car_owner_back, "field 'mIvCarOwnerBack'", ImageView.class);
    ivCarOwnerBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The insured person's ID card images are clickable in the same way. If one of these ids is
    // missing from the layout, binding fails here before the later form fields are set.
    view = Utils.findRequiredView(source, R.id.m_iv_insurance_person_idcard_front, "field 'mIvInsurancePersonIdcardFront' and method 'onViewClicked'");
    target.mIvInsurancePersonIdcardFront = Utils.castView(view, R.id.m_iv_insurance_person_idcard_front, "field 'mIvInsurancePersonIdcardFront'", ImageView.class);
    ivInsurancePersonIdcardFrontView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_iv_insurance_person_idcard_back, "field 'mIvInsurancePersonIdcardBack' and method 'onViewClicked'");
    target.mIvInsurancePersonIdcardBack = Utils.castView(view, R.id.m_iv_insurance_person_idcard_back, "field 'mIvInsurancePersonIdcardBack'", ImageView.class);
    ivInsurancePersonIdcardBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The insured person's text inputs are read by the activity through these fields. This binding
    // attaches no text listeners to them.
    target.mEtInsurancePersonName = Utils.findRequiredViewAsType(source, R.id.m_et_insurance_person_name, "field 'mEtInsurancePersonName'", EditText.class);
    target.mTvInsuranceCardType = Utils.findRequiredViewAsType(source, R.id.m_tv_insurance_card_type, "field 'mTvInsuranceCardType'", TextView.class);
    target.mEtInsuranceIDCard = Utils.findRequiredViewAsType(source, R.id.m_et_insurance_idcard, "field 'mEtInsuranceIDCard'", EditText.class);
    target.mEtInsurancePhone = Utils.findRequiredViewAsType(source, R.id.m_et_insurance_phone, "field 'mEtInsurancePhone'", EditText.class);
    target.mLinEmailContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_email_container, "field 'mLinEmailContainer'", LinearLayout.class);
    target.mEtInsuranceEmail = Utils.findRequiredViewAsType(source, R.id.m_et_insurance_email, "field 'mEtInsuranceEmail'", EditText.class);
    target.mEtInsuranceRemark = Utils.findRequiredViewAsType(source, R.id.m_et_insurance_remark, "field 'mEtInsuranceRemark'", EditText.class);
    target.mTvInsuranceDate = Utils.findRequiredViewAsType(source, R.id.m_tv_insurance_date, "field 'mTvInsuranceDate'", TextView.class);
    target.mTvInsuranceDateStr = Utils.findRequiredViewAsType(source, R.id.m_tv_insurance_date_str, "field 'mTvInsuranceDateStr'", TextView.class);
    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.m_tv_money, "field 'mTvMoney'", TextView.class);
    target.mLinInsuranceIdcardContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_insurance_idcard_container, "field 'mLinInsuranceIdcardContainer'", LinearLayout.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.m_scroll_view, "field 'mScrollView'", ScrollView.class);
    target.mLinInsureStatement = Utils.findRequiredViewAsType(source, R.id.m_lin_insure_statement, "field 'mLinInsureStatement'", LinearLayout.class);
    // CustomTitle3 is a project widget. The cast succeeds only if the view at this id is that
    // class or a subclass.
    target.mCtInsureStatement = Utils.findRequiredViewAsType(source, R.id.m_ct_insure_statement, "field 'mCtInsureStatement'", CustomTitle3.class);
    // This field's name breaks the m-prefix pattern of the others, but the same id, field and
    // listener wiring applies.
    view = Utils.findRequiredView(source, R.id.miv_insure_statement, "field 'mivInsureStatement' and method 'onViewClicked'");
    target.mivInsureStatement = Utils.castView(view, R.id.miv_insure_statement, "field 'mivInsureStatement'", ImageView.class);
    mivInsureStatementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvCarNoTitle = Utils.findRequiredViewAsType(source, R.id.m_tv_car_no_title, "field 'mTvCarNoTitle'", TextView.class);
    target.mTvCarNoValue = Utils.findRequiredViewAsType(source, R.id.m_tv_car_no_value, "field 'mTvCarNoValue'", TextView.class);
    target.mTvCarType = Utils.findRequiredViewAsType(source, R.id.m_tv_car_type, "field 'mTvCarType'", TextView.class);
    target.mTvCarModel = Utils.findRequiredViewAsType(source, R.id.m_tv_car_model, "field 'mTvCarModel'", TextView.class);
    // The driver licence images follow the same clickable pattern. Each one keeps its raw view so
    // unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.m_iv_driver_license_front, "field 'mIvDriverLicenseFront' and method 'onViewClicked'");
    target.mIvDriverLicenseFront = Utils.castView(view, R.id.m_iv_driver_license_front, "field 'mIvDriverLicenseFront'", ImageView.class);
    ivDriverLicenseFrontView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_iv_driver_license_back, "field 'mIvDriverLicenseBack' and method 'onViewClicked'");
    target.mIvDriverLicenseBack = Utils.castView(view, R.id.m_iv_driver_license_back, "field 'mIvDriverLicenseBack'", ImageView.class);
    ivDriverLicenseBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mLinDriverLicenseContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_driver_license_container, "field 'mLinDriverLicenseContainer'", LinearLayout.class);
    // There are two registration certificate image slots, each bound and made clickable
    // independently, with separate stored views.
    view = Utils.findRequiredView(source, R.id.m_iv_car_register_certificate, "field 'mIvCarRegisterCertificate' and method 'onViewClicked'");
    target.mIvCarRegisterCertificate = Utils.castView(view, R.id.m_iv_car_register_certificate, "field 'mIvCarRegisterCertificate'", ImageView.class);
    ivCarRegisterCertificateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_iv_car_register_certificate2, "field 'mIvCarRegisterCertificate2' and method 'onViewClicked'");
    target.mIvCarRegisterCertificate2 = Utils.castView(view, R.id.m_iv_car_register_certificate2, "field 'mIvCarRegisterCertificate2'", ImageView.class);
    ivCarRegisterCertificate2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mLinCarRegisterCertificateContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_car_register_certificate_container, "field 'mLinCarRegisterCertificateContainer'", LinearLayout.class);
    target.mLinOtherImgContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_other_img_container, "field 'mLinOtherImgContainer'", LinearLayout.class);
    target.mTvTip = Utils.findRequiredViewAsType(source, R.id.m_tv_tip, "field 'mTvTip'", TextView.class);
    target.mTvInsuranceDateSy = Utils.findRequiredViewAsType(source, R.id.m_tv_insurance_date_sy, "field 'mTvInsuranceDateSy'", TextView.class);
    target.mLinInsuranceDateSyParentContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_insurance_date_sy_parent_container, "field 'mLinInsuranceDateSyParentContainer'", LinearLayout.class);
    // The first OCR trigger is a TextView that is both a field and a click target. Its click
    // reaches the same onViewClicked as the image taps.
    view = Utils.findRequiredView(source, R.id.m_tv_ocr, "field 'mTvOcr' and method 'onViewClicked'");
    target.mTvOcr = Utils.castView(view, R.id.m_tv_ocr, "field 'mTvOcr'", TextView.class);
    tvOcrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mLinModelContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_model_container, "field 'mLinModelContainer'", LinearLayout.class);
    target.mEtCarEngine = Utils.findRequiredViewAsType(source, R.id.m_et_car_engine, "field 'mEtCarEngine'", EditText.class);
    target.mEtCarFrameNumber = Utils.findRequiredViewAsType(source, R.id.m_et_car_frame_number, "field 'mEtCarFrameNumber'", EditText.class);
    target.mEtCarType = Utils.findRequiredViewAsType(source, R.id.m_et_car_type, "field 'mEtCarType'", EditText.class);
    target.mLinWxNoContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_wx_no_container, "field 'mLinWxNoContainer'", LinearLayout.class);
    target.mEtWxNo = Utils.findRequiredViewAsType(source, R.id.m_et_wx_no, "field 'mEtWxNo'", EditText.class);
    target.mLinCarRegTimeContainerParent = Utils.findRequiredViewAsType(source, R.id.m_lin_car_reg_time_container_parent, "field 'mLinCarRegTimeContainerParent'", LinearLayout.class);
    target.mTvCarRegTime = Utils.findRequiredViewAsType(source, R.id.m_tv_car_reg_time, "field 'mTvCarRegTime'", TextView.class);
    target.mLinOnLineInfoContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_on_line_info_container, "field 'mLinOnLineInfoContainer'", LinearLayout.class);
    target.mLinIdcardTypeContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_idcard_type_container, "field 'mLinIdcardTypeContainer'", LinearLayout.class);
    target.mLinBtnBottomContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_btn_bottom_container, "field 'mLinBtnBottomContainer'", LinearLayout.class);
    target.mEtAddressDetail = Utils.findRequiredViewAsType(source, R.id.m_et_address_detail, "field 'mEtAddressDetail'", EditText.class);
    target.mLinAddressContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_address_container, "field 'mLinAddressContainer'", LinearLayout.class);
    // The second OCR trigger is wired exactly like the first. Only the view passed to the handler
    // separates the two.
    view = Utils.findRequiredView(source, R.id.m_tv_ocr_car, "field 'mTvOcrCar' and method 'onViewClicked'");
    target.mTvOcrCar = Utils.castView(view, R.id.m_tv_ocr_car, "field 'mTvOcrCar'", TextView.class);
    tvOcrCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The radio group and its buttons are bound as fields only. This binding registers no
    // checked-change listener, so nothing here reacts to a change in selection.
    target.mRgInsuranceType = Utils.findRequiredViewAsType(source, R.id.m_rg_insurance_type, "field 'mRgInsuranceType'", RadioGroup.class);
    target.mRbInsuranceTypeOwner = Utils.findRequiredViewAsType(source, R.id.m_rb_insurance_type_owner, "field 'mRbInsuranceTypeOwner'", RadioButton.class);
    target.mRbInsuranceTypeCompany = Utils.findRequiredViewAsType(source, R.id.m_rb_insurance_type_company, "field 'mRbInsuranceTypeCompany'", RadioButton.class);
    target.mLinInvoiceOpenContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_invoice_open_container, "field 'mLinInvoiceOpenContainer'", LinearLayout.class);
    // The three invoice options are separate fields. The code shown does not bind a group around
    // them, so nothing here makes the choice exclusive.
    target.mRbInvoiceNone = Utils.findRequiredViewAsType(source, R.id.m_rb_invoice_none, "field 'mRbInvoiceNone'", RadioButton.class);
    target.mRbInvoiceGeneral = Utils.findRequiredViewAsType(source, R.id.m_rb_invoice_general, "field 'mRbInvoiceGeneral'", RadioButton.class);
    target.mRbInvoiceSpecial = Utils.findRequiredViewAsType(source, R.id.m_rb_invoice_special, "field 'mRbInvoiceSpecial'", RadioButton.class);
    // This field is typed as CheckBox, so the view at this id must be a CheckBox or a subclass, or
    // castView throws IllegalStateException.
    target.mRbPolicyEffectiveDate = Utils.findRequiredViewAsType(source, R.id.m_rb_policy_effective_date, "field 'mRbPolicyEffectiveDate'", CheckBox.class);
    // From here on, each view is bound only for its click, with no activity field. The stored raw
    // view is therefore the only handle unbind can use to remove the listener.
    view = Utils.findRequiredView(source, R.id.m_lin_card_type_container, "method 'onViewClicked'");
    linCardTypeContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Both insurance date containers route through the shared handler. The activity must tell them
    // apart from the clicked view.
    view = Utils.findRequiredView(source, R.id.m_lin_insurance_date_container, "method 'onViewClicked'");
    linInsuranceDateContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_lin_insurance_date_sy_container, "method 'onViewClicked'");
    linInsuranceDateSyContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_rl_insure_statement_template, "method 'onViewClicked'");
    rlInsureStatementTemplateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_lin_car_type_select_container, "method 'onViewClicked'");
    linCarTypeSelectContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_lin_car_reg_time_container, "method 'onViewClicked'");
    linCarRegTimeContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The submit button is debounced like every other click target here, so a rapid double tap
    // produces one onViewClicked call.
    view = Utils.findRequiredView(source, R.id.m_btn_submit, "method 'onViewClicked'");
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This is the last binding. A lookup failure here throws after all the earlier fields and
    // listeners are already set.
    view = Utils.findRequiredView(source, R.id.tv_person_his, "method 'onViewClicked'");
    tvPersonHisView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * The order of steps matters. target is read and nulled first, so a second call throws at once.
   * Next, the activity's view fields are nulled so that it no longer references the views.
   * Finally, each listener is detached, because every anonymous listener captured the final target
   * parameter and would otherwise keep the activity reachable from its view and keep calling
   * onViewClicked.
   */
  @Override
  public void unbind() {
    JqConfirmOrderActivity target = this.target;
    // A repeated unbind is treated as a state error, not ignored, so a second call always throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the activity fields assigned in the constructor are cleared here. Clickable views are
    // handled separately below through this binding's own references.
    target.mTitleBar = null;
    target.mLinInsuranceContainer = null;
    target.mCbSame = null;
    target.mIvCarOwnerIdcardFront = null;
    target.mIvCarOwnerIdcardBack = null;
    target.mLinCarOwnerIdcardContainer = null;
    target.mIvCarOwnerFront = null;
    target.mIvCarOwnerBack = null;
    target.mIvInsurancePersonIdcardFront = null;
    target.mIvInsurancePersonIdcardBack = null;
    target.mEtInsurancePersonName = null;
    target.mTvInsuranceCardType = null;
    target.mEtInsuranceIDCard = null;
    target.mEtInsurancePhone = null;
    target.mLinEmailContainer = null;
    target.mEtInsuranceEmail = null;
    target.mEtInsuranceRemark = null;
    target.mTvInsuranceDate = null;
    target.mTvInsuranceDateStr = null;
    target.mTvMoney = null;
    target.mLinInsuranceIdcardContainer = null;
    target.mScrollView = null;
    target.mLinInsureStatement = null;
    target.mCtInsureStatement = null;
    target.mivInsureStatement = null;
    target.mTvCarNoTitle = null;
    target.mTvCarNoValue = null;
    target.mTvCarType = null;
    target.mTvCarModel = null;
    target.mIvDriverLicenseFront = null;
    target.mIvDriverLicenseBack = null;
    target.mLinDriverLicenseContainer = null;
    target.mIvCarRegisterCertificate = null;
    target.mIvCarRegisterCertificate2 = null;
    target.mLinCarRegisterCertificateContainer = null;
    target.mLinOtherImgContainer = null;
    target.mTvTip = null;
    target.mTvInsuranceDateSy = null;
    target.mLinInsuranceDateSyParentContainer = null;
    target.mTvOcr = null;
    target.mLinModelContainer = null;
    target.mEtCarEngine = null;
    target.mEtCarFrameNumber = null;
    target.mEtCarType = null;
    target.mLinWxNoContainer = null;
    target.mEtWxNo = null;
    target.mLinCarRegTimeContainerParent = null;
    target.mTvCarRegTime = null;
    target.mLinOnLineInfoContainer = null;
    target.mLinIdcardTypeContainer = null;
    target.mLinBtnBottomContainer = null;
    target.mEtAddressDetail = null;
    target.mLinAddressContainer = null;
    target.mTvOcrCar = null;
    target.mRgInsuranceType = null;
    target.mRbInsuranceTypeOwner = null;
    target.mRbInsuranceTypeCompany = null;
    target.mLinInvoiceOpenContainer = null;
    target.mRbInvoiceNone = null;
    target.mRbInvoiceGeneral = null;
    target.mRbInvoiceSpecial = null;
    target.mRbPolicyEffectiveDate = null;

    // Each listener is removed before its reference is dropped. Nulling this binding's field alone
    // would leave the listener on the view, still holding the activity.
    ivCarOwnerIdcardFrontView.setOnClickListener(null);
    ivCarOwnerIdcardFrontView = null;
    ivCarOwnerIdcardBackView.setOnClickListener(null);
    ivCarOwnerIdcardBackView = null;
    ivCarOwnerFrontView.setOnClickListener(null);
    ivCarOwnerFrontView = null;
    ivCarOwnerBackView.setOnClickListener(null);
    ivCarOwnerBackView = null;
    ivInsurancePersonIdcardFrontView.setOnClickListener(null);
    ivInsurancePersonIdcardFrontView = null;
    ivInsurancePersonIdcardBackView.setOnClickListener(null);
    ivInsurancePersonIdcardBackView = null;
    mivInsureStatementView.setOnClickListener(null);
    mivInsureStatementView = null;
    ivDriverLicenseFrontView.setOnClickListener(null);
    ivDriverLicenseFrontView = null;
    ivDriverLicenseBackView.setOnClickListener(null);
    ivDriverLicenseBackView = null;
    ivCarRegisterCertificateView.setOnClickListener(null);
    ivCarRegisterCertificateView = null;
    ivCarRegisterCertificate2View.setOnClickListener(null);
    ivCarRegisterCertificate2View = null;
    tvOcrView.setOnClickListener(null);
    tvOcrView = null;
    tvOcrCarView.setOnClickListener(null);
    tvOcrCarView = null;
    // The eight views with no activity field are released the same way. Because these fields are
    // their only references, they must still be set when unbind runs.
    linCardTypeContainerView.setOnClickListener(null);
    linCardTypeContainerView = null;
    linInsuranceDateContainerView.setOnClickListener(null);
    linInsuranceDateContainerView = null;
    linInsuranceDateSyContainerView.setOnClickListener(null);
    linInsuranceDateSyContainerView = null;
    rlInsureStatementTemplateView.setOnClickListener(null);
    rlInsureStatementTemplateView = null;
    linCarTypeSelectContainerView.setOnClickListener(null);
    linCarTypeSelectContainerView = null;
    linCarRegTimeContainerView.setOnClickListener(null);
    linCarRegTimeContainerView = null;
    // After the last pair, no view in this binding has a listener left and no field holds a view,
    // so nothing here keeps the activity or its layout alive.
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    tvPersonHisView.setOnClickListener(null);
    tvPersonHisView = null;
  }
}
