/*
 * Binds a list of NationWideInsInfo records to rows of item_nation_wide_ins_info, one row per list
 * element, each showing an area name, labelled premium and fee amounts and an order count. The
 * constructor's isShowArrow flag controls two things at bind time: whether the row's arrow is
 * visible, and whether tapping the row passes the record to the listener set through
 * setOnItemClickListener. The list is stored as passed, so the owner changes it and then notifies
 * the adapter, and getItemCount reads its size each time.
 */
package com.dorsavo.motoins.module.me.achievementManage.nationWideInsInfo.adapter;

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

public class NationWideInfoAdapter extends RecyclerView.Adapter<NationWideInfoAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Held as the caller's list; a null list would fail in both getItemCount and onBindViewHolder.
     */
    private List<NationWideInsInfo> mList;
    private boolean isShowArrow = false;

    public NationWideInfoAdapter(Context context, List<NationWideInsInfo> list, boolean isShowArrow) {
        mContext = context;
        mList = list;
        this.isShowArrow = isShowArrow;
    }

    /**
     * Looks up every row view once, when the row is inflated, so binding only sets text and
     * visibility.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private View item;
        private TextView tv_area;//地区
        private TextView tv_total;//总保费
        private TextView tv_real_total;//实际总保费
        private TextView tv_jq;//交强险保费
        private TextView tv_sy;//商业险保费
        private TextView tv_tax;//车船税

        private TextView tv_order_count;//总单数
        private TextView tv_yw_fee;//意外险
        private TextView tv_service_fee;//服务费
        private TextView tv_rescue;//救援费
        private View iv_arrow;

        public ViewHolder(View itemView) {
            super(itemView);
            item = itemView.findViewById(R.id.item);
            tv_area = ((TextView) itemView.findViewById(R.id.tv_area));
            tv_total = ((TextView) itemView.findViewById(R.id.tv_total));
            tv_jq = ((TextView) itemView.findViewById(R.id.tv_jq));
            tv_sy = ((TextView) itemView.findViewById(R.id.tv_sy));
            tv_tax = ((TextView) itemView.findViewById(R.id.tv_tax));
            tv_order_count = ((TextView) itemView.findViewById(R.id.tv_order_count));
            tv_yw_fee = ((TextView) itemView.findViewById(R.id.tv_yw_fee));
            tv_service_fee = ((TextView) itemView.findViewById(R.id.tv_service_fee));
            tv_real_total = ((TextView) itemView.findViewById(R.id.tv_real_total));
            tv_rescue = ((TextView) itemView.findViewById(R.id.tv_rescue));
            iv_arrow = itemView.findViewById(R.id.iv_arrow);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself, while passing parent
        // still lets the row root's layout params be applied.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_nation_wide_ins_info, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final NationWideInsInfo info = mList.get(position);
        // Rows are recycled, so the click target is set or cleared on every bind. The anonymous
        // listener captures the info for this position, so a reused row reports the record it now
        // shows.
        if (isShowArrow) {
            holder.item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener field is read at tap time, not at bind time, so a listener set
                    // after binding still receives clicks; with none set, a tap does nothing.
                    if (onItemClickListener != null) {
                        onItemClickListener.onClick(info);
                    }
                }
            });
        } else {
            holder.item.setOnClickListener(null);
        }
        holder.tv_area.setText(info.getAreaName());
        // Each money amount gets its Chinese label and is formatted by
        // DisplayUtil.conversionYuanOrMillon with the same second argument; the order count below
        // is shown unformatted with a 单 suffix.
        holder.tv_total.setText("总保费：" + DisplayUtil.conversionYuanOrMillon(info.getAllPremium(), 2));
        holder.tv_real_total.setText("实际总保费：" + DisplayUtil.conversionYuanOrMillon(info.getRealPremium(), 2));
        holder.tv_jq.setText("交强险：" + DisplayUtil.conversionYuanOrMillon(info.getJqPremium(), 2));
        holder.tv_sy.setText("商业险：" + DisplayUtil.conversionYuanOrMillon(info.getSyPremium(), 2));
        holder.tv_tax.setText("车船税：" + DisplayUtil.conversionYuanOrMillon(info.getTaxPremium(), 2));
        holder.tv_service_fee.setText("服务费：" + DisplayUtil.conversionYuanOrMillon(info.getServiceFee(), 2));
        holder.tv_order_count.setText("总单数：" + info.getOrders() + "单");
        holder.tv_yw_fee.setText("意外险：" + DisplayUtil.conversionYuanOrMillon(info.getYwPremium(), 2));
        holder.tv_rescue.setText("救援费：" + DisplayUtil.conversionYuanOrMillon(info.getRescueFee(), 2));

        // GONE rather than INVISIBLE, so a hidden arrow takes no space in the row.
        holder.iv_arrow.setVisibility(isShowArrow ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Stays null until setOnItemClickListener is called.
     */
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onClick(NationWideInsInfo item);
    }
}
