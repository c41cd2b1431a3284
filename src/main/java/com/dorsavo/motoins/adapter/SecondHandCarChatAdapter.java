/*
 * Renders a chat thread about a second-hand car, where text, image and car-card messages each use
 * their own layout. setList and addList both sort the whole list by send time, oldest first,
 * before handing it to the base adapter. convert depends on that order when it compares each row
 * with the one before it. Each row goes on the right or left depending on whether the sender is
 * the current user, loads the sender's avatar from one of three address forms, and fills its body
 * by type. Last, it decides whether its time label shows.
 */
package com.dorsavo.motoins.adapter;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.bean.SecondHandCarChat;
import com.dorsavo.motoins.constant.ConstantKey;
import com.dorsavo.motoins.constant.NetWorkConstant;
import com.dorsavo.motoins.util.Base64Util;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.DateUtil;
import com.dorsavo.motoins.util.ImageUtils;
import com.dorsavo.motoins.util.TextUtils;
import com.dorsavo.motoins.util.Util;
import com.dorsavo.motoins.widget.RoundImageView;
import com.dorsavo.motoins.widget.RoundImageView4;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class SecondHandCarChatAdapter extends BaseMultiItemQuickAdapter<SecondHandCarChat, BaseViewHolder> {
    private Context mContext;
    /**
     * 列表
     */
    private List<SecondHandCarChat> mList;

    public SecondHandCarChatAdapter(Context context) {
        // Starts the base adapter with no data; the addItemType calls map each message type to the
        // layout whose view ids convert uses for it.
        super(null);
        mContext = context;
        mList = new ArrayList<>();
        addItemType(SecondHandCarChat.TYPE_TEXT, R.layout.adapter_second_hand_car_chat_type_text);
        addItemType(SecondHandCarChat.TYPE_IMG, R.layout.adapter_second_hand_car_chat_type_img);
        addItemType(SecondHandCarChat.TYPE_GOODS, R.layout.adapter_second_hand_car_chat_type_goods);
    }

    public void setList(List<SecondHandCarChat> list) {
        if (list == null) {
            list = new ArrayList<>();
        }
        mList = list;
        // Sorting on every hand-off keeps the rows in time order, which the time-label check in
        // convert relies on when it reads the previous row.
        Collections.sort(mList, mComparator);
        super.setList(mList);
        notifyDataSetChanged();
    }

    public void addList(List<SecondHandCarChat> list) {
        if (list != null) {
            mList.addAll(list);
        }
        // Added items may be older than the existing ones, so the merged list is sorted again;
        // Collections.sort is stable, so messages with equal times keep their order.
        Collections.sort(mList, mComparator);
        super.setList(mList);
        notifyDataSetChanged();
    }

    public List<SecondHandCarChat> getList() {
        return mList;
    }

    @Override
    protected void convert(BaseViewHolder holder, SecondHandCarChat bean) {
        // The sender id is compared as a string with the current user id; a match puts the avatar
        // on the right and any other sender puts it on the left, with the opposite avatar hidden.
        if (bean.getFromUserid().equals(String.valueOf(CommonUtils.getUserId(mContext)))) {
            holder.setGone(R.id.iv_user_head_left, true);
            holder.setGone(R.id.iv_user_head_right, false);
            RoundImageView img = (RoundImageView) holder.getView(R.id.iv_user_head_right);
            if (!TextUtils.isEmpty(bean.getFromHeadPic())) {
                // A path starting with http is used as it is, one containing insurance is appended
                // to the NetWorkConstant domain, and any other path is appended to
                // ConstantKey.RIDE_DIARY_IMG_BASE. An empty path loads nothing.
                if (bean.getFromHeadPic().startsWith("http")) {
                    ImageUtils.showImageInRecyclerView(img, bean.getFromHeadPic(), ImageUtils.getOptions(R.drawable.icon_ride_diary_head_default,
                            R.drawable.icon_ride_diary_head_default,
                            R.drawable.icon_ride_diary_head_default));
                } else if (bean.getFromHeadPic().contains("insurance")) {
                    ImageUtils.showImageInRecyclerView(img, NetWorkConstant.getDomainName() + bean.getFromHeadPic(), ImageUtils.getOptions(R.drawable.icon_ride_diary_head_default,
                            R.drawable.icon_ride_diary_head_default,
                            R.drawable.icon_ride_diary_head_default));
                } else {
                    ImageUtils.showImageInRecyclerView(img, ConstantKey.RIDE_DIARY_IMG_BASE + bean.getFromHeadPic(), ImageUtils.getOptions(R.drawable.icon_ride_diary_head_default,
                            R.drawable.icon_ride_diary_head_default,
                            R.drawable.icon_ride_diary_head_default));
                }
            }
        } else {
            holder.setGone(R.id.iv_user_head_left, false);
            holder.setGone(R.id.iv_user_head_right, true);
            RoundImageView img = (RoundImageView) holder.getView(R.id.iv_user_head_left);
            if (!TextUtils.isEmpty(bean.getFromHeadPic())) {
                // Same three-way address choice as for the right-hand avatar.
                if (bean.getFromHeadPic().startsWith("http")) {
                    ImageUtils.showImageInRecyclerView(img, bean.getFromHeadPic(), ImageUtils.getOptions(R.drawable.icon_ride_diary_head_default,
                            R.drawable.icon_ride_diary_head_default,
                            R.drawable.icon_ride_diary_head_default));
                } else if (bean.getFromHeadPic().contains("insurance")) {
                    ImageUtils.showImageInRecyclerView(img, NetWorkConstant.getDomainName() + bean.getFromHeadPic(), ImageUtils.getOptions(R.drawable.icon_ride_diary_head_default,
                            R.drawable.icon_ride_diary_head_default,
                            R.drawable.icon_ride_diary_head_default));
                } else {
                    ImageUtils.showImageInRecyclerView(img, ConstantKey.RIDE_DIARY_IMG_BASE + bean.getFromHeadPic(), ImageUtils.getOptions(R.drawable.icon_ride_diary_head_default,
                            R.drawable.icon_ride_diary_head_default,
                            R.drawable.icon_ride_diary_head_default));
                }
            }
        }
        if (holder.getItemViewType() == SecondHandCarChat.TYPE_TEXT) {
            if (bean.getFromUserid().equals(String.valueOf(CommonUtils.getUserId(mContext)))) {
                holder.setGone(R.id.tv_content_left, true);
                holder.setGone(R.id.tv_content_right, false);
                // Text bodies are Base64-decoded here, and an empty msg is shown as blank without
                // decoding.
                holder.setText(R.id.tv_content_right, TextUtils.isEmpty(bean.getMsg()) ? "" : new String(Base64Util.decode(bean.getMsg())));
            } else {
                holder.setGone(R.id.tv_content_left, false);
                holder.setGone(R.id.tv_content_right, true);
                holder.setText(R.id.tv_content_left, TextUtils.isEmpty(bean.getMsg()) ? "" : new String(Base64Util.decode(bean.getMsg())));
            }
        } else if (holder.getItemViewType() == SecondHandCarChat.TYPE_IMG) {
            if (bean.getFromUserid().equals(String.valueOf(CommonUtils.getUserId(mContext)))) {
                holder.setGone(R.id.iv_content_left, true);
                holder.setGone(R.id.iv_content_right, false);
                RoundImageView4 img = (RoundImageView4) holder.getView(R.id.iv_content_right);
                // For image messages, msg holds the picture path, which is appended to the domain.
                ImageUtils.showImageInRecyclerView(img, NetWorkConstant.getDomainName() + bean.getMsg(), ImageUtils.getOptions());
            } else {
                holder.setGone(R.id.iv_content_left, false);
                holder.setGone(R.id.iv_content_right, true);
                RoundImageView4 img = (RoundImageView4) holder.getView(R.id.iv_content_left);
                ImageUtils.showImageInRecyclerView(img, NetWorkConstant.getDomainName() + bean.getMsg(), ImageUtils.getOptions());
            }
        } else if (holder.getItemViewType() == SecondHandCarChat.TYPE_GOODS) {
            RoundImageView imgHeadLeft = (RoundImageView) holder.getView(R.id.iv_user_head_left);
            RoundImageView imgHeadRight = (RoundImageView) holder.getView(R.id.iv_user_head_right);
            if (bean.getFromUserid().equals(String.valueOf(CommonUtils.getUserId(mContext)))) {
                // Car cards override the GONE set above with INVISIBLE, so the hidden avatar still
                // takes its space in the layout.
                imgHeadLeft.setVisibility(View.INVISIBLE);
                imgHeadRight.setVisibility(View.VISIBLE);
            } else {
                imgHeadLeft.setVisibility(View.VISIBLE);
                imgHeadRight.setVisibility(View.INVISIBLE);
            }
            RoundImageView4 img = (RoundImageView4) holder.getView(R.id.iv_car_img);
            // With no motoInfo, the card's text and picture are not set.
            if (bean.getMotoInfo() != null) {
                ImageUtils.showImageInRecyclerView(img, NetWorkConstant.getDomainName() + bean.getMotoInfo().getMotoFrontpic(), ImageUtils.getOptions());
                //设置车牌号
                StringBuffer sb = new StringBuffer();
                // The card title is the brand name only, while the listing row joins brand and
                // model.
                holder.setText(R.id.tv_car_name, bean.getMotoInfo().getBrandName());
                if (!TextUtils.isEmpty(bean.getMotoInfo().getLicenseplate())) {
                    // Plate, date label and mileage follow the same rules as the listing row: the
                    // first two plate characters, 上牌 or 开票, and mileage of 1000 or more shown in
                    // ten-thousands to one decimal.
                    holder.setText(R.id.tv_car_no, bean.getMotoInfo().getLicenseplate().substring(0, 2));
                    sb.append(DateUtil.timestampToSdate(bean.getMotoInfo().getRegisTime(), "yyyy年MM月上牌/"));
                } else {
                    holder.setText(R.id.tv_car_no, "未上牌");
                    sb.append(DateUtil.timestampToSdate(bean.getMotoInfo().getRegisTime(), "yyyy年MM月开票/"));
                }
                //设置描述
                if (bean.getMotoInfo().getFuelMile() >= 1000) {
                    DecimalFormat decimalFormatActual = new DecimalFormat("#.#");
                    sb.append(decimalFormatActual.format(((double) bean.getMotoInfo().getFuelMile() / 10000)));
                    sb.append("万公里/");
                } else {
                    sb.append(bean.getMotoInfo().getFuelMile());
                    sb.append("公里/");
                }
                sb.append(bean.getMotoInfo().getCityName());
                holder.setText(R.id.tv_car_des, sb.toString());
                //价格
                holder.setText(R.id.tv_price, Util.formatMoneyNoZero(String.valueOf(bean.getMotoInfo().getMoney()), 1));
            }
        }
        // The label text is set on every row, and the checks below decide only whether it is
        // visible.
        holder.setText(R.id.tv_time, DateUtil.friendlyTime3(String.valueOf(bean.getFromTime())));
        //处理时间格式
        if (holder.getAdapterPosition() == 0) {
            // The first row always shows its time.
            holder.setGone(R.id.tv_time, false);
        } else {
            // Reads the previous row from the sorted list; a row on a different calendar day from
            // its predecessor shows its time.
            SecondHandCarChat thisBean = getList().get(holder.getAdapterPosition() - 1);
            if (!DateUtil.timestampToSdate(bean.getFromTime(), "yyyy-MM-dd").equals(DateUtil.timestampToSdate(thisBean.getFromTime(), "yyyy-MM-dd"))) {
                holder.setGone(R.id.tv_time, false);
            } else {
                // On the same day, getMinuteDiff compares the two times as second-precision
                // strings.
                long minute = DateUtil.getMinuteDiff(DateUtil.timestampToSdate(bean.getFromTime(), "yyyy-MM-dd HH:mm:ss"), DateUtil.timestampToSdate(thisBean.getFromTime(), "yyyy-MM-dd HH:mm:ss"));
                // A difference above 5 shows the label, and 5 or less hides it, so a burst of
                // messages shares one label.
                if (minute > 5) {
                    holder.setGone(R.id.tv_time, false);
                } else {
                    holder.setGone(R.id.tv_time, true);
                }
            }
        }
    }



    /**
     * 比较排序
     */
    private Comparator<SecondHandCarChat> mComparator = new Comparator<SecondHandCarChat>() {
        // Orders by fromTime ascending, using comparisons instead of subtraction so the sign is
        // right for any two times; equal times give 0.
        public int compare(SecondHandCarChat s1, SecondHandCarChat s2) {
            if (s1.getFromTime() > s2.getFromTime()) {
                return 1;
            } else if (s1.getFromTime() < s2.getFromTime()) {
                return -1;
            } else {
                return 0;
            }
        }
    };
}
