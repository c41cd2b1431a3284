/*
 * Lists Baidu map points of interest for choosing a rescue address, showing each one's name,
 * address and distance from the point given at construction. setList replaces the backing list and
 * addList appends to it; both hand the list to the base adapter and refresh.
 */
package com.dorsavo.motoins.adapter;

import android.content.Context;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.util.LatLngUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class RescueSelectAddressAdapter extends BaseQuickAdapter<PoiInfo, BaseViewHolder> {
    private List<PoiInfo> mList;
    private Context mContext;
    private LatLng mLatLonPoint;

    public RescueSelectAddressAdapter(Context context, LatLng latLonPoint) {
        super(R.layout.adapter_rescue_select_address, null);
        this.mContext = context;
        mList = new ArrayList<>();
        this.mLatLonPoint = latLonPoint;
    }

    /**
     * A null list becomes an empty one; otherwise the caller's list is kept by reference, so later
     * addList calls append into that same object.
     */
    public void setList(List<PoiInfo> pois) {
        if (pois == null) {
            pois = new ArrayList<>();
        }
        mList = pois;
        super.setList(mList);
        notifyDataSetChanged();
    }

    public void addList(List<PoiInfo> pois) {
        if (pois != null) {
            mList.addAll(pois);
        }
        super.setList(mList);
        notifyDataSetChanged();
    }

    public List<PoiInfo> getList() {
        return mList;
    }

    @Override
    protected void convert(BaseViewHolder holder, PoiInfo item) {
        holder.setText(R.id.tv_address_name, item.name);
        holder.setText(R.id.tv_address, item.address);


        // The distance is treated as metres: above 1000 it is shown in kilometres with at most one
        // decimal, so 1530 gives "1.5Km", and otherwise in metres, so 850.26 gives "850.3m".
        double distance = LatLngUtil.getDistance(new LatLng(mLatLonPoint.latitude, mLatLonPoint.longitude), new LatLng(item.location.latitude, item.location.longitude));
        if (distance > 1000) {
            holder.setText(R.id.tv_address_distance, new DecimalFormat("#.#").format(Double.parseDouble(String.valueOf(distance / 1000))) + "Km");
        } else {
            holder.setText(R.id.tv_address_distance, new DecimalFormat("#.#").format(Double.parseDouble(String.valueOf(distance))) + "m");
        }
    }
}
