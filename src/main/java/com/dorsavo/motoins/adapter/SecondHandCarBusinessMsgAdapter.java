/*
 * Binds second-hand car business messages into a RecyclerView row layout. setList and addList
 * share mList with the base adapter in the same way as SecondHandCarAdapter. For each row, convert
 * sets a status icon and the refund-detail visibility from the message type, then fills the car
 * picture, title, relative time, texts and link label.
 */
package com.dorsavo.motoins.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.bean.SecondHandCarMsg;
import com.dorsavo.motoins.constant.NetWorkConstant;
import com.dorsavo.motoins.util.DateUtil;
import com.dorsavo.motoins.util.ImageUtils;

import java.util.ArrayList;
import java.util.List;

public class SecondHandCarBusinessMsgAdapter extends BaseQuickAdapter<SecondHandCarMsg, BaseViewHolder> {
    private Context mContext;
    /**
     * 列表
     */
    private List<SecondHandCarMsg> mList;

    public SecondHandCarBusinessMsgAdapter(Context context) {
        super(R.layout.adapter_second_hand_car_business_msg_list);
        mContext = context;
        mList = new ArrayList<>();
    }

    /**
     * Holds the caller's list by reference, so addList appends into it; null clears the rows.
     */
    public void setList(List<SecondHandCarMsg> list) {
        if (list == null) {
            list = new ArrayList<>();
        }
        mList = list;
        super.setList(mList);
        notifyDataSetChanged();
    }

    public void addList(List<SecondHandCarMsg> list) {
        if (list != null) {
            mList.addAll(list);
        }
        super.setList(mList);
        notifyDataSetChanged();
    }

    public List<SecondHandCarMsg> getList() {
        return mList;
    }

    @Override
    protected void convert(BaseViewHolder holder, SecondHandCarMsg secondHandCarMsg) {
        ImageView imgType = (ImageView) holder.getView(R.id.iv_img_type);
        //0等待车行处理(按钮，立即去看)1二手车车行拒绝，2车主和客户已退款，3 二手车交易成功(完成过户)，4 二手车取消售出
        if (secondHandCarMsg.getType() == 0) {
            // Types 1 and 4 show tv_refund_detail and the other handled types hide it. Type 0 gets
            // the tip icon, 3 and 6 the success icon, and 1, 2, 4 and 5 the error icon. A type
            // outside 0 to 6 changes neither the icon nor the refund view.
            imgType.setImageResource(R.drawable.icon_second_hand_car_msg_tip);
            holder.setGone(R.id.tv_refund_detail, true);
        } else if (secondHandCarMsg.getType() == 1) {
            imgType.setImageResource(R.drawable.icon_second_hand_car_msg_error);
            holder.setGone(R.id.tv_refund_detail, false);
        } else if (secondHandCarMsg.getType() == 2) {
            imgType.setImageResource(R.drawable.icon_second_hand_car_msg_error);
            holder.setGone(R.id.tv_refund_detail, true);
        } else if (secondHandCarMsg.getType() == 3) {
            imgType.setImageResource(R.drawable.icon_second_hand_car_msg_succsess);
            holder.setGone(R.id.tv_refund_detail, true);
        } else if (secondHandCarMsg.getType() == 4) {
            imgType.setImageResource(R.drawable.icon_second_hand_car_msg_error);
            holder.setGone(R.id.tv_refund_detail, false);
        } else if (secondHandCarMsg.getType() == 5) {
            imgType.setImageResource(R.drawable.icon_second_hand_car_msg_error);
            holder.setGone(R.id.tv_refund_detail, true);
        } else if (secondHandCarMsg.getType() == 6) {
            imgType.setImageResource(R.drawable.icon_second_hand_car_msg_succsess);
            holder.setGone(R.id.tv_refund_detail, true);
        }
        ImageView imgCar = (ImageView) holder.getView(R.id.iv_img_car);
        // The stored picture path is appended to the NetWorkConstant domain and loaded through
        // ImageLoader.
        ImageLoader.getInstance().displayImage(NetWorkConstant.getDomainName() + secondHandCarMsg.getMotoFrontpic(), imgCar, ImageUtils.getOptions());
        holder.setText(R.id.tv_title, secondHandCarMsg.getItemTitle());
        holder.setText(R.id.tv_time, DateUtil.getTimeBeforeStr(mContext, secondHandCarMsg.getFromTime(), ""));
        holder.setText(R.id.tv_content, secondHandCarMsg.getMsgTitle());
        holder.setText(R.id.tv_des, secondHandCarMsg.getMsg());
        // The link text comes from getMsgType, a different field from the getType that chose the
        // icon; msgType 6 reads 查看车辆详情 and every other value reads 查看订单.
        if (secondHandCarMsg.getMsgType() == 6) {
            holder.setText(R.id.tv_look_order_text, "查看车辆详情");
        } else {
            holder.setText(R.id.tv_look_order_text, "查看订单");
        }
    }
}
