/*
 * Displays a ride diary's comments in a BaseQuickAdapter. Each row shows an avatar, a nickname,
 * hot and author tags, counts, time, city, a like icon and at most two inline replies. setList
 * replaces the backing list and addList appends to it; both pass that same list to the base
 * adapter and refresh every row. convert runs per row and ends by rebuilding the reply views
 * through initCommentReply. Each reply view is tagged with its data for a single shared click
 * listener. That listener is read while reply views are built, so it must be set before rows bind.
 */
package com.dorsavo.motoins.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.bean.RideDiaryCommentInfo;
import com.dorsavo.motoins.bean.RideDiaryCommentReplyInfo;
import com.dorsavo.motoins.bean.RideDiaryInfo;
import com.dorsavo.motoins.constant.ConstantKey;
import com.dorsavo.motoins.constant.NetWorkConstant;
import com.dorsavo.motoins.util.DateUtil;
import com.dorsavo.motoins.util.ImageUtils;
import com.dorsavo.motoins.util.Util;

import java.util.ArrayList;
import java.util.List;

public class RideCommentAdapter extends BaseQuickAdapter<RideDiaryCommentInfo, BaseViewHolder> {

    private Context mContext;
    /**
     * Backing list handed to the base adapter. addList mutates it in place, and convert uses its
     * size to find the last row.
     */
    private List<RideDiaryCommentInfo> mList;
    /**
     * Diary whose poster id decides the author tags. convert calls equals on its getFuserId(), so
     * neither it nor that id may be null.
     */
    private RideDiaryInfo mRideDiaryInfo;
    private View.OnClickListener mOnClickListener;

    /**
     * A null list is swapped for an empty one, so a later addList has something to append to.
     */
    public void setList(List<RideDiaryCommentInfo> list) {
        if (list == null) {
            list = new ArrayList<>();
        }
        mList = list;
        super.setList(mList);
        notifyDataSetChanged();
    }
    /**
     * Appends directly to the list stored by setList, so a list the caller passed earlier grows as
     * well. A null argument only refreshes.
     */
    public void addList(List<RideDiaryCommentInfo> list) {
        if (list != null) {
            mList.addAll(list);
        }
        super.setList(mList);
        notifyDataSetChanged();
    }

    public List<RideDiaryCommentInfo> getList() {
        return mList;
    }

    public void setOnClickListener(View.OnClickListener mOnClickListener) {
        this.mOnClickListener = mOnClickListener;
    }

    /**
     * Starts with no data; rows appear only after setList or addList.
     */
    public RideCommentAdapter(Context context, RideDiaryInfo rideDiaryInfo) {
        super(R.layout.adapter_ride_diary_comment, null);
        mContext = context;
        mList = new ArrayList<>();
        mRideDiaryInfo = rideDiaryInfo;
    }

    @Override
    protected void convert(BaseViewHolder helper, RideDiaryCommentInfo item) {

        // Hides the divider under the last row only. For example, with 5 comments the row at
        // position 4 has no divider and rows 0 to 3 keep theirs.
        if (helper.getAdapterPosition() == mList.size() - 1) {
            helper.setGone(R.id.v_comment_line, true);
        } else {
            helper.setGone(R.id.v_comment_line, false);
        }

        ImageView headImg = (ImageView) helper.getView(R.id.m_iv_comment_user_head);
        // Chooses the avatar URL. A value starting with "http" is used as is. A path containing
        // "insurance" gets the network domain prefixed. Any other path gets the ride diary image
        // base, so "a/b.jpg" becomes RIDE_DIARY_IMG_BASE + "a/b.jpg". An empty value falls to a
        // fixed drawable instead.
        if (!com.dorsavo.motoins.util.TextUtils.isEmpty(item.getHeadPic())) {
            if (item.getHeadPic().startsWith("http")) {
                ImageUtils.showImageInRecyclerView(headImg, item.getHeadPic(), ImageUtils.getOptions(R.drawable.icon_ride_diary_head_default, R.drawable.icon_ride_diary_head_default, R.drawable.icon_ride_diary_head_default));
            } else {
                if (item.getHeadPic().contains("insurance"))
                    ImageUtils.showImageInRecyclerView(headImg, NetWorkConstant.getDomainName() + item.getHeadPic(), ImageUtils.getOptions(R.drawable.icon_ride_diary_head_default, R.drawable.icon_ride_diary_head_default, R.drawable.icon_ride_diary_head_default));
                else {
                    ImageUtils.showImageInRecyclerView(headImg, ConstantKey.RIDE_DIARY_IMG_BASE + item.getHeadPic(), ImageUtils.getOptions(R.drawable.icon_ride_diary_head_default, R.drawable.icon_ride_diary_head_default, R.drawable.icon_ride_diary_head_default));
                }

            }
        } else {
            headImg.setImageResource(R.drawable.icon_evaluate_head_defailt);
        }

        helper.setText(R.id.m_tv_comment_user_name, Util.replacePhoneByStr(item.getNickName(), 0));
        if (item.isHot()) {
            helper.setGone(R.id.m_tv_comment_host_tag, false);
        } else {
            helper.setGone(R.id.m_tv_comment_host_tag, true);
        }

        // The author tag shows when the commenter's id matches the diary poster's id.
        if (mRideDiaryInfo.getFuserId().equals(item.getFuserId())) {
            helper.setGone(R.id.m_tv_comment_tag_author, false);
        } else {
            helper.setGone(R.id.m_tv_comment_tag_author, true);
        }
        helper.setText(R.id.m_tv_comment_content, Util.replacePhoneByStr(item.getContent(), 0));
        // The reply area shows when there is at least one reply.
        if (item.getReplyCommentLis() != null && item.getReplyCommentLis().size() > 0) {
            helper.setGone(R.id.m_lin_comment_reply_container, false);
        } else {
            helper.setGone(R.id.m_lin_comment_reply_container, true);
        }

        // The view-all control shows only with more than two replies, because initCommentReply
        // shows just the first two inline.
        if (item.getReplyCommentLis() != null && item.getReplyCommentLis().size() > 2) {
            helper.setGone(R.id.m_lin_comment_reply_all, false);
        } else {
            helper.setGone(R.id.m_lin_comment_reply_all, true);
        }

        // The reply count and the comment count below both show getCommentTimes().
        helper.setText(R.id.m_tv_comment_reply_count, String.valueOf(item.getCommentTimes()));
        helper.setText(R.id.m_tv_comment_time, DateUtil.timestampToSdate(item.getDateTime(), "yyyy-MM-dd HH:mm·"));
        helper.setText(R.id.m_tv_comment_city, item.getCity());

        helper.setText(R.id.m_tv_daily_comment_count, String.valueOf(item.getCommentTimes()));
        helper.setText(R.id.m_tv_daily_comment_like_count, String.valueOf(item.getRaiseTimes()));

        TextView like = (TextView) helper.getView(R.id.m_tv_daily_comment_like_count);
        // A value of exactly 1 means the user has liked the comment; any other value shows the
        // default icon.
        if (item.getIsRaise() == 1) {
            Drawable img_off = mContext.getResources().getDrawable(R.drawable.icon_daily_like);
            // setCompoundDrawables draws with the drawable's own bounds, so without setBounds the
            // icon would not appear.
            img_off.setBounds(0, 0, img_off.getMinimumWidth(), img_off.getMinimumHeight());
            like.setCompoundDrawables(img_off, null, null, null);
        } else {
            Drawable img_off = mContext.getResources().getDrawable(R.drawable.icon_daily_like_default);
            img_off.setBounds(0, 0, img_off.getMinimumWidth(), img_off.getMinimumHeight());
            like.setCompoundDrawables(img_off, null, null, null);
        }

        LinearLayout commentReply = (LinearLayout) helper.getView(R.id.m_lin_comment_reply_item_container);
        initCommentReply(commentReply, item, helper.getAdapterPosition());
    }

