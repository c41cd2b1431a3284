/*
 * Wires the business product screen's widgets into the activity. Plain fields get required views
 * cast to their types. Eight clickable views get debounced listeners that all forward to the
 * activity's single onViewClicked, passing the clicked view along. The constructor must run after
 * the layout is inflated, because a missing id throws. Clickable views are also kept in this
 * object's own fields so unbind can detach their listeners after clearing the activity's fields,
 * and unbind works only once.
 */
package com.dorsavo.motoins.module.buymotoins.business;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.widget.TitleBar;

public class BusinessProductActivity_ViewBinding implements Unbinder {
  private BusinessProductActivity target;

  /**
   * Clicked views are kept here, apart from the activity, so unbind can remove their listeners
   * even for views that have no activity field.
   */
  private View mLinInsuranceCityContainerView;

  private View mLinCarTimeContainerView;

  private View mLinCarCityView;

  private View mLinCarBrandContainerView;

  private View mTvOcrView;

  private View mIvCustomerServiceView;

  private View mIvShareView;

  private View mTvSubmitView;

  public BusinessProductActivity_ViewBinding(BusinessProductActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because each anonymous listener captures it and calls onViewClicked on it long
   * after this constructor returns.
   */
  public BusinessProductActivity_ViewBinding(final BusinessProductActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent from source or the view is not of the
    // given class; the quoted description names the field in that error.
    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.m_action_bar, "field 'mActionBar'", TitleBar.class);
    target.mCbCarNoYes = Utils.findRequiredViewAsType(source, R.id.m_cb_car_no_yes, "field 'mCbCarNoYes'", RadioButton.class);
    target.mCbCarNoNo = Utils.findRequiredViewAsType(source, R.id.m_cb_car_no_no, "field 'mCbCarNoNo'", RadioButton.class);
    target.mRbCarNo = Utils.findRequiredViewAsType(source, R.id.m_rb_car_no, "field 'mRbCarNo'", RadioGroup.class);
    target.mCbCarDaily = Utils.findRequiredViewAsType(source, R.id.m_cb_car_daily, "field 'mCbCarDaily'", RadioButton.class);
    target.mCbCarFood = Utils.findRequiredViewAsType(source, R.id.m_cb_car_food, "field 'mCbCarFood'", RadioButton.class);
    target.mRbCarNature = Utils.findRequiredViewAsType(source, R.id.m_rb_car_nature, "field 'mRbCarNature'", RadioGroup.class);
    target.mTvCarCity = Utils.findRequiredViewAsType(source, R.id.m_tv_car_city, "field 'mTvCarCity'", TextView.class);
    target.mEtCarNo = Utils.findRequiredViewAsType(source, R.id.m_et_car_no, "field 'mEtCarNo'", EditText.class);
    target.mTvCarBrand = Utils.findRequiredViewAsType(source, R.id.m_tv_car_brand, "field 'mTvCarBrand'", TextView.class);
    target.mTvCarTime = Utils.findRequiredViewAsType(source, R.id.m_tv_car_time, "field 'mTvCarTime'", TextView.class);
    target.mLinCarNoContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_car_no_container, "field 'mLinCarNoContainer'", LinearLayout.class);
    target.mTvInsuranceCity = Utils.findRequiredViewAsType(source, R.id.m_tv_insurance_city, "field 'mTvInsuranceCity'", TextView.class);
    // Views that are both fields and click targets are found once as a plain View, then cast for
    // the field and given a listener, so one lookup serves both.
    view = Utils.findRequiredView(source, R.id.m_lin_insurance_city_container, "field 'mLinInsuranceCityContainer' and method 'onViewClicked'");
    target.mLinInsuranceCityContainer = Utils.castView(view, R.id.m_lin_insurance_city_container, "field 'mLinInsuranceCityContainer'", LinearLayout.class);
    mLinInsuranceCityContainerView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession before doClick runs,
    // so a double tap does not reach onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_lin_car_time_container, "field 'mLinCarTimeContainer' and method 'onViewClicked'");
    target.mLinCarTimeContainer = Utils.castView(view, R.id.m_lin_car_time_container, "field 'mLinCarTimeContainer'", LinearLayout.class);
    mLinCarTimeContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLinBtnBottomContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_btn_bottom_container, "field 'mLinBtnBottomContainer'", LinearLayout.class);
    target.mLinInviteCodeContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_invite_code_container, "field 'mLinInviteCodeContainer'", LinearLayout.class);
    target.mEtInviteCode = Utils.findRequiredViewAsType(source, R.id.m_et_invite_code, "field 'mEtInviteCode'", EditText.class);
    // From here on the views only get a click listener and no activity field, so this object's own
    // field is the only reference kept to them.
    view = Utils.findRequiredView(source, R.id.m_lin_car_city, "method 'onViewClicked'");
    mLinCarCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_lin_car_brand_container, "method 'onViewClicked'");
    mLinCarBrandContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_tv_ocr, "method 'onViewClicked'");
    mTvOcrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_iv_customer_service, "method 'onViewClicked'");
    mIvCustomerServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_iv_share, "method 'onViewClicked'");
    mIvShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The submit view is bound last; like the others it forwards to the same onViewClicked,
    // passing itself as p0.
    view = Utils.findRequiredView(source, R.id.m_tv_submit, "method 'onViewClicked'");
    mTvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears the activity's view fields first, then detaches every listener so later clicks no
   * longer reach the captured activity.
   */
  @Override
  public void unbind() {
    BusinessProductActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only fields assigned in the constructor are cleared here; views bound just for clicks have
    // no activity field to null.
    target.mActionBar = null;
    target.mCbCarNoYes = null;
    target.mCbCarNoNo = null;
    target.mRbCarNo = null;
    target.mCbCarDaily = null;
    target.mCbCarFood = null;
    target.mRbCarNature = null;
    target.mTvCarCity = null;
    target.mEtCarNo = null;
    target.mTvCarBrand = null;
    target.mTvCarTime = null;
    target.mLinCarNoContainer = null;
    target.mTvInsuranceCity = null;
    target.mLinInsuranceCityContainer = null;
    target.mLinCarTimeContainer = null;
    target.mLinBtnBottomContainer = null;
    target.mLinInviteCodeContainer = null;
    target.mEtInviteCode = null;

    // The listeners still hold the final target captured in the constructor, so without
    // setOnClickListener(null) a click after unbind would still call onViewClicked.
    mLinInsuranceCityContainerView.setOnClickListener(null);
    mLinInsuranceCityContainerView = null;
    mLinCarTimeContainerView.setOnClickListener(null);
    mLinCarTimeContainerView = null;
    mLinCarCityView.setOnClickListener(null);
    mLinCarCityView = null;
    mLinCarBrandContainerView.setOnClickListener(null);
    mLinCarBrandContainerView = null;
    mTvOcrView.setOnClickListener(null);
    mTvOcrView = null;
    mIvCustomerServiceView.setOnClickListener(null);
    mIvCustomerServiceView = null;
    mIvShareView.setOnClickListener(null);
    mIvShareView = null;
    mTvSubmitView.setOnClickListener(null);
    mTvSubmitView = null;
  }
}
