/*
 * Wires the upload-image screen's views into the activity's fields using Butter Knife utilities,
 * failing at bind time if a required id is missing or of the wrong type. Six image views also get
 * click listeners that all forward to the activity's onViewClicked. unbind later nulls every
 * field, detaches those six listeners and forbids a second call, so the activity must not touch
 * its views after unbinding.
 */
package com.dorsavo.motoins.module.buymotoins.business;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.widget.CustomTitle3;

public class BusinessUpLoadImgActivity_ViewBinding implements Unbinder {
  private BusinessUpLoadImgActivity target;

  /**
   * Each clickable view is kept here so unbind can remove its listener even after the activity's
   * own fields have been nulled.
   */
  private View driverLicenseFrontView;
  private View driverLicenseBackView;
  private View carRegisterCertificateView;
  private View carRegisterCertificate2View;
  private View carVerifyImg1View;
  private View carVerifyImg2View;

  public BusinessUpLoadImgActivity_ViewBinding(BusinessUpLoadImgActivity target) {
    // Binding an activity searches its whole window from the decor view, so setContentView must
    // already have run.
    this(target, target.getWindow().getDecorView());
  }

  public BusinessUpLoadImgActivity_ViewBinding(final BusinessUpLoadImgActivity target, View source) {
    this.target = target;

    // Views without click handling are looked up and cast in one step; the quoted text names the
    // field in the error raised when the id is absent or the type differs.
    target.mLinContactPersonInfoContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_contact_person_info_container, "field 'mLinContactPersonInfoContainer'", LinearLayout.class);
    target.mCtInsureStatement = Utils.findRequiredViewAsType(source, R.id.m_ct_insure_statement, "field 'mCtInsureStatement'", CustomTitle3.class);
    target.mivInsureStatement = Utils.findRequiredViewAsType(source, R.id.miv_insure_statement, "field 'mivInsureStatement'", ImageView.class);
    target.mLinInsureStatement = Utils.findRequiredViewAsType(source, R.id.m_lin_insure_statement, "field 'mLinInsureStatement'", LinearLayout.class);
    target.mTvVerifyPhotoHint = Utils.findRequiredViewAsType(source, R.id.tv_verify_photo_hint, "field 'mTvVerifyPhotoHint'", TextView.class);
    View view;
    // Clickable views are found and cast in two steps so the same View can be stored for unbind
    // and given a listener.
    view = Utils.findRequiredView(source, R.id.m_iv_driver_license_front, "field 'mIvDriverLicenseFront' and method 'onViewClicked'");
    target.mIvDriverLicenseFront = Utils.castView(view, R.id.m_iv_driver_license_front, "field 'mIvDriverLicenseFront'", ImageView.class);
    driverLicenseFrontView = view;
    // The debouncing listener drops a repeated click that arrives before the previous one has
    // finished posting, and passes the clicked view so one handler can tell the six images apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_iv_driver_license_back, "field 'mIvDriverLicenseBack' and method 'onViewClicked'");
    target.mIvDriverLicenseBack = Utils.castView(view, R.id.m_iv_driver_license_back, "field 'mIvDriverLicenseBack'", ImageView.class);
    driverLicenseBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The driver licence container is bound between its two images, in layout-independent order,
    // since each lookup stands alone.
    target.mLinDriverLicenseContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_driver_license_container, "field 'mLinDriverLicenseContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.m_iv_car_register_certificate, "field 'mIvCarRegisterCertificate' and method 'onViewClicked'");
    target.mIvCarRegisterCertificate = Utils.castView(view, R.id.m_iv_car_register_certificate, "field 'mIvCarRegisterCertificate'", ImageView.class);
    carRegisterCertificateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_iv_car_register_certificate2, "field 'mIvCarRegisterCertificate2' and method 'onViewClicked'");
    target.mIvCarRegisterCertificate2 = Utils.castView(view, R.id.m_iv_car_register_certificate2, "field 'mIvCarRegisterCertificate2'", ImageView.class);
    carRegisterCertificate2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mLinCarRegisterCertificateContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_car_register_certificate_container, "field 'mLinCarRegisterCertificateContainer'", LinearLayout.class);
    target.mLinOtherImgContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_other_img_container, "field 'mLinOtherImgContainer'", LinearLayout.class);
    target.mLinOtherNotTopContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_other_not_top_container, "field 'mLinOtherNotTopContainer'", LinearLayout.class);
    target.mLinOtherNotBottomContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_other_not_bottom_container, "field 'mLinOtherNotBottomContainer'", LinearLayout.class);
    target.mTvConfirm = Utils.findRequiredViewAsType(source, R.id.mTvConfirm, "field 'mTvConfirm'", TextView.class);
    target.mIvStepImg = Utils.findRequiredViewAsType(source, R.id.m_iv_step_img, "field 'mIvStepImg'", ImageView.class);
    target.mTvOtherImgDes = Utils.findRequiredViewAsType(source, R.id.m_tv_other_img_des, "field 'mTvOtherImgDes'", TextView.class);
    target.mLinVerifyCarParentContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_verify_car_parent_container, "field 'mLinVerifyCarParentContainer'", LinearLayout.class);
    target.mCtVerifyCar = Utils.findRequiredViewAsType(source, R.id.m_ct_verify_car, "field 'mCtVerifyCar'", CustomTitle3.class);
    // The two vehicle-check images follow the same find, cast, store and listen pattern as the
    // licence and registration images.
    view = Utils.findRequiredView(source, R.id.m_iv_car_verify_img1, "field 'mIvCarVerifyImg1' and method 'onViewClicked'");
    target.mIvCarVerifyImg1 = Utils.castView(view, R.id.m_iv_car_verify_img1, "field 'mIvCarVerifyImg1'", ImageView.class);
    carVerifyImg1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_iv_car_verify_img2, "field 'mIvCarVerifyImg2' and method 'onViewClicked'");
    target.mIvCarVerifyImg2 = Utils.castView(view, R.id.m_iv_car_verify_img2, "field 'mIvCarVerifyImg2'", ImageView.class);
    carVerifyImg2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    BusinessUpLoadImgActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All bound fields are nulled so the activity holds no stale view references after unbinding.
    target.mLinContactPersonInfoContainer = null;
    target.mCtInsureStatement = null;
    target.mivInsureStatement = null;
    target.mLinInsureStatement = null;
    target.mTvVerifyPhotoHint = null;
    target.mIvDriverLicenseFront = null;
    target.mIvDriverLicenseBack = null;
    target.mLinDriverLicenseContainer = null;
    target.mIvCarRegisterCertificate = null;
    target.mIvCarRegisterCertificate2 = null;
    target.mLinCarRegisterCertificateContainer = null;
    target.mLinOtherImgContainer = null;
    target.mLinOtherNotTopContainer = null;
    target.mLinOtherNotBottomContainer = null;
    target.mTvConfirm = null;
    target.mIvStepImg = null;
    target.mTvOtherImgDes = null;
    target.mLinVerifyCarParentContainer = null;
    target.mCtVerifyCar = null;
    target.mIvCarVerifyImg1 = null;
    target.mIvCarVerifyImg2 = null;

    // Listeners are removed before the stored views are dropped; removing them after nulling would
    // throw a NullPointerException.
    driverLicenseFrontView.setOnClickListener(null);
    driverLicenseFrontView = null;
    driverLicenseBackView.setOnClickListener(null);
    driverLicenseBackView = null;
    carRegisterCertificateView.setOnClickListener(null);
    carRegisterCertificateView = null;
    carRegisterCertificate2View.setOnClickListener(null);
    carRegisterCertificate2View = null;
    carVerifyImg1View.setOnClickListener(null);
    carVerifyImg1View = null;
    carVerifyImg2View.setOnClickListener(null);
    carVerifyImg2View = null;
  }
}
