/*
 * Connects the rescue order detail activity to its layout by looking up each view by id under a
 * root view and storing it in the activity's fields. Three views also get debounced click
 * listeners that call the activity's handlers. References to those three views are kept in this
 * object so that unbind can detach the listeners later. Binding happens once, in the constructor,
 * and unbind clears the activity fields and the listeners; a second unbind throws.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.rescue;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.widget.TitleBar;

public class RescueOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private RescueOrderDetailActivity target;

  /**
   * Click-bound views are stored here, apart from the activity's fields, because unbind needs them
   * after it has nulled those fields, and because the change-car view has no activity field at
   * all.
   */
  private View viewTvUse;

  private View viewLinServiceLetter;

  private View viewTvChangeCar;

  @UiThread
  public RescueOrderDetailActivity_ViewBinding(RescueOrderDetailActivity target) {
    // Binds against the window's decor view, so every id is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RescueOrderDetailActivity_ViewBinding(final RescueOrderDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has the wrong type, and the quoted text
    // names the field in that error, so a layout change that drops one of these ids fails here
    // rather than later with a null.
    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.m_action_bar, "field 'mActionBar'", TitleBar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.m_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.m_tv_title, "field 'mTvTitle'", TextView.class);
    target.mIvImg = Utils.findRequiredViewAsType(source, R.id.m_iv_img, "field 'mIvImg'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.m_tv_name, "field 'mTvName'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.m_tv_time, "field 'mTvTime'", TextView.class);
    target.mTvBusinessAccount = Utils.findRequiredViewAsType(source, R.id.m_tv_business_account, "field 'mTvBusinessAccount'", TextView.class);
    target.mTvBusinessBossName = Utils.findRequiredViewAsType(source, R.id.m_tv_business_boss_name, "field 'mTvBusinessBossName'", TextView.class);
    target.mTvBusinessPhone = Utils.findRequiredViewAsType(source, R.id.m_tv_business_phone, "field 'mTvBusinessPhone'", TextView.class);
    target.mTvBusinessMaintenanceName = Utils.findRequiredViewAsType(source, R.id.m_tv_business_maintenance_name, "field 'mTvBusinessMaintenanceName'", TextView.class);
    target.mLinBusinessInfoContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_business_info_container, "field 'mLinBusinessInfoContainer'", LinearLayout.class);
    target.mTvOrderSource = Utils.findRequiredViewAsType(source, R.id.m_tv_order_source, "field 'mTvOrderSource'", TextView.class);
    target.mTvAddOrderPhone = Utils.findRequiredViewAsType(source, R.id.m_tv_add_order_phone, "field 'mTvAddOrderPhone'", TextView.class);
    target.mLinOrderSourceInfoContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_order_source_info_container, "field 'mLinOrderSourceInfoContainer'", LinearLayout.class);
    target.mTvInsurancePersonName = Utils.findRequiredViewAsType(source, R.id.m_tv_insurance_person_name, "field 'mTvInsurancePersonName'", TextView.class);
    target.mTvInsurancePersonPhone = Utils.findRequiredViewAsType(source, R.id.m_tv_insurance_person_phone, "field 'mTvInsurancePersonPhone'", TextView.class);
    target.mTvInsuranceCarNo = Utils.findRequiredViewAsType(source, R.id.m_tv_insurance_car_no, "field 'mTvInsuranceCarNo'", TextView.class);
    target.mTvInsuranceCarType = Utils.findRequiredViewAsType(source, R.id.m_tv_insurance_car_type, "field 'mTvInsuranceCarType'", TextView.class);
    target.mLinProgrammeContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_programme_container, "field 'mLinProgrammeContainer'", LinearLayout.class);
    // The view is looked up once and then both cast into the field and given a listener, so the
    // field and the click target are the same object.
    view = Utils.findRequiredView(source, R.id.m_tv_use, "field 'mTvUse' and method 'onViewClicked'");
    target.mTvUse = Utils.castView(view, R.id.m_tv_use, "field 'mTvUse'", TextView.class);
    viewTvUse = view;
    // The debouncing listener ignores rapid repeated taps, so fast double taps cannot run the
    // handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The same handler receives taps from this view and from the change-car view, so it has to
        // tell them apart by the view passed in.
        target.onViewClicked(clicked);
      }
    });
    target.mTvTotalMoney = Utils.findRequiredViewAsType(source, R.id.m_tv_total_money, "field 'mTvTotalMoney'", TextView.class);
    target.mTvPriceOld = Utils.findRequiredViewAsType(source, R.id.m_tv_price_old, "field 'mTvPriceOld'", TextView.class);
    target.mTvInsuranceCarFrameNo = Utils.findRequiredViewAsType(source, R.id.m_tv_insurance_car_frame_no, "field 'mTvInsuranceCarFrameNo'", TextView.class);
    target.mLinCarFrameNoContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_car_frame_no_container, "field 'mLinCarFrameNoContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.m_lin_service_letter, "field 'mLinServiceLetter' and method 'onViewClickedServiceLetter'");
    target.mLinServiceLetter = Utils.castView(view, R.id.m_lin_service_letter, "field 'mLinServiceLetter'", LinearLayout.class);
    viewLinServiceLetter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // This handler takes no arguments, because only one view leads to it.
        target.onViewClickedServiceLetter();
      }
    });
    // Bound only for its click: the activity keeps no field for this view, so the local reference
    // below is the only handle unbind has on it.
    view = Utils.findRequiredView(source, R.id.m_tv_change_car, "method 'onViewClicked'");
    viewTvChangeCar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RescueOrderDetailActivity target = this.target;
    // Guards against a second unbind: target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are reset, so an exception part-way through still leaves this
    // binding marked as cleared.
    this.target = null;

    target.mActionBar = null;
    target.mRecyclerView = null;
    target.mTvTitle = null;
    target.mIvImg = null;
    target.mTvName = null;
    target.mTvTime = null;
    target.mTvBusinessAccount = null;
    target.mTvBusinessBossName = null;
    target.mTvBusinessPhone = null;
    target.mTvBusinessMaintenanceName = null;
    target.mLinBusinessInfoContainer = null;
    target.mTvOrderSource = null;
    target.mTvAddOrderPhone = null;
    target.mLinOrderSourceInfoContainer = null;
    target.mTvInsurancePersonName = null;
    target.mTvInsurancePersonPhone = null;
    target.mTvInsuranceCarNo = null;
    target.mTvInsuranceCarType = null;
    target.mLinProgrammeContainer = null;
    target.mTvUse = null;
    target.mTvTotalMoney = null;
    target.mTvPriceOld = null;
    target.mTvInsuranceCarFrameNo = null;
    target.mLinCarFrameNoContainer = null;
    target.mLinServiceLetter = null;

    // Removing the listeners drops the anonymous classes that hold the activity, so the views no
    // longer keep it reachable after unbind.
    viewTvUse.setOnClickListener(null);
    viewTvUse = null;
    viewLinServiceLetter.setOnClickListener(null);
    viewLinServiceLetter = null;
    viewTvChangeCar.setOnClickListener(null);
    viewTvChangeCar = null;
  }
}
