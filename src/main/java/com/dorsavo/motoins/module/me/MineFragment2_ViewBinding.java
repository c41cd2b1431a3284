/*
 * Connects a MineFragment2 to the views inside a given root view and sends clicks from three of
 * those views to the fragment's single onViewClicked method. The constructor finds each required
 * view by id and casts it to the type of its field. It also keeps the three clickable views in
 * fields of its own. unbind then clears the fragment's fields and detaches those listeners. unbind
 * works only once, because it drops the target before doing anything else.
 */
package com.dorsavo.motoins.module.me;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.widget.RoundImageView;

public class MineFragment2_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; null means unbind has already run.
   */
  private MineFragment2 target;

  /**
   * The click sources are kept here because unbind clears the fragment's fields but still has to
   * reach these views to remove their listeners. Two of them have no field in the fragment at all.
   */
  private View rideDiaryTagParentView;
  private View editInfoView;
  private View loginOutView;


  public MineFragment2_ViewBinding(final MineFragment2 target, View source) {
    this.target = target;

    View view;
    target.mLinOrdersContainer = Utils
        .findRequiredViewAsType(source, R.id.m_lin_orders_container, "field 'mLinOrdersContainer'",
            LinearLayout.class);
    target.mIvHead = Utils.findRequiredViewAsType(source, R.id.m_iv_head, "field 'mIvHead'",
        RoundImageView.class);
    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.m_tv_user_name,
        "field 'mTvUserName'", TextView.class);
    target.mTvUserDes = Utils.findRequiredViewAsType(source, R.id.m_tv_user_des,
        "field 'mTvUserDes'", TextView.class);
    target.mLinRideDiaryTagContainer = Utils
        .findRequiredViewAsType(source, R.id.m_lin_ride_diary_tag_container,
            "field 'mLinRideDiaryTagContainer'", LinearLayout.class);
    target.mIvDiaryTagEdit = Utils.findRequiredViewAsType(source, R.id.m_iv_diary_tag_edit,
        "field 'mIvDiaryTagEdit'", ImageView.class);
    // This view serves as both a field and a click source, so it is fetched untyped first and cast
    // afterwards. The description names both uses so that a failed lookup reports each of them.
    view = Utils.findRequiredView(source, R.id.m_lin_ride_diary_tag_parent_container,
        "field 'mLinRideDiaryTagParentContainer' and method 'onViewClicked'");
    target.mLinRideDiaryTagParentContainer = Utils.castView(view,
        R.id.m_lin_ride_diary_tag_parent_container, "field 'mLinRideDiaryTagParentContainer'",
        LinearLayout.class);
    rideDiaryTagParentView = view;
    // All three click listeners call the same onViewClicked, so the fragment must tell the sources
    // apart, for example by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.mIvMeInfoJt = Utils.findRequiredViewAsType(source, R.id.m_iv_me_info_jt,
        "field 'mIvMeInfoJt'", ImageView.class);
    target.mLinMeInfoContainer = Utils
        .findRequiredViewAsType(source, R.id.m_lin_me_info_container, "field 'mLinMeInfoContainer'",
            LinearLayout.class);
    target.mLinMeBaseInfoContainer = Utils
        .findRequiredViewAsType(source, R.id.m_lin_me_base_info_container,
            "field 'mLinMeBaseInfoContainer'", LinearLayout.class);
    target.mIvCarRzStatus = Utils.findRequiredViewAsType(source, R.id.m_iv_car_rz_status,
        "field 'mIvCarRzStatus'", ImageView.class);
    target.m_lin_edit_info_container = Utils.findRequiredViewAsType(source, R.id.m_lin_edit_info_container,
        "field 'm_lin_edit_info_container'", LinearLayout.class);

    // Only a click handler is bound here; the fragment keeps no field for this view.
    view = Utils.findRequiredView(source, R.id.m_tv_edit_info, "method 'onViewClicked'");
    editInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });

    view = Utils.findRequiredView(source, R.id.m_tv_login_out, "method 'onViewClicked'");
    loginOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });

  }

  @Override
  public void unbind() {
    MineFragment2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any later unbind call throw instead of repeating the
    // cleanup.
    this.target = null;

    target.mLinOrdersContainer = null;
    target.mIvHead = null;
    target.mTvUserName = null;
    target.mTvUserDes = null;
    target.mLinRideDiaryTagContainer = null;
    target.mIvDiaryTagEdit = null;
    target.mLinRideDiaryTagParentContainer = null;
    target.mIvMeInfoJt = null;
    target.mLinMeInfoContainer = null;
    target.mLinMeBaseInfoContainer = null;
    target.mIvCarRzStatus = null;
    target.m_lin_edit_info_container = null;

    // Removing the listeners stops these views from holding the anonymous listeners, each of which
    // refers to the fragment.
    rideDiaryTagParentView.setOnClickListener(null);
    rideDiaryTagParentView = null;
    editInfoView.setOnClickListener(null);
    editInfoView = null;
    loginOutView.setOnClickListener(null);
    loginOutView = null;

  }
}
