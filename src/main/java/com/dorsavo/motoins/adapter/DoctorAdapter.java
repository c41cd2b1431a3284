/*
 * Fills a doctor list with one card per doctor, showing photo, name, job title, department and
 * hospital. List handling matches the other quick adapters. setList adopts the caller's list and
 * addList appends to it, and both hand the full list back to the base adapter and refresh it.
 */
package com.dorsavo.motoins.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.bean.DoctorInfo;
import com.dorsavo.motoins.util.ImageUtils;

import java.util.ArrayList;
import java.util.List;

public class DoctorAdapter extends BaseQuickAdapter<DoctorInfo, BaseViewHolder> {
    private Context mContext;
    private List<DoctorInfo> mList;

    public DoctorAdapter(Context context) {
        super(R.layout.adapter_doctor, null);
        this.mContext = context;
        mList = new ArrayList<>();
    }

    public void setList(List<DoctorInfo> list) {
        if (list == null) {
            list = new ArrayList<>();
        }

        // The caller's list becomes the adapter's list itself, so a later addList appends into
        // that same object.
        mList = list;
        super.setList(mList);
        notifyDataSetChanged();
    }

    public void addList(List<DoctorInfo> list) {
        if (list != null) {
            mList.addAll(list);
        }
        super.setList(mList);
        notifyDataSetChanged();
    }

    public List<DoctorInfo> getList() {
        return mList;
    }

    @Override
    protected void convert(BaseViewHolder helper, DoctorInfo item) {
        //医生的头像
        ImageView imageView = helper.getView(R.id.iv_doctor_head);
        ImageLoader.getInstance().displayImage(item.getHeadPic(), imageView, ImageUtils.getOptions());
        //隐藏图标
        helper.setGone(R.id.iv_doctor_hero, true);
        //医生的名称
        helper.setText(R.id.tv_doctor_name, item.getRealname());
        //医生的职位
        helper.setText(R.id.tv_doctor_leave, item.getJobtitle());
        //医生的科室
        helper.setText(R.id.tv_doctor_department, item.getDepartChild());
        // The department view is hidden when its text is null or empty, so no blank line is left
        // in the card.
        if (TextUtils.isEmpty(item.getDepartChild())) {
            helper.setGone(R.id.tv_doctor_department, true);
        } else {
            helper.setGone(R.id.tv_doctor_department, false);
        }
        //医院的名称
        helper.setText(R.id.tv_doctor_school, item.getHospitalName());
        //擅长的设置隐藏
        helper.setGone(R.id.tv_doctor_good_at, true);

    }
}
