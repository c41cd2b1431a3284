/*
 * Shows year-check orders in a list, one YearCheckOrder per row, filling in the title, status,
 * registration date, vehicle type and owner name. The adapter keeps its own backing list. setList
 * replaces that list and addList appends to it. Both then pass the list to the base adapter and
 * redraw every row.
 */
package com.dorsavo.motoins.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.bean.YearCheckOrder;
import com.dorsavo.motoins.util.DateUtil;

import java.util.ArrayList;
import java.util.List;

public class YearCheckOrderAdapter extends BaseQuickAdapter<YearCheckOrder, BaseViewHolder> {
    /**
     * Used only to look up the status text colours when a row is bound.
     */
    private Context mContext;

    /**
     * Holds the list last passed to the base adapter, so getList returns the rows currently shown.
     */
    private List<YearCheckOrder> mList;

    public YearCheckOrderAdapter(Context context){
        super(R.layout.adapter_year_check_order,null);
        this.mContext=context;
        mList=new ArrayList<>();
    }

    public void setList(List<YearCheckOrder> list){
        // A null list becomes an empty one, so addList can always append afterwards; a non-null
        // list is kept by reference, not copied.
        this.mList=list==null?new ArrayList<>():list;
        super.setList(mList);
        notifyDataSetChanged();
    }

    public void addList(List<YearCheckOrder> list){
        if(list!=null){
            // Appends into the stored list itself, which may be the caller's list from setList;
            // null input changes nothing but still refreshes.
            mList.addAll(list);
        }


        super.setList(mList);
        notifyDataSetChanged();
    }

    public List<YearCheckOrder> getList(){
        return mList;
    }

    @Override
    protected void  convert(BaseViewHolder holder, YearCheckOrder item) {
        holder.setText(R.id.tv_title,item.getTitle());

        holder.setText(R.id.tv_status,item.getStatusStr());

        // Below 5, except -10 (returned), the status shows as red text and 5 as text in the base colour. Each branch shows
        // exactly one of the text and the icon.
        if(item.getStatus()<5&&item.getStatus()!=-10){
            holder.setTextColor(R.id.tv_status,mContext.getResources().getColor(R.color.red_color));
            holder.setGone(R.id.tv_status,false);
            holder.setGone(R.id.iv_status,true);
        }else if(item.getStatus()==5){
            holder.setTextColor(R.id.tv_status,mContext.getResources().getColor(R.color.base_color));
            holder.setGone(R.id.tv_status,false);
            holder.setGone(R.id.iv_status,true);
        }else if(item.getStatus()==-10){
            holder.setGone(R.id.tv_status,true);
            holder.setGone(R.id.iv_status,false);
            holder.setImageResource(R.id.iv_status,R.drawable.icon_status_back);
        }else {
            holder.setGone(R.id.tv_status,true);
            holder.setGone(R.id.iv_status,false);
            holder.setImageResource(R.id.iv_status,R.drawable.icon_status_complete);
        }

        // The registration timestamp is converted by DateUtil to day precision, so the time of day
        // is not shown.
        holder.setText(R.id.tv_time, DateUtil.timestampToMsDate(item.getRegistrationDate(),"yyyy-MM-dd"));


        // Only 0 marks a personal vehicle; every other value gets the company-account label.
        if(item.getCompanyCar()==0){
            holder.setText(R.id.tv_car_type,"个人车辆");
        }else {
            holder.setText(R.id.tv_car_type,"公户车辆");
        }

        holder.setText(R.id.tv_person_name,item.getOwnerName());

    }

}
