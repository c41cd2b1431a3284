package com.dorsavo.motoins.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.bean.SecondHandCarConversation;
import com.dorsavo.motoins.constant.ConstantKey;
import com.dorsavo.motoins.constant.NetWorkConstant;
import com.dorsavo.motoins.util.Base64Util;
import com.dorsavo.motoins.util.DateUtil;
import com.dorsavo.motoins.util.ImageUtils;
import com.dorsavo.motoins.util.TextUtils;
import com.dorsavo.motoins.widget.RoundImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for the second-hand car chat conversation list. Each row's background and divider depend
 * on where the row sits in the list.
 */
public class SecondHandCarChatConversationAdapter extends BaseQuickAdapter<SecondHandCarConversation, BaseViewHolder> {
    private List<SecondHandCarConversation> mList;
    private Context mContext;

    public SecondHandCarChatConversationAdapter(Context context) {
        super(R.layout.adapter_second_hand_car_chat_conversation_list);
        this.mContext = context;
        mList = new ArrayList<>();
    }

    /**
     * A null list becomes an empty one. The list passed in is kept as is, so a later addList
     * appends to the caller's own list.
     */
    public void setList(List<SecondHandCarConversation> list) {
        if (null == list) {
            list = new ArrayList<>();
        }
        this.mList = list;
        super.setList(mList);
        notifyDataSetChanged();
    }

    public void addList(List<SecondHandCarConversation> list) {
        if (null != list) {
            mList.addAll(list);
        }
        super.setList(mList);
        notifyDataSetChanged();
    }

    public List<SecondHandCarConversation> getList() {
        return mList;
    }

    @Override
    protected void convert(BaseViewHolder holder, SecondHandCarConversation data) {
        // The lone-row check must come first, because a single row is both first and last. After
        // it come the top variant for the first row, the bottom variant for the last row and the
        // center variant for the rest.
        if (holder.getAdapterPosition() == 0 && holder.getAdapterPosition() == mList.size() - 1) {
            holder.setBackgroundResource(R.id.lin_parent_container, R.drawable.bg_cir8_white);
        } else if (holder.getAdapterPosition() == 0) {
            holder.setBackgroundResource(R.id.lin_parent_container, R.drawable.bg_cir8_white_top);
        } else if (holder.getAdapterPosition() == mList.size() - 1) {
            holder.setBackgroundResource(R.id.lin_parent_container, R.drawable.bg_cir8_white_bottom);
        } else {
            holder.setBackgroundResource(R.id.lin_parent_container, R.drawable.bg_cir8_white_center);
        }
        //如果是最后一条数据
        if (holder.getAdapterPosition() == getList().size() - 1) {
            holder.setGone(R.id.v_line, true);
        } else {
            holder.setGone(R.id.v_line, false);
        }
        RoundImageView ivImg = holder.getView(R.id.iv_img);
        // A row with an empty SseId shows the fixed message icon and only the business unread
        // badge. Time and content are hidden.
        if (TextUtils.isEmpty(data.getSseId())) {
            ivImg.setImageResource(R.drawable.icon_second_hand_car_chat_msg);
            holder.setGone(R.id.tv_msg_chat_count, true);
            holder.setGone(R.id.tv_msg_business_count, data.getUnreadMsgAmount() <= 0 ? true : false);
            holder.setGone(R.id.tv_time, true);
            holder.setGone(R.id.tv_content, true);
            // The badge text caps at "+99": 5 unread shows "+5" and 150 shows "+99".
            holder.setText(R.id.tv_msg_business_count, data.getUnreadMsgAmount() <= 99 ? "+" + data.getUnreadMsgAmount() : "+99");

        } else {
            /*头像*/
            if (!TextUtils.isEmpty(data.getHeadPic())) {
                // A head picture starting with "http" is used as is. One containing "insurance"
                // gets the domain name prefixed. Anything else gets RIDE_DIARY_IMG_BASE prefixed.
                if (data.getHeadPic().startsWith("http")) {
                    ImageUtils.showImageInRecyclerView(ivImg, data.getHeadPic(), ImageUtils.getOptions(R.drawable.icon_ride_diary_head_default, R.drawable.icon_ride_diary_head_default, R.drawable.icon_ride_diary_head_default));
                } else if (data.getHeadPic().contains("insurance")) {
                    ImageUtils.showImageInRecyclerView(ivImg, NetWorkConstant.getDomainName() + data.getHeadPic(), ImageUtils.getOptions(R.drawable.icon_ride_diary_head_default, R.drawable.icon_ride_diary_head_default, R.drawable.icon_ride_diary_head_default));
                } else {
                    ImageUtils.showImageInRecyclerView(ivImg, ConstantKey.RIDE_DIARY_IMG_BASE + data.getHeadPic(), ImageUtils.getOptions(R.drawable.icon_ride_diary_head_default, R.drawable.icon_ride_diary_head_default, R.drawable.icon_ride_diary_head_default));
                }
            } else {
                ivImg.setImageResource(R.drawable.icon_ride_diary_head_default);
            }
            holder.setGone(R.id.tv_msg_chat_count, data.getUnreadMsgAmount() <= 0 ? true : false);
            holder.setGone(R.id.tv_msg_business_count, true);
            holder.setGone(R.id.tv_time, false);
            holder.setGone(R.id.tv_content, false);

            /*未读消息***/
            holder.setText(R.id.tv_msg_chat_count, data.getUnreadMsgAmount() <= 99 ? "+" + data.getUnreadMsgAmount() : "+99");

            // Only type 1 carries text, Base64-encoded in msg. Types 2 to 4 show a fixed label.
            // Any other type leaves whatever text this recycled view last held.
            if (data.getMsgType() == 1) {
                /*消息内容*/
                holder.setText(R.id.tv_content, new String(Base64Util.decode(data.getMsg())));
            } else if (data.getMsgType() == 2) {
                holder.setText(R.id.tv_content, "图片消息");
            } else if (data.getMsgType() == 3) {
                holder.setText(R.id.tv_content, "车辆消息");
            } else if (data.getMsgType() == 4) {
                holder.setText(R.id.tv_content, "订单消息");
            }
            /*时间*/
            holder.setText(R.id.tv_time, DateUtil.getTimeBeforeStr(mContext, data.getFromTime(), ""));
        }
        /*昵称*/
        holder.setText(R.id.tv_title, data.getNickName() );
    }
}
