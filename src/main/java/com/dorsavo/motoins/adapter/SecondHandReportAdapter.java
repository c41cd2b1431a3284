/*
 * Shows car report entries as a plain list, binding each entry's title and description into one
 * layout. setList replaces the backing list with the given one, or an empty list for null, and
 * addList appends to it. Both then pass mList to the base adapter and redraw.
 */
package com.dorsavo.motoins.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.bean.SecondHandCarReport;

import java.util.ArrayList;
import java.util.List;

public class SecondHandReportAdapter extends BaseQuickAdapter<SecondHandCarReport, BaseViewHolder> {
    private List<SecondHandCarReport> mList;
    private Context mContext;


    public SecondHandReportAdapter(Context context) {
        super(R.layout.adapter_second_hand_car_report);
        this.mContext = context;
        mList = new ArrayList<>();
    }

    public void setList(List<SecondHandCarReport> list) {
        if (null == list) {
            list = new ArrayList<>();
        }
        this.mList = list;
        super.setList(mList);
        notifyDataSetChanged();
    }

    /**
     * With null input nothing is appended, but the list is still pushed to the base adapter and
     * redrawn.
     */
    public void addList(List<SecondHandCarReport> list) {
        if (null != list) {
            mList.addAll(list);
        }
        super.setList(mList);
        notifyDataSetChanged();
    }

    public List<SecondHandCarReport> getList() {
        return mList;
    }


    @Override
    protected void convert(BaseViewHolder helper, SecondHandCarReport data) {

        helper.setText(R.id.tv_title, data.getTitle());
        helper.setText(R.id.tv_content, data.getDescrib());
    }
}
