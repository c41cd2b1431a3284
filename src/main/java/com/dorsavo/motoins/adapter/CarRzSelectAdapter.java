/*
 * Lists certification records for picking one vehicle. Selection is tracked by a model type id
 * instead of a position. setMotoTypeId stores the id and redraws, so convert highlights the record
 * whose id matches and shows the selected icon on it. getSelectCarRzInfo looks up that record in
 * the adapter's own list, which setList and addList keep in step with the base class data the same
 * way as in the plain record list.
 */
package com.dorsavo.motoins.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.bean.CarRzInfo;
import com.dorsavo.motoins.util.DateUtil;
import com.dorsavo.motoins.util.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class CarRzSelectAdapter extends BaseQuickAdapter<CarRzInfo, BaseViewHolder> {

    private Context mContext;
    private List<CarRzInfo> mList;
    /**
     * The selected id. When it is empty, no record is highlighted and getSelectCarRzInfo returns
     * null.
     */
    private String mMotoTypeId;


    public CarRzSelectAdapter(Context context) {
        super(R.layout.adapter_car_rz_select, null);
        mContext = context;
        mList = new ArrayList<>();
    }

    public void setList(List<CarRzInfo> list) {
        if (list == null) {
            list = new ArrayList<>();
        }
        mList = list;
        super.setList(list);
        notifyDataSetChanged();
    }

    /**
     * The start index is read before appending, so 8 records plus 4 new ones report an insertion
     * at 8 with a count of 4.
     */
    public void addList(List<CarRzInfo> list) {
        int startIndex = mList.size();
        if (list != null) {
            mList.addAll(list);
            super.setList(mList);
            notifyItemRangeInserted(startIndex, list.size());
        }
    }

    public String getMotoTypeId() {
        return mMotoTypeId;
    }

    public void setMotoTypeId(String motoTypeId) {
        mMotoTypeId = motoTypeId;
        notifyDataSetChanged();
    }

    /**
     * Returns the first record whose type id equals the selected id. It returns null when the id
     * is empty or no record matches. Records with duplicate ids resolve to the earliest one.
     */
    public CarRzInfo  getSelectCarRzInfo() {
        for (CarRzInfo info : mList) {
            if (!TextUtils.isEmpty(mMotoTypeId) && mMotoTypeId.equals(info.getMotoTypeId())) {
                return info;
            }
        }
        return null;
    }

    public List<CarRzInfo> getList() {
        return mList;
    }


    @Override
    protected void convert(BaseViewHolder holder, CarRzInfo item) {
        holder.setText(R.id.m_tv_car_number, !com.dorsavo.motoins.util.TextUtils.isEmpty(item.getLicenseplate()) ? item.getLicenseplate() : "未知");
        holder.setText(R.id.m_tv_car_model, !TextUtils.isEmpty(item.getBrand())? item.getBrand() : "未知");
        holder.setText(R.id.m_tv_car_rz_time, DateUtil.timestampToMsDate(item.getAppTime(), "yyyy年MM月dd日"));
        if (item.getState() == 0) {
            holder.setImageResource(R.id.m_iv_status, R.drawable.bg_car_rz_audit);
        } else if (item.getState() == 3) {
            holder.setImageResource(R.id.m_iv_status, R.drawable.bg_car_rz_error);
        } else if (item.getState() == 6) {
            holder.setImageResource(R.id.m_iv_status, R.drawable.bg_car_rz_success);
        }
        // The same equality test as the lookup, so the highlighted row and the record
        // getSelectCarRzInfo returns agree. Every non-matching row is set back to the plain
        // background, because holders are recycled.
        if (!com.dorsavo.motoins.util.TextUtils.isEmpty(mMotoTypeId) && mMotoTypeId.equals(item.getMotoTypeId())) {
            holder.setBackgroundResource(R.id.m_lin_item_container, R.drawable.bg_cir8_white_border_blue_1dp);
            holder.setImageResource(R.id.m_iv_select, R.drawable.icon_wallet_tx_selected);

        } else {
            holder.setBackgroundResource(R.id.m_lin_item_container, R.drawable.bg_cir8_white);
            holder.setImageResource(R.id.m_iv_select, R.drawable.icon_wallet_tx_selected_un);
        }
    }

}
