/*
 * Binds message rows about diary activity: who acted, what they did and on which post or comment,
 * plus when and where, with an optional diary image. The avatar URL is resolved in three ways: it
 * is used as is when it starts with "http", prefixed with the network domain when it contains
 * "insurance", and prefixed with the ride diary image base otherwise. A numeric type picks the
 * action label, the target label and whether the diary content shows. mList mirrors the data
 * handed to the base adapter.
 */
package com.dorsavo.motoins.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.bean.RideDiaryMsgInfo;
import com.dorsavo.motoins.constant.ConstantKey;
import com.dorsavo.motoins.constant.NetWorkConstant;
import com.dorsavo.motoins.util.DateUtil;
import com.dorsavo.motoins.util.ImageUtils;
import com.dorsavo.motoins.util.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class RideDiaryMsgAdapter extends BaseQuickAdapter<RideDiaryMsgInfo, BaseViewHolder> {

    private List<RideDiaryMsgInfo> mList;
    private Context mContext;

    public RideDiaryMsgAdapter(Context context) {
        super(R.layout.adapter_ride_diary_msg, null);
        this.mContext = context;
        this.mList = new ArrayList<>();
    }

    /**
     * A null list becomes an empty one; the argument is kept by reference.
     */
    public void setList(List<RideDiaryMsgInfo> list) {
        if (list == null) {
            list = new ArrayList<>();
        }
        this.mList = list;
        super.setList(list);
        notifyDataSetChanged();
    }

    /**
     * Appends and rebinds every row; a null argument only refreshes.
     */
    public void addList(List<RideDiaryMsgInfo> list) {
        if (list != null) {
            mList.addAll(list);
        }
        super.setList(mList);
        notifyDataSetChanged();
    }

    public List<RideDiaryMsgInfo> getList() {
        return mList;
    }

    @Override
    protected void convert(BaseViewHolder helper, final RideDiaryMsgInfo item) {
        ImageView imageView = helper.getView(R.id.m_iv_head);
        // An empty head picture hides both the avatar and the nickname. Otherwise the same default
        // drawable is passed for all three getOptions arguments.
        if (!TextUtils.isEmpty(item.getHeadPic())) {
            if (item.getHeadPic().startsWith("http")) {
                ImageUtils.showImageInRecyclerView(imageView, item.getHeadPic(), ImageUtils.getOptions(
                        R.drawable.icon_ride_diary_head_default, R.drawable.icon_ride_diary_head_default, R.drawable.icon_ride_diary_head_default));
            } else if (item.getHeadPic().contains("insurance")) {
                ImageUtils.showImageInRecyclerView(imageView, NetWorkConstant.getDomainName() + item.getHeadPic(), ImageUtils.getOptions(
                        R.drawable.icon_ride_diary_head_default, R.drawable.icon_ride_diary_head_default, R.drawable.icon_ride_diary_head_default));
            } else {
                ImageUtils.showImageInRecyclerView(imageView, ConstantKey.RIDE_DIARY_IMG_BASE + item.getHeadPic(), ImageUtils.getOptions(
                        R.drawable.icon_ride_diary_head_default, R.drawable.icon_ride_diary_head_default, R.drawable.icon_ride_diary_head_default));
            }
            helper.setGone(R.id.m_iv_head, false);
            helper.setGone(R.id.m_tv_nick_name, false);
        } else {
            helper.setGone(R.id.m_iv_head, true);
            helper.setGone(R.id.m_tv_nick_name, true);
        }
        // The nickname text is set whether or not the view was hidden above.
        helper.setText(R.id.m_tv_nick_name, item.getNickName());

        // Types 0, 3, 4 and 7 show the content and type 1 hides it; 3 and 7 render identically. A
        // type outside 0, 1, 3, 4, 7 and 11 leaves these three views as the holder's previous bind
        // set them.
        if (item.getType() == 0) {//评论
            helper.setGone(R.id.m_tv_action_type, false);
            helper.setText(R.id.m_tv_action_type, "评论");
            helper.setText(R.id.m_tv_msg_type, "你的动态");
            helper.setGone(R.id.m_tv_diary_content, false);
        } else if (item.getType() == 1) {//赞了
            helper.setGone(R.id.m_tv_action_type, false);
            helper.setText(R.id.m_tv_action_type, "赞了");
            helper.setText(R.id.m_tv_msg_type, "你的动态");
            helper.setGone(R.id.m_tv_diary_content, true);
        } else if (item.getType() == 3) {//回复
            helper.setGone(R.id.m_tv_action_type, false);
            helper.setText(R.id.m_tv_action_type, "回复");
            helper.setText(R.id.m_tv_msg_type, "你的评论");
            helper.setGone(R.id.m_tv_diary_content, false);
        } else if (item.getType() == 4) {//赞了
            helper.setGone(R.id.m_tv_action_type, false);
            helper.setText(R.id.m_tv_action_type, "赞了");
            helper.setText(R.id.m_tv_msg_type, "你的评论");
            helper.setGone(R.id.m_tv_diary_content, false);
        } else if (item.getType() == 7) {//回复
            helper.setGone(R.id.m_tv_action_type, false);
            helper.setText(R.id.m_tv_action_type, "回复");
            helper.setText(R.id.m_tv_msg_type, "你的评论");
            helper.setGone(R.id.m_tv_diary_content, false);
        } else if (item.getType() == 11) {
            helper.setGone(R.id.m_tv_action_type, true);
            helper.setText(R.id.m_tv_msg_type, item.getContent());
            helper.setGone(R.id.m_tv_diary_content, true);
        }

        // Content text is set for every type, even where the view was hidden above.
        helper.setText(R.id.m_tv_diary_content, item.getContent());
        // The pattern handed to DateUtil ends with a "·" after the minutes.
        helper.setText(R.id.m_tv_time, DateUtil.timestampToSdate(item.getDateTime(), "yyyy-MM-dd HH:mm·"));
        // The city view is hidden when the name is empty; its text is still set below.
        if(!TextUtils.isEmpty(item.getCityName())) {
            helper.setGone(R.id.m_tv_city, false);
        }else{
            helper.setGone(R.id.m_tv_city, true);
        }
        helper.setText(R.id.m_tv_city, item.getCityName());
        ImageView diaryImageView = helper.getView(R.id.m_iv_diary_img);
        // With no file the image is hidden. Otherwise it loads from the full base with the memory
        // cache skipped but the disk cache kept, and a 0.2 thumbnail shown first.
        if(!TextUtils.isEmpty(item.getFile())){
            diaryImageView.setVisibility(View.VISIBLE);
            Glide.with(mContext)
                    .load(ConstantKey.RIDE_DIARY_IMG_BASE + item.getFile())
                    .apply(new RequestOptions())
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.icon_loading)
                    .error(R.drawable.default_error)
                    .thumbnail(0.2f)
                    .into(diaryImageView);
        }else{
            diaryImageView.setVisibility(View.GONE);
        }
    }
}
