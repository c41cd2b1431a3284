/*
 * Shows Baidu map POI search results, one row per result with its name and address. setList
 * replaces the rows (null becomes empty), and addList appends to the current list and re-sends the
 * whole list to the base adapter.
 */
package com.dorsavo.motoins.adapter;

import android.content.Context;

import com.baidu.mapapi.search.core.PoiInfo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorsavo.motoins.R;

import java.util.ArrayList;
import java.util.List;

public class MapSearchAdapter extends BaseQuickAdapter<PoiInfo, BaseViewHolder> {
    private Context mContext;
    private List<PoiInfo> mList;
    private boolean mIsShareMode;

    public MapSearchAdapter(Context context) {
        super(R.layout.adapter_lease_car_business_map_search,null);
        mContext = context;
        mList = new ArrayList<>();
    }

    public void setList(List<PoiInfo> list) {
        if (list == null)
            list = new ArrayList<>();
        this.mList = list;
        super.setList(list);
        notifyDataSetChanged();
    }

    /**
     * Adds to mList, which after setList is the caller's own list, and then refreshes all rows.
     */
    public void addList(List<PoiInfo> list) {
        if (list != null)
            mList.addAll(list);
        super.setList(mList);
        notifyDataSetChanged();
    }

    public List<PoiInfo> getList() {
        return mList;
    }

    @Override
    protected void convert(BaseViewHolder holder, PoiInfo item) {
        holder.setText(R.id.tv_name,item.getName());
        holder.setText(R.id.tv_address,item.getAddress());
    }

}
