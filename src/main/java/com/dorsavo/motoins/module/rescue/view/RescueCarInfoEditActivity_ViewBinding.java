/*
 * Connects the activity's bound view fields to views found under a root view, and routes the five
 * clickable views (region, type, other vehicle, cancel, confirm) to target.onViewClicked through
 * debouncing listeners. The constructor performs all lookups and wiring; unbind reverses both and
 * may run only once per binding.
 */
package com.dorsavo.motoins.module.rescue.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;

public class RescueCarInfoEditActivity_ViewBinding implements Unbinder {
  private RescueCarInfoEditActivity target;

  private View viewCarCity;

  private View viewCarBrandContainer;

  private View viewOtherCarContainer;

  private View viewCancel;

  private View viewConfirm;

  public RescueCarInfoEditActivity_ViewBinding(RescueCarInfoEditActivity target) {
    // The window's decor view serves as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public RescueCarInfoEditActivity_ViewBinding(final RescueCarInfoEditActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails immediately if the id is missing or has the wrong type; the quoted
    // description names the field in the error.
    target.mEtUserName = Utils.findRequiredViewAsType(source, R.id.m_et_user_name, "field 'mEtUserName'", EditText.class);
    target.mEtUserPhone = Utils.findRequiredViewAsType(source, R.id.m_et_user_phone, "field 'mEtUserPhone'", EditText.class);
    target.mTvCarCity = Utils.findRequiredViewAsType(source, R.id.m_tv_car_city, "field 'mTvCarCity'", TextView.class);
    target.mEtCarNumber = Utils.findRequiredViewAsType(source, R.id.m_et_car_number, "field 'mEtCarNumber'", EditText.class);
    target.mTvCarBrand = Utils.findRequiredViewAsType(source, R.id.m_tv_car_brand, "field 'mTvCarBrand'", TextView.class);
    view = Utils.findRequiredView(source, R.id.m_lin_car_city, "field 'mLinCarCity' and method 'onViewClicked'");
    target.mLinCarCity = Utils.castView(view, R.id.m_lin_car_city, "field 'mLinCarCity'", LinearLayout.class);
    // The clickable view is also kept in its own field so that unbind can remove its listener even
    // after the target's fields are cleared.
    viewCarCity = view;
    // DebouncingOnClickListener drops a click that arrives too soon after another, on top of the
    // activity's own fast-click check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_lin_car_brand_container, "field 'mLinCarBrandContainer' and method 'onViewClicked'");
    target.mLinCarBrandContainer = Utils.castView(view, R.id.m_lin_car_brand_container, "field 'mLinCarBrandContainer'", LinearLayout.class);
    viewCarBrandContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mIvCarBrandJt = Utils.findRequiredViewAsType(source, R.id.m_iv_car_brand_jt, "field 'mIvCarBrandJt'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.m_lin_other_car_container, "field 'mLinOtherCarContainer' and method 'onViewClicked'");
    target.mLinOtherCarContainer = Utils.castView(view, R.id.m_lin_other_car_container, "field 'mLinOtherCarContainer'", LinearLayout.class);
    viewOtherCarContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Cancel and confirm have no field on the target; only their click listeners are wired.
    view = Utils.findRequiredView(source, R.id.m_tv_cancel, "method 'onViewClicked'");
    viewCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_tv_confirm, "method 'onViewClicked'");
    viewConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    RescueCarInfoEditActivity target = this.target;
    // A second call fails because the target was already cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared first, so this binding no longer points at the activity.
    this.target = null;

    target.mEtUserName = null;
    target.mEtUserPhone = null;
    target.mTvCarCity = null;
    target.mEtCarNumber = null;
    target.mTvCarBrand = null;
    target.mLinCarCity = null;
    target.mLinCarBrandContainer = null;
    target.mIvCarBrandJt = null;
    target.mLinOtherCarContainer = null;

    // Removing the listeners stops the views from holding callbacks that refer to the activity.
    viewCarCity.setOnClickListener(null);
    viewCarCity = null;
    viewCarBrandContainer.setOnClickListener(null);
    viewCarBrandContainer = null;
    viewOtherCarContainer.setOnClickListener(null);
    viewOtherCarContainer = null;
    viewCancel.setOnClickListener(null);
    viewCancel = null;
    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
  }
}
