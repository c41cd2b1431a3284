/*
 * Lists top-placement orders, with each row showing order number, service title, order time,
 * placement date range, position and amount. A row's status label and color come from the order
 * status and from comparing the current time with the order's start and end timestamps. The pay
 * button and its divider appear only for unpaid orders. setList and addList keep mList in step
 * with the base adapter's data.
 */
package com.dorsavo.motoins.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.bean.BusinessShopTopHis;
import com.dorsavo.motoins.util.DateUtil;

import java.util.ArrayList;
import java.util.List;

public class BusinessShopTopHisAdapter extends BaseQuickAdapter<BusinessShopTopHis, BaseViewHolder> {
    private Context mContext;
    private List<BusinessShopTopHis> mList;

    public BusinessShopTopHisAdapter(Context context) {
        super(R.layout.adapter_business_shop_top_his, null);
        this.mContext = context;
        this.mList = new ArrayList<>();
    }

    public void setList(List<BusinessShopTopHis> list) {
        if (list == null) {
            list = new ArrayList<>();
        }
        this.mList = list;
        super.setList(list);
        notifyDataSetChanged();
    }

    public void addList(List<BusinessShopTopHis> list) {
        if (list != null) {
            this.mList.addAll(list);
        }
        super.setList(this.mList);
        notifyDataSetChanged();
    }

    public List<BusinessShopTopHis> getList() {
        return this.mList;
    }

    @Override
    protected void convert(BaseViewHolder holder, BusinessShopTopHis item) {
        holder.setText(R.id.tv_order_no, item.getOrderNo());
        // Only status 0 means awaiting payment; any other status is judged by time instead.
        if (item.getStatus() == 0) {
            //待付款
            holder.setText(R.id.tv_order_status, "待付款");
            holder.setTextColor(R.id.tv_order_status, mContext.getResources().getColor(R.color.color_ED8000));
            holder.setGone(R.id.v_line, false);
            holder.setGone(R.id.tv_pay, false);
        } else {
            // Expiry is checked first, then the start. With start 1000 and end 2000, a current
            // time of 2001 is expired, 999 is not yet active, and both 1000 and 2000 count as
            // active.
            if (DateUtil.getCurrentNow().getTime() > item.getEndTime()) {
                //已到期
                holder.setText(R.id.tv_order_status, "已到期");
                holder.setTextColor(R.id.tv_order_status, mContext.getResources().getColor(R.color.color_828282));
            } else if (DateUtil.getCurrentNow().getTime() < item.getStartTime()) {
                //待生效
                holder.setText(R.id.tv_order_status, "待生效");
                holder.setTextColor(R.id.tv_order_status, mContext.getResources().getColor(R.color.base_color));
            } else {
                //已生效
                holder.setText(R.id.tv_order_status, "已生效");
                holder.setTextColor(R.id.tv_order_status, mContext.getResources().getColor(R.color.base_color));
            }
            // Paid orders hide the pay button and its divider; unpaid rows set them visible, which
            // recycled rows need.
            holder.setGone(R.id.v_line, true);
            holder.setGone(R.id.tv_pay, true);
        }
        holder.setText(R.id.tv_service_name, item.getTitle());
        holder.setText(R.id.tv_order_time, DateUtil.timestampToSdate(item.getOrderTime(), "yyyy.MM.dd HH:mm"));
        // The range is printed with day-level dates only, while the status above compares full
        // timestamps.
        holder.setText(R.id.tv_top_days, String.format(mContext.getResources().getString(R.string.txt_top_days1), DateUtil.timestampToSdate(item.getStartTime(), "yyyy.MM.dd"), DateUtil.timestampToSdate(item.getEndTime(), "yyyy.MM.dd")));
        holder.setText(R.id.tv_top_index, String.format(mContext.getResources().getString(R.string.txt_top_index), item.getTopIndexStr()));
        // The amount is passed unchanged to the format string's placeholder.
        holder.setText(R.id.tv_order_money, String.format(mContext.getResources().getString(R.string.txt_unit_money), item.getMoney()));
    }
}