    /**
     * Removes old children first because bound rows are reused, and leftover replies from a
     * previous item would otherwise pile up. Only indices 0 and 1 are inflated, so a comment with
     * 5 replies shows 2. Each reply view is freshly inflated and gets a throwaway ViewHolderReply.
     */
    private void initCommentReply(LinearLayout commentReply, RideDiaryCommentInfo item, int position) {
        commentReply.removeAllViews();
        if (item.getReplyCommentLis() != null && item.getReplyCommentLis().size() > 0) {
            for (int i = 0; i < item.getReplyCommentLis().size(); i++) {
                if (i < 2) {
                    View view = LayoutInflater.from(mContext).inflate(R.layout.layout_ride_diary_comment_reply_item, null);
                    commentReply.addView(view);

                    RideDiaryCommentReplyInfo info = item.getReplyCommentLis().get(i);
                    ViewHolderReply viewHolderReply = new ViewHolderReply(view);
                    viewHolderReply.mTvCommentReplyUserName1.setText(Util.replacePhoneByStr(info.getDoComentNickName(), 0));
                    if (mRideDiaryInfo.getFuserId().equals(info.getFuserId())) {
                        viewHolderReply.mTvCommentReplyTagAuthor.setVisibility(View.VISIBLE);
                    } else {
                        viewHolderReply.mTvCommentReplyTagAuthor.setVisibility(View.GONE);
                    }
                    // Type 7 shows the reply-to marker and the second nickname. Other types hide
                    // the marker and leave the second name empty.
                    if (info.getType() == 7) {
                        viewHolderReply.mTvCommentReplyUserToUser.setVisibility(View.VISIBLE);
                        viewHolderReply.mTvCommentReplyUserName2.setText(Util.replacePhoneByStr(info.getReply2WhoNickName(), 0));
                    } else {
                        viewHolderReply.mTvCommentReplyUserToUser.setVisibility(View.GONE);
                        viewHolderReply.mTvCommentReplyUserName2.setText("");
                    }
                    viewHolderReply.mTvCommentReplyContent.setText(Util.replacePhoneByStr(info.getContent(), 0));

                    // The plain tag holds the reply data, tag_position the row position and
                    // tag_parent_id the parent comment id. These are what the shared listener
                    // receives, through the clicked view, to tell replies apart.
                    view.setTag(info);
                    view.setTag(R.id.tag_position, position);
                    view.setTag(R.id.tag_parent_id, item.getCommentId());
                    view.setOnClickListener(mOnClickListener);
                }
            }
        }
    }

    /**
     * Holds the reply-row TextViews filled in by ButterKnife.bind. The Unbinder it returns is
     * discarded, so these bindings are never cleared here.
     */
    static class ViewHolderReply {
        @BindView(R.id.m_tv_comment_reply_user_name1)
        TextView mTvCommentReplyUserName1;
        @BindView(R.id.m_tv_comment_reply_tag_author)
        TextView mTvCommentReplyTagAuthor;
        @BindView(R.id.m_tv_comment_reply_user_to_user)
        TextView mTvCommentReplyUserToUser;
        @BindView(R.id.m_tv_comment_reply_user_name2)
        TextView mTvCommentReplyUserName2;
        @BindView(R.id.m_tv_comment_reply_content)
        TextView mTvCommentReplyContent;

        ViewHolderReply(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
