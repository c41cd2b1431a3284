/*
 * Binds the rescue order confirmation screen's views to the activity. The constructor finds each
 * required view under a root, casts it into the matching activity field and, for tappable views,
 * installs a debounced listener that forwards to the activity's shared onViewClicked(View).
 * unbind() later nulls every field it filled and removes each listener it installed. Views that
 * only need clicks and have no activity field are kept in this object's own fields so that unbind
 * can detach their listeners. The one-argument constructor searches the window's decor view, so it
 * must run after the activity's content is set.
 */
package com.dorsavo.motoins.module.rescue.view;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.widget.TitleBar;

public class RescueOrderConfirmActivity_ViewBinding implements Unbinder {
  private RescueOrderConfirmActivity target;

  private View mTvAddressEndView;
  private View mTvBusinessAddressView;
  private View mLinBusinessInfoContainerView;
  private View mBtnSubmitView;
  private View mLinBusinessPhoneContainerView;
  private View mTvAddressSelectView;
  private View mTvAgreementView;
  private View mTvAgreementTitleView;

  /**
   * The search starts at the decor view, so the activity's content view must already be set. If it
   * is not, the first required lookup throws.
   */
  public RescueOrderConfirmActivity_ViewBinding(RescueOrderConfirmActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Use this form when the views live under a root other than the window. The target is final
   * because every listener captures it.
   */
  public RescueOrderConfirmActivity_ViewBinding(final RescueOrderConfirmActivity target,
      View source) {
    this.target = target;

    View view;
    // Required lookups throw IllegalStateException with the quoted description when an id is
    // missing, and a type mismatch also throws. The layout must therefore hold each id with a
    // compatible view class.
    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.m_action_bar, "field 'mActionBar'", TitleBar.class);
    // Only the reference to the Baidu map view is stored; this binding makes no lifecycle calls on
    // it.
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.m_map_view, "field 'mMapView'", MapView.class);
    target.mTvAddressStart = Utils.findRequiredViewAsType(source, R.id.m_tv_address_start, "field 'mTvAddressStart'", TextView.class);
    target.mTvCarNumber = Utils.findRequiredViewAsType(source, R.id.m_tv_car_number, "field 'mTvCarNumber'", TextView.class);
    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.m_tv_user_name, "field 'mTvUserName'", TextView.class);
    target.mTvUserPhone = Utils.findRequiredViewAsType(source, R.id.m_tv_user_phone, "field 'mTvUserPhone'", TextView.class);
    // When a view is both a field and a click target, one lookup serves both: the found view is
    // cast into the field and also kept for listener removal.
    view = Utils.findRequiredView(source, R.id.m_tv_address_end, "field 'mTvAddressEnd' and method 'onViewClicked'");
    target.mTvAddressEnd = Utils.castView(view, R.id.m_tv_address_end, "field 'mTvAddressEnd'", TextView.class);
    mTvAddressEndView = view;
    // Every listener goes to onViewClicked, so the activity tells sources apart by v. Debouncing
    // drops a second click that arrives before the wrapper resets, which keeps a fast double tap
    // from firing twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mLinAddressSelectContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_address_select_container, "field 'mLinAddressSelectContainer'", LinearLayout.class);
    target.mIvBusinessImg = Utils.findRequiredViewAsType(source, R.id.m_iv_business_img, "field 'mIvBusinessImg'", ImageView.class);
    target.mTvBusinessName = Utils.findRequiredViewAsType(source, R.id.m_tv_business_name, "field 'mTvBusinessName'", TextView.class);
    target.mTvBusinessType = Utils.findRequiredViewAsType(source, R.id.m_tv_business_type, "field 'mTvBusinessType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.m_tv_business_address, "field 'mTvBusinessAddress' and method 'onViewClicked'");
    target.mTvBusinessAddress = Utils.castView(view, R.id.m_tv_business_address, "field 'mTvBusinessAddress'", TextView.class);
    mTvBusinessAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvBusinessDstance = Utils.findRequiredViewAsType(source, R.id.m_tv_business_distance, "field 'mTvBusinessDstance'", TextView.class);
    target.mTvBusinessPhone = Utils.findRequiredViewAsType(source, R.id.m_tv_business_phone, "field 'mTvBusinessPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.m_lin_business_info_container, "field 'mLinBusinessInfoContainer' and method 'onViewClicked'");
    target.mLinBusinessInfoContainer = Utils.castView(view, R.id.m_lin_business_info_container, "field 'mLinBusinessInfoContainer'", LinearLayout.class);
    mLinBusinessInfoContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mEtRemark = Utils.findRequiredViewAsType(source, R.id.m_et_remark, "field 'mEtRemark'", EditText.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.m_tv_price, "field 'mTvPrice'", TextView.class);
    target.mTvBusinessDes = Utils.findRequiredViewAsType(source, R.id.m_tv_business_des, "field 'mTvBusinessDes'", TextView.class);
    // The submit control is stored as a TextView, so any view extending TextView under this id
    // passes the cast. Its clicks go through onViewClicked like the rest.
    view = Utils.findRequiredView(source, R.id.m_btn_submit, "field 'mBtnSubmit' and method 'onViewClicked'");
    target.mBtnSubmit = Utils.castView(view, R.id.m_btn_submit, "field 'mBtnSubmit'", TextView.class);
    mBtnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mLinEndAddressContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_end_address_container, "field 'mLinEndAddressContainer'", LinearLayout.class);
    target.mTvRemark = Utils.findRequiredViewAsType(source, R.id.m_tv_remark, "field 'mTvRemark'", TextView.class);
    // The agreement checkbox gets no listener here; its state is reachable only through the field.
    target.mCbAgreement = Utils.findRequiredViewAsType(source, R.id.m_cb_agreement, "field 'mCbAgreement'", CheckBox.class);
    // From here on, views are looked up only to receive click handlers. The descriptions name just
    // the method, and no activity field is set.
    view = Utils.findRequiredView(source, R.id.m_lin_business_phone_container, "method 'onViewClicked'");
    mLinBusinessPhoneContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_tv_address_select, "method 'onViewClicked'");
    mTvAddressSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_tv_agreement, "method 'onViewClicked'");
    mTvAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_tv_agreement_title, "method 'onViewClicked'");
    mTvAgreementTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Undoes the constructor. The target is read into a local and nulled first, so a repeated call
   * throws IllegalStateException rather than clearing twice.
   */
  @Override
  public void unbind() {
    RescueOrderConfirmActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Activity code that reads these fields after unbind gets null.
    target.mActionBar = null;
    target.mMapView = null;
    target.mTvAddressStart = null;
    target.mTvCarNumber = null;
    target.mTvUserName = null;
    target.mTvUserPhone = null;
    target.mTvAddressEnd = null;
    target.mLinAddressSelectContainer = null;
    target.mIvBusinessImg = null;
    target.mTvBusinessName = null;
    target.mTvBusinessType = null;
    target.mTvBusinessAddress = null;
    target.mTvBusinessDstance = null;
    target.mTvBusinessPhone = null;
    target.mLinBusinessInfoContainer = null;
    target.mEtRemark = null;
    target.mTvPrice = null;
    target.mTvBusinessDes = null;
    target.mBtnSubmit = null;
    target.mLinEndAddressContainer = null;
    target.mTvRemark = null;
    target.mCbAgreement = null;

    // Detaching the listeners removes the views' references to the activity, which each listener
    // holds through its captured target. It also stops later clicks from reaching the activity.
    mTvAddressEndView.setOnClickListener(null);
    mTvAddressEndView = null;
    mTvBusinessAddressView.setOnClickListener(null);
    mTvBusinessAddressView = null;
    mLinBusinessInfoContainerView.setOnClickListener(null);
    mLinBusinessInfoContainerView = null;
    mBtnSubmitView.setOnClickListener(null);
    mBtnSubmitView = null;
    mLinBusinessPhoneContainerView.setOnClickListener(null);
    mLinBusinessPhoneContainerView = null;
    mTvAddressSelectView.setOnClickListener(null);
    mTvAddressSelectView = null;
    mTvAgreementView.setOnClickListener(null);
    mTvAgreementView = null;
    mTvAgreementTitleView.setOnClickListener(null);
    mTvAgreementTitleView = null;
  }
}
