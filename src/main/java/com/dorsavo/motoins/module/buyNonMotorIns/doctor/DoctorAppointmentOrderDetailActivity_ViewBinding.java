/*
 * Connects the activity's annotated view fields to views found by id under a source view, and
 * routes clicks on the description text and the video button to onViewClicked. The one-argument
 * constructor searches the activity's whole window. Each lookup fails with a message naming the
 * field if its view is missing or has the wrong type. unbind clears every field and detaches both
 * click listeners, and it may run only once.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.doctor;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.widget.RoundImageView;
import com.dorsavo.motoins.widget.TitleBar;

public class DoctorAppointmentOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a null value marks the bindings as already cleared.
   */
  private DoctorAppointmentOrderDetailActivity target;

  /**
   * Holds the description view so that unbind can detach its click listener.
   */
  private View view7f080a97;

  /**
   * Holds the video button so that unbind can detach its click listener.
   */
  private View view7f0804f2;

  public DoctorAppointmentOrderDetailActivity_ViewBinding(
      DoctorAppointmentOrderDetailActivity target) {
    // Using the decor view as the source lets ids anywhere in the activity's layout be found.
    this(target, target.getWindow().getDecorView());
  }

  public DoctorAppointmentOrderDetailActivity_ViewBinding(
      final DoctorAppointmentOrderDetailActivity target, View source) {
    this.target = target;

    View view;
    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.m_action_bar, "field 'mActionBar'", TitleBar.class);
    target.mIvResult = Utils.findRequiredViewAsType(source, R.id.m_iv_result, "field 'mIvResult'", ImageView.class);
    target.mTvResult = Utils.findRequiredViewAsType(source, R.id.m_tv_result, "field 'mTvResult'", TextView.class);
    target.mIvDoctorHead = Utils.findRequiredViewAsType(source, R.id.m_iv_doctor_head, "field 'mIvDoctorHead'", RoundImageView.class);
    target.mIvDoctorHero = Utils.findRequiredViewAsType(source, R.id.m_iv_doctor_hero, "field 'mIvDoctorHero'", ImageView.class);
    target.mTvDoctorName = Utils.findRequiredViewAsType(source, R.id.m_tv_doctor_name, "field 'mTvDoctorName'", TextView.class);
    target.mTvDoctorLeave = Utils.findRequiredViewAsType(source, R.id.m_tv_doctor_leave, "field 'mTvDoctorLeave'", TextView.class);
    target.mTvDoctorDepartment = Utils.findRequiredViewAsType(source, R.id.m_tv_doctor_department, "field 'mTvDoctorDepartment'", TextView.class);
    target.mTvDoctorSchool = Utils.findRequiredViewAsType(source, R.id.m_tv_doctor_school, "field 'mTvDoctorSchool'", TextView.class);
    target.mTvPersonName = Utils.findRequiredViewAsType(source, R.id.m_tv_person_name, "field 'mTvPersonName'", TextView.class);
    target.mTvPersonBirthday = Utils.findRequiredViewAsType(source, R.id.m_tv_person_birthday, "field 'mTvPersonBirthday'", TextView.class);
    target.mTvPersonAddress = Utils.findRequiredViewAsType(source, R.id.m_tv_person_address, "field 'mTvPersonAddress'", TextView.class);
    target.mTvPersonObjective = Utils.findRequiredViewAsType(source, R.id.m_tv_person_objective, "field 'mTvPersonObjective'", TextView.class);
    // The view is looked up first and cast separately, so the same reference can be kept and given
    // a listener.
    view = Utils.findRequiredView(source, R.id.m_tv_person_des, "field 'mTvPersonDes' and method 'onViewClicked'");
    target.mTvPersonDes = Utils.castView(view, R.id.m_tv_person_des, "field 'mTvPersonDes'", TextView.class);
    view7f080a97 = view;
    // The debouncing listener ignores repeated clicks that arrive before the first one has
    // finished being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvPersonTime = Utils.findRequiredViewAsType(source, R.id.m_tv_person_time, "field 'mTvPersonTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.m_btn_video, "field 'mBtnVideo' and method 'onViewClicked'");
    target.mBtnVideo = Utils.castView(view, R.id.m_btn_video, "field 'mBtnVideo'", Button.class);
    view7f0804f2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DoctorAppointmentOrderDetailActivity target = this.target;
    // A second call throws instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActionBar = null;
    target.mIvResult = null;
    target.mTvResult = null;
    target.mIvDoctorHead = null;
    target.mIvDoctorHero = null;
    target.mTvDoctorName = null;
    target.mTvDoctorLeave = null;
    target.mTvDoctorDepartment = null;
    target.mTvDoctorSchool = null;
    target.mTvPersonName = null;
    target.mTvPersonBirthday = null;
    target.mTvPersonAddress = null;
    target.mTvPersonObjective = null;
    target.mTvPersonDes = null;
    target.mTvPersonTime = null;
    target.mBtnVideo = null;

    // Clearing the listeners drops the anonymous handlers, which hold a reference to the activity.
    view7f080a97.setOnClickListener(null);
    view7f080a97 = null;
    view7f0804f2.setOnClickListener(null);
    view7f0804f2 = null;
  }
}
