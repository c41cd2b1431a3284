/*
 * Connects a RideDiaryDetailActivity to its layout: the constructor looks up each view by id,
 * stores it in the activity's fields and attaches click listeners, and unbind reverses that. Every
 * click listener forwards to the activity's single onViewClicked method, so that method has to
 * tell the views apart by id. Views that carry a listener are also kept in this object's own
 * fields, because unbind needs them to remove the listeners after the activity's fields have been
 * cleared. Unbind may run at most once; a second call throws.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.myq;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.widget.MyRecyclerView;
import com.dorsavo.motoins.widget.RoundImageView;
import com.dorsavo.motoins.widget.TitleBar;

public class RideDiaryDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind; a null value marks the bindings as already
   * released.
   */
  private RideDiaryDetailActivity target;

  /**
   * Each of the nine View fields below holds a view that received a click listener and is kept
   * only so unbind can detach it; three of them (comment count, send, expression container) are
   * bound for clicks alone and have no matching field in the activity.
   */
  private View ivUserHeadView;

  private View btnGzView;

  private View tvDailyShareCountView;

  private View tvDailyLikeCountView;

  private View tvDiaryTopicView;

  private View tvDailyCollectCountView;

  private View tvDailyCommentCountView;

  private View tvSendView;

  private View flRideDiaryExpressionContainerView;

  /**
   * Uses the window's decor view as the search root, so every id must already be in the activity's
   * content; call it only after setContentView, or the required lookups fail.
   */
  public RideDiaryDetailActivity_ViewBinding(RideDiaryDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup raises an error when the id is absent from source or the view has another
   * type, and the quoted description names the field or method in that error. A failure partway
   * leaves the fields assigned before it in place.
   */
  public RideDiaryDetailActivity_ViewBinding(final RideDiaryDetailActivity target, View source) {
    this.target = target;

    // Reused for each view that gets a listener, so the same object can be both cast into the
    // activity's field and remembered here.
    View view;
    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.m_action_bar, "field 'mActionBar'", TitleBar.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.m_swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.m_iv_user_head, "field 'mIvUserHead' and method 'onViewClicked'");
    target.mIvUserHead = Utils.castView(view, R.id.m_iv_user_head, "field 'mIvUserHead'", RoundImageView.class);
    ivUserHeadView = view;
    // DebouncingOnClickListener suppresses a click that arrives immediately after another, so a
    // fast double tap reaches onViewClicked once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvUserNickName = Utils.findRequiredViewAsType(source, R.id.m_tv_user_nick_name, "field 'mTvUserNickName'", TextView.class);
    target.mTvUserDes = Utils.findRequiredViewAsType(source, R.id.m_tv_user_des, "field 'mTvUserDes'", TextView.class);
    view = Utils.findRequiredView(source, R.id.m_btn_gz, "field 'mBtnGz' and method 'onViewClicked'");
    target.mBtnGz = Utils.castView(view, R.id.m_btn_gz, "field 'mBtnGz'", TextView.class);
    btnGzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvDiaryContent = Utils.findRequiredViewAsType(source, R.id.m_tv_diary_content, "field 'mTvDiaryContent'", TextView.class);
    // The image list is bound from the generic m_recycler_view id into mRecyclerViewImg, so the
    // layout must give the image list exactly that id.
    target.mRecyclerViewImg = Utils.findRequiredViewAsType(source, R.id.m_recycler_view, "field 'mRecyclerViewImg'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.m_tv_daily_share_count, "field 'mTvDailyShareCount' and method 'onViewClicked'");
    target.mTvDailyShareCount = Utils.castView(view, R.id.m_tv_daily_share_count, "field 'mTvDailyShareCount'", TextView.class);
    tvDailyShareCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_tv_daily_like_count, "field 'mTvDailyLikeCount' and method 'onViewClicked'");
    target.mTvDailyLikeCount = Utils.castView(view, R.id.m_tv_daily_like_count, "field 'mTvDailyLikeCount'", TextView.class);
    tvDailyLikeCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mRecyclerComment = Utils.findRequiredViewAsType(source, R.id.m_recycler_comment, "field 'mRecyclerComment'", MyRecyclerView.class);
    target.mEtComment = Utils.findRequiredViewAsType(source, R.id.m_et_comment, "field 'mEtComment'", EditText.class);
    target.mIvDiaryTagJx = Utils.findRequiredViewAsType(source, R.id.m_iv_diary_tag_jx, "field 'mIvDiaryTagJx'", ImageView.class);
    target.mIvDiaryTagYc = Utils.findRequiredViewAsType(source, R.id.m_iv_diary_tag_yc, "field 'mIvDiaryTagYc'", ImageView.class);
    target.mIvCarRz = Utils.findRequiredViewAsType(source, R.id.m_iv_car_rz, "field 'mIvCarRz'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.m_tv_diary_topic, "field 'mTvDiaryTopic' and method 'onViewClicked'");
    target.mTvDiaryTopic = Utils.castView(view, R.id.m_tv_diary_topic, "field 'mTvDiaryTopic'", TextView.class);
    tvDiaryTopicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvDiaryAddress = Utils.findRequiredViewAsType(source, R.id.m_tv_diary_address, "field 'mTvDiaryAddress'", TextView.class);
    target.mLinDiaryTagContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_diary_tag_container, "field 'mLinDiaryTagContainer'", LinearLayout.class);
    target.mTvDiaryTitle = Utils.findRequiredViewAsType(source, R.id.m_tv_diary_title, "field 'mTvDiaryTitle'", TextView.class);
    target.mLinBottomInputContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_bottom_input_container, "field 'mLinBottomInputContainer'", LinearLayout.class);
    target.mTvDiaryReadCount = Utils.findRequiredViewAsType(source, R.id.m_tv_diary_read_count, "field 'mTvDiaryReadCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.m_tv_daily_collect_count, "field 'mTvDailyCollectCount' and method 'onViewClicked'");
    target.mTvDailyCollectCount = Utils.castView(view, R.id.m_tv_daily_collect_count, "field 'mTvDailyCollectCount'", TextView.class);
    tvDailyCollectCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mLinRideDiaryExpressionParentContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_ride_diary_expression_parent_container, "field 'mLinRideDiaryExpressionParentContainer'", LinearLayout.class);
    // From here on the views are bound only for their clicks: the activity gets no field for them,
    // and only this object keeps a reference.
    view = Utils.findRequiredView(source, R.id.m_tv_daily_comment_count, "method 'onViewClicked'");
    tvDailyCommentCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_tv_send, "method 'onViewClicked'");
    tvSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_fl_ride_diary_expression_container, "method 'onViewClicked'");
    flRideDiaryExpressionContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying to a local and clearing this.target before anything else makes a second unbind throw
    // instead of clearing views twice.
    RideDiaryDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields stops it from holding views of a torn-down layout; after this
    // any use of them in the activity sees null.
    target.mActionBar = null;
    target.mSwipeRefreshLayout = null;
    target.mIvUserHead = null;
    target.mTvUserNickName = null;
    target.mTvUserDes = null;
    target.mBtnGz = null;
    target.mTvDiaryContent = null;
    target.mRecyclerViewImg = null;
    target.mTvDailyShareCount = null;
    target.mTvDailyLikeCount = null;
    target.mRecyclerComment = null;
    target.mEtComment = null;
    target.mIvDiaryTagJx = null;
    target.mIvDiaryTagYc = null;
    target.mIvCarRz = null;
    target.mTvDiaryTopic = null;
    target.mTvDiaryAddress = null;
    target.mLinDiaryTagContainer = null;
    target.mTvDiaryTitle = null;
    target.mLinBottomInputContainer = null;
    target.mTvDiaryReadCount = null;
    target.mTvDailyCollectCount = null;
    target.mLinRideDiaryExpressionParentContainer = null;

    // Listeners are removed through the views stored here, not through the activity fields cleared
    // above; the three click-only views can be reached no other way.
    ivUserHeadView.setOnClickListener(null);
    ivUserHeadView = null;
    btnGzView.setOnClickListener(null);
    btnGzView = null;
    tvDailyShareCountView.setOnClickListener(null);
    tvDailyShareCountView = null;
    tvDailyLikeCountView.setOnClickListener(null);
    tvDailyLikeCountView = null;
    tvDiaryTopicView.setOnClickListener(null);
    tvDiaryTopicView = null;
    tvDailyCollectCountView.setOnClickListener(null);
    tvDailyCollectCountView = null;
    tvDailyCommentCountView.setOnClickListener(null);
    tvDailyCommentCountView = null;
    tvSendView.setOnClickListener(null);
    tvSendView = null;
    flRideDiaryExpressionContainerView.setOnClickListener(null);
    flRideDiaryExpressionContainerView = null;
  }
}
