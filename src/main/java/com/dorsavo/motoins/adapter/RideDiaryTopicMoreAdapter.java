/*
 * Binds diary topic records to numbered rows of the adapter_ride_diary_topic_more layout. mList is
 * replaced whole by setList with a full redraw and extended by addList with a range insert.
 * convert writes a 1-based rank, the topic text without '#', a view count scaled to units of 10000
 * from 10000 up, and shows the red envelope icon only for tptype 1.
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

public class RideDiaryTopicMoreAdapter extends BaseQuickAdapter<DiaryTopic, BaseViewHolder> {

    private List<DiaryTopic> mList;
    private Context mContext;

    public RideDiaryTopicMoreAdapter(Context mContext) {
        super(R.layout.adapter_ride_diary_topic_more, null);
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

    public void addList(List<DiaryTopic> list) {
        // The size before the append is the first new position, e.g. 30 rows plus 5 new items
        // gives an insert of 5 at position 30; null input is ignored.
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
        // The adapter position plus one gives the displayed rank, so the first row reads "1"; the
        // rank comes from the row's position, not from the item.
        holder.setText(R.id.tv_number, String.valueOf(holder.getAdapterPosition() + 1));
        holder.setText(R.id.tv_content, content.getContent().replaceAll("#", ""));
        // e.g. an amount of 25000 becomes 2.5 under "#.##" and fills txt_ride_diary_page_views;
        // below 10000 the raw count fills txt_ride_diary_page_views1 instead.
        if (content.getAmount() >= 10000) {
            DecimalFormat df = new DecimalFormat("#.##");
            holder.setText(R.id.tv_page_views, String.format(mContext.getResources().getString(R.string.txt_ride_diary_page_views), df.format(content.getAmount() / 10000.0)));
        } else {
            holder.setText(R.id.tv_page_views, String.format(mContext.getResources().getString(R.string.txt_ride_diary_page_views1), String.valueOf(content.getAmount())));
        }
        if (content.getTptype() == 1) {
            holder.setGone(R.id.iv_red_envelope, false);
        } else {
            holder.setGone(R.id.iv_red_envelope, true);
        }
    }
}
