/*
 * Binds the ride diary profile-edit screen's views to fields on the activity and sends taps on
 * five views to the activity's single onViewClicked handler. The one-argument constructor searches
 * the activity window's decor view, and the two-argument one searches under any given root. Each
 * clickable view is also kept here, so that unbind can remove its listener. unbind may run only
 * once, and it leaves every bound field on the activity null.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.myq;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.widget.LinearLineWrapLayout;
import com.dorsavo.motoins.widget.RoundImageView;
import com.dorsavo.motoins.widget.TitleBar;

public class RideDiaryMeEditActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a null value marks bindings that are already cleared.
   */
  private RideDiaryMeEditActivity target;

  /**
   * These five views are kept only so unbind can detach their click listeners; the four container
   * views have no matching field on the activity.
   */
  private View viewSubmit;

  private View viewHeadContainer;

  private View viewCityContainer;

  private View viewCarModelContainer;

  private View viewTagParentContainer;

  public RideDiaryMeEditActivity_ViewBinding(RideDiaryMeEditActivity target) {
    // The activity's content view must already be set, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public RideDiaryMeEditActivity_ViewBinding(final RideDiaryMeEditActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws when the id is missing or the view has another type, and the
    // quoted text names the field in that error.
    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.m_action_bar, "field 'mActionBar'", TitleBar.class);
    target.mIvHead = Utils.findRequiredViewAsType(source, R.id.m_iv_head, "field 'mIvHead'", RoundImageView.class);
    target.mEtNickName = Utils.findRequiredViewAsType(source, R.id.m_et_nick_name, "field 'mEtNickName'", EditText.class);
    target.mTvCity = Utils.findRequiredViewAsType(source, R.id.m_tv_city, "field 'mTvCity'", TextView.class);
    target.mTvCarModel = Utils.findRequiredViewAsType(source, R.id.m_tv_car_model, "field 'mTvCarModel'", TextView.class);
    target.mLinTagContentContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_tag_content_container, "field 'mLinTagContentContainer'", LinearLineWrapLayout.class);
    // The submit button is both a field and a click source, so it is found once as a plain View
    // and then cast.
    view = Utils.findRequiredView(source, R.id.m_btn_submit, "field 'mBtnSubmit' and method 'onViewClicked'");
    target.mBtnSubmit = Utils.castView(view, R.id.m_btn_submit, "field 'mBtnSubmit'", Button.class);
    viewSubmit = view;
    // All five listeners call the same onViewClicked, so the activity must tell the taps apart by
    // the id of v.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mLinRideDiaryMoreInfoContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_ride_diary_more_info_container, "field 'mLinRideDiaryMoreInfoContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.m_rl_head_container, "method 'onViewClicked'");
    viewHeadContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_lin_city_container, "method 'onViewClicked'");
    viewCityContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_lin_car_model_container, "method 'onViewClicked'");
    viewCarModelContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_lin_tag_parent_container, "method 'onViewClicked'");
    viewTagParentContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    RideDiaryMeEditActivity target = this.target;
    // A second unbind fails at once instead of dereferencing cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActionBar = null;
    target.mIvHead = null;
    target.mEtNickName = null;
    target.mTvCity = null;
    target.mTvCarModel = null;
    target.mLinTagContentContainer = null;
    target.mBtnSubmit = null;
    target.mLinRideDiaryMoreInfoContainer = null;

    // Removing the listeners drops the views' references to the anonymous listeners, which hold
    // the activity.
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
    viewHeadContainer.setOnClickListener(null);
    viewHeadContainer = null;
    viewCityContainer.setOnClickListener(null);
    viewCityContainer = null;
    viewCarModelContainer.setOnClickListener(null);
    viewCarModelContainer = null;
    viewTagParentContainer.setOnClickListener(null);
    viewTagParentContainer = null;
  }
}
