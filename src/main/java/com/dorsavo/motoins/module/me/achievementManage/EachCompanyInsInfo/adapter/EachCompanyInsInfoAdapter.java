/*
 * Binds NationWideInsInfo rows to a card showing premium totals, fees and the order count, reading
 * from a list that the caller owns and refills. One boolean fixed at construction switches every
 * row between two modes. Rows are either clickable, labelled by company name and shown with an
 * arrow, or inert, labelled by area name and shown without one. Clicks go to a single optional
 * OnItemClickListener.
 */
package com.dorsavo.motoins.module.me.achievementManage.EachCompanyInsInfo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.bean.NationWideInsInfo;
import com.dorsavo.motoins.util.DisplayUtil;

import java.util.List;

/**
 * 描述：    保险出单统计adapter
 */

public class EachCompanyInsInfoAdapter extends RecyclerView.Adapter<EachCompanyInsInfoAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Kept by reference, not copied, so the caller's additions and clears appear once the caller
     * calls notifyDataSetChanged.
     */
    private List<NationWideInsInfo> mList;
    /**
     * May stay null, in which case clicks are ignored.
     */
    private OnItemClickListener onItemClickListener;
    private boolean isShowArrow = false; //是否显示地区的箭头；

    public EachCompanyInsInfoAdapter(Context context, List<NationWideInsInfo> list, boolean isShow) {
        mContext = context;
        mList = list;
        isShowArrow = isShow;
    }

    public void setOnItemClickListener(OnItemClickListener listener){
        this.onItemClickListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_nation_wide_ins_info, parent,false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final NationWideInsInfo info = mList.get(position);
        // The click target and the label change together: arrow mode names the company so the
        // listener can open its statistics, otherwise the row names an area.
        if(isShowArrow){
            holder.item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Checked at click time, so a listener set after binding still receives
                    // clicks.
                    if(onItemClickListener != null){
                        onItemClickListener.onClick(info);
                    }
                }
            });
            holder.tv_area.setText(info.getCompanyName());
        }else{
            // Holders are recycled, so the listener must be cleared explicitly, or a reused row
            // could keep an earlier click handler.
            holder.item.setOnClickListener(null);
            holder.tv_area.setText(info.getAreaName());
        }
        // Money amounts all go through the same formatter with the argument 2, while the order
        // count below is shown raw with a unit suffix.
        holder.tv_total.setText("总保费：" + DisplayUtil.conversionYuanOrMillon(info.getAllPremium(), 2));
        holder.tv_real_total.setText("实际总保费：" + DisplayUtil.conversionYuanOrMillon(info.getRealPremium(), 2));
        holder.tv_jq.setText("交强险：" + DisplayUtil.conversionYuanOrMillon(info.getJqPremium(), 2));
        holder.tv_sy.setText("商业险：" + DisplayUtil.conversionYuanOrMillon(info.getSyPremium(), 2));
        holder.tv_tax.setText("车船税：" + DisplayUtil.conversionYuanOrMillon(info.getTaxPremium(), 2));
        holder.tv_service_fee.setText("服务费：" + DisplayUtil.conversionYuanOrMillon(info.getServiceFee(), 2));
        holder.tv_order_count.setText("总单数：" + info.getOrders() + "单");
        holder.tv_yw_fee.setText("意外险：" + DisplayUtil.conversionYuanOrMillon(info.getYwPremium(), 2));
        holder.tv_rescue.setText("救援费：" + DisplayUtil.conversionYuanOrMillon(info.getRescueFee(), 2));
        // Visibility is set on every bind, for the same recycling reason as the click listener.
        holder.iv_arrow.setVisibility(isShowArrow ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        private View item;
        private TextView tv_area;
        private TextView tv_total;
        private TextView tv_jq;
        private TextView tv_sy;
        private TextView tv_tax;
        private TextView tv_service_fee;
        private TextView tv_real_total;
        private TextView tv_order_count;
        private TextView tv_yw_fee;
        private TextView tv_rescue;
        private View iv_arrow;


        public ViewHolder(View itemView) {
            super(itemView);
            // Clicks attach to this inner view with id item, not to itemView itself.
            item = itemView.findViewById(R.id.item);
            tv_area = (TextView) itemView.findViewById(R.id.tv_area);
            tv_total = (TextView) itemView.findViewById(R.id.tv_total);
            tv_jq = (TextView) itemView.findViewById(R.id.tv_jq);
            tv_sy = (TextView) itemView.findViewById(R.id.tv_sy);
            tv_tax = (TextView) itemView.findViewById(R.id.tv_tax);
            tv_service_fee =(TextView) itemView.findViewById(R.id.tv_service_fee);
            tv_real_total = (TextView) itemView.findViewById(R.id.tv_real_total);
            tv_order_count = (TextView) itemView.findViewById(R.id.tv_order_count);
            tv_yw_fee = (TextView) itemView.findViewById(R.id.tv_yw_fee);
            tv_rescue = (TextView) itemView.findViewById(R.id.tv_rescue);
            iv_arrow = itemView.findViewById(R.id.iv_arrow);
        }

    }

    public interface OnItemClickListener{
        void onClick(NationWideInsInfo info);
    }
}
