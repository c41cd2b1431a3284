/*
 * Connects a RideDiaryCommentDetailActivity to its layout. The constructor finds each required
 * view under a root view, casts it into the matching field on the activity, and sends taps on six
 * views to target.onViewClicked. It keeps those six clickable views so that unbind can detach
 * their listeners later. unbind works once after construction. It clears every bound field and
 * listener, so this object no longer reaches the activity or its views.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.myq;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.widget.MyRecyclerView;
import com.dorsavo.motoins.widget.RoundImageView;
import com.dorsavo.motoins.widget.TitleBar;

public class RideDiaryCommentDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is set to null by unbind, and that null is the check that rejects
   * a second unbind.
   */
  private RideDiaryCommentDetailActivity target;

  /**
   * Kept only so unbind can remove its click listener. A holder like this exists for each of the
   * six views that get a listener, including the send view, which has no activity field.
   */
  private View mIvCommentUserHeadView;

  private View mTvCommentUserNameView;

  private View mTvDailyCommentLikeCountView;

  private View mLinReplyMoreContainerView;

  private View mLinLoadMoreContainerView;

  private View mTvSendView;

  /**
   * Looks views up under the window's decor view, so the activity's content view must already be
   * set. Otherwise every required lookup fails.
   */
  public RideDiaryCommentDetailActivity_ViewBinding(RideDiaryCommentDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RideDiaryCommentDetailActivity_ViewBinding(final RideDiaryCommentDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is not found under source or the view is not of the
    // given class. The quoted text names the field in that exception's message.
    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.m_action_bar, "field 'mActionBar'", TitleBar.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.m_swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    // A clickable view is looked up once. The same instance is cast into the field, given the
    // listener and stored for unbind. The description string names both the field and the method,
    // so a failure message points at both.
    view = Utils.findRequiredView(source, R.id.m_iv_comment_user_head, "field 'mIvCommentUserHead' and method 'onViewClicked'");
    target.mIvCommentUserHead = Utils.castView(view, R.id.m_iv_comment_user_head, "field 'mIvCommentUserHead'", RoundImageView.class);
    mIvCommentUserHeadView = view;
    // DebouncingOnClickListener ignores quick repeat taps. Every clickable view shares the one
    // handler and passes itself in, so onViewClicked must tell the views apart, for example by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_tv_comment_user_name, "field 'mTvCommentUserName' and method 'onViewClicked'");
    target.mTvCommentUserName = Utils.castView(view, R.id.m_tv_comment_user_name, "field 'mTvCommentUserName'", TextView.class);
    mTvCommentUserNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvCommentHostTag = Utils.findRequiredViewAsType(source, R.id.m_tv_comment_host_tag, "field 'mTvCommentHostTag'", ImageView.class);
    target.mTvCommentContent = Utils.findRequiredViewAsType(source, R.id.m_tv_comment_content, "field 'mTvCommentContent'", TextView.class);
    target.mTvCommentTime = Utils.findRequiredViewAsType(source, R.id.m_tv_comment_time, "field 'mTvCommentTime'", TextView.class);
    target.mTvCommentCity = Utils.findRequiredViewAsType(source, R.id.m_tv_comment_city, "field 'mTvCommentCity'", TextView.class);
    view = Utils.findRequiredView(source, R.id.m_tv_daily_comment_like_count, "field 'mTvDailyCommentLikeCount' and method 'onViewClicked'");
    target.mTvDailyCommentLikeCount = Utils.castView(view, R.id.m_tv_daily_comment_like_count, "field 'mTvDailyCommentLikeCount'", TextView.class);
    mTvDailyCommentLikeCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvReplyCount = Utils.findRequiredViewAsType(source, R.id.m_tv_reply_count, "field 'mTvReplyCount'", TextView.class);
    target.mTvReplyMore = Utils.findRequiredViewAsType(source, R.id.m_tv_reply_more, "field 'mTvReplyMore'", TextView.class);
    target.mIvReplyMore = Utils.findRequiredViewAsType(source, R.id.m_iv_reply_more, "field 'mIvReplyMore'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.m_lin_reply_more_container, "field 'mLinReplyMoreContainer' and method 'onViewClicked'");
    target.mLinReplyMoreContainer = Utils.castView(view, R.id.m_lin_reply_more_container, "field 'mLinReplyMoreContainer'", LinearLayout.class);
    mLinReplyMoreContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.m_recycler_view, "field 'mRecyclerView'", MyRecyclerView.class);
    target.mEtContent = Utils.findRequiredViewAsType(source, R.id.m_et_content, "field 'mEtContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.m_lin_load_more_container, "field 'mLinLoadMoreContainer' and method 'onViewClicked'");
    target.mLinLoadMoreContainer = Utils.castView(view, R.id.m_lin_load_more_container, "field 'mLinLoadMoreContainer'", LinearLayout.class);
    mLinLoadMoreContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvCommentTagAuthor = Utils.findRequiredViewAsType(source, R.id.m_tv_comment_tag_author, "field 'mTvCommentTagAuthor'", TextView.class);
    // The send view is found only to attach the click handler, so no field on the activity is
    // assigned and the message names only the method.
    view = Utils.findRequiredView(source, R.id.m_tv_send, "method 'onViewClicked'");
    mTvSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Reading the field into a local lets it be nulled at once, before the other fields are
    // cleared.
    RideDiaryCommentDetailActivity target = this.target;
    // A second unbind throws instead of doing nothing, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the views be collected even if the activity object is still
    // reachable.
    target.mActionBar = null;
    target.mSwipeRefreshLayout = null;
    target.mIvCommentUserHead = null;
    target.mTvCommentUserName = null;
    target.mTvCommentHostTag = null;
    target.mTvCommentContent = null;
    target.mTvCommentTime = null;
    target.mTvCommentCity = null;
    target.mTvDailyCommentLikeCount = null;
    target.mTvReplyCount = null;
    target.mTvReplyMore = null;
    target.mIvReplyMore = null;
    target.mLinReplyMoreContainer = null;
    target.mRecyclerView = null;
    target.mEtContent = null;
    target.mLinLoadMoreContainer = null;
    target.mTvCommentTagAuthor = null;

    // Each anonymous listener holds the activity, so removing it keeps a view that lives on from
    // keeping the activity alive. Calling this after a constructor that threw partway would hit a
    // null holder.
    mIvCommentUserHeadView.setOnClickListener(null);
    mIvCommentUserHeadView = null;
    mTvCommentUserNameView.setOnClickListener(null);
    mTvCommentUserNameView = null;
    mTvDailyCommentLikeCountView.setOnClickListener(null);
    mTvDailyCommentLikeCountView = null;
    mLinReplyMoreContainerView.setOnClickListener(null);
    mLinReplyMoreContainerView = null;
    mLinLoadMoreContainerView.setOnClickListener(null);
    mLinLoadMoreContainerView = null;
    mTvSendView.setOnClickListener(null);
    mTvSendView = null;
  }
}
