/*
 * Shows rental-car entries as rows built by BaseQuickAdapter, each with a photo, brand, type text,
 * lease and comment counts, daily price, distance, and a rounded background chosen by row
 * position. mList holds the list last handed to the base class: setList replaces it, and addList
 * appends to it and hands the whole list back. convert reads mList's size to decide which row is
 * first or last, so mList and the displayed data need to stay in step.
 */
package com.dorsavo.motoins.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.bean.LeaseCarCustomerCarInfo;
import com.dorsavo.motoins.constant.NetWorkConstant;
import com.dorsavo.motoins.util.ImageUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class LeaseCarRecommendCarAdapter extends BaseQuickAdapter<LeaseCarCustomerCarInfo, BaseViewHolder> {
    private Context mContext;
    /**
     * Rows handed to the base adapter; convert uses its size to pick each row's corner shape.
     */
    private List<LeaseCarCustomerCarInfo> mList;

    public LeaseCarRecommendCarAdapter(Context context) {
        // Starts with no data; rows appear only after setList or addList.
        super(R.layout.adapter_lease_car_customer_car_list,null);
        mContext = context;
        mList = new ArrayList<>();
    }

    public void setList(List<LeaseCarCustomerCarInfo> list) {
        // A null list becomes empty, so mList is never null and later size checks and addAll calls
        // do not fail.
        if (list == null)
            list = new ArrayList<>();
        this.mList = list;
        super.setList(list);
        notifyDataSetChanged();
    }

    /**
     * Appends to the current mList and re-sends the whole list; a null argument only refreshes the
     * rows.
     */
    public void addList(List<LeaseCarCustomerCarInfo> list) {
        if (list != null)
            mList.addAll(list);
        super.setList(mList);
        notifyDataSetChanged();
    }

    /**
     * Returns the field itself, not a copy, so changes made by a caller also change the size
     * convert sees.
     */
    public List<LeaseCarCustomerCarInfo> getList() {
        return mList;
    }
    @Override
    protected void convert(BaseViewHolder holder, LeaseCarCustomerCarInfo item) {
        ImageView iv_car_img = holder.getView(R.id.iv_car_img);
        // The image URL is the domain name with the item's picture path appended.
        ImageLoader.getInstance().displayImage(NetWorkConstant.getDomainName() + item.getPic(), iv_car_img, ImageUtils.getOptions());
        holder.setText(R.id.tv_car_name,item.getBrandName());
        // Pads each slash with spaces, so "A/B" shows as "A / B".
        holder.setText(R.id.tv_car_type,item.getDisplayStr().replaceAll("/"," / "));
        holder.setText(R.id.tv_car_lease_count, TextUtils.isEmpty(item.getRecentTimes())?"0次":(item.getRecentTimes()+"次"));
        // A count that is empty or at most 0 hides the lease-info block and shows the
        // business-name view; a positive count does the reverse. Non-numeric text makes parseInt
        // throw NumberFormatException.
        if(TextUtils.isEmpty(item.getRecentTimes()) || Integer.parseInt(item.getRecentTimes())<=0) {
            holder.setGone(R.id.lin_lease_info,true);
            holder.setGone(R.id.tv_car_business_name,false);
        }else{
            holder.setGone(R.id.lin_lease_info,false);
            holder.setGone(R.id.tv_car_business_name,true);
        }
        // The business-name text is cleared on every bind, whichever branch ran above.
        holder.setText(R.id.tv_car_business_name,"");
        holder.setText(R.id.tv_car_evaluate_count, TextUtils.isEmpty(item.getCommentTimes())?"0条":(item.getCommentTimes()+"条"));
        holder.setText(R.id.tv_price, TextUtils.isEmpty(item.getOneDayMoney())?"0":item.getOneDayMoney());
        if(TextUtils.isEmpty(item.getDistance())){
            holder.setGone(R.id.tv_distance,true);
        }else{
            holder.setGone(R.id.tv_distance,false);
            // Distance is in metres: below 1000 it is shown as is, for example "850m". Otherwise
            // it is divided by 1000 and rounded half up to one decimal, so 1250 gives 1.25, then
            // "1.3Km", and 1000 gives "1.0Km".
            if(Double.parseDouble(item.getDistance())<1000){
                holder.setText(R.id.tv_distance, item.getDistance()+"m");
            }else{
                holder.setText(R.id.tv_distance, BigDecimal.valueOf(Double.parseDouble(item.getDistance())/1000D).setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue()+"Km");
            }
        }
        // A single row is fully rounded; with more rows the first gets top corners, the last
        // bottom corners, and the rest the middle shape, so three rows show top, center, bottom.
        if(mList.size()<=1){
            holder.setBackgroundResource(R.id.lin_parent_container,R.drawable.bg_cir8_white);
        }else{
            if(holder.getAdapterPosition()==0){
                holder.setBackgroundResource(R.id.lin_parent_container,R.drawable.bg_cir8_white_top);
            }else if(holder.getAdapterPosition()==mList.size()-1){
                holder.setBackgroundResource(R.id.lin_parent_container,R.drawable.bg_cir8_white_bottom);
            }else {
                holder.setBackgroundResource(R.id.lin_parent_container,R.drawable.bg_cir8_white_center);
            }
        }
    }
}
