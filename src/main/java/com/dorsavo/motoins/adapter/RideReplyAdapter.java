/*
 * Shows the replies under a diary comment in the adapter_ride_diary_reply layout. Each reply is
 * compared with the diary passed to the constructor to mark the diary's author. mList, kept by
 * setList and addList, decides which row is last and so which divider to hide. Both list methods
 * trigger a full redraw, so every row, including the former last one, is bound again with the
 * current divider state. Each row gets an avatar whose URL is built from the stored path, the two
 * nicknames, the reply text, a formatted time and a city.
 */
package com.dorsavo.motoins.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.bean.RideDiaryCommentReplyInfo;
import com.dorsavo.motoins.bean.RideDiaryInfo;
import com.dorsavo.motoins.constant.ConstantKey;
import com.dorsavo.motoins.constant.NetWorkConstant;
import com.dorsavo.motoins.util.DateUtil;
import com.dorsavo.motoins.util.ImageUtils;
import com.dorsavo.motoins.util.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class RideReplyAdapter extends BaseQuickAdapter<RideDiaryCommentReplyInfo, BaseViewHolder> {

    private List<RideDiaryCommentReplyInfo> mList;
    private Context mContext;
    /**
     * The diary these replies belong to; only its fuserId is read, to tag replies by the same
     * user.
     */
    private RideDiaryInfo mRideDiaryInfo;

    public RideReplyAdapter(Context mContext, RideDiaryInfo rideDiaryInfo) {
        super(R.layout.adapter_ride_diary_reply, null);
        this.mContext = mContext;
        mList = new ArrayList<>();
        mRideDiaryInfo = rideDiaryInfo;
    }

    public void setList(List<RideDiaryCommentReplyInfo> list) {
        if (list == null) {
            list = new ArrayList<>();
        }
        mList = list;
        super.setList(mList);
        notifyDataSetChanged();
    }

    /**
     * Unlike a range insert, the full notify also rebinds the row that used to be last, so its
     * divider, hidden before, is shown again; null input still refreshes.
     */
    public void addList(List<RideDiaryCommentReplyInfo> list) {
        if (list != null) {
            mList.addAll(list);
        }
        super.setList(mList);
        notifyDataSetChanged();
    }

    public List<RideDiaryCommentReplyInfo> getList() {
        return mList;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, RideDiaryCommentReplyInfo content) {
        // The last row of mList hides its divider line; every other row shows it.
        if (holder.getAdapterPosition() == mList.size() - 1) {
            holder.setGone(R.id.v_reply_line, true);
        } else {
            holder.setGone(R.id.v_reply_line, false);
        }

        ImageView icon = holder.getView(R.id.m_iv_reply_user_head);
        // An empty path skips image loading and sets the fallback head drawable directly.
        if (!TextUtils.isEmpty(content.getHeadPic())) {
            // Paths starting with "http" are used as given, paths containing "insurance" get the
            // domain from NetWorkConstant in front, and any other path gets
            // ConstantKey.RIDE_DIARY_IMG_BASE; all three pass the same default head drawable to
            // every argument of getOptions.
            if (content.getHeadPic().startsWith("http")) {
                ImageUtils.showImageInRecyclerView(icon, content.getHeadPic(),
                        ImageUtils.getOptions(R.drawable.icon_ride_diary_head_default,
                                R.drawable.icon_ride_diary_head_default, R.drawable.icon_ride_diary_head_default));
            } else if (content.getHeadPic().contains("insurance")) {
                ImageUtils.showImageInRecyclerView(icon, NetWorkConstant.getDomainName() + content.getHeadPic(), ImageUtils.getOptions(R.drawable.icon_ride_diary_head_default, R.drawable.icon_ride_diary_head_default, R.drawable.icon_ride_diary_head_default));
            } else {
                ImageUtils.showImageInRecyclerView(icon, ConstantKey.RIDE_DIARY_IMG_BASE + content.getHeadPic(), ImageUtils.getOptions(R.drawable.icon_ride_diary_head_default, R.drawable.icon_ride_diary_head_default, R.drawable.icon_ride_diary_head_default));
            }
        } else {
            icon.setImageResource(R.drawable.icon_evaluate_head_defailt);
        }
        holder.setText(R.id.m_tv_reply_user_name1, content.getDoComentNickName());
        // The author tag shows only when the reply's fuserId equals the diary's; equals is called
        // on the reply's value.
        if (content.getFuserId().equals(mRideDiaryInfo.getFuserId())) {
            holder.setGone(R.id.m_tv_reply_tag_author, false);
        } else {
            holder.setGone(R.id.m_tv_reply_tag_author, true);
        }
        // Type 7 shows the "user to user" part with the second nickname; other types hide it and
        // clear that name so a recycled row keeps no old text.
        if (content.getType() == 7) {
            holder.setGone(R.id.m_tv_reply_user_to_user, false);
            holder.setText(R.id.m_tv_reply_user_name2, content.getReply2WhoNickName());
        } else {
            holder.setGone(R.id.m_tv_reply_user_to_user, true);
            holder.setText(R.id.m_tv_reply_user_name2, "");
        }
        holder.setText(R.id.m_tv_comment_reply_content, content.getContent());
        // The pattern ends in a middle dot, and the city text set next follows it.
        holder.setText(R.id.m_tv_reply_time, DateUtil.timestampToSdate(content.getDateTime(), "yyyy-MM-dd HH:mm·"));
        holder.setText(R.id.m_tv_reply_city, content.getCity());
    }
}
