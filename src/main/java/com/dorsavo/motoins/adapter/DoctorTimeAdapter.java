/*
 * Lists a doctor's bookable slots. Each row shows the date in 年月日 form, the start–end time, and a
 * weekday label tagged 上午 or 下午. setList and addList keep one backing list shared with the base
 * adapter.
 */
package com.dorsavo.motoins.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.bean.DoctorTime;
import com.dorsavo.motoins.util.DateUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 医生可预约时间
 */
public class DoctorTimeAdapter extends BaseQuickAdapter<DoctorTime,BaseViewHolder> {
    private Context mContext;
    private List<DoctorTime> mList;

    public DoctorTimeAdapter(Context mContext){
        super(R.layout.adapter_doctor_time,null);
        this.mContext=mContext;
        this.mList=new ArrayList<>();
    }

    public void setList(List<DoctorTime> list){
        if (list==null){
            list=new ArrayList<>();
        }
        this.mList=list;
        super.setList(mList);
        notifyDataSetChanged();
    }

    public void addList(List<DoctorTime> list){
        if (list != null){
            mList.addAll(list);
        }
        super.setList(mList);
        notifyDataSetChanged();
    }

    public List<DoctorTime> getList(){
        return this.mList;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, DoctorTime item) {
        // The date arrives as yyyy-MM-dd and is rewritten as yyyy年MM月dd日; the same rewritten
        // string feeds the weekday lookup below.
        baseViewHolder.setText(R.id.tv_date,DateUtil.format(item.getTime(),"yyyy年MM月dd日","yyyy-MM-dd"));
        baseViewHolder.setText(R.id.tv_time,item.getStartTime()+"-"+item.getEndTime());
        StringBuffer lSbWeek = new StringBuffer();
        lSbWeek.append(DateUtil.getWeekStr(DateUtil.format(item.getTime(),"yyyy年MM月dd日","yyyy-MM-dd")));
        lSbWeek.append(" (");
        // Only the start time decides the half-day, and both sides are parsed with HH:mm: 11:30
        // gives 上午, while 12:00 or later gives 下午.
        if (DateUtil.strToDate(item.getStartTime(), "HH:mm").getTime()<DateUtil.strToDate("12:00", "HH:mm").getTime()){
            lSbWeek.append("上午");
        }else {
            lSbWeek.append("下午");
        }
        lSbWeek.append(")");
        baseViewHolder.setText(R.id.tv_week,lSbWeek.toString());
    }
}
