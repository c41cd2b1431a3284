/*
 * Lists the user's vehicle certification records through BaseQuickAdapter. It keeps its own list
 * reference in step with the library's data. setList replaces the records, turning null into an
 * empty list, and addList appends a page and reports only the inserted range. For each record,
 * convert shows the plate, model and application date, and picks the status image and action
 * buttons from the numeric state.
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

public class CarRzAdapter extends BaseQuickAdapter<CarRzInfo, BaseViewHolder> {

    private Context mContext;
    /**
     * Mirrors the data given to the base class so that addList can append and report where the
     * insertion starts.
     */
    private List<CarRzInfo> mList;


    public CarRzAdapter(Context context) {
        super(R.layout.adapter_car_rz, null);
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

    public void addList(List<CarRzInfo> list) {
        // The start index is taken before appending. With 10 records and 5 new ones, the insertion
        // starts at 10 and has a count of 5. A null page changes nothing.
        int startIndex = mList.size();
        if (list != null) {
            mList.addAll(list);
            super.setList(mList);
            notifyItemRangeInserted(startIndex, list.size());
        }
    }


    public List<CarRzInfo> getList() {
        return mList;
    }


    @Override
    protected void convert(BaseViewHolder holder, CarRzInfo item) {
        holder.setText(R.id.m_tv_car_number, !com.dorsavo.motoins.util.TextUtils.isEmpty(item.getLicenseplate()) ? item.getLicenseplate() : "未知");
        holder.setText(R.id.m_tv_car_model, !TextUtils.isEmpty(item.getBrand()) ? item.getBrand() : "未知");
        holder.setText(R.id.m_tv_car_rz_time, DateUtil.timestampToMsDate(item.getAppTime(), "yyyy年MM月dd日"));
        // Both buttons and the reason text are reset first because holders are recycled. Each
        // state branch then reveals only its own buttons.
        holder.setGone(R.id.tv_car_delete, true);
        holder.setGone(R.id.tv_car_edit, true);
        holder.setText(R.id.m_tv_reason, "");
        // State 0 shows edit only. State 3 shows the reason when present, plus edit and delete.
        // State 6 shows delete only. Any other state keeps both buttons hidden.
        if (item.getState() == 0) {
            holder.setImageResource(R.id.m_iv_status, R.drawable.bg_car_rz_audit);
            holder.setGone(R.id.tv_car_edit, false);
        } else if (item.getState() == 3) {
            holder.setImageResource(R.id.m_iv_status, R.drawable.bg_car_rz_error);
            if (!com.dorsavo.motoins.util.TextUtils.isEmpty(item.getMsg())) {
                holder.setText(R.id.m_tv_reason, item.getMsg());
            }
            holder.setGone(R.id.tv_car_edit, false);
            holder.setGone(R.id.tv_car_delete, false);
        } else if (item.getState() == 6) {
            holder.setImageResource(R.id.m_iv_status, R.drawable.bg_car_rz_success);
            holder.setGone(R.id.tv_car_delete, false);
        }

    }

}
