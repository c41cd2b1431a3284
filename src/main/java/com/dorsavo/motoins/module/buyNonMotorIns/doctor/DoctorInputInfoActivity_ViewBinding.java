/*
 * Binds DoctorInputInfoActivity's form views and click handling to its layout, and releases them
 * on unbind. Nine views are assigned to fields by id and type. Six more views, five containers and
 * the submit button, are looked up only to attach debounced listeners. All six listeners forward
 * to the single onViewClicked, which must tell them apart by view id. Those six are kept in fields
 * here so unbind can detach their listeners; the containers never become fields on the activity.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.doctor;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.widget.LinearLineWrapLayout;
import com.dorsavo.motoins.widget.TitleBar;

public class DoctorInputInfoActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; it is null afterwards, which the check in unbind relies on.
   */
  private DoctorInputInfoActivity target;

  /**
   * Clickable views are held only so unbind can detach their listeners; the activity has no field
   * for them.
   */
  private View viewRelationshipContainer;

  private View viewSexContainer;

  private View viewBirthdayContainer;

  private View viewAddressContainer;

  private View viewObjectiveContainer;

  private View viewSubmit;

  public DoctorInputInfoActivity_ViewBinding(DoctorInputInfoActivity target) {
    // Lookups start from the window's decor view, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public DoctorInputInfoActivity_ViewBinding( final DoctorInputInfoActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with its quoted description if the id is missing or the view has
    // a different type.
    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.m_action_bar, "field 'mActionBar'", TitleBar.class);
    target.mTvRelationship = Utils.findRequiredViewAsType(source, R.id.m_tv_relationship, "field 'mTvRelationship'", TextView.class);
    target.mEtName = Utils.findRequiredViewAsType(source, R.id.m_et_name, "field 'mEtName'", EditText.class);
    target.mTvSex = Utils.findRequiredViewAsType(source, R.id.m_tv_sex, "field 'mTvSex'", TextView.class);
    target.mTvBirthday = Utils.findRequiredViewAsType(source, R.id.m_tv_birthday, "field 'mTvBirthday'", TextView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.m_tv_address, "field 'mTvAddress'", TextView.class);
    target.mTvObjective = Utils.findRequiredViewAsType(source, R.id.m_tv_objective, "field 'mTvObjective'", TextView.class);
    target.mEtIllnessDes = Utils.findRequiredViewAsType(source, R.id.m_et_illness_des, "field 'mEtIllnessDes'", EditText.class);
    target.mLinImgContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_img_container, "field 'mLinImgContainer'", LinearLineWrapLayout.class);
    // Containers are found with findRequiredView and are not cast, since only their click is used.
    view = Utils.findRequiredView(source, R.id.m_lin_relationship_container, "method 'onViewClicked'");
    viewRelationshipContainer = view;
    // The debounced listener ignores repeat clicks until its reset runs, then passes the container
    // itself to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick( View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_lin_sex_container, "method 'onViewClicked'");
    viewSexContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick( View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_lin_birthday_container, "method 'onViewClicked'");
    viewBirthdayContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick( View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_lin_address_container, "method 'onViewClicked'");
    viewAddressContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick( View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_lin_objective_container, "method 'onViewClicked'");
    viewObjectiveContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick( View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The submit button goes to the same handler as the containers, so its id must be handled
    // there as well.
    view = Utils.findRequiredView(source, R.id.m_btn_submit, "method 'onViewClicked'");
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick( View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    DoctorInputInfoActivity target = this.target;
    // Calling unbind a second time throws rather than touching the already-cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Form fields are nulled so the activity holds no views after unbinding.
    target.mActionBar = null;
    target.mTvRelationship = null;
    target.mEtName = null;
    target.mTvSex = null;
    target.mTvBirthday = null;
    target.mTvAddress = null;
    target.mTvObjective = null;
    target.mEtIllnessDes = null;
    target.mLinImgContainer = null;

    // Each listener is removed before its reference is dropped, which releases the anonymous
    // classes that hold target.
    viewRelationshipContainer.setOnClickListener(null);
    viewRelationshipContainer = null;
    viewSexContainer.setOnClickListener(null);
    viewSexContainer = null;
    viewBirthdayContainer.setOnClickListener(null);
    viewBirthdayContainer = null;
    viewAddressContainer.setOnClickListener(null);
    viewAddressContainer = null;
    viewObjectiveContainer.setOnClickListener(null);
    viewObjectiveContainer = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
