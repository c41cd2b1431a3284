/*
 * Shows a list that mixes two record types, per-person sales summaries and per-day sales totals,
 * in one item_sales_info layout. onBindViewHolder picks the type with instanceof and reuses the
 * same text views for both, swapping what tv_total_fee and tv_amount hold and setting the two
 * labels to match. A tap is passed to one of two listener interfaces, one per type, after a
 * fast-click check. The list is held as passed, so getItemCount and binding follow whatever the
 * caller puts in it.
 */
package com.dorsavo.motoins.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.bean.SaleEachDayInfo;
import com.dorsavo.motoins.bean.SalesInfo;
import com.dorsavo.motoins.util.DisplayUtil;
import com.dorsavo.motoins.util.UIUtils;

import java.util.List;

public class SalesInfoAdapter extends RecyclerView.Adapter<SalesInfoAdapter.ViewHolder> {

    private OnSalesClickListener mOnSalesClickListener;
    private OnSalesEachDaysClickListener mOnSalesEachDaysClickListener;
    private Context mContext;
    /**
     * Elements are expected to be SalesInfo or SaleEachDayInfo; any other object is counted by
     * getItemCount but gets no text or listener.
     */
    private List<Object> mList;

    public SalesInfoAdapter(Context mContext, List<Object> list,
                            OnSalesClickListener mOnSalesClickListener, OnSalesEachDaysClickListener mOnSalesEachDaysClickListener) {
        this.mContext = mContext;
        this.mList = list;
        this.mOnSalesClickListener = mOnSalesClickListener;
        this.mOnSalesEachDaysClickListener = mOnSalesEachDaysClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sales_info, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Object o = mList.get(position);
        if (o instanceof SalesInfo) {
            final SalesInfo item = (SalesInfo) o;

            // A null or empty name is shown as "暂无名字" (no name yet).
            holder.tv_name.setText(TextUtils.isEmpty(item.getName()) ? "暂无名字" : item.getName());
            // For a summary row, tv_total_fee holds the premium and tv_amount holds the order
            // count with "个"; the labels read monthly total premium and monthly order total.
            holder.tv_total_fee.setText(DisplayUtil.conversionYuanOrMillon(item.getTotalPremium(), 2));
            holder.tv_amount.setText(item.getOrdersAmount() + "个");
            holder.tv_title_1.setText("当月总保费：");
            holder.tv_title_2.setText("当月出单总数：");

            // A new listener is set on every bind, so a tap always refers to the item now shown in
            // this recycled row.
            holder.item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap is dropped when UIUtils.isFastClick returns true, and also when no
                    // listener was given.
                    if (UIUtils.isFastClick()) {//防止快速点击
                        return;
                    }

                    if (mOnSalesClickListener != null) {
                        mOnSalesClickListener.onClick(item);
                    }
                }
            });
        } else if (o instanceof SaleEachDayInfo) {
            final SaleEachDayInfo item = (SaleEachDayInfo) o;

            // For a day row the two fields swap: tv_total_fee shows the order count and tv_amount
            // the premium, and the labels change to order total and total premium.
            holder.tv_name.setText(item.getDate_str());
            holder.tv_total_fee.setText(item.getOrdersAmount() + "个");
            holder.tv_amount.setText(DisplayUtil.conversionYuanOrMillon(item.getTotalPremium(), 2));
            holder.tv_title_1.setText("出单总数：");
            holder.tv_title_2.setText("总保费：");

            holder.item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (UIUtils.isFastClick()) {//防止快速点击
                        return;
                    }

                    if (mOnSalesEachDaysClickListener != null) {
                        mOnSalesEachDaysClickListener.onClick(item);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Views are looked up once per holder; item is the view with id R.id.item that receives the
     * click listener.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private View item;
        private TextView tv_name;
        private TextView tv_total_fee;
        private TextView tv_title_1;
        private TextView tv_amount;
        private TextView tv_title_2;

        public ViewHolder(View itemView) {
            super(itemView);

            item = itemView.findViewById(R.id.item);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_total_fee = itemView.findViewById(R.id.tv_total_fee);
            tv_amount = itemView.findViewById(R.id.tv_amount);
            tv_title_1 = itemView.findViewById(R.id.tv_title_1);
            tv_title_2 = itemView.findViewById(R.id.tv_title_2);
        }
    }

    /**
     * Receives the SalesInfo of a tapped summary row.
     */
    public interface OnSalesClickListener {
        void onClick(SalesInfo salesInfo);
    }

    /**
     * Receives the SaleEachDayInfo of a tapped day row.
     */
    public interface OnSalesEachDaysClickListener {
        void onClick(SaleEachDayInfo salesInfo);
    }
}
