/*
 * Binds the activity's view fields to the views of its layout and clears them again. The
 * one-argument constructor searches from the window's decor view, so setContentView must already
 * have run. The two-argument constructor looks up each id under source and assigns it to the
 * matching field. unbind nulls that same set of fields once and rejects any later call.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.leasecar.business;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.widget.TitleBar;

public class LeaseCarBusinessRegisterRzActivity_ViewBinding implements Unbinder {
  private LeaseCarBusinessRegisterRzActivity target;

  public LeaseCarBusinessRegisterRzActivity_ViewBinding(LeaseCarBusinessRegisterRzActivity target) {
    // The decor view contains the whole content layout, so every id below can be found from it.
    this(target, target.getWindow().getDecorView());
  }

  public LeaseCarBusinessRegisterRzActivity_ViewBinding(LeaseCarBusinessRegisterRzActivity target,
      View source) {
    // The target is kept only so that unbind can reach the same activity later.
    this.target = target;

    // Each lookup is required: a missing id, or a view of another type, throws at bind time. The
    // layout must therefore hold every id listed here, including ones that initView never touches,
    // such as the agreement check box and the two id card captions.
    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.m_action_bar, "field 'mActionBar'", TitleBar.class);
    target.mEtBusinessName = Utils.findRequiredViewAsType(source, R.id.m_et_business_name, "field 'mEtBusinessName'", EditText.class);
    target.mTvBusinessType = Utils.findRequiredViewAsType(source, R.id.m_tv_business_type, "field 'mTvBusinessType'", TextView.class);
    target.mTvCity = Utils.findRequiredViewAsType(source, R.id.m_tv_city, "field 'mTvCity'", TextView.class);
    target.mEtPersonName = Utils.findRequiredViewAsType(source, R.id.m_et_person_name, "field 'mEtPersonName'", EditText.class);
    target.mEtPersonPhone = Utils.findRequiredViewAsType(source, R.id.m_et_person_phone, "field 'mEtPersonPhone'", EditText.class);
    target.mEtPersonEmail = Utils.findRequiredViewAsType(source, R.id.m_et_person_email, "field 'mEtPersonEmail'", EditText.class);
    target.mIvIdCardFront = Utils.findRequiredViewAsType(source, R.id.m_iv_id_card_front, "field 'mIvIdCardFront'", ImageView.class);
    target.mTvIdCardFront = Utils.findRequiredViewAsType(source, R.id.m_tv_id_card_front, "field 'mTvIdCardFront'", TextView.class);
    target.mIvIdCardRear = Utils.findRequiredViewAsType(source, R.id.m_iv_id_card_rear, "field 'mIvIdCardRear'", ImageView.class);
    target.mTvIdCardRear = Utils.findRequiredViewAsType(source, R.id.m_tv_id_card_rear, "field 'mTvIdCardRear'", TextView.class);
    target.mTvImgMtzCount = Utils.findRequiredViewAsType(source, R.id.m_tv_img_mtz_count, "field 'mTvImgMtzCount'", TextView.class);
    target.mIvMtz = Utils.findRequiredViewAsType(source, R.id.m_iv_mtz, "field 'mIvMtz'", ImageView.class);
    target.mTvImgSnztCount = Utils.findRequiredViewAsType(source, R.id.m_tv_img_snzt_count, "field 'mTvImgSnztCount'", TextView.class);
    target.mIvSnzt = Utils.findRequiredViewAsType(source, R.id.m_iv_snzt, "field 'mIvSnzt'", ImageView.class);
    target.mLinImgOtherContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_img_other_container, "field 'mLinImgOtherContainer'", LinearLayout.class);
    target.mCbAgreement = Utils.findRequiredViewAsType(source, R.id.m_cb_agreement, "field 'mCbAgreement'", CheckBox.class);
    target.mTvImgOtherCount = Utils.findRequiredViewAsType(source, R.id.m_tv_img_other_count, "field 'mTvImgOtherCount'", TextView.class);
    target.mIvStep = Utils.findRequiredViewAsType(source, R.id.m_iv_step, "field 'mIvStep'", ImageView.class);
    target.mIvJtBusinessType = Utils.findRequiredViewAsType(source, R.id.m_iv_jt_business_type, "field 'mIvJtBusinessType'", ImageView.class);
    target.mIvJtCity = Utils.findRequiredViewAsType(source, R.id.m_iv_jt_city, "field 'mIvJtCity'", ImageView.class);
    target.mIvStatus = Utils.findRequiredViewAsType(source, R.id.m_iv_status, "field 'mIvStatus'", ImageView.class);
    target.mLinBottomBtnContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_bottom_btn_container, "field 'mLinBottomBtnContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    LeaseCarBusinessRegisterRzActivity target = this.target;
    // Checking and nulling target before anything else makes a repeated unbind fail at once rather
    // than run again on the same activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is released here, so the activity no longer holds its
    // views. A field added to one of these two lists must also be added to the other.
    target.mActionBar = null;
    target.mEtBusinessName = null;
    target.mTvBusinessType = null;
    target.mTvCity = null;
    target.mEtPersonName = null;
    target.mEtPersonPhone = null;
    target.mEtPersonEmail = null;
    target.mIvIdCardFront = null;
    target.mTvIdCardFront = null;
    target.mIvIdCardRear = null;
    target.mTvIdCardRear = null;
    target.mTvImgMtzCount = null;
    target.mIvMtz = null;
    target.mTvImgSnztCount = null;
    target.mIvSnzt = null;
    target.mLinImgOtherContainer = null;
    target.mCbAgreement = null;
    target.mTvImgOtherCount = null;
    target.mIvStep = null;
    target.mIvJtBusinessType = null;
    target.mIvJtCity = null;
    target.mIvStatus = null;
    target.mLinBottomBtnContainer = null;
  }
}
