/*
 * Binds group-buy entries into rows of a quick-adapter list. setList replaces the data and addList
 * appends to it, and both push mList back into the base adapter before redrawing. convert fills
 * each row with a masked leader phone number. Depending on whether the deadline has passed, each
 * row then shows either a status icon or a countdown to the deadline.
 */
package com.dorsavo.motoins.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.bean.GroupBuyInfo;
import com.dorsavo.motoins.util.DateUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MyGroupBuyAdapter extends BaseQuickAdapter<GroupBuyInfo, BaseViewHolder> {
    private Context mContext;
    private List<GroupBuyInfo> mList;

    public MyGroupBuyAdapter(Context context) {
        super(R.layout.adapter_my_group_buy, null);
        this.mContext = context;
        mList = new ArrayList<>();
    }

    /**
     * A null list becomes an empty one. The given list object itself is kept, so later addList
     * calls append into the caller's list.
     */
    public void setList(List<GroupBuyInfo> list) {
        if (null == list) {
            list = new ArrayList<>();
        }
        mList = list;
        super.setList(mList);
        notifyDataSetChanged();
    }

    public void addList(List<GroupBuyInfo> list) {
        if (null != list) {
            mList.addAll(list);
        }
        super.setList(mList);
        notifyDataSetChanged();
    }

    public List<GroupBuyInfo> getList() {
        return mList;
    }

    @Override
    protected void convert(BaseViewHolder helper, GroupBuyInfo item) {
        helper.setText(R.id.tv_city, item.getTgLicen());
        helper.setText(R.id.tv_group_name, item.getTgName());
        helper.setText(R.id.tv_group_person_count, String.format(mContext.getResources().getString(R.string.txt_my_group_buy_person_count), item.getMeberAmount()));
        // Characters 3 to 6 become asterisks, so an 11-character number keeps only its first 3 and
        // last 4 characters.
        helper.setText(R.id.tv_group_head_phone, new StringBuffer(item.getTgLeaderPhone()).replace(3, 7, "****"));

        // The deadline is compared with the current time in milliseconds. At or past it, the
        // status icon shows and the countdown container is hidden; before it, the reverse happens
        // and the remaining time is written.
        if (item.getDeadLine() <= new Date().getTime()) {
            helper.setGone(R.id.iv_status, false);
            helper.setGone(R.id.lin_end_time_container, true);
        } else {
            helper.setGone(R.id.iv_status, true);
            helper.setGone(R.id.lin_end_time_container, false);
            helper.setText(R.id.tv_end_time, DateUtil.getTimeDifference(new Date().getTime(), item.getDeadLine()));
        }
    }
}
