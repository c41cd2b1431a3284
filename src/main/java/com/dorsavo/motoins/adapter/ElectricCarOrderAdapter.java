/*
 * Fills adapter_electric_car_order rows for ElectricCarOrder records through BaseQuickAdapter,
 * which calls convert for each row. mList mirrors the data handed to the base adapter: setList
 * replaces it, addList appends to it and hands the whole list back, and getList exposes it to
 * callers. convert sets the product name and a status shown either as colored text or as an image.
 * It also sets the service date range, the scheme and the insured person.
 */
package com.dorsavo.motoins.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.bean.ElectricCarOrder;
import com.dorsavo.motoins.util.DateUtil;

import java.util.ArrayList;
import java.util.List;

public class ElectricCarOrderAdapter extends BaseQuickAdapter<ElectricCarOrder, BaseViewHolder> {
    private Context mContext;
    private List<ElectricCarOrder> mList;

    public ElectricCarOrderAdapter(Context context) {
        super(R.layout.adapter_electric_car_order, null);
        mContext = context;
        mList = new ArrayList<>();
    }

    public void setList(List<ElectricCarOrder> list) {
        // A null list becomes an empty one, which clears the rows instead of failing.
        if (null == list)
            list = new ArrayList<>();
        mList = list;
        super.setList(list);
        notifyDataSetChanged();
    }

    /**
     * Appends in place and republishes all of mList, so 10 loaded orders plus a page of 5 gives 15
     * rows; a null page adds nothing but still refreshes.
     */
    public void addList(List<ElectricCarOrder> list) {
        if (null != list) {
            mList.addAll(list);
        }
        super.setList(mList);
        notifyDataSetChanged();
    }

    public List<ElectricCarOrder> getList() {
        return mList;
    }

    @Override
    protected void convert(BaseViewHolder helper, final ElectricCarOrder electricCarOrder) {
        helper.setText(R.id.tv_name, electricCarOrder.getProduct_name());
        helper.setText(R.id.tv_status, electricCarOrder.getStatusStr());
        // Status 0 or 2 shows red status text with the image hidden. Status 4 or 6 shows
        // base-color text when isEfficacy is true and otherwise shows the image instead of the
        // text. Any other status shows base-color text.
        if (electricCarOrder.getStatus() == 0 || electricCarOrder.getStatus() == 2) {
            helper.setTextColor(R.id.tv_status, mContext.getResources().getColor(R.color.red_color));
            helper.setGone(R.id.tv_status, false);
            helper.setGone(R.id.iv_status, true);
        } else if (electricCarOrder.getStatus() == 4 || electricCarOrder.getStatus() == 6) {
            if (electricCarOrder.isEfficacy()) {
                helper.setTextColor(R.id.tv_status, mContext.getResources().getColor(R.color.base_color));
                helper.setGone(R.id.tv_status, false);
                helper.setGone(R.id.iv_status, true);
            } else {
                helper.setGone(R.id.tv_status, true);
                helper.setGone(R.id.iv_status, false);
            }
        } else {
            helper.setTextColor(R.id.tv_status, mContext.getResources().getColor(R.color.base_color));
            helper.setGone(R.id.tv_status, false);
            helper.setGone(R.id.iv_status, true);
        }
        // Both timestamps are formatted as yyyy-MM-dd and placed into the txt_time_range format
        // string, start first, then end.
        helper.setText(R.id.tv_service_time, String.format(mContext.getResources().getString(R.string.txt_time_range),
                DateUtil.timestampToMsDate(electricCarOrder.getStart_time(), "yyyy-MM-dd"),
                DateUtil.timestampToMsDate(electricCarOrder.getEnd_time(), "yyyy-MM-dd")));
        helper.setText(R.id.tv_scheme, electricCarOrder.getVersion_name());
        helper.setText(R.id.tv_person_name, electricCarOrder.getInsuredName());
    }
}
