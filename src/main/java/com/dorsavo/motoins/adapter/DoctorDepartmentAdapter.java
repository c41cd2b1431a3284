/*
 * Shows a list of doctor departments, each row with an icon and a name, and draws one row at a
 * time as selected. setList replaces the backing list and addList appends to it, and both pass
 * that same list to the base adapter. setSelectIndex stores the highlighted position, and convert
 * compares each row's adapter position with it to pick the text colour and the underline.
 */
package com.dorsavo.motoins.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.bean.DoctorDepartment;

import java.util.ArrayList;
import java.util.List;

public class DoctorDepartmentAdapter  extends BaseQuickAdapter<DoctorDepartment,BaseViewHolder> {
    private Context mContext;
    private List<DoctorDepartment> mList;
    /**
     * Position of the highlighted row; it starts at 0, so the first row is drawn as selected until
     * setSelectIndex is called.
     */
    private int mIndex;

    public DoctorDepartmentAdapter(Context mContext){
        super(R.layout.adapter_doctor_department,null);
        this.mContext=mContext;
        this.mList=new ArrayList<>();
    }

    /**
     * Null becomes an empty list; a non-null list is kept by reference, so a later addList appends
     * into the caller's own list.
     */
    public void setList(List<DoctorDepartment> list){
        if (list==null){
            list=new ArrayList<>();
        }
        this.mList=list;
        super.setList(mList);
        notifyDataSetChanged();
    }

    public void addList(List<DoctorDepartment> list){
        if (list != null){
            this.mList.addAll(list);
        }
        super.setList(mList);
        notifyDataSetChanged();
    }

    public void setSelectIndex(int selectIndex){
        this.mIndex=selectIndex;
        // Clamps to the last index: with 5 items a request for 7 becomes 4, and with an empty list
        // it becomes -1, so no row matches.
        if (mIndex + 1 > mList.size()){
            mIndex = mList.size()-1;
        }
        notifyDataSetChanged();
    }

    public List<DoctorDepartment> getList(){
        return this.mList;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, DoctorDepartment item) {
        ImageView lIvImg = baseViewHolder.getView(R.id.iv_img);
        // The "-2" department id gets a bundled drawable instead of a network image; every other
        // id loads its picture URL through Glide, which caches the decoded resource on disk.
        if ("-2".equals(item.getDepId())){
            lIvImg.setImageResource(R.drawable.icon_doctor_more);
        }else {
            RequestOptions lOptions = new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
            Glide.with(mContext)
                    .load(item.getDepPicUrl())
                    .apply(lOptions)
                    .into(lIvImg);
        }

        baseViewHolder.setText(R.id.tv_name,item.getDepName());

        if (baseViewHolder.getAdapterPosition() == mIndex){
            baseViewHolder.setTextColor(R.id.tv_name,mContext.getResources().getColor(R.color.base_color));
            baseViewHolder.setVisible(R.id.v_lin,true);
        }else {
            baseViewHolder.setTextColor(R.id.tv_name,mContext.getResources().getColor(R.color.color_333333));
            baseViewHolder.setVisible(R.id.v_lin,false);
        }
    }

}
