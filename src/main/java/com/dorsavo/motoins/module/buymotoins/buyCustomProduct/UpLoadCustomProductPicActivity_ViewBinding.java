/*
 * Connects the upload screen's views to the activity's fields and routes taps on six image views
 * to the activity's single onViewClicked handler. The constructor resolves every view under one
 * root: either the window's decor view or a view passed in. The six clickable views are also kept
 * in private fields so that unbind can detach their listeners. Unbind nulls all twenty activity
 * fields first, then removes each listener, and may be called only once.
 */
package com.dorsavo.motoins.module.buymotoins.buyCustomProduct;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.widget.CustomTitle2;

public class UpLoadCustomProductPicActivity_ViewBinding implements Unbinder {
  private UpLoadCustomProductPicActivity target;

  /**
   * Kept only so that unbind can remove the listener, which captures the activity; the other five
   * view fields below play the same role.
   */
  private View driverLicenseFrontView;

  private View driverLicenseBackView;

  private View carRegisterCertificateView;

  private View carRegisterCertificate2View;

  private View carVerifyImg1View;

  private View carVerifyImg2View;

  public UpLoadCustomProductPicActivity_ViewBinding(UpLoadCustomProductPicActivity target) {
    // The decor view is the root of the whole window, so every id in the content layout can be
    // found from it. setContentView must already have run, otherwise the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public UpLoadCustomProductPicActivity_ViewBinding(UpLoadCustomProductPicActivity target,
      View source) {
    this.target = target;

    // Reused for each clickable view, so the same instance receives both the typed field cast and
    // the click listener.
    View view;
    // Each required lookup throws an exception carrying the quoted description when the id is not
    // under source. A layout missing any of these ids therefore fails at bind time rather than
    // later.
    target.mLinInsureStatement = Utils.findRequiredViewAsType(source, R.id.m_lin_insure_statement, "field 'mLinInsureStatement'",
        LinearLayout.class);
    target.mCtInsureStatement = Utils.findRequiredViewAsType(source, R.id.m_ct_insure_statement, "field 'mCtInsureStatement'",
        CustomTitle2.class);
    target.mivInsureStatement = Utils.findRequiredViewAsType(source, R.id.miv_insure_statement, "field 'mivInsureStatement'",
        ImageView.class);
    target.mTvVerifyPhotoHint = Utils.findRequiredViewAsType(source, R.id.tv_verify_photo_hint, "field 'mTvVerifyPhotoHint'",
        TextView.class);
    // The description names both a field and a method because this one view serves both bindings;
    // castView then checks that it is an ImageView.
    view = Utils.findRequiredView(source, R.id.m_iv_driver_license_front, "field 'mIvDriverLicenseFront' and method 'onViewClicked'");
    target.mIvDriverLicenseFront = Utils.castView(view, R.id.m_iv_driver_license_front, "field 'mIvDriverLicenseFront'", ImageView.class);
    driverLicenseFrontView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled, so a quick double tap calls onViewClicked once. The tapped view is passed on so the
    // handler can tell the images apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same pattern as the front image: all six clickable images share onViewClicked and are told
    // apart only by the view passed in.
    view = Utils.findRequiredView(source, R.id.m_iv_driver_license_back, "field 'mIvDriverLicenseBack' and method 'onViewClicked'");
    target.mIvDriverLicenseBack = Utils.castView(view, R.id.m_iv_driver_license_back, "field 'mIvDriverLicenseBack'", ImageView.class);
    driverLicenseBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLinDriverLicenseContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_driver_license_container, "field 'mLinDriverLicenseContainer'",
        LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.m_iv_car_register_certificate, "field 'mIvCarRegisterCertificate' and method 'onViewClicked'");
    target.mIvCarRegisterCertificate = Utils.castView(view, R.id.m_iv_car_register_certificate, "field 'mIvCarRegisterCertificate'", ImageView.class);
    carRegisterCertificateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_iv_car_register_certificate2, "field 'mIvCarRegisterCertificate2' and method 'onViewClicked'");
    target.mIvCarRegisterCertificate2 = Utils.castView(view, R.id.m_iv_car_register_certificate2, "field 'mIvCarRegisterCertificate2'", ImageView.class);
    carRegisterCertificate2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLinCarRegisterCertificateContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_car_register_certificate_container, "field 'mLinCarRegisterCertificateContainer'",
        LinearLayout.class);
    target.mLinOtherImgContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_other_img_container, "field 'mLinOtherImgContainer'",
        LinearLayout.class);
    target.mLinOtherNotTopContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_other_not_top_container, "field 'mLinOtherNotTopContainer'",
        LinearLayout.class);
    target.mLinOtherNotBottomContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_other_not_bottom_container, "field 'mLinOtherNotBottomContainer'",
        LinearLayout.class);
    // The confirm text view is bound here without a listener, so any tap handling for it must be
    // set up by the activity itself.
    target.mTvConfirm = Utils.findRequiredViewAsType(source, R.id.mTvConfirm, "field 'mTvConfirm'",
        TextView.class);
    target.mLinBtnBottomContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_btn_bottom_container, "field 'mLinBtnBottomContainer'",
        LinearLayout.class);
    target.mTvOtherImgDes = Utils.findRequiredViewAsType(source, R.id.m_tv_other_img_des, "field 'mTvOtherImgDes'",
        TextView.class);
    target.mLinVerifyCarParentContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_verify_car_parent_container, "field 'mLinVerifyCarParentContainer'",
        LinearLayout.class);
    target.mCtVerifyCar = Utils.findRequiredViewAsType(source, R.id.m_ct_verify_car, "field 'mCtVerifyCar'",
        CustomTitle2.class);
    view = Utils.findRequiredView(source, R.id.m_iv_car_verify_img1, "field 'mIvCarVerifyImg1' and method 'onViewClicked'");
    target.mIvCarVerifyImg1 = Utils.castView(view, R.id.m_iv_car_verify_img1, "field 'mIvCarVerifyImg1'", ImageView.class);
    carVerifyImg1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_iv_car_verify_img2, "field 'mIvCarVerifyImg2' and method 'onViewClicked'");
    target.mIvCarVerifyImg2 = Utils.castView(view, R.id.m_iv_car_verify_img2, "field 'mIvCarVerifyImg2'", ImageView.class);
    carVerifyImg2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying to a local and nulling the field before clearing makes a second call hit the
    // exception instead of touching the views again.
    UpLoadCustomProductPicActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLinInsureStatement = null;
    target.mCtInsureStatement = null;
    target.mivInsureStatement = null;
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
    target.mLinBtnBottomContainer = null;
    target.mTvOtherImgDes = null;
    target.mLinVerifyCarParentContainer = null;
    target.mCtVerifyCar = null;
    target.mIvCarVerifyImg1 = null;
    target.mIvCarVerifyImg2 = null;

    // The anonymous listeners hold the activity through the captured target, so removing them
    // breaks the chain from still-attached views back to the activity. These six fields are
    // non-null here because the constructor either assigned all of them or threw.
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
