/*
 * Binds interaction posts into list rows. Each row shows the author avatar, the nickname and
 * optional text (both passed through Util.replacePhoneByStr), the post time, a floor number taken
 * from the row position, and a nested grid of attachments. setList replaces the data and refreshes
 * every row, while addList appends and announces only the inserted range. For each post with
 * attachments, convert builds a new grid and EventInteractionImgAdapter, and taps on picture cells
 * open an image browser from the hosting activity.
 */
package com.dorsavo.motoins.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.bean.EventInteractionInfo;
import com.dorsavo.motoins.constant.ConstantKey;
import com.dorsavo.motoins.constant.NetWorkConstant;
import com.dorsavo.motoins.util.ActivityUtil;
import com.dorsavo.motoins.util.DateUtil;
import com.dorsavo.motoins.util.ImageUtils;
import com.dorsavo.motoins.util.TextUtils;
import com.dorsavo.motoins.util.Util;

import java.util.ArrayList;
import java.util.List;

public class EventInteractionAdapter extends BaseQuickAdapter<EventInteractionInfo, BaseViewHolder> {
    private Context mContext;
    /**
     * Backing list handed to the base adapter; setList replaces it and addList appends to it.
     */
    private List<EventInteractionInfo> mList;


    public EventInteractionAdapter(Context context) {
        super(R.layout.adapter_event_interaction, null);
        this.mContext = context;
        mList = new ArrayList<>();
    }

    /**
     * A null argument becomes an empty list, so addList can read its size safely.
     */
    public void setList(List<EventInteractionInfo> mList) {
        this.mList = null == mList ? new ArrayList<>() : mList;
        super.setList(this.mList);
        notifyDataSetChanged();
    }

    public void addList(List<EventInteractionInfo> mList) {
        // The old size is read before appending, so it is the first inserted index. For example,
        // with 10 rows, adding 5 announces positions 10 to 14. A null argument changes nothing and
        // sends no notification.
        int position = this.mList.size();
        if (null != mList) {
            this.mList.addAll(mList);
            super.setList(this.mList);
            notifyItemRangeInserted(position, mList.size());
        }
    }

    public List<EventInteractionInfo> getList() {
        return mList;
    }

    @Override
    protected void convert(BaseViewHolder helper, EventInteractionInfo data) {
        ImageView ivUserHead = helper.getView(R.id.m_iv_user_head);
        // Avatar paths follow the same three-way rule as EventAdapter: used as is, prefixed with
        // the domain name, or prefixed with RIDE_DIARY_IMG_BASE. An empty path sets a fixed
        // default drawable without any load.
        if (!TextUtils.isEmpty(data.getHeadPic())) {
            if (data.getHeadPic().startsWith("http")) {
                ImageUtils.showImageInRecyclerView(ivUserHead, data.getHeadPic(), ImageUtils.getOptions(R.drawable.icon_ride_diary_head_default, R.drawable.icon_ride_diary_head_default, R.drawable.icon_ride_diary_head_default));
            } else {
                if (data.getHeadPic().contains("insurance")) {
                    ImageUtils.showImageInRecyclerView(ivUserHead, NetWorkConstant.getDomainName() + data.getHeadPic(), ImageUtils.getOptions(R.drawable.icon_ride_diary_head_default, R.drawable.icon_ride_diary_head_default, R.drawable.icon_ride_diary_head_default));
                } else {
                    ImageUtils.showImageInRecyclerView(ivUserHead, ConstantKey.RIDE_DIARY_IMG_BASE + data.getHeadPic(), ImageUtils.getOptions(R.drawable.icon_ride_diary_head_default, R.drawable.icon_ride_diary_head_default, R.drawable.icon_ride_diary_head_default));

                }
            }
        } else {
            ivUserHead.setImageResource(R.drawable.icon_evaluate_head_defailt);
        }
        helper.setText(R.id.m_tv_user_nick_name, Util.replacePhoneByStr(data.getNickName(), 0));

        // The content view is hidden for empty text, but its text is still set below, so a
        // recycled row never keeps the previous post's text.
        if (TextUtils.isEmpty(data.getCotent())) {
            helper.setGone(R.id.m_tv_content, true);
        } else {
            helper.setGone(R.id.m_tv_content, false);
        }
        helper.setText(R.id.m_tv_content, Util.replacePhoneByStr(data.getCotent(), 0));
        helper.setText(R.id.m_tv_time, DateUtil.timestampToSdate(data.getPtime(), "yyy年MM月dd日 HH:mm"));

        // The floor is the adapter position plus one, so the first row reads 1; it fills the
        // string resource's single format argument.
        helper.setText(R.id.tv_floor, String.format(mContext.getResources().getString(R.string.txt_event_interaction_floor), String.valueOf(helper.getAdapterPosition() + 1)));

        RecyclerView recyclerView = helper.getView(R.id.m_recycler_view);
        if (null != data.getFiles() && data.getFiles().size() > 0) {
            helper.setGone(R.id.m_recycler_view, false);

            // Three-column grid. A single attachment spans two columns so it shows larger,
            // matching the 145dp height the image adapter gives a lone cell; with two or more,
            // each takes one column.
            GridLayoutManager mLayoutManager = new GridLayoutManager(null, 3);
            mLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return data.getFiles().size() == 1 ? 2 : 1;
                }
            });
            recyclerView.setLayoutManager(mLayoutManager);
            // A new nested adapter tied to this post is created on every bind, so a recycled row
            // always shows this post's files and passes this post's text to the video page.
            EventInteractionImgAdapter mAdapter = new EventInteractionImgAdapter(mContext, data);
            // With nested scrolling off, the inner grid does not scroll apart from the outer list.
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setItemAnimator(null);
            recyclerView.setAdapter(mAdapter);
            mAdapter.setList(data.getFiles());
            mAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
                    // Taps on entries ending in .mp4 (any case) are ignored here, since the image
                    // adapter's container click opens videos. Other taps pass the position and the
                    // post's image list to the browser; mContext must be an Activity or the cast
                    // throws.
                    String picUrl = data.getFiles().get(position).getPicUrl();
                    if (!picUrl.toLowerCase().endsWith(".mp4")) {
                        ActivityUtil.nextBrowseImgs((Activity) mContext, position, data.getImageList());
                    }
                }
            });
        } else {
            // Hidden when the post has no file list or an empty one.
            helper.setGone(R.id.m_recycler_view, true);
        }
    }
}
