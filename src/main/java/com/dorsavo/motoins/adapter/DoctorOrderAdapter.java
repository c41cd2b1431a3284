/*
 * Binds a patient's doctor-appointment order to a row showing the doctor's photo, name, title,
 * department, hospital, the patient, the date and the time slot. For status 2 the row compares the
 * current clock with the slot and shows a video button, a book-again button or neither. Any other
 * status shows a failure label instead. setList and addList share one backing list with the base
 * adapter.
 */
package com.dorsavo.motoins.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.bean.DoctorAppointmentOrderInfo;
import com.dorsavo.motoins.util.DateUtil;
import com.dorsavo.motoins.util.ImageUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 医生预约我的订单
 */
public class DoctorOrderAdapter extends BaseQuickAdapter<DoctorAppointmentOrderInfo,BaseViewHolder> {
    private Context mContext;
    private List<DoctorAppointmentOrderInfo> mList;

    public DoctorOrderAdapter(Context mContext){
        super(R.layout.adapter_doctor_order,null);
        this.mContext=mContext;
        this.mList=new ArrayList<>();
    }

    /**
     * Null becomes an empty list; the given list is kept by reference and later extended in place
     * by addList.
     */
    public void setList(List<DoctorAppointmentOrderInfo> list){
        if (list==null){
            list=new ArrayList<>();
        }
        this.mList=list;
        super.setList(mList);
        notifyDataSetChanged();
    }

    public void addList(List<DoctorAppointmentOrderInfo> list){
        if (list != null){
            mList.addAll(list);
        }
        super.setList(mList);
        notifyDataSetChanged();
    }

    public List<DoctorAppointmentOrderInfo> getList(){
        return this.mList;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, DoctorAppointmentOrderInfo item) {
        ImageView lIvHeadImg = baseViewHolder.getView(R.id.iv_doctor_head);
        // The head photo is loaded through the shared Universal Image Loader instance, using
        // display options from ImageUtils.
        ImageLoader.getInstance().displayImage(item.getDocHeadPic(),lIvHeadImg, ImageUtils.getOptions());
        baseViewHolder.setGone(R.id.iv_doctor_hero,true);
        baseViewHolder.setText(R.id.tv_doctor_name,item.getDocName());
        baseViewHolder.setText(R.id.tv_doctor_leave,item.getDocJobtitle());
        baseViewHolder.setText(R.id.tv_doctor_department,item.getDocDepartChild());
        baseViewHolder.setGone(R.id.tv_doctor_department,false);
        baseViewHolder.setText(R.id.tv_doctor_school,item.getHospitalName());
        baseViewHolder.setText(R.id.tv_person_name,item.getPatientName());
        baseViewHolder.setText(R.id.tv_person_date,item.getDate());
        baseViewHolder.setText(R.id.tv_person_time,item.getStartTime()+"-"+item.getEndTime());
        if (item.getStatus()==2){
            // The date and the start and end times are joined and parsed as minute-precision
            // timestamps. The window below opens one hour (3,600,000 ms) before the start and
            // closes 30 minutes (1,800,000 ms) after the end.
            Date lStartDate = DateUtil.strToDate(item.getDate()+" "+item.getStartTime(), "yyyy-MM-dd HH:mm");
            Date lEndDate = DateUtil.strToDate(item.getDate()+" "+item.getEndTime(), "yyyy-MM-dd HH:mm");
            Date lNow = new Date();
            // Example: for a 14:00–14:30 slot the video button shows after 13:00, up to and
            // including 15:00. From one millisecond past 15:00 the book-again button shows, and at
            // or before 13:00 both buttons and the divider are hidden.
            if (lNow.getTime()>lStartDate.getTime()-1000*60*60 && lNow.getTime()<=lEndDate.getTime()+1000*60*30){
                /*视频中*/
                baseViewHolder.setGone(R.id.m_btn_video,false);
                baseViewHolder.setGone(R.id.m_btn_appointment_again,true);
                baseViewHolder.setGone(R.id.v_line,false);
            }else if (lNow.getTime()>lEndDate.getTime()+1000*60*30){
                /*已经结束*/
                baseViewHolder.setGone(R.id.m_btn_video,true);
                baseViewHolder.setGone(R.id.m_btn_appointment_again,false);
                baseViewHolder.setGone(R.id.v_line,false);
            }else {
                /*未开始*/
                baseViewHolder.setGone(R.id.m_btn_video,true);
                baseViewHolder.setGone(R.id.m_btn_appointment_again,true);
                baseViewHolder.setGone(R.id.v_line,true);
            }
            // The status label is used only for orders that are not status 2, so it is hidden here
            // whatever the time.
            baseViewHolder.setGone(R.id.tv_status,true);
        }else {
            baseViewHolder.setGone(R.id.m_btn_video,true);
            baseViewHolder.setGone(R.id.m_btn_appointment_again,true);
            baseViewHolder.setGone(R.id.tv_status,false);
            baseViewHolder.setText(R.id.tv_status,"预约失败");
            baseViewHolder.setGone(R.id.v_line,false);
        }
        // Cancel is hidden for every order, whatever its status or time.
        baseViewHolder.setGone(R.id.m_btn_cancel,true);
    }

}
