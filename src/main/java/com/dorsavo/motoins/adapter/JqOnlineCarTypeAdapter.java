/*
 * Shows a RecyclerView list of online vehicle type entries, writing each entry's vehicle name into
 * the row's tv_name view. The adapter keeps its own list in mList and hands it to the
 * BaseQuickAdapter base through super.setList after every change, so the rows convert draws come
 * from that list.
 */
package com.dorsavo.motoins.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.bean.JqOnlineCarTypeInfo;

import java.util.ArrayList;
import java.util.List;

public class JqOnlineCarTypeAdapter extends BaseQuickAdapter<JqOnlineCarTypeInfo, BaseViewHolder> {

    private Context mContext;
    private List<JqOnlineCarTypeInfo> mList;

    public JqOnlineCarTypeAdapter(Context context) {
        super(R.layout.adapter_jq_online_car_type, null);
        this.mContext = context;
        mList = new ArrayList<>();
    }

    public void setList(List<JqOnlineCarTypeInfo> list) {
        if (list == null) {
            list = new ArrayList<>();
        }
        this.mList = list;
        super.setList(mList);
        notifyDataSetChanged();
    }

    /**
     * A null list adds nothing but still redraws every row.
     */
    public void addList(List<JqOnlineCarTypeInfo> list) {
        if (list != null) {
            mList.addAll(list);
        }
        super.setList(mList);
        notifyDataSetChanged();
    }

    public List<JqOnlineCarTypeInfo> getList() {
        return mList;
    }

    @Override
    protected void convert(BaseViewHolder helper, JqOnlineCarTypeInfo item) {
        helper.setText(R.id.tv_name,item.getVehicleName());
    }
}
