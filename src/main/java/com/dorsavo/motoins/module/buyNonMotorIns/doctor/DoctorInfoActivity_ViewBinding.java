/*
 * Connects DoctorInfoActivity's view fields and its click handler to the inflated layout, and
 * later undoes that. The constructor looks up each id in the source view, casts the view to the
 * field's type and assigns it. Three of these views also get debounced click listeners that
 * forward to onViewClicked. References to those three views are kept so unbind can remove their
 * listeners. unbind may run only once and nulls every field the constructor set.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.doctor;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.widget.RoundImageView;
import com.dorsavo.motoins.widget.TitleBar;

public class DoctorInfoActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value afterwards marks the bindings as cleared.
   */
  private DoctorInfoActivity target;

  /**
   * Kept only so unbind can detach the click listener.
   */
  private View viewDoctorGoodsAt;

  private View viewDoctorIntroduction;

  private View viewCertificateContainer;

  public DoctorInfoActivity_ViewBinding(DoctorInfoActivity target) {
    // With only an activity, lookups start from its window's decor view, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public DoctorInfoActivity_ViewBinding( final DoctorInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the quoted description if the id is missing or the view
    // has a different type.
    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.m_action_bar, "field 'mActionBar'", TitleBar.class);
    target.mTvDoctorName = Utils.findRequiredViewAsType(source, R.id.m_tv_doctor_name, "field 'mTvDoctorName'", TextView.class);
    target.mTvDoctorLeave = Utils.findRequiredViewAsType(source, R.id.m_tv_doctor_leave, "field 'mTvDoctorLeave'", TextView.class);
    target.mTvDoctorDepartment = Utils.findRequiredViewAsType(source, R.id.m_tv_doctor_department, "field 'mTvDoctorDepartment'", TextView.class);
    target.mTvDoctorSchool = Utils.findRequiredViewAsType(source, R.id.m_tv_doctor_school, "field 'mTvDoctorSchool'", TextView.class);
    // For a view that is both a field and a click target, the view is found once, cast for the
    // field, stored for unbind, and given the listener.
    view = Utils.findRequiredView(source, R.id.m_tv_doctor_goods_at, "field 'mTvDoctorGoodsAt' and method 'onViewClicked'");
    target.mTvDoctorGoodsAt = Utils.castView(view, R.id.m_tv_doctor_goods_at, "field 'mTvDoctorGoodsAt'", TextView.class);
    viewDoctorGoodsAt = view;
    // DebouncingOnClickListener ignores further clicks until its posted reset runs, then calls
    // onViewClicked with the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick( View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_tv_doctor_introduction, "field 'mTvDoctorIntroduction' and method 'onViewClicked'");
    target.mTvDoctorIntroduction = Utils.castView(view, R.id.m_tv_doctor_introduction, "field 'mTvDoctorIntroduction'", TextView.class);
    viewDoctorIntroduction = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick( View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_lin_certificate_container, "field 'mLinCertificateContainer' and method 'onViewClicked'");
    target.mLinCertificateContainer = Utils.castView(view, R.id.m_lin_certificate_container, "field 'mLinCertificateContainer'", LinearLayout.class);
    viewCertificateContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick( View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The non-clickable image and list views are bound the same way as the text fields above; the
    // order of lookups does not matter.
    target.mIvDoctorHead = Utils.findRequiredViewAsType(source, R.id.m_iv_doctor_head, "field 'mIvDoctorHead'", RoundImageView.class);
    target.mIvDoctorHero = Utils.findRequiredViewAsType(source, R.id.m_iv_doctor_hero, "field 'mIvDoctorHero'", ImageView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.m_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DoctorInfoActivity target = this.target;
    // A second unbind throws instead of silently clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means any later unbind hits the check above.
    this.target = null;

    target.mActionBar = null;
    target.mTvDoctorName = null;
    target.mTvDoctorLeave = null;
    target.mTvDoctorDepartment = null;
    target.mTvDoctorSchool = null;
    target.mTvDoctorGoodsAt = null;
    target.mTvDoctorIntroduction = null;
    target.mLinCertificateContainer = null;
    target.mIvDoctorHead = null;
    target.mIvDoctorHero = null;
    target.mRecyclerView = null;

    // Removing the listeners releases the anonymous classes that hold a reference to target.
    viewDoctorGoodsAt.setOnClickListener(null);
    viewDoctorGoodsAt = null;
    viewDoctorIntroduction.setOnClickListener(null);
    viewDoctorIntroduction = null;
    viewCertificateContainer.setOnClickListener(null);
    viewCertificateContainer = null;
  }
}
