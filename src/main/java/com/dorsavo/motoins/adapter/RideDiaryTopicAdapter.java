/*
 * Binds diary topic records to rows of the adapter_ride_diary_topic layout, and keeps its own list
 * mList alongside the BaseQuickAdapter data. setList swaps in a whole list and redraws every row,
 * while addList appends and announces only the new range. convert fills each row with the topic
 * text, a view count scaled to units of 10000 from 10000 up, and a red envelope icon.
 */
package com.dorsavo.motoins.adapter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.bean.DiaryTopic;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class RideDiaryTopicAdapter extends BaseQuickAdapter<DiaryTopic, BaseViewHolder> {

    private List<DiaryTopic> mList;
    private Context mContext;

    public RideDiaryTopicAdapter(Context mContext) {
        super(R.layout.adapter_ride_diary_topic, null);
        this.mContext = mContext;
        mList = new ArrayList<>();
    }

    public void setList(List<DiaryTopic> list) {
        if (list == null) {
            list = new ArrayList<>();
        }
        mList = list;
        super.setList(mList);
        notifyDataSetChanged();
    }

    /**
     * size is read before appending so it becomes the start of the inserted range, e.g. 20 rows
     * plus 10 new items gives an insert of 10 at position 20; a null list changes nothing.
     */
    public void addList(List<DiaryTopic> list) {
        int size = mList.size();
        if (list != null) {
            mList.addAll(list);
            super.setList(mList);
            notifyItemRangeInserted(size, list.size());
        }
    }

    public List<DiaryTopic> getList() {
        return mList;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, DiaryTopic content) {
        // Every '#' character is removed from the topic text before it is shown.
        holder.setText(R.id.tv_content, content.getContent().replaceAll("#", ""));
        // From 10000 up the count is divided by 10000 and shown with at most two decimals, e.g.
        // 12345 gives 1.2345, which prints as "1.23", and 15000 prints as "1.5"; each branch fills
        // its own string resource.
        if (content.getAmount() >= 10000) {
            DecimalFormat df = new DecimalFormat("#.##");
            holder.setText(R.id.tv_page_views, String.format(mContext.getResources().getString(R.string.txt_ride_diary_page_views), df.format(content.getAmount() / 10000.0)));
        } else {
            holder.setText(R.id.tv_page_views, String.format(mContext.getResources().getString(R.string.txt_ride_diary_page_views1), String.valueOf(content.getAmount())));
        }
        // Only tptype 1 shows the red envelope icon; both branches set visibility because rows are
        // recycled.
        if (content.getTptype() == 1) {
            holder.setGone(R.id.iv_red_envelope, false);
        } else {
            holder.setGone(R.id.iv_red_envelope, true);
        }
    }
}
