/*
 * Binds the quick-quote screen's inputs to fields of its activity: model, city, plate number,
 * usage and registration choices, and the invite code. It wires three views to the activity's
 * onViewClicked(View): the OCR image, customer service and share-with-friends. Each view is looked
 * up by id under a root and must exist with the expected type. The three clickable views are also
 * kept privately so unbind can later detach their listeners along with clearing the activity's
 * fields.
 */
package com.dorsavo.motoins.module.buymotoins.tianan;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.widget.TitleBar;

public class JqFastPriceActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind sets it to null; that null is what makes a repeated unbind
   * fail.
   */
  private JqFastPriceActivity target;

  /**
   * These three references exist only so unbind can remove the click listeners; mOcrView is the
   * same instance stored in the activity's mIvOcr.
   */
  private View mOcrView;

  private View mCustomerServiceView;

  private View mShareFriendsView;

  /**
   * Searches the whole window from the decor view, so call this only after the activity's layout
   * is in place.
   */
  public JqFastPriceActivity_ViewBinding(JqFastPriceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is declared final because each anonymous listener below captures it and calls back into
   * it.
   */
  public JqFastPriceActivity_ViewBinding(final JqFastPriceActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view type makes the lookup throw IllegalStateException with the
    // quoted field description.
    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.m_action_bar, "field 'mActionBar'", TitleBar.class);
    target.mTvMotoModel = Utils.findRequiredViewAsType(source, R.id.m_tv_moto_model, "field 'mTvMotoModel'", TextView.class);
    target.mLinMotoModel = Utils.findRequiredViewAsType(source, R.id.m_lin_moto_model, "field 'mLinMotoModel'", LinearLayout.class);
    target.mCbCarNew = Utils.findRequiredViewAsType(source, R.id.m_cb_car_new, "field 'mCbCarNew'", CheckBox.class);
    target.mTvCarCity = Utils.findRequiredViewAsType(source, R.id.m_tv_car_city, "field 'mTvCarCity'", TextView.class);
    target.mLinCarCity = Utils.findRequiredViewAsType(source, R.id.m_lin_car_city, "field 'mLinCarCity'", LinearLayout.class);
    target.mEtCarNo = Utils.findRequiredViewAsType(source, R.id.m_et_car_no, "field 'mEtCarNo'", EditText.class);
    target.mLinCarNoContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_car_no_container, "field 'mLinCarNoContainer'", LinearLayout.class);
    // Unlike most bindings here, these four use ids without the m_ prefix; the layout must define
    // them under exactly these names.
    target.mTvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'mTvCity'", TextView.class);
    target.mLayoutCity = Utils.findRequiredViewAsType(source, R.id.layout_city, "field 'mLayoutCity'", LinearLayout.class);
    target.mTvExhaust = Utils.findRequiredViewAsType(source, R.id.tv_exhaust, "field 'mTvExhaust'", TextView.class);
    target.mTvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'mTvConfirm'", TextView.class);
    target.mIvDetail = Utils.findRequiredViewAsType(source, R.id.m_iv_detail, "field 'mIvDetail'", ImageView.class);
    // The OCR view is fetched once and serves both the field and the listener; whatever the layout
    // declares under this id must be an ImageView, or castView throws.
    view = Utils.findRequiredView(source, R.id.m_tv_ocr, "field 'mIvOcr' and method 'onViewClicked'");
    target.mIvOcr = Utils.castView(view, R.id.m_tv_ocr, "field 'mIvOcr'", ImageView.class);
    mOcrView = view;
    // Rapid repeat taps are dropped by the debouncing listener until the main thread re-enables
    // clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler receives the tapped view and must separate the OCR, customer-service and
        // share taps by it.
        target.onViewClicked(p0);
      }
    });
    // Usage and household-registration options are bound as RadioButton, so the layout views must
    // be RadioButton or a subclass.
    target.mCbCarDaily = Utils.findRequiredViewAsType(source, R.id.m_cb_car_daily, "field 'mCbCarDaily'", RadioButton.class);
    target.mCbCarFood = Utils.findRequiredViewAsType(source, R.id.m_cb_car_food, "field 'mCbCarFood'", RadioButton.class);
    target.mLinHouseholdRegistrationTypeContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_household_registration_type_container, "field 'mLinHouseholdRegistrationTypeContainer'", LinearLayout.class);
    target.mCbHouseholdRegistrationTypeTown = Utils.findRequiredViewAsType(source, R.id.m_cb_household_registration_type_town, "field 'mCbHouseholdRegistrationTypeTown'", RadioButton.class);
    target.mCbHouseholdRegistrationTypeRural = Utils.findRequiredViewAsType(source, R.id.m_cb_household_registration_type_rural, "field 'mCbHouseholdRegistrationTypeRural'", RadioButton.class);
    target.mLinBtnBottomContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_btn_bottom_container, "field 'mLinBtnBottomContainer'", LinearLayout.class);
    target.mLinInviteCodeContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_invite_code_container, "field 'mLinInviteCodeContainer'", LinearLayout.class);
    target.mEtInviteCode = Utils.findRequiredViewAsType(source, R.id.m_et_invite_code, "field 'mEtInviteCode'", EditText.class);
    // The customer-service and share views have no field in the activity; they are needed only to
    // attach listeners.
    view = Utils.findRequiredView(source, R.id.m_iv_customer_service, "method 'onViewClicked'");
    mCustomerServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_tv_share_friends, "method 'onViewClicked'");
    mShareFriendsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    JqFastPriceActivity target = this.target;
    // Calling unbind twice throws instead of clearing an already released binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every activity field set in the constructor is nulled, including mIvOcr, whose listener is
    // removed separately below.
    target.mActionBar = null;
    target.mTvMotoModel = null;
    target.mLinMotoModel = null;
    target.mCbCarNew = null;
    target.mTvCarCity = null;
    target.mLinCarCity = null;
    target.mEtCarNo = null;
    target.mLinCarNoContainer = null;
    target.mTvCity = null;
    target.mLayoutCity = null;
    target.mTvExhaust = null;
    target.mTvConfirm = null;
    target.mIvDetail = null;
    target.mIvOcr = null;
    target.mCbCarDaily = null;
    target.mCbCarFood = null;
    target.mLinHouseholdRegistrationTypeContainer = null;
    target.mCbHouseholdRegistrationTypeTown = null;
    target.mCbHouseholdRegistrationTypeRural = null;
    target.mLinBtnBottomContainer = null;
    target.mLinInviteCodeContainer = null;
    target.mEtInviteCode = null;

    // Detaching listeners drops each view's hold on the activity via the captured target; the
    // private references are nulled afterwards.
    mOcrView.setOnClickListener(null);
    mOcrView = null;
    mCustomerServiceView.setOnClickListener(null);
    mCustomerServiceView = null;
    mShareFriendsView.setOnClickListener(null);
    mShareFriendsView = null;
  }
}
