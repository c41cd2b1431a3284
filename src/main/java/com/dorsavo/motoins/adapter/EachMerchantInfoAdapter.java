/*
 * Shows a list of MerchantAchievementItem rows in a RecyclerView, one item_each_merchant_info_item
 * view per entry, and passes taps on a row to a caller-supplied OnClickListener. The constructor
 * keeps the given list by reference, and getItemCount and onBindViewHolder read it directly, so a
 * caller that changes it must notify the adapter itself. Binding fills four text fields per row
 * and attaches a click handler that drops rapid repeat taps before passing on the row's item.
 */
package com.dorsavo.motoins.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.bean.MerchantAchievementItem;
import com.dorsavo.motoins.util.DisplayUtil;
import com.dorsavo.motoins.util.UIUtils;

import java.util.List;

public class EachMerchantInfoAdapter extends RecyclerView.Adapter<EachMerchantInfoAdapter.ViewHolder> {
    private Context mContext;
    private List<MerchantAchievementItem> mList;
    /**
     * Optional: it stays null until setOnClickListener is called, and until then row taps are
     * ignored.
     */
    private OnClickListener onClickListener;

    public EachMerchantInfoAdapter(Context mContext, List<MerchantAchievementItem> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_each_merchant_info_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Captured as final so the click handler below reports the item bound to this holder at
        // bind time; rebinding a recycled holder replaces the handler with one for the new item.
        final MerchantAchievementItem merchantAchievementItem = mList.get(position);
        holder.tv_name.setText(merchantAchievementItem.getAccountName());
        holder.tv_open_name.setText(merchantAchievementItem.getPhone());
        // The order count is shown with a unit suffix appended, for example 3 becomes "3个".
        holder.tv_order_amount.setText(merchantAchievementItem.getOrdersAmount() + "个");
        holder.tv_fee.setText(DisplayUtil.conversionYuanOrMillon(merchantAchievementItem.getTotalPremium(), 2));
        holder.item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Taps that UIUtils.isFastClick flags are dropped here, so quick repeat taps are
                // not passed on.
                if (UIUtils.isFastClick()) {
                    return;
                }

                if (onClickListener != null)
                    onClickListener.onClick(merchantAchievementItem);
            }
        });
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_name;
        private TextView tv_open_name;
        private TextView tv_order_amount;
        private TextView tv_fee;
        private LinearLayout item;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_open_name = itemView.findViewById(R.id.tv_open_name);
            tv_order_amount = itemView.findViewById(R.id.tv_order_amount);
            tv_fee = itemView.findViewById(R.id.tv_fee);
            // Clicks are attached to this inner layout_item view rather than to itemView, so only
            // taps on that layout reach the listener.
            item = itemView.findViewById(R.id.layout_item);
        }
    }

    public interface OnClickListener {
        void onClick(MerchantAchievementItem merchantAchievementItem);
    }
}
