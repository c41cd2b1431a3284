/*
 * Lists car configuration entries as plain strings, one per row in tv_name. setList swaps in a new
 * list (null becomes empty) and addList appends to the held list. Both pass that list to the
 * BaseQuickAdapter base and redraw every row.
 */
package com.dorsavo.motoins.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorsavo.motoins.R;

import java.util.ArrayList;
import java.util.List;

public class LeaseCarCarConfigureAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private Context mContext;
    private List<String> mList;

    public LeaseCarCarConfigureAdapter(Context context) {
        super(R.layout.adapter_lease_car_car_configure, null);
        this.mContext = context;
        mList = new ArrayList<>();
    }

    public void setList(List<String> list) {
        if (list == null) {
            list = new ArrayList<>();
        }
        this.mList = list;
        super.setList(mList);
        notifyDataSetChanged();
    }

    /**
     * A null list leaves the data as it is but still redraws.
     */
    public void addList(List<String> list) {
        if (list != null) {
            mList.addAll(list);
        }
        super.setList(mList);
        notifyDataSetChanged();
    }

    public List<String> getList() {
        return mList;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_name,item);
    }
}
