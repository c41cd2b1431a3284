/*
 * Binds tyre order summaries into item_tyre_ins_order rows, showing the title, status text, owner,
 * product and insured date range. It keeps its own list, mList, which setList replaces and addList
 * appends to. Both then hand mList back to the base adapter and refresh every row. Each row's
 * status code decides the status text colour, or swaps the text for an image.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.tyreIns.order;

import android.app.Activity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.bean.TyreOrderSummary;
import com.dorsavo.motoins.util.TimeUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 轮胎保障订单
 */
public class TyreOrderAdapter extends BaseQuickAdapter<TyreOrderSummary, BaseViewHolder> {
    /**
     * setList stores the caller's list object itself, so later addList calls append to that same
     * list.
     */
    private List<TyreOrderSummary> mList;
    public Activity mActivity;

    public TyreOrderAdapter(Activity mActivity){
        // Starts with no data; rows arrive through setList or addList.
        super(R.layout.item_tyre_ins_order,null);
        this.mActivity = mActivity;
        mList = new ArrayList<>();
    }

    public void setList(List<TyreOrderSummary> list) {
        // A null list is treated as empty, which clears all rows.
        if(list == null){
            list = new ArrayList<>();
        }
        this.mList = list;
        super.setList(mList);
        notifyDataSetChanged();
    }

    public void addList(List<TyreOrderSummary> list) {
        // A null list adds nothing, but the rows are still refreshed.
        if(list != null){
            mList.addAll(list);
        }
        super.setList(mList);
        notifyDataSetChanged();
    }

    public List<TyreOrderSummary> getList() {
        return mList;
    }

    @Override
    protected void convert(BaseViewHolder holder, TyreOrderSummary reply) {

        holder.setText(R.id.tv_name,reply.getTitle());
        holder.setText(R.id.tv_status,reply.getStatusStr());
        holder.setText(R.id.tv_car_owner_name,reply.getOwnerName());
        holder.setText(R.id.tv_product_name,reply.getProductName());
        // Start and end dates use the same yyyy-mm-dd formatter and are joined by " 至 ".
        holder.setText(R.id.tv_insurance_time,new StringBuffer()
                .append(TimeUtil.dateFormat_yyyy_mm_dd.format(reply.getStartDate()))
                .append(" 至 ")
                .append(TimeUtil.dateFormat_yyyy_mm_dd.format(reply.getEndDate()))
                .toString());

        // setGone(id, true) hides a view. Codes 5 and 6 show the text in color_FF6E03 or
        // base_color. Code -10 hides the text and shows iv_status instead. Any other code shows
        // the text in red_color.
        if(reply.getStatus() == 5){
            holder.setTextColor(R.id.tv_status,mActivity.getResources().getColor(R.color.color_FF6E03));
            holder.setGone(R.id.tv_status,false);
            holder.setGone(R.id.iv_status,true);
        }else if(reply.getStatus() == 6){
            holder.setTextColor(R.id.tv_status,mActivity.getResources().getColor(R.color.base_color));
            holder.setGone(R.id.tv_status,false);
            holder.setGone(R.id.iv_status,true);
        }else if(reply.getStatus() == -10){
            holder.setTextColor(R.id.tv_status,mActivity.getResources().getColor(R.color.base_color));
            holder.setGone(R.id.tv_status,true);
            holder.setGone(R.id.iv_status,false);
        }else{
            holder.setTextColor(R.id.tv_status,mActivity.getResources().getColor(R.color.red_color));
            holder.setGone(R.id.tv_status,false);
            holder.setGone(R.id.iv_status,true);
        }
    }
}
