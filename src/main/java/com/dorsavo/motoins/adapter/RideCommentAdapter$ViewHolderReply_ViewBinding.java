/*
 * Looks up the five reply-row TextViews by id inside a source view and stores them in the fields
 * of a RideCommentAdapter.ViewHolderReply, and unbind() sets them back to null. The constructor
 * does all the lookups at once. unbind() also drops its reference to the holder, so calling
 * unbind() a second time throws IllegalStateException instead of silently doing nothing.
 */
package com.dorsavo.motoins.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;

public class RideCommentAdapter$ViewHolderReply_ViewBinding implements Unbinder {
  private RideCommentAdapter.ViewHolderReply target;

  public RideCommentAdapter$ViewHolderReply_ViewBinding(RideCommentAdapter.ViewHolderReply target,
      View source) {
    this.target = target;

    // Each lookup requires the view to exist and to be a TextView, so a reply layout without one
    // of these ids fails here during binding.
    target.mTvCommentReplyUserName1 = Utils.findRequiredViewAsType(source, R.id.m_tv_comment_reply_user_name1, "field 'mTvCommentReplyUserName1'", TextView.class);
    target.mTvCommentReplyTagAuthor = Utils.findRequiredViewAsType(source, R.id.m_tv_comment_reply_tag_author, "field 'mTvCommentReplyTagAuthor'", TextView.class);
    target.mTvCommentReplyUserToUser = Utils.findRequiredViewAsType(source, R.id.m_tv_comment_reply_user_to_user, "field 'mTvCommentReplyUserToUser'", TextView.class);
    target.mTvCommentReplyUserName2 = Utils.findRequiredViewAsType(source, R.id.m_tv_comment_reply_user_name2, "field 'mTvCommentReplyUserName2'", TextView.class);
    target.mTvCommentReplyContent = Utils.findRequiredViewAsType(source, R.id.m_tv_comment_reply_content, "field 'mTvCommentReplyContent'", TextView.class);
  }

  @Override
  public void unbind() {
    RideCommentAdapter.ViewHolderReply target = this.target;
    // The target being null marks an already-cleared binding, which is how a repeated unbind is
    // detected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCommentReplyUserName1 = null;
    target.mTvCommentReplyTagAuthor = null;
    target.mTvCommentReplyUserToUser = null;
    target.mTvCommentReplyUserName2 = null;
    target.mTvCommentReplyContent = null;
  }
}
