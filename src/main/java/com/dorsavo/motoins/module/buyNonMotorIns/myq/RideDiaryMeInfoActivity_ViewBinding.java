/*
 * Binds the ride diary profile-info screen's views to fields on the activity and sends taps on
 * five views to its single onViewClicked handler. The one-argument constructor searches the
 * activity window's decor view, and the two-argument one searches under any given root. Views that
 * receive clicks are also kept here, so unbind can remove their listeners. unbind may run only
 * once, and it leaves all fourteen bound fields on the activity null.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.myq;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.widget.RoundImageView;
import com.dorsavo.motoins.widget.TitleBar;

public class RideDiaryMeInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a null value marks bindings that are already cleared.
   */
  private RideDiaryMeInfoActivity target;

  /**
   * These five views are kept only so unbind can detach their listeners; the head, fans and follow
   * containers are not fields on the activity.
   */
  private View viewTagParentContainer;

  private View viewEditInfo;

  private View viewHeadContainer;

  private View viewFansContainer;

  private View viewGzContainer;

  public RideDiaryMeInfoActivity_ViewBinding(RideDiaryMeInfoActivity target) {
    // The content view must already be set, or every required lookup below throws.
    this(target, target.getWindow().getDecorView());
  }

  public RideDiaryMeInfoActivity_ViewBinding(final RideDiaryMeInfoActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws when the id is missing or the view has another type, and the
    // quoted text names the field in that error message.
    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.m_action_bar, "field 'mActionBar'", TitleBar.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.m_scroll_view, "field 'mScrollView'", NestedScrollView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.m_swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mIvHead = Utils.findRequiredViewAsType(source, R.id.m_iv_head, "field 'mIvHead'", RoundImageView.class);
    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.m_tv_user_name, "field 'mTvUserName'", TextView.class);
    target.mTvUserDes = Utils.findRequiredViewAsType(source, R.id.m_tv_user_des, "field 'mTvUserDes'", TextView.class);
    target.mLinRideDiaryTagContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_ride_diary_tag_container, "field 'mLinRideDiaryTagContainer'", LinearLayout.class);
    target.mIvDiaryTagEdit = Utils.findRequiredViewAsType(source, R.id.m_iv_diary_tag_edit, "field 'mIvDiaryTagEdit'", ImageView.class);
    // The tag parent container is both a field and a click source, so it is looked up once as a
    // View and then cast to LinearLayout.
    view = Utils.findRequiredView(source, R.id.m_lin_ride_diary_tag_parent_container, "field 'mLinRideDiaryTagParentContainer' and method 'onViewClicked'");
    target.mLinRideDiaryTagParentContainer = Utils.castView(view, R.id.m_lin_ride_diary_tag_parent_container, "field 'mLinRideDiaryTagParentContainer'", LinearLayout.class);
    viewTagParentContainer = view;
    // Every listener here calls the same onViewClicked, so the activity must branch on the id of
    // v.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvRideDiaryFans = Utils.findRequiredViewAsType(source, R.id.m_tv_ride_diary_fans, "field 'mTvRideDiaryFans'", TextView.class);
    target.mTvRideDiaryGz = Utils.findRequiredViewAsType(source, R.id.m_tv_ride_diary_gz, "field 'mTvRideDiaryGz'", TextView.class);
    target.mTvRideDiaryTrendsCount = Utils.findRequiredViewAsType(source, R.id.m_tv_ride_diary_trends_count, "field 'mTvRideDiaryTrendsCount'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.m_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    // Like the tag container, the edit-info text is stored as a field and also receives clicks.
    view = Utils.findRequiredView(source, R.id.m_tv_edit_info, "field 'mTvEditInfo' and method 'onViewClicked'");
    target.mTvEditInfo = Utils.castView(view, R.id.m_tv_edit_info, "field 'mTvEditInfo'", TextView.class);
    viewEditInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The head, fans and follow containers only receive clicks and are not stored on the activity.
    view = Utils.findRequiredView(source, R.id.m_rl_head_container, "method 'onViewClicked'");
    viewHeadContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_lin_ride_diary_fans_container, "method 'onViewClicked'");
    viewFansContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_lin_ride_diary_gz_container, "method 'onViewClicked'");
    viewGzContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    RideDiaryMeInfoActivity target = this.target;
    // A second unbind fails fast instead of touching cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields keeps the activity from holding views after unbind.
    target.mActionBar = null;
    target.mScrollView = null;
    target.mSwipeRefreshLayout = null;
    target.mIvHead = null;
    target.mTvUserName = null;
    target.mTvUserDes = null;
    target.mLinRideDiaryTagContainer = null;
    target.mIvDiaryTagEdit = null;
    target.mLinRideDiaryTagParentContainer = null;
    target.mTvRideDiaryFans = null;
    target.mTvRideDiaryGz = null;
    target.mTvRideDiaryTrendsCount = null;
    target.mRecyclerView = null;
    target.mTvEditInfo = null;

    // Removing the listeners breaks the path from each view back to the activity through its
    // anonymous listener.
    viewTagParentContainer.setOnClickListener(null);
    viewTagParentContainer = null;
    viewEditInfo.setOnClickListener(null);
    viewEditInfo = null;
    viewHeadContainer.setOnClickListener(null);
    viewHeadContainer = null;
    viewFansContainer.setOnClickListener(null);
    viewFansContainer = null;
    viewGzContainer.setOnClickListener(null);
    viewGzContainer = null;
  }
}
